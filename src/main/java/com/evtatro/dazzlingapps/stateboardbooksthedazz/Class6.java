/*
 * Shows class 6 textbooks grouped by medium of instruction in an expandable list, and opens a
 * tapped book's hosted file link through a small browser picker dialog. onCreate binds the views,
 * starts the ads, builds mediumNames and booksByMedium from string-array resources, wraps them in
 * ChapterExpandableAdapter and then installs the child-click listener. That listener maps the
 * tapped child label to a link by exact string match and hands it to showBrowserChooser, whose
 * buttons fire ACTION_VIEW intents, either pinned to one browser package or left open to any
 * handler. The adapter field is shared state: the listener reads it on each tap, so it must be
 * assigned before any click can arrive. The interstitialAd field is written by the AdsHelper
 * observer and read in onBackPressed, while the banner is requested once during creation.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.talvizo.ChapterExpandableAdapter;
import ads.AdsHelper;
import app.onlinetest.WindowInsetsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Activity for the class 6 book list; its layout is activity_class2, so every view id used below
 * must exist in that layout.
 */
public class Class6 extends AppCompatActivity {

    /**
     * Injected by ButterKnife.bind in onCreate, so it stays null until that call has run.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;
    /**
     * Not injected; onCreate assigns it with findViewById just before the adapter is attached.
     */
    ExpandableListView expandableListView;
    /**
     * Null until the AdsHelper observer delivers an ad; each later delivery replaces the previous
     * reference.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Group labels in the same order as the class_medium_set resource; the adapter receives this
     * list as its groups.
     */
    List<String> mediumNames;
    /**
     * Keyed by the exact group labels in mediumNames; a duplicated label in the resource would
     * overwrite the earlier entry's list.
     */
    HashMap<String, List<String>> booksByMedium;
    /**
     * Held as a field because the child-click listener calls getChild on it to learn which book
     * was tapped.
     */
    ExpandableListAdapter adapter;


    /**
     * Builds a one-off dialog from dialog_create_chooser and gives each of its five buttons a
     * handler that opens url and then dismisses the dialog. A new Dialog is created on every call,
     * so nothing is reused between taps.
     */
    private void showBrowserChooser(final String url) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_create_chooser);
        Button buttonChrome, buttonFirefox, buttonOpera, buttonDuck, buttonDefault;
        // All five buttons are cast without null checks, so the dialog layout must define each of
        // these ids.
        buttonChrome = (Button) dialog.findViewById(R.id.buttonChrome);
        buttonFirefox = (Button) dialog.findViewById(R.id.buttonFirefox);
        buttonOpera = (Button) dialog.findViewById(R.id.buttonOpera);
        buttonDuck = (Button) dialog.findViewById(R.id.buttonDuck);
        buttonDefault = (Button) dialog.findViewById(R.id.buttonDefault);
        // Pins the intent to one browser package; if no such app is installed startActivity throws
        // and the catch branch runs instead.
        buttonChrome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.android.chrome");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(Class6.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome&hl=en_IN"));
                    startActivity(intent);
                }
                // Runs after either the try path or the catch path, so the dialog closes whether
                // or not the browser was found.
                dialog.dismiss();
            }
        });
        // Same try-then-store-listing pattern as the first button, differing only in the pinned
        // package and its store link.
        buttonFirefox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("org.mozilla.firefox");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(Class6.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox&hl=en_IN"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        // Same pattern again; only its store link omits the language parameter carried by the
        // other three links.
        buttonOpera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.opera.browser");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(Class6.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.opera.browser"));
                    startActivity(intent);
                }

                dialog.dismiss();

            }
        });
        // Same pattern again, for the fourth pinned package and its store listing.
        buttonDuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.duckduckgo.mobile.android");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(Class6.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.duckduckgo.mobile.android&hl=en_IN"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        // The fallback button: unlike the other four it has no store redirect in its catch branch.
        buttonDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No package is set here, so any app that handles the URL can open it. A failure
                // asks the user to install an app.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(Class6.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        // Tapping outside the dialog or pressing back closes it without opening anything, and url
        // is then simply dropped.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Shown only after all listeners are wired, so no button can be tapped before it has a
        // handler.
        dialog.show();
    }

    /**
     * Fills mediumNames and booksByMedium from resources; onCreate must call this before building
     * the adapter, or the adapter would receive null collections.
     */
    public void loadBooksByMedium() {
        // The group order and labels come from the class_medium_set resource, not from the case
        // labels below.
        String mediumSet[] = getResources().getStringArray(R.array.class_medium_set);
        mediumNames = Arrays.asList(mediumSet);
        booksByMedium = new HashMap<>();
        // One pass per group label; each label gets exactly one book list, chosen by the switch.
        for (int i = 0; i < mediumSet.length; i++) {
            String booksArr[];
            // String switch uses equals, so a label must match a case exactly, including case and
            // spacing. For example "Hindi Medium" selects c6_hindi_med_books.
            switch (mediumSet[i]) {
                case "Gujarati Medium":
                    booksArr = getApplicationContext().getResources().getStringArray(R.array.c6_gujarati_med_books);
                    break;
                case "Urdu Medium":
                    booksArr = getApplicationContext().getResources().getStringArray(R.array.c6_urdu_med_books);
                    break;
                case "Kannada Medium":
                    booksArr = getApplicationContext().getResources().getStringArray(R.array.c6_kannada_med_books);
                    break;
                case "Marathi Medium":
                    booksArr = getApplicationContext().getResources().getStringArray(R.array.c6_marathi_med_books);
                    break;
                case "Hindi Medium":
                    booksArr = getApplicationContext().getResources().getStringArray(R.array.c6_hindi_med_books);
                    break;
                case "Sindhi Medium":
                    booksArr = getApplicationContext().getResources().getStringArray(R.array.c6_sindhi_med_books);
                    break;
                case "Telugu Medium":
                    booksArr = getApplicationContext().getResources().getStringArray(R.array.c6_telugu_med_books);
                    break;
                case "English Medium":
                    booksArr = getApplicationContext().getResources().getStringArray(R.array.c6_english_med_books);
                    break;
                // Any label not listed above, such as a spelling variant, falls back to
                // default_array instead of leaving the group without children.
                default:
                    booksArr = getApplicationContext().getResources().getStringArray(R.array.default_array);
                    break;
            }
            // Arrays.asList gives a fixed-size list backed by the array, so these lists can be
            // read but not grown or shrunk.
            List<String> booksNameList = Arrays.asList(booksArr);
            // Keyed by the same string that sits in mediumNames, which ties each group to its
            // child list.
            booksByMedium.put(mediumSet[i], booksNameList);
        }
    }

    /**
     * The interstitial is requested only when one has been delivered; before that, back behaves as
     * a plain finish.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, so the interstitial is shown while this activity is
        // already finishing.
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * Order matters here: views are bound before use, ads start, the data is loaded, the adapter
     * is built, and only then is the click listener set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_class2 layout; the ids below (toolbar, heading, list, ad view,
        // rootView) are looked up in it.
        setContentView(R.layout.activity_class2);
        // Must precede any use of mToolbar or textViewActionBarHeading, which are null until
        // bound.
        ButterKnife.bind(this);
        // Passes the root view, the window and this activity to the helper that sets up the system
        // bars.
        WindowInsetsHelper.setupSystemBars(this, (ViewGroup) findViewById(R.id.rootView), getWindow(), this);
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }
        // setSupportActionBar must come first, or getSupportActionBar would return null on the
        // next line.
        setSupportActionBar(mToolbar);
        // The built-in title is blanked so that only the custom heading text shows in the toolbar.
        getSupportActionBar().setTitle("");
        textViewActionBarHeading.setText("Class 6");

        // Called before the list is built, so the banner request and the interstitial subscription
        // start as early as possible.
        initAds();
        expandableListView = (ExpandableListView) findViewById(R.id.expandablelistview);
        // Fills the two fields that the adapter constructor reads on the next line.
        loadBooksByMedium();
        // Stored in the adapter field rather than a local because setChildClickListener's listener
        // reads it later.
        adapter = new ChapterExpandableAdapter(this, mediumNames, booksByMedium);
        expandableListView.setAdapter(adapter);
        // Installed last, once adapter is non-null, so the listener's getChild call has an adapter
        // to query.
        setChildClickListener();
    }

    /**
     * Loads the banner once and subscribes to interstitial updates for as long as this activity's
     * lifecycle is active.
     */
    public void initAds() {
        adView = findViewById(R.id.adView);
        // A default request with no extra targeting or keywords.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Observed with this activity as lifecycle owner, so updates stop being delivered once the
        // activity is destroyed.
        AdsHelper.getInstance(this).observe(this, new Observer<InterstitialAd>() {
            @Override
            public void onChanged(InterstitialAd interstitialAd) {
                // Qualified with Class6.this because the parameter shadows the field of the same
                // name.
                Class6.this.interstitialAd = interstitialAd;
            }
        });
    }

    /**
     * Maps a tapped child to a file link and opens the picker; group rows are left to the list's
     * own expand and collapse handling.
     */
    public void setChildClickListener() {
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                String url;
                // The cast relies on the adapter returning the String labels that
                // loadBooksByMedium put into the child lists.
                String selectedItem = (String) adapter.getChild(groupPosition, childPosition);
                // Exact, case-sensitive match against the book labels in the c6 resource arrays.
                // For example, a child "Hindi: Bhugol" sets url to the matching Hindi link, and a
                // label differing by one letter, such as "Samany" against "Samanya", reaches the
                // default branch.
                switch (selectedItem) {
                    //Marathi Medium
                    case "Marathi: Ganit":
                        // Each case assigns url and breaks, so the code after the switch always
                        // has a value to pass on.
                        url = "https://drive.google.com/file/d/1gF-hbBBQ7Jy1sTZwny0P2C-Zzybu4UhE/view?usp=sharing";
                        break;
                    case "Marathi: Samany Vidhnyan":
                        url = "https://drive.google.com/file/d/1FK5wwfLFLp1ABbePpV_fU0Kla3ffcYtw/view?usp=sharing";
                        break;
                    case "Marathi: My English Book":
                        url = "https://drive.google.com/file/d/1d8VemuMZBWbDP3rTWnfPUc6h8mjHZGUP/view?usp=sharing";
                        break;
                    case "Marathi: Itihas va Nagrikshastra":
                        url = "https://drive.google.com/file/d/1mfw4VZBizecoSG5TZCEmu9ffQ7BVpXQy/view?usp=sharing";
                        break;
                    case "Marathi: Balbharti":
                        url = "https://drive.google.com/file/d/1IdhVOJEiM2EOJ4I7cRH6hqNEcsca6eCB/view?usp=sharing";
                        break;
                    case "Marathi: Sulabhbharti":
                        url = "https://drive.google.com/file/d/14WHf2kTA7hBppjF3xsIslZDdf1NAflw0/view?usp=sharing";
                        break;
                    case "Marathi: Bhugol":
                        url = "https://drive.google.com/file/d/1AYCdUFBtaRuvdh7fNPrt2mgMmTKh5Q72/view?usp=sharing";
                        break;
                    case "Marathi: Saralbharti":
                        url = "https://drive.google.com/file/d/1exzPtAqKSDRVA1cUCctlIt1buYNhaVE3/view?usp=sharing";
                        break;
                    case "Marathi: Sugambharti":
                        url = "https://drive.google.com/file/d/1cHqhXy5OWPeaBYD0MYSvdZdEtSMHQG-1/view?usp=sharing";
                        break;

                    //Hindi Medium
                    case "Hindi: Ganit":
                        url = "https://drive.google.com/file/d/1bJGxUYEs_xYk-Hq0Ky6hVGhJkqODeO8T/view?usp=sharing";
                        break;
                    case "Hindi: Samany Vidhnyan":
                        url = "https://drive.google.com/file/d/1u38ioZtMY9tqXNRiGLsN4oWN2cIUnGel/view?usp=sharing";
                        break;
                    case "Hindi: My English Book":
                        url = "https://drive.google.com/file/d/1ktWC0XpINpDQZNn8Up5VnqXTJ3a9DMJr/view?usp=sharing";
                        break;
                    case "Hindi: Itihas va Nagrikshastra":
                        url = "https://drive.google.com/file/d/1X7JZTvZkIi8uMA0PziN0U6VYc07ftmX7/view?usp=sharing";
                        break;
                    case "Hindi: Balbharti":
                        url = "https://drive.google.com/file/d/1S2u35kXCBXC3ASXx8L6uw8_6FiqJeqyh/view?usp=sharing";
                        break;
                    case "Hindi: Sulabhbharti":
                        url = "https://drive.google.com/file/d/1CJmuEBUCWo_yJfOAXU68xieEE8ilwGJl/view?usp=sharing";
                        break;
                    case "Hindi: Bhugol":
                        url = "https://drive.google.com/file/d/1-jcTsm4q6X4HrcsdYlNSpe2bgEgtimFe/view?usp=sharing";
                        break;
                    case "Hindi: Sugambharti":
                        url = "https://drive.google.com/file/d/1MdeEDWHFHJzwlgqglNtQigp5N4U6Jt9Y/view?usp=sharing";
                        break;
                    //Gujarati Medium
                    case "Gujrati: Ganit":
                        url = "https://drive.google.com/file/d/1lxEYK3y0X4-ALPi1UocbJlwZgKX3ci_T/view?usp=sharing";
                        break;
                    case "Gujrati: Samanya Vidhnyan":
                        url = "https://drive.google.com/file/d/1R8Dm9SqobOeAbi9LjtcRb4dEOFnyCIuE/view?usp=sharing";
                        break;
                    case "Gujrati: My English Book":
                        url = "https://drive.google.com/file/d/1bgroPrQkSZaHpMaVvYtocNKETi6tb4Sp/view?usp=sharing";
                        break;
                    case "Gujrati: Itihas va Nagrikshastra":
                        url = "https://drive.google.com/file/d/1fVgkYhBR8V-PvmHZZEHylGd4F-ZOZ_6r/view?usp=sharing";
                        break;
                    case "Gujrati: Balbharti":
                        url = "https://drive.google.com/file/d/1eo3EiQZ1RjHDKwUK9HjyI3DPxkIpo4dE/view?usp=sharing";
                        break;
                    case "Gujrati: Sulabhbharati Hindi":
                        url = "https://drive.google.com/file/d/1zpTYxD_fiwu66LLuKU5vkF6smREcJGN6/view?usp=sharing";
                        break;
                    case "Gujrati: Bhugol":
                        url = "https://drive.google.com/file/d/1cJw7wOSh5BIi8OFsynpfXgzu2D4YE9gE/view?usp=sharing";
                        break;
                    case "Gujrati: Sulabhbharati Marathi":
                        url = "https://drive.google.com/file/d/1CHyMKULoqfCV46jCoB3iVuCG5eTcRA_U/view?usp=sharing";
                        break;
                    case "Gujrati: Sugambharti Hindi":
                        url = "https://drive.google.com/file/d/1fe9FImWCeE9DSSM4OYCnBWJu-ihTCCkb/view?usp=sharing";
                        break;
                    case "Gujrati: Sugambharti Marathi":
                        url = "https://drive.google.com/file/d/1GSsHGb27cJekpwsy3_Q-Upgk0S5l3G3-/view?usp=sharing";
                        break;

                    //Urdu Medium
                    case "Urdu: Ganit":
                        url = "https://drive.google.com/file/d/1YUor-RgAU-jmDLSaygc4Vko2T0khdrg8/view?usp=sharing";
                        break;
                    case "Urdu: Samanya Vidhnyan":
                        url = "https://drive.google.com/file/d/1xDnJ2mf5xG2B3mxLUabql3Qoi5Oh9iLL/view?usp=sharing";
                        break;
                    case "Urdu: My English Book":
                        url = "https://drive.google.com/file/d/1AQ7IUVZtsUKO3T-ek2mIyK9n8nIOQpgM/view?usp=sharing";
                        break;
                    case "Urdu: Itihas va Nagrikshastra":
                        url = "https://drive.google.com/file/d/1eVSCGiCqszdK2UFpIdCtkVjZDJUa2jFy/view?usp=sharing";
                        break;
                    case "Urdu: Balbharti":
                        url = "https://drive.google.com/file/d/1tTVVkX5NE9fIU-a_yHLPFnA02GEJuXLj/view?usp=sharing";
                        break;
                    case "Urdu: Sulabhbharati Hindi":
                        url = "https://drive.google.com/file/d/18id2Y5ZcjDKMXUKPzTRs62FuSjct-yK4/view?usp=sharing";
                        break;
                    case "Urdu: Bhugol":
                        url = "https://drive.google.com/file/d/1toq3QwWFhLoTCq5L25I3uv9tG3BmTH6G/view?usp=sharing";
                        break;
                    case "Urdu: Sulabhbharati Marathi":
                        url = "https://drive.google.com/file/d/1euylFreWzMXbBpHTIq0zdtKSYs-jXaRx/view?usp=sharing";
                        break;
                    case "Urdu: Sugambharti Hindi":
                        url = "https://drive.google.com/file/d/1-e5bfEMmuXxpcMeVwqYW4UChjOcYuGtq/view?usp=sharing";
                        break;
                    case "Urdu: Sugambharti Marathi":
                        url = "https://drive.google.com/file/d/1bNt3p6NBsTEPuJRelqZaq_SE2rkpvoFa/view?usp=sharing";
                        break;

                    //Kannada Medium
                    case "Kannada: Ganit":
                        url = "https://drive.google.com/file/d/1q3FrSknSm88u2eh2sGi-ADhi0blVllxO/view?usp=sharing";
                        break;
                    case "Kannada: Samanya Vidhnyan":
                        url = "https://drive.google.com/file/d/1TR7Pp1rdQKnuys5RRD_EzcgRBWVjlVP_/view?usp=sharing";
                        break;
                    case "Kannada: My English Book":
                        url = "https://drive.google.com/file/d/1vA1DyMmTNAiQQBp9aPrLq3dHNNdoizmd/view?usp=sharing";
                        break;
                    case "Kannada: Itihas va Nagrikshastra":
                        url = "https://drive.google.com/file/d/1aRKrtt0p2EA0nYGGQVCh5CswjwH0FFdd/view?usp=sharing";
                        break;
                    case "Kannada: Balbharti":
                        url = "https://drive.google.com/file/d/16zVmmLOan6juEhu78EbeZgpKI988cK6G/view?usp=sharing";
                        break;
                    case "Kannada: Sulabhbharati Hindi":
                        url = "https://drive.google.com/file/d/14t6BzWM-BhVvEYL-M3X4EILES4lDj0f1/view?usp=sharing";
                        break;
                    case "Kannada: Sulabhbharati Marathi":
                        url = "https://drive.google.com/file/d/17EfMocAZ4Sv_5k_1MIPlLw5kVnUvE8SH/view?usp=sharing";
                        break;
                    case "Kannada: Sugambharti Hindi":
                        url = "https://drive.google.com/file/d/1w8s4H9mA_l5ux2swN7K-TdbvBN834HJm/view?usp=sharing";
                        break;
                    case "Kannada: Sugambharti Marathi":
                        url = "https://drive.google.com/file/d/1S_Vzz1fsCf1qmbJwL4KQvumeeGBXuXpI/view?usp=sharing";
                        break;

                    //Sindhi Medium
                    case "Sindhi: Ganit":
                        url = "https://drive.google.com/file/d/1on5acd3PpP0zBf9bSFA8DulxXll0YYqx/view?usp=sharing";
                        break;
                    case "Sindhi: Samanya Vidhnyan":
                        url = "https://drive.google.com/file/d/1YomYDgqxgIREEp-sZiaXXK31t5V4q9nX/view?usp=sharing";
                        break;
                    case "Sindhi: My English Book":
                        url = "https://drive.google.com/file/d/180AftQbdHv1_tQFxjnUPOMKsk5rPRk2I/view?usp=sharing";
                        break;
                    case "Sindhi: Itihas va Nagrikshastra":
                        url = "https://drive.google.com/file/d/1f75by9QxA7uOBbfd1LIOCzoapVDkppEU/view?usp=sharing";
                        break;
                    case "Sindhi: Balbharti":
                        url = "https://drive.google.com/file/d/110o9CsjP6q-7S8RvU2Sb2fP5yUTVgws4/view?usp=sharing";
                        break;
                    case "Sindhi: Sulabhbharati Hindi":
                        url = "https://drive.google.com/file/d/1Wxqy3syf4QPgUjuMKgZm7v-MsCUkhydM/view?usp=sharing";
                        break;
                    case "Sindhi: Bhugol":
                        url = "https://drive.google.com/file/d/1-dwdgvACrwmuB8mGcisVvsx5TPp3isw8/view?usp=sharing";
                        break;
                    case "Sindhi: Sulabhbharati Marathi":
                        url = "https://drive.google.com/file/d/1AnmhUSfBSZWZxHFXVDh0YZz70FvVHDhC/view?usp=sharing";
                        break;
                    case "Sindhi: Sugambharti Hindi":
                        url = "https://drive.google.com/file/d/1DgtoWI64YJ6yjgPoZmmL3v3zBw3VcN5T/view?usp=sharing";
                        break;
                    case "Sindhi: Sugambharti Marathi":
                        url = "https://drive.google.com/file/d/1kev-OImvcc_1rmbckPudZDy5l8DzVoQI/view?usp=sharing";
                        break;

                    //Telugu Medium
                    case "Telugu: Ganit":
                        url = "https://drive.google.com/file/d/1e5ivyo6TZuA1JpR2y-EhzaBYe3jiBp-X/view?usp=sharing";
                        break;
                    case "Telugu: Samanya Vidhnyan":
                        url = "https://drive.google.com/file/d/10Irh_R7W6tY-OfMEdgFKE7njNoRhe5qo/view?usp=sharing";
                        break;
                    case "Telugu: My English Book":
                        url = "https://drive.google.com/file/d/1P5JGA3KVCnsSqPRhvuzzvR-b-vveCFdO/view?usp=sharing";
                        break;
                    case "Telugu: Itihas va Nagrikshastra":
                        url = "https://drive.google.com/file/d/1Dd1A2ZeFyx7wWMV3XcWBLjUjdgj8iro8/view?usp=sharing";
                        break;
                    case "Telugu: Balbharti":
                        url = "https://drive.google.com/file/d/1mC5nRMMkrWqSCDYsY9I0qC_yrkKlBzGh/view?usp=sharing";
                        break;
                    case "Telugu: Sulabhbharati Hindi":
                        url = "https://drive.google.com/file/d/1zZHFtELhUwyJBoUAN0pi23YTXEADvEcj/view?usp=sharing";
                        break;
                    case "Telugu: Bhugol":
                        url = "https://drive.google.com/file/d/1R_CoGAFp2gnEd64YEHthleeH7Wsbfi_t/view?usp=sharing";
                        break;
                    case "Telugu: Sulabhbharati Marathi":
                        url = "https://drive.google.com/file/d/1u0bJBxm_BdKKBQb521iTcOMrsucQo_0z/view?usp=sharing";
                        break;
                    case "Telugu: Sugambharti Hindi":
                        url = "https://drive.google.com/file/d/18cblpyFN8rzpJ1JZziAWcLjvxFetHsWj/view?usp=sharing";
                        break;
                    case "Telugu: Sugambharti Marathi":
                        url = "https://drive.google.com/file/d/1fJVaU68epmpoFcFVRSkCbnASyn8U1xuG/view?usp=sharing";
                        break;

                    //English Medium
                    case "English: Mathematics":
                        url = "https://drive.google.com/file/d/1W-ZYePoDL8aSqYCxl7ZL2trzFOYvsc09/view?usp=sharing";
                        break;
                    case "English: General Science":
                        url = "https://drive.google.com/file/d/1xAeC6kYuFBP94x0Ahu_fwWhPm8EWdVie/view?usp=sharing";
                        break;
                    case "English: History and Civics":
                        url = "https://drive.google.com/file/d/1jcwQwDcfX57FrQCA2JBmfkUaiMU5unNR/view?usp=sharing";
                        break;
                    case "English: Geography":
                        url = "https://drive.google.com/file/d/1tYXGMNrP5OnHv9mNSeAk5GMtsGJA-bhU/view?usp=sharing";
                        break;
                    case "English: Sugambharti Marathi":
                        url = "https://drive.google.com/file/d/175ei5lkXHpyGV2C8VA7-P2Husyt2LX8f/view?usp=sharing";
                        break;
                    case "English: Sugambharti Hindi":
                        url = "https://drive.google.com/file/d/1eMCTpje0uDom9LXZ1lRlJthcIdRBg2OC/view?usp=sharing";
                        break;
                    case "English: Sugambharti Kannada":
                        url = "https://drive.google.com/file/d/12wmgORHfFDs5tkWvrm5h2xuxA7dV23Ed/view?usp=sharing";
                        break;
                    case "English: Sulabhbharati Marathi":
                        url = "https://drive.google.com/file/d/1lfGWCuBrU1y1WqAtdJVSB_KMc_KK7A7A/view?usp=sharing";
                        break;
                    case "English: Tarufe Urdu":
                        url = "https://drive.google.com/file/d/15pV6OqP28RhjDlaU_o-lGi_m6xotrFWB/view?usp=sharing";
                        break;
                    case "English: Balbharti":
                        url = "https://drive.google.com/file/d/1-VCw9ave3zBroLDjyGwWoNEbwtIsteVb/view?usp=sharing";
                        break;
                    case "English: Gujrati Sahitya Parichay":
                        url = "https://drive.google.com/file/d/1mBT5f3eCh-VTU__pb4wPo_4E8RRIEHo4/view?usp=sharing";
                        break;
                    case "English: Sulabhbharati Hindi":
                        url = "https://drive.google.com/file/d/1gRLQMboU4FzePQfetagf2RyM2nInEL1X/view?usp=sharing";
                        break;

                    // An unmatched label shows a toast and returns without opening the picker,
                    // since url was never assigned.
                    default:
                        Toast.makeText(Class6.this, "deafult case..", Toast.LENGTH_LONG).show();
                        return false;
                }
                // Hands the link to the dialog; nothing opens until the user taps one of its
                // buttons.
                showBrowserChooser(url);
                // Returning false reports the click as not handled, so the list's default
                // child-click handling still runs.
                return false;
            }
        });
    }
}
