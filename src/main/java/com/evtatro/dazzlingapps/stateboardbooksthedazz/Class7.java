/*
 * Shows one screen that lists class 7 textbooks, grouped by medium, in an expandable list, with a
 * banner ad and an interstitial ad. In onCreate, loadMediumBooks reads the medium labels from a
 * string array resource and picks a book array for each one. This fills mediumNames and
 * mediumBooks, which ChapterExpandableAdapter then displays. Tapping a book looks up its exact
 * label in a fixed table of document links and passes that link to showBrowserChooser. That
 * dialog's buttons each try to open the link in one browser package or in whatever handler the
 * system picks. The interstitial object arrives later through an observer and is shown, if
 * present, on back navigation.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.talvizo.ChapterExpandableAdapter;

import ads.AdsHelper;

import app.onlinetest.WindowInsetsHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Class7 extends AppCompatActivity {

    /**
     * Assigned in onCreate and read by the child click listener at tap time to turn group and
     * child positions into a label.
     */
    ExpandableListAdapter expandableAdapter;
    ExpandableListView expandableListView;
    /**
     * Group labels in resource order. Arrays.asList gives a fixed-size list backed by the array,
     * so add or remove calls on it throw UnsupportedOperationException.
     */
    List<String> mediumNames;
    /**
     * Maps each medium label to its book labels. If the medium array held a label twice, the later
     * put would win here while mediumNames would still list both entries.
     */
    HashMap<String, List<String>> mediumBooks;
    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;
    private AdView bannerAdView;
    /**
     * Null until the observer registered in initAds delivers a value. onBackPressed skips showing
     * while it is null.
     */
    private InterstitialAd interstitialAd;

    /**
     * Builds and shows a dialog with five buttons for the given url. Four buttons pin an
     * ACTION_VIEW intent to one browser package with setPackage. If that package is not installed,
     * startActivity throws ActivityNotFoundException, and the catch shows a toast and sends a
     * second ACTION_VIEW intent to that package's store listing. The fifth button sends the intent
     * without a package. Every button dismisses the dialog after its attempt, whatever the
     * outcome.
     */
    private void showBrowserChooser(String url) {
        Dialog dialog = new Dialog(this);
        // The layout must hold all five button ids: findViewById returns null for a missing id,
        // and the setOnClickListener call on it would then throw.
        dialog.setContentView(R.layout.dialog_create_chooser);

        Button buttonGoogleChrome = (Button) dialog.findViewById(R.id.buttonChrome);
        Button buttonMozillaFirefox = (Button) dialog.findViewById(R.id.buttonFirefox);
        Button buttonOperaMini = (Button) dialog.findViewById(R.id.buttonOpera);
        Button buttonDuckDuckGo = (Button) dialog.findViewById(R.id.buttonDuck);
        Button buttonDefaultBrowser = (Button) dialog.findViewById(R.id.buttonDefault);

        // The url parameter is captured by each anonymous listener, so it is read when the button
        // is tapped, not when the dialog is built.
        buttonGoogleChrome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.android.chrome");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(Class7.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    // A fresh intent is built for the store page because the failed one is still
                    // pinned to the missing package.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome&hl=en_IN"));
                    startActivity(intent);
                }
                dialog.dismiss();

            }
        });
        // Same pattern as the first button, only with a different package name and store listing.
        buttonMozillaFirefox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("org.mozilla.firefox");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(Class7.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox&hl=en_IN"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        // Same pattern again. Here the fallback store URI carries only the id query parameter.
        buttonOperaMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.opera.browser");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(Class7.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.opera.browser"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        // Same pattern, with this button's own package and store listing.
        buttonDuckDuckGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.duckduckgo.mobile.android");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(Class7.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.duckduckgo.mobile.android&hl=en_IN"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        // Unlike the other four buttons, this one has no store fallback.
        buttonDefaultBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // No setPackage here, so the system resolves any installed app that handles
                    // ACTION_VIEW for this url. Only when none can is the toast shown, and nothing
                    // further is tried.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(Class7.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        // Tapping outside the dialog or pressing back closes it without opening anything.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Fills mediumNames and mediumBooks from resources. For example, the label "Hindi Medium"
     * selects R.array.c7_hindi_med_books, and the map gets "Hindi Medium" mapped to that array's
     * items as a list. Any label not matched below, such as one with different spelling or case,
     * falls to default_array instead of failing. It must run before the adapter is built, since it
     * replaces both fields.
     */
    public void loadMediumBooks() {

        String[] mediums = getResources().getStringArray(R.array.class_medium_set);
        mediumNames = Arrays.asList(mediums);
        // A new map on each call, so calling again rebuilds the entries rather than merging into
        // old ones.
        mediumBooks = new HashMap<>();

        for (int i = 0; i < mediums.length; i++) {

            int booksArrayId;
            // A switch on a String compares with equals, so matching is exact and case sensitive.
            // The entries in class_medium_set must be spelled exactly as these cases.
            switch (mediums[i]) {
                case "Gujarati Medium":
                    booksArrayId = R.array.c7_gujarati_med_books;
                    break;
                case "Marathi Medium":
                    booksArrayId = R.array.c7_marathi_med_books;
                    break;
                case "Urdu Medium":
                    booksArrayId = R.array.c7_urdu_med_books;
                    break;
                case "English Medium":
                    booksArrayId = R.array.c7_english_med_books;
                    break;
                case "Kannada Medium":
                    booksArrayId = R.array.c7_kannada_med_books;
                    break;
                case "Hindi Medium":
                    booksArrayId = R.array.c7_hindi_med_books;
                    break;
                case "Telugu Medium":
                    booksArrayId = R.array.c7_telugu_med_books;
                    break;
                case "Sindhi Medium":
                    booksArrayId = R.array.c7_sindhi_med_books;
                    break;
                default:
                    booksArrayId = R.array.default_array;
                    break;
            }
            // The book arrays are read through the application context's resources, while the
            // medium labels above come from the activity's resources.
            String[] books = getApplicationContext().getResources().getStringArray(booksArrayId);
            List<String> bookNames = Arrays.asList(books);
            // The key is the medium label itself, which the adapter receives alongside
            // mediumNames.
            mediumBooks.put(mediums[i], bookNames);
        }
    }

    @Override
    public void onBackPressed() {
        // The super call runs first. After it, show is called on the stored object, but only if the
        // observer has delivered one by then.
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(Class7.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which finds the bound views in the
        // inflated layout. Binding must in turn come before setSupportActionBar and setText, which
        // use those fields.
        super.onCreate(savedInstanceState);
        // The layout used here must contain the rootView, expandablelistview and adView ids that
        // this class looks up.
        setContentView(R.layout.activity_class2);
        ButterKnife.bind(this);

        WindowInsetsHelper.setupSystemBars(this, (ViewGroup) findViewById(R.id.rootView), getWindow(), this);

        // setNavigationBarColor exists only from API 21, hence the version check. On older devices
        // the bar keeps its default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }
        // After setSupportActionBar, getSupportActionBar returns the bar backed by mToolbar. The
        // empty title leaves the visible heading to textViewActionBarHeading.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        textViewActionBarHeading.setText("Class 7");

        // Ads are requested before the list is built, so the interstitial may arrive while the
        // user is browsing the list.
        initAds();

        expandableListView = (ExpandableListView) findViewById(R.id.expandablelistview);

        // Must run before the adapter is constructed, because mediumNames and mediumBooks are null
        // until this call fills them.
        loadMediumBooks();
        expandableAdapter = new ChapterExpandableAdapter(this, mediumNames, mediumBooks);
        expandableListView.setAdapter(expandableAdapter);

        // Registered after setAdapter. The listener reads expandableAdapter on each tap rather
        // than capturing it here.
        setChildClickHandler();
    }

    /**
     * Loads a banner into the layout's adView with a default request. It then subscribes to
     * AdsHelper's instance with this activity as owner. Each delivered value overwrites
     * interstitialAd, so the field always holds the most recent value delivered.
     */
    public void initAds() {

        // Google Adds
        bannerAdView = (AdView) findViewById(R.id.adView);
        // A request built with no extra settings. The banner loads on its own and needs no further
        // handling in this class.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        // Interstitials ad loading
        AdsHelper.getInstance(this).observe(this, new Observer<InterstitialAd>() {
            @Override
            public void onChanged(InterstitialAd data) {
                interstitialAd = data;
            }
        });

    }

    /**
     * Attaches the listener that turns a tapped book into a document link. Labels are matched as
     * exact strings, so the child labels in the book arrays must equal these case strings
     * character for character. For example, tapping "Hindi: Ganit" reaches its own case and opens
     * the chooser dialog with that case's link.
     */
    public void setChildClickHandler() {

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView listView, View view, int groupPos,
                                        int childPos, long id) {
                String currentChildItem;

                // The cast assumes the adapter's children are Strings. If getChild returned null,
                // the switch below would throw NullPointerException.
                currentChildItem = (String) expandableAdapter.getChild(groupPos, childPos);

                switch (currentChildItem) {
                    case "Hindi: Balbharti":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_02/view?usp=sharing");
                        break;
                    case "Hindi: My English Book":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_03/view?usp=sharing");
                        break;
                    case "Urdu: My English Book":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_04/view?usp=sharing");
                        break;
                    case "Urdu: Itihas va Nagrikshastra":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_05/view?usp=sharing");
                        break;
                    case "Kannada: Itihas va Nagrikshastra":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_06/view?usp=sharing");
                        break;
                    // Telugu and Sindhi labels share one link here. Stacked case labels fall
                    // through to a single call.
                    case "Telugu: Sulabhbharati Hindi":
                    case "Sindhi: Sulabhbharati Hindi":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_01/view?usp=sharing");
                        break;
                    case "Marathi: Samany Vidhnyan":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_07/view?usp=sharing");
                        break;
                    case "English: Sugambharti Hindi":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_08/view?usp=sharing");
                        break;
                    case "English: History and Civics":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_09/view?usp=sharing");
                        break;
                    case "Urdu: Bhugol":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_10/view?usp=sharing");
                        break;
                    case "Gujrati: Sulabhbharati Hindi":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_11/view?usp=sharing");
                        break;
                    case "Gujrati: Ganit":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_12/view?usp=sharing");
                        break;
                    case "Sindhi: Samanya Vidhnyan":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_13/view?usp=sharing");
                        break;
                    case "Gujrati: My English Book":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_14/view?usp=sharing");
                        break;
                    case "Urdu: Sugambharti Marathi":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_15/view?usp=sharing");
                        break;
                    case "Marathi: My English Book":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_16/view?usp=sharing");
                        break;
                    case "English: General Science":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_17/view?usp=sharing");
                        break;
                    case "Kannada: My English Book":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_18/view?usp=sharing");
                        break;
                    case "Hindi: Sulabhbharti":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_19/view?usp=sharing");
                        break;
                    case "Marathi: Gujrati Sahitya Parichay":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_20/view?usp=sharing");
                        break;
                    case "English: Sindhubharti Sindhi Kannada":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_21/view?usp=sharing");
                        break;
                    case "Urdu: Ganit":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_22/view?usp=sharing");
                        break;
                    case "Gujrati: Bhugol":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_23/view?usp=sharing");
                        break;
                    case "Marathi: Bhugol":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_24/view?usp=sharing");
                        break;
                    case "Kannada: Ganit":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_25/view?usp=sharing");
                        break;
                    case "Marathi: Ganit":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_26/view?usp=sharing");
                        break;
                    case "Telugu: Itihas va Nagrikshastra":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_27/view?usp=sharing");
                        break;
                    case "English: Mathematics":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_28/view?usp=sharing");
                        break;
                    case "Telugu: Balbharti":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_29/view?usp=sharing");
                        break;
                    case "Hindi: Ganit":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_30/view?usp=sharing");
                        break;
                    case "Sindhi: Ganit":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_31/view?usp=sharing");
                        break;
                    case "Urdu: Balbharti":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_32/view?usp=sharing");
                        break;
                    case "Gujrati: Samanya Vidhnyan":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_33/view?usp=sharing");
                        break;
                    case "Telugu: Sugambharti Marathi":
                    // Another pair of stacked labels sharing one link.
                    case "Sindhi: Sugambharti Marathi":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_34/view?usp=sharing");
                        break;
                    case "Gujrati: Sugambharti Marathi":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_35/view?usp=sharing");
                        break;
                    case "Hindi: Bhugol":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_36/view?usp=sharing");
                        break;
                    case "Telugu: Samanya Vidhnyan":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_37/view?usp=sharing");
                        break;
                    case "English: Balbharti":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_38/view?usp=sharing");
                        break;
                    case "Kannada: Sulabhbharati Hindi":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_39/view?usp=sharing");
                        break;
                    case "Telugu: Ganit":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_40/view?usp=sharing");
                        break;
                    case "English: Sugambharti Kannada":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_41/view?usp=sharing");
                        break;
                    case "Hindi: Itihas va Nagrikshastra":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_42/view?usp=sharing");
                        break;
                    case "Urdu: Samanya Vidhnyan":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_43/view?usp=sharing");
                        break;
                    case "Telugu: Bhugol":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_44/view?usp=sharing");
                        break;
                    case "English: Sulabhbharati Hindi":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_45/view?usp=sharing");
                        break;
                    case "Marathi: Sugambharti":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_46/view?usp=sharing");
                        break;
                    case "Sindhi: Bhugol":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_47/view?usp=sharing");
                        break;
                    case "Kannada: Balbharti":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_48/view?usp=sharing");
                        break;
                    case "Telugu: My English Book":
                    // A third shared pair, again opening the same link for both labels.
                    case "Sindhi: My English Book":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_49/view?usp=sharing");
                        break;
                    case "Hindi: Gujrati Sahitya Parichay":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_50/view?usp=sharing");
                        break;
                    case "English: Geography":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_51/view?usp=sharing");
                        break;
                    case "English: Tarufe Urdu":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_52/view?usp=sharing");
                        break;
                    case "English: Gujrati Sahitya Parichay":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_53/view?usp=sharing");
                        break;
                    case "Sindhi: Itihas va Nagrikshastra":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_54/view?usp=sharing");
                        break;
                    case "English: Sulabhbharati Marathi":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_55/view?usp=sharing");
                        break;
                    case "Kannada: Bhugol":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_56/view?usp=sharing");
                        break;
                    case "Gujrati: Itihas va Nagrikshastra":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_57/view?usp=sharing");
                        break;
                    case "Urdu: Sulabhbharati Hindi":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_58/view?usp=sharing");
                        break;
                    case "Marathi: Sulabhbharti":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_59/view?usp=sharing");
                        break;
                    case "Marathi: Itihas va Nagrikshastra":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_60/view?usp=sharing");
                        break;
                    case "Hindi: Samany Vidhnyan":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_61/view?usp=sharing");
                        break;
                    case "Sindhi: Balbharti":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_62/view?usp=sharing");
                        break;
                    case "Marathi: Balbharti":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_63/view?usp=sharing");
                        break;
                    case "Gujrati: Balbharti":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_64/view?usp=sharing");
                        break;
                    case "Kannada: Sugambharti Marathi":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_65/view?usp=sharing");
                        break;
                    case "Kannada: Samanya Vidhnyan":
                        showBrowserChooser("https://drive.google.com/file/d/FILE_ID_66/view?usp=sharing");
                        break;

                    // Any label without a case shows a long toast and opens no dialog.
                    default:
                        Toast.makeText(Class7.this, "deafult case..", Toast.LENGTH_LONG).show();
                }  //end of switch

                // Returning false reports the click as not handled, so the list's own child click
                // handling still runs after the dialog is shown.
                return false;
            }
        });
    }
}
