/*
 * Shows the Class 4 screen: an expandable list whose groups are teaching mediums read from a
 * string array and whose children are the book titles for each medium, plus a banner ad and an
 * interstitial ad kept for the back press. onCreate binds the views, starts the ads, fills
 * mediumList and booksByMedium through loadBookLists, hands both to the adapter and then installs
 * the child click listener. A child click maps the book title to a fixed file link and calls
 * showBrowserChooser, a dialog that opens the link in one chosen browser package or in whatever
 * app the system picks.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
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

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.onlinetest.WindowInsetsHelper;

public class Class4 extends AppCompatActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;

    /**
     * Looked up with findViewById rather than bound, so it is only valid after setContentView has
     * run in onCreate.
     */
    ExpandableListView expandableListView;
    /**
     * Kept as a field because the child click listener reads children from it at click time, so it
     * must be set before any click arrives.
     */
    ExpandableListAdapter adapter;
    /**
     * Group labels in the order of R.array.class_medium_set; Arrays.asList gives a fixed-size list
     * backed by that array.
     */
    List<String> mediumList;
    /**
     * Keys are exactly the strings in mediumList, each mapped to that medium's list of book
     * titles.
     */
    HashMap<String, List<String>> booksByMedium;

    private AdView adView;
    /**
     * Null until the AdsHelper observer delivers an ad, which is why onBackPressed checks it
     * before showing.
     */
    private InterstitialAd interstitialAd;

    /**
     * Opens a cancelable dialog with one button per browser plus a default button; url is final
     * because every anonymous listener below captures it. Each handler dismisses the dialog after
     * its launch attempt, whether the attempt succeeded or fell into the catch.
     */
    private void showBrowserChooser(final String url) {

        final Dialog dialog = new Dialog(Class4.this);
        dialog.setContentView(R.layout.dialog_create_chooser);
        // These lookups work only because setContentView ran first; an id absent from
        // dialog_create_chooser would give null here and a NullPointerException at
        // setOnClickListener.
        Button buttonChrome = (Button) dialog.findViewById(R.id.buttonChrome);
        Button buttonFirefox = (Button) dialog.findViewById(R.id.buttonFirefox);
        Button buttonOpera = (Button) dialog.findViewById(R.id.buttonOpera);
        Button buttonDuckDuckGo = (Button) dialog.findViewById(R.id.buttonDuck);
        Button buttonDefault = (Button) dialog.findViewById(R.id.buttonDefault);

        // Each browser button falls back to the browser's Play Store page when it cannot be opened.
        buttonChrome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // setPackage limits the view intent to one app, so if that package is not
                    // installed startActivity throws ActivityNotFoundException and control moves
                    // to the catch.
                    Intent webIntent = new Intent(Intent.ACTION_VIEW);
                    webIntent.setData(Uri.parse(url));
                    webIntent.setPackage("com.android.chrome");
                    startActivity(webIntent);
                } catch (Exception chromeException) {
                    Toast.makeText(Class4.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent webIntent = new Intent(Intent.ACTION_VIEW);
                    String packageName = "com.android.chrome";
                    // The store URL is built by putting the same package name after id=, so the
                    // store opens the page of the app the user tried to use.
                    webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en_IN"));
                    startActivity(webIntent);
                }
                dialog.dismiss();
            }
        });


        buttonFirefox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW);
                    webIntent.setData(Uri.parse(url));
                    webIntent.setPackage("org.mozilla.firefox");
                    startActivity(webIntent);
                } catch (Exception firefoxException) {
                    Toast.makeText(Class4.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent webIntent = new Intent(Intent.ACTION_VIEW);
                    String packageName = "org.mozilla.firefox";
                    webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en_IN"));
                    startActivity(webIntent);
                }
                dialog.dismiss();
            }
        });


        buttonOpera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent operaIntent = new Intent(Intent.ACTION_VIEW);
                    operaIntent.setData(Uri.parse(url));
                    operaIntent.setPackage("com.opera.browser");
                    startActivity(operaIntent);
                } catch (Exception operaExceptiion) {
                    Toast.makeText(Class4.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent webIntent = new Intent(Intent.ACTION_VIEW);
                    String packageName = "com.opera.browser";
                    // Same pattern as the other browser buttons, except that this store URL
                    // carries only the id parameter.
                    webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    startActivity(webIntent);
                }
                dialog.dismiss();
            }
        });

        buttonDuckDuckGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent duckIntent = new Intent(Intent.ACTION_VIEW);
                    duckIntent.setData(Uri.parse(url));
                    duckIntent.setPackage("com.duckduckgo.mobile.android");
                    startActivity(duckIntent);
                } catch (Exception duckException) {
                    Toast.makeText(Class4.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent webIntent = new Intent(Intent.ACTION_VIEW);
                    String packageName = "com.duckduckgo.mobile.android";
                    webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en_IN"));
                    startActivity(webIntent);
                }
                dialog.dismiss();
            }
        });

        buttonDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // No package is set here, so the system picks the handler. A failure asks the
                    // user to install an app, and the dialog still closes.
                    Intent webIntent = new Intent(Intent.ACTION_VIEW);
                    webIntent.setData(Uri.parse(url));
                    startActivity(webIntent);
                } catch (Exception e) {
                    Toast.makeText(Class4.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();

            }
        });
        // Both the back key and a touch outside the dialog close it without launching anything.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Builds the list data from resources: for each medium name in R.array.class_medium_set the
     * switch picks that medium's Class 4 book array, and a name matching no case gets
     * R.array.default_array. Names must equal the case labels exactly, including capitals and
     * spacing, to get their own books.
     */
    public void loadBookLists() {
        String mediumSet[] = getResources().getStringArray(R.array.class_medium_set);
        mediumList = Arrays.asList(mediumSet);
        booksByMedium = new HashMap<>();
        for (String mediumName : mediumSet) {

            // Reset for each medium; every switch branch, the default included, assigns it before
            // the put below.
            String books_set[] = null;
            Resources resources = getApplicationContext().getResources();

            switch (mediumName) {

                case "English Medium":
                    books_set = resources.getStringArray(R.array.c4_english_med_books);
                    break;
                case "Marathi Medium":
                    books_set = resources.getStringArray(R.array.c4_marathi_med_books);
                    break;
                case "Sindhi Medium":
                    books_set = resources.getStringArray(R.array.c4_sindhi_med_books);
                    break;
                case "Urdu Medium":
                    books_set = resources.getStringArray(R.array.c4_urdu_med_books);
                    break;
                case "Gujarati Medium":
                    books_set = resources.getStringArray(R.array.c4_gujarati_med_books);
                    break;
                case "Kannada Medium":
                    books_set = resources.getStringArray(R.array.c4_kannada_med_books);
                    break;
                case "Telugu Medium":
                    books_set = resources.getStringArray(R.array.c4_telugu_med_books);
                    break;
                case "Hindi Medium":
                    books_set = resources.getStringArray(R.array.c4_hindi_med_books);
                    break;
                default:
                    books_set = resources.getStringArray(R.array.default_array);
            }
            // indexOf returns the first slot holding an equal string, so the key equals
            // mediumName; for example "Hindi Medium" is stored with the c4_hindi_med_books titles.
            // A medium listed twice writes the same key twice, and the later put replaces the
            // earlier list with an equal one.
            booksByMedium.put(mediumSet[Arrays.asList(mediumSet).indexOf(mediumName)], Arrays.asList(books_set));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Show the interstitial ad, if one has been delivered, when leaving the screen.
        if(interstitialAd != null){
            interstitialAd.show(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class2);
        ButterKnife.bind(this);

        WindowInsetsHelper.setupSystemBars(this, (ViewGroup) findViewById(R.id.rootView), getWindow(), this);
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }

        setSupportActionBar(mToolbar);
        // Blanking the default title leaves textViewActionBarHeading as the only heading text.
        getSupportActionBar().setTitle("");
        textViewActionBarHeading.setText("Class 4");

        setupAd();

        expandableListView = (ExpandableListView) findViewById(R.id.expandablelistview);

        loadBookLists();

        // The adapter gets the very list and map objects that loadBookLists just filled.
        adapter = new ChapterExpandableAdapter(this, mediumList, booksByMedium);
        expandableListView.setAdapter(adapter);

        setupChildClickListener();
    }

    /**
     * Loads the banner with a default request and subscribes to AdsHelper with this activity as
     * lifecycle owner; each delivered InterstitialAd replaces the field that onBackPressed later
     * shows.
     */
    public void setupAd() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        AdsHelper.getInstance(this).observe(this, new Observer<InterstitialAd>() {
            @Override
            public void onChanged(InterstitialAd interstitialAd) {
                Class4.this.interstitialAd = interstitialAd;
            }
        });
    }

    /**
     * Maps a tapped child's title to a hard-coded file link and opens the chooser with it. Titles
     * must match the book array strings character for character, so renaming a title in resources
     * means changing its case label too; for example, tapping "Hindi: Ganit" selects its link and
     * calls showBrowserChooser with it.
     */
    public void setupChildClickListener() {
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // getChild returns Object, so the cast relies on the children being the String
                // titles taken from booksByMedium.
                String bookTitle = (String) adapter.getChild(groupPosition, childPosition);
                // Stays empty only until a case assigns it; the default branch returns before it
                // could be used.
                String fileUrl = "";
                switch (bookTitle) {
                    case "English: Balbharti":
                        fileUrl = "https://drive.google.com/file/d/1PxA65MjsPtO0uGGGUmbxOyPC1tYIcFyn/view?usp=sharing";
                        break;
                    case "Marathi: Balbharti":
                        fileUrl = "https://drive.google.com/file/d/1NPdx6maH0DtJGhJCZ13JvNkDydXptaaz/view?usp=sharing";
                        break;
                    case "Hindi: Balbharti":
                        fileUrl = "https://drive.google.com/file/d/1GZwk_0sBO-Qb_VwqVgijAdQEJlTfEoTH/view?usp=sharing";
                        break;
                    case "Urdu: Balbharti":
                        fileUrl = "https://drive.google.com/file/d/1Jcf-yKaXnjlh6ElUHYTWEXnnB5Zs7J8T/view?usp=sharing";
                        break;
                    case "Gujrati: Balbharti":
                        fileUrl = "https://drive.google.com/file/d/1K16Hv2S3HVt5STNRQ17dhyxX1cnQsEhC/view?usp=sharing";
                        break;
                    case "Sindhi: Balbharti":
                        fileUrl = "https://drive.google.com/file/d/1oyPeUzISAYJNaVZaR9JtwtNbvRUQlVBT/view?usp=sharing";
                        break;
                    case "Kannada: Balbharti":
                        fileUrl = "https://drive.google.com/file/d/1ffhJGODFl0xNr8m2wR8N1bbJS1u3Z3oc/view?usp=sharing";
                        break;
                    case "Telugu: Balbharti":
                        fileUrl = "https://drive.google.com/file/d/1Y2Zjf_fFZ4V4J5qWMzmH9KBsN5zBKjJk/view?usp=sharing";
                        break;
                    case "English: Shivchatrapati":
                        fileUrl = "https://drive.google.com/file/d/1K0I0ybbO9ZG87G4mFxy562q7yFIrnvWl/view?usp=sharing";
                        break;
                    case "Marathi: Parisar Abhyas 1":
                        fileUrl = "https://drive.google.com/file/d/15jSWepcITt1RYTruEiI2p6xGCHGLJT-C/view?usp=sharing";
                        break;
                    case "Telugu: Sulabhbharti":
                        fileUrl = "https://drive.google.com/file/d/1AKwvx8hlO2grqNZeLgzwzU49suEfupXQ/view?usp=sharing";
                        break;
                    case "Hindi: Sulabhbharti":
                        fileUrl = "https://drive.google.com/file/d/1JdL3PfuFEpbC0wV0aPgcwPk1TsgbbsFn/view?usp=sharing";
                        break;
                    case "Urdu: Sulabhbharti":
                        fileUrl = "https://drive.google.com/file/d/1LtXXcm6DhhYgxDq02tIJVsU431z0z3_R/view?usp=sharing";
                        break;
                    case "English: Sulabhbharti":
                        fileUrl = "https://drive.google.com/file/d/1sjmu69amFiPA_PImDRW1wmdqxdN8lkEx/view?usp=sharing";
                        break;
                    case "Sindhi: Sulabhbharti":
                        fileUrl = "https://drive.google.com/file/d/1ECwxQYssJkin6FjRI0D5mqngLz78dCDp/view?usp=sharing";
                        break;
                    case "Gujrati: Sulabhbharti":
                        fileUrl = "https://drive.google.com/file/d/1fCHHvg1RBlWhVhk1hqMvh-z-pj7hrTXH/view?usp=sharing";
                        break;
                    case "Kannada: Sulabhbharti":
                        fileUrl = "https://drive.google.com/file/d/1cP9L2ZdIkRdgL_Eamxw_uB6xKVBRm6Ar/view?usp=sharing";
                        break;
                    case "Hindi: My English Book":
                        fileUrl = "https://drive.google.com/file/d/1Xm0qxUCbo2x7xf_EbCycRets7P47KIEv/view?usp=sharing";
                        break;
                    case "English: Environmental Studies":
                        fileUrl = "https://drive.google.com/file/d/1c5DggVZVXGIhI6dSvtu84Ci6wgyOdR8z/view?usp=sharing";
                        break;
                    case "Marathi: My English Book":
                        fileUrl = "https://drive.google.com/file/d/1WBIo9ALsh4WpnaqSqipBU3LUuvaIQSg7/view?usp=sharing";
                        break;
                    case "English: Mathematics":
                        fileUrl = "https://drive.google.com/file/d/1XpZ6UCJjpcgLdI2GfRPY1pBHyOxVCitN/view?usp=sharing";
                        break;
                    case "Marathi: Parisar Abhyas 2":
                        fileUrl = "https://drive.google.com/file/d/1DXZOKR5F56ctxkJ3jJIC4sbxuyfI6H1f/view?usp=sharing";
                        break;
                    case "Sindhi: Ganit":
                        fileUrl = "https://drive.google.com/file/d/1bRNSrlJZSUN-Pcx5Rt29TZZt565dNKd8/view?usp=sharing";
                        break;
                    case "Hindi: Ganit":
                        fileUrl = "https://drive.google.com/file/d/1NZgdbMasYll8rzGbzPH83DTCf8Xpou_T/view?usp=sharing";
                        break;
                    case "Telugu: Ganit":
                        fileUrl = "https://drive.google.com/file/d/1ww2jRNfq1k88uwVgLJiG6PTi3gejYfWH/view?usp=sharing";
                        break;
                    case "Gujrati: Ganit":
                        fileUrl = "https://drive.google.com/file/d/1LajiAHHd11mD-Q438sILTXPk83nJijTj/view?usp=sharing";
                        break;
                    case "Sindhi: My English Book":
                        fileUrl = "https://drive.google.com/file/d/1HBq1U1KU-gB8ZTVr7xvZWTsTj8ouPyj6/view?usp=sharing";
                        break;
                    case "Kannada: Ganit":
                        fileUrl = "https://drive.google.com/file/d/1MWOhvQ4c8b1ky7pdHLUeGlvBLA18giPI/view?usp=sharing";
                        break;
                    case "Urdu: Ganit":
                        fileUrl = "https://drive.google.com/file/d/1Hsh9TZPBaBKatv37IKfwn95qIg-ElAoW/view?usp=sharing";
                        break;
                    case "Marathi: Ganit":
                        fileUrl = "https://drive.google.com/file/d/1tz6r2qzAJiFOzaatDYMOpLHI12Zl3AyE/view?usp=sharing";
                        break;
                    case "Telugu: My English Book Two":
                        fileUrl = "https://drive.google.com/file/d/1Sf2LyTA-amW8zP1SjrjUWdfg6XODRm2s/view?usp=sharing";
                        break;
                    case "Kannada: My English Book":
                        fileUrl = "https://drive.google.com/file/d/1slModoKUJXCY3ZUbKb1eBmP7Pftjzltj/view?usp=sharing";
                        break;
                    case "Gujrati: My English Book":
                        fileUrl = "https://drive.google.com/file/d/18sqTaTsSjS9ndRgXNt5lEZyh6xUtsBZV/view?usp=sharing";
                        break;
                    default:
                        // A title with no matching case shows a long toast and returns without
                        // opening the dialog.
                        Toast.makeText(Class4.this, "deafult case..", Toast.LENGTH_LONG).show();
                        return false;
                }
                showBrowserChooser(fileUrl);
                // Both paths return false, telling the ExpandableListView the click was not
                // consumed.
                return false;
            }
        });
    }
}
