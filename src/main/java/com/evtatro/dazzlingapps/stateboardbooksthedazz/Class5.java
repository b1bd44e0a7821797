/*
 * Shows the fifth-class book list as an expandable list whose groups are school mediums and whose
 * children are book titles, all read from string-array resources. When a title is tapped, a chain
 * of two switches turns it into a book index and then into a web address, and a dialog lets the
 * user pick which browser opens it. onCreate must bind views and fill `mediums` and
 * `booksByMedium` before the adapter is built, and the adapter must exist before the child-click
 * listener runs, because the listener reads titles back through it. A banner ad loads during
 * creation, and an interstitial delivered by an observed helper is kept in a field and shown when
 * the user presses back.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.onlinetest.WindowInsetsHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Activity that owns the list, the ad views and the browser-choice dialog; all of its fields are
 * set during onCreate and then read by listeners on the main thread.
 */
public class Class5 extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until that call has run; onCreate
     * passes it to setSupportActionBar right after binding.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    /**
     * Custom heading view that carries the screen title, because the action bar's own title is set
     * to empty in onCreate.
     */
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;
    /**
     * The child-click listener reads the tapped title through this adapter, so it must point at
     * the same adapter that was set on the list view.
     */
    ExpandableListAdapter adapter;
    ExpandableListView expandableListView;
    /**
     * Group labels in resource order; Arrays.asList gives a fixed-size list backed by the resource
     * array, so adding or removing items throws.
     */
    List<String> mediums;
    /**
     * Maps each medium label to its book titles; the adapter looks children up by the labels in
     * `mediums`, so every label needs an entry here.
     */
    HashMap<String, List<String>> booksByMedium;
    /**
     * Stays null until the ads helper delivers a value; onBackPressed checks for null before
     * showing it.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;

    /**
     * Builds and shows a dialog with five buttons for the given url. Four of them set a package on
     * a VIEW intent so that only that browser can open it; if startActivity throws, for example
     * when that package is not installed, the user sees a toast and a store page for that package
     * opens in its place. The fifth button sets no package. Every button closes the dialog after
     * its attempt, whether it worked or not. The url is captured as final so the anonymous
     * listeners can use it.
     */
    private void showBrowserChooser(final String url) {
        final Dialog dialog = new Dialog(Class5.this);
        dialog.setContentView(R.layout.dialog_create_chooser);
        Button buttonChrome = (Button) dialog.findViewById(R.id.buttonChrome);
        Button buttonFirefox = (Button) dialog.findViewById(R.id.buttonFirefox);
        Button buttonOpera = (Button) dialog.findViewById(R.id.buttonOpera);
        Button buttonDuck = (Button) dialog.findViewById(R.id.buttonDuck);
        Button buttonDefault = (Button) dialog.findViewById(R.id.buttonDefault);

        buttonChrome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity throws when no activity in the named package can handle the
                // intent, which is what sends control to the catch branch below.
                try {
                    Intent chromeIntent = new Intent(Intent.ACTION_VIEW);
                    chromeIntent.setData(Uri.parse(url));
                    chromeIntent.setPackage("com.android.chrome");
                    Class5.this.startActivity(chromeIntent);

                } catch (Exception e) {
                    // Fallback path: tell the user to install the app, then open its store listing
                    // with a plain VIEW intent that names no package.
                    Toast.makeText(Class5.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intentBrowser = new Intent(Intent.ACTION_VIEW);
                    intentBrowser.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome&hl=en_IN"));
                    Class5.this.startActivity(intentBrowser);

                }
                // Runs after both the success and the fallback path, so the dialog never stays
                // open after a tap.
                dialog.dismiss();
            }
        });

        buttonFirefox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the first button: a VIEW intent locked to one browser package,
                // with a store-listing fallback.
                try {
                    Intent fireFoxIntent = new Intent(Intent.ACTION_VIEW);
                    fireFoxIntent.setData(Uri.parse(url));
                    fireFoxIntent.setPackage("org.mozilla.firefox");
                    Class5.this.startActivity(fireFoxIntent);

                } catch (Exception e) {
                    Toast.makeText(Class5.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intentBrowser = new Intent(Intent.ACTION_VIEW);
                    intentBrowser.setData(Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox&hl=en_IN"));
                    Class5.this.startActivity(intentBrowser);
                }
                dialog.dismiss();
            }
        });
        buttonOpera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern again, for a third browser package; its store address has no
                // language parameter, unlike the other fallbacks.
                try {
                    Intent operaIntent = new Intent(Intent.ACTION_VIEW);
                    operaIntent.setData(Uri.parse(url));
                    operaIntent.setPackage("com.opera.browser");
                    Class5.this.startActivity(operaIntent);

                } catch (Exception e) {
                    Toast.makeText(Class5.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();

                    Intent intentBrowser = new Intent(Intent.ACTION_VIEW);
                    intentBrowser.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.opera.browser"));
                    Class5.this.startActivity(intentBrowser);
                }
                dialog.dismiss();
            }
        });

        buttonDuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fourth browser button, built the same way: package-locked intent first, store
                // page if the launch throws.
                try {
                    Intent duckIntent = new Intent(Intent.ACTION_VIEW);
                    duckIntent.setData(Uri.parse(url));
                    duckIntent.setPackage("com.duckduckgo.mobile.android");
                    Class5.this.startActivity(duckIntent);

                } catch (Exception e) {
                    Toast.makeText(Class5.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();

                    Intent intentBrowser = new Intent(Intent.ACTION_VIEW);
                    intentBrowser.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.duckduckgo.mobile.android&hl=en_IN"));
                    Class5.this.startActivity(intentBrowser);
                }
                dialog.dismiss();
            }
        });

        // No package is set, so the system picks the handler or shows its own chooser. A launch
        // failure asks the user to install an app, and the dialog still closes.
        buttonDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intentBrowser = new Intent(Intent.ACTION_VIEW);
                    intentBrowser.setData(Uri.parse(url));
                    Class5.this.startActivity(intentBrowser);
                } catch (Exception e) {
                    Toast.makeText(Class5.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        // The user can also close the dialog by tapping outside it or pressing back, in which case
        // no intent is sent.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Fills `mediums` and `booksByMedium` from resources in two steps per medium: the label's
     * exact text picks an index, and the index picks the book array. For example, "Hindi Medium"
     * gives 4, which selects c5_hindi_med_books. A label that matches no case keeps index -1 and
     * gets the default array, so each medium gets some list. It must run before the adapter is
     * built, since the adapter is given both fields.
     */
    public void loadMediumsAndBooks() {
        String[] mediumArray = getResources().getStringArray(R.array.class_medium_set);
        mediums = Arrays.asList(mediumArray);
        booksByMedium = new HashMap<>();
        int length = mediumArray.length;
        for (int i = 0; i < length; i++) {
            String medium = mediumArray[i];
            int mediumIndex = -1;
            // String switch is an exact, case-sensitive match, so any change to the labels in
            // class_medium_set needs the same change here or the medium quietly falls to the
            // default list.
            switch (medium) {
                case "Gujarati Medium":
                    mediumIndex = 0;
                    break;
                case "Urdu Medium":
                    mediumIndex = 1;
                    break;
                case "Kannada Medium":
                    mediumIndex = 2;
                    break;
                case "Marathi Medium":
                    mediumIndex = 3;
                    break;
                case "Hindi Medium":
                    mediumIndex = 4;
                    break;
                case "Sindhi Medium":
                    mediumIndex = 5;
                    break;
                case "Telugu Medium":
                    mediumIndex = 6;
                    break;
                case "English Medium":
                    mediumIndex = 7;
                    break;
                default:
                    break;
            }
            // Book arrays come from the application context's resources, while the medium labels
            // above came from the activity's resources.
            Resources resources = getApplicationContext().getResources();
            // Unknown mediums fall back to the default book list
            int bookArrayId;
            // Turns the medium index into a resource id; index -1 and any value outside 0 to 7
            // reach the default branch.
            switch (mediumIndex) {
                case 0:
                    bookArrayId = R.array.c5_gujarati_med_books;
                    break;
                case 1:
                    bookArrayId = R.array.c5_urdu_med_books;
                    break;
                case 2:
                    bookArrayId = R.array.c5_kannada_med_books;
                    break;
                case 3:
                    bookArrayId = R.array.c5_marathi_med_books;
                    break;
                case 4:
                    bookArrayId = R.array.c5_hindi_med_books;
                    break;
                case 5:
                    bookArrayId = R.array.c5_sindhi_med_books;
                    break;
                case 6:
                    bookArrayId = R.array.c5_telugu_med_books;
                    break;
                case 7:
                    bookArrayId = R.array.c5_english_med_books;
                    break;
                default:
                    bookArrayId = R.array.default_array;
                    break;
            }
            // Keyed by the label, not the index. If a label appeared twice in the resource array,
            // both puts would store the same list under one key, while `mediums` would still show
            // the group twice.
            booksByMedium.put(mediumArray[i], Arrays.asList(resources.getStringArray(bookArrayId)));
        }
    }

    /**
     * Back navigation runs first through super, and only afterwards is the interstitial shown, if
     * one has arrived.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.d("dfdfdf", "mInterstitialAd " + interstitialAd);
        // The helper may not have delivered an ad yet, so the field can still be null here.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * Sets up the screen in a fixed order: inflate the layout, bind views, style the system bars,
     * set up the toolbar, start ads, then build the list data, adapter and click listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class2);
        // Must come right after setContentView and before any use of mToolbar or
        // textViewActionBarHeading, which are null until bound.
        ButterKnife.bind(this);
        // Passes the root view and window to the insets helper so the content can be laid out
        // around the system bars.
        WindowInsetsHelper.setupSystemBars(this, (ViewGroup) findViewById(R.id.rootView), getWindow(), this);
        // setNavigationBarColor exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }
        setSupportActionBar(mToolbar);
        // Empty action-bar title, because the visible heading is the bound TextView set on the
        // next line.
        getSupportActionBar().setTitle("");
        textViewActionBarHeading.setText("Class 5");
        // Started before the list is built, so the banner request is already out while the list
        // data loads.
        loadAds();

//expandablelistview implementation
        expandableListView = (ExpandableListView) findViewById(R.id.expandablelistview);
        // Has to run before the adapter is created, because the adapter constructor takes
        // `mediums` and `booksByMedium` as they are at that moment.
        loadMediumsAndBooks();
        adapter = new ChapterExpandableAdapter(this, mediums, booksByMedium);
        expandableListView.setAdapter(adapter);
        // Registered after setAdapter, because the listener reads child titles through `adapter`.
        setupChildClickListener();
    }

    /**
     * Loads a banner into the layout's AdView with a default request, then subscribes to the
     * shared ads helper for interstitials.
     */
    public void loadAds() {
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The helper is obtained through getInstance with this activity as the argument, and the
        // activity passes itself again as the lifecycle owner when it subscribes.
        AdsHelper adsHelper = AdsHelper.getInstance(this);
        adsHelper.observe(this, new Observer<InterstitialAd>() {
            @Override
            public void onChanged(InterstitialAd mInterstitialAd) {
                // Each ad the helper delivers replaces the stored one, so back press shows the
                // most recent one.
                interstitialAd = mInterstitialAd;
            }
        });
    }

    /**
     * Installs the handler that turns a tapped book into a browser prompt.
     */
    public void setupChildClickListener() {
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Reads the title from the adapter by group and child position; the cast assumes
                // the adapter's children are Strings, as built from the string arrays.
                String book = (String) adapter.getChild(groupPosition, childPosition);
                // Starts empty and is set by the second switch; the default branch returns before
                // it is used.
                String link = "";
                // Map the selected book title to its link
                int bookIndex = -1;
                // Maps the exact title text to a book index. The titles have to match the strings
                // in the c5_*_med_books arrays character for character, so a renamed title in
                // resources falls to the default branch and opens nothing.
                switch (book) {
                    case "Hindi: Balbharti":
                        bookIndex = 0;
                        break;
                    case "Marathi: Parisar Abhyas 1":
                        bookIndex = 1;
                        break;
                    case "Marathi: Parisar Abhyas 2":
                        bookIndex = 2;
                        break;
                    case "Hindi: My English Book":
                        bookIndex = 3;
                        break;
                    case "Urdu: My English Book":
                        bookIndex = 4;
                        break;
                    case "English: Sugambharti Marathi":
                        bookIndex = 5;
                        break;
                    case "Kannada: Sulabhbharti Marathi":
                        bookIndex = 6;
                        break;
                    case "Telugu: Sulabhbharati Hindi":
                        bookIndex = 7;
                        break;
                    case "English: Sugambharti Hindi":
                        bookIndex = 8;
                        break;
                    case "Hindi: Ham Ese Bane":
                        bookIndex = 9;
                        break;
                    case "Gujrati: Sulabhbharati Hindi":
                        bookIndex = 10;
                        break;
                    case "Sindhi: Sulabhbharati Hindi":
                        bookIndex = 11;
                        break;
                    case "Gujrati: Ganit":
                        bookIndex = 12;
                        break;
                    case "Gujrati: Sugambharti Hindi":
                        bookIndex = 13;
                        break;
                    case "Gujrati: My English Book":
                        bookIndex = 14;
                        break;
                    case "Urdu: Sugambharti Marathi":
                        bookIndex = 15;
                        break;
                    case "Marathi: My English Book":
                        bookIndex = 16;
                        break;
                    case "Kannada: My English Book":
                        bookIndex = 17;
                        break;
                    case "Hindi: Sulabhbharti":
                        bookIndex = 18;
                        break;
                    case "Urdu: Ganit":
                        bookIndex = 19;
                        break;
                    case "Kannada: Ganit":
                        bookIndex = 20;
                        break;
                    case "Marathi: Ganit":
                        bookIndex = 21;
                        break;
                    case "English: Mathematics":
                        bookIndex = 22;
                        break;
                    case "Telugu: Balbharti":
                        bookIndex = 23;
                        break;
                    case "Gujrati: Sulabhbharti Marathi":
                        bookIndex = 24;
                        break;
                    case "Hindi: Ganit":
                        bookIndex = 25;
                        break;
                    case "Sindhi: Ganit":
                        bookIndex = 26;
                        break;
                    case "Urdu: Balbharti":
                        bookIndex = 27;
                        break;
                    case "Telugu: My English Book Five":
                        bookIndex = 28;
                        break;
                    case "Sindhi: Sulabhbharti Marathi":
                        bookIndex = 29;
                        break;
                    case "Telugu: Sugambharti Marathi":
                        bookIndex = 30;
                        break;
                    case "English: Sahitya Paricay":
                        bookIndex = 31;
                        break;
                    case "Urdu: Sugambharti Hindi":
                        bookIndex = 32;
                        break;
                    case "Gujrati: Sugambharti Marathi":
                        bookIndex = 33;
                        break;
                    case "Sindhi: Sugambharti Marathi":
                        bookIndex = 34;
                        break;
                    case "English: Balbharti":
                        bookIndex = 35;
                        break;
                    case "Kannada: Sulabhbharati Hindi":
                        bookIndex = 36;
                        break;
                    case "Telugu: Ganit":
                        bookIndex = 37;
                        break;
                    case "English: Sugambharti Kannada":
                        bookIndex = 38;
                        break;
                    case "Sindhi: Singhubharti":
                        bookIndex = 39;
                        break;
                    case "Hindi: Sugambharti":
                        bookIndex = 40;
                        break;
                    case "Kannada: Sugambharti Hindi":
                        bookIndex = 41;
                        break;
                    case "English: Saralbharati":
                        bookIndex = 42;
                        break;
                    case "English: Sulabhbharati Hindi":
                        bookIndex = 43;
                        break;
                    case "Marathi: Sugambharti":
                        bookIndex = 44;
                        break;
                    case "Kannada: Balbharti":
                        bookIndex = 45;
                        break;
                    case "Telugu: Sugambharti Hindi":
                        bookIndex = 46;
                        break;
                    case "English: Tarufe Urdu":
                        bookIndex = 47;
                        break;
                    case "Telugu: Sulabhbharti Marathi":
                        bookIndex = 48;
                        break;
                    case "English: Sulabhbharati Marathi":
                        bookIndex = 49;
                        break;
                    case "Sindhi: My English Book":
                        bookIndex = 50;
                        break;
                    case "Urdu: Sulabhbharati Hindi":
                        bookIndex = 51;
                        break;
                    case "Marathi: Sulabhbharti":
                        bookIndex = 52;
                        break;
                    case "English: Parisar Abhyas 1":
                        bookIndex = 53;
                        break;
                    case "English: Parisar Abhyas 2":
                        bookIndex = 54;
                        break;
                    case "Sindhi: Balbharti":
                        bookIndex = 55;
                        break;
                    case "Marathi: Balbharti":
                        bookIndex = 56;
                        break;
                    case "Urdu: Sulabhbharati Marathi":
                        bookIndex = 57;
                        break;
                    case "Gujrati: Balbharti":
                        bookIndex = 58;
                        break;
                    case "Kannada: Sugambharti Marathi":
                        bookIndex = 59;
                        break;
                    case "Sindhi: Sugambharti Hindi":
                        bookIndex = 60;
                        break;
                    default:
                        break;
                }
                // Maps the book index to its address; for example "Marathi: Ganit" gives index 21
                // above, which picks the case 21 address here. The index exists only to join the
                // two switches, so both must be changed together when a book is added.
                switch (bookIndex) {
                    case 0:
                        link = "https://books.example/class5/book-00";
                        break;
                    case 1:
                        link = "https://books.example/class5/book-01";
                        break;
                    case 2:
                        link = "https://books.example/class5/book-02";
                        break;
                    case 3:
                        link = "https://books.example/class5/book-03";
                        break;
                    case 4:
                        link = "https://books.example/class5/book-04";
                        break;
                    case 5:
                        link = "https://books.example/class5/book-05";
                        break;
                    case 6:
                        link = "https://books.example/class5/book-06";
                        break;
                    case 7:
                        link = "https://books.example/class5/book-07";
                        break;
                    case 8:
                        link = "https://books.example/class5/book-08";
                        break;
                    case 9:
                        link = "https://books.example/class5/book-09";
                        break;
                    case 10:
                        link = "https://books.example/class5/book-10";
                        break;
                    case 11:
                        link = "https://books.example/class5/book-11";
                        break;
                    case 12:
                        link = "https://books.example/class5/book-12";
                        break;
                    case 13:
                        link = "https://books.example/class5/book-13";
                        break;
                    case 14:
                        link = "https://books.example/class5/book-14";
                        break;
                    case 15:
                        link = "https://books.example/class5/book-15";
                        break;
                    case 16:
                        link = "https://books.example/class5/book-16";
                        break;
                    case 17:
                        link = "https://books.example/class5/book-17";
                        break;
                    case 18:
                        link = "https://books.example/class5/book-18";
                        break;
                    case 19:
                        link = "https://books.example/class5/book-19";
                        break;
                    case 20:
                        link = "https://books.example/class5/book-20";
                        break;
                    case 21:
                        link = "https://books.example/class5/book-21";
                        break;
                    case 22:
                        link = "https://books.example/class5/book-22";
                        break;
                    case 23:
                        link = "https://books.example/class5/book-23";
                        break;
                    case 24:
                        link = "https://books.example/class5/book-24";
                        break;
                    case 25:
                        link = "https://books.example/class5/book-25";
                        break;
                    case 26:
                        link = "https://books.example/class5/book-26";
                        break;
                    case 27:
                        link = "https://books.example/class5/book-27";
                        break;
                    case 28:
                        link = "https://books.example/class5/book-28";
                        break;
                    case 29:
                        link = "https://books.example/class5/book-29";
                        break;
                    case 30:
                        link = "https://books.example/class5/book-30";
                        break;
                    case 31:
                        link = "https://books.example/class5/book-31";
                        break;
                    case 32:
                        link = "https://books.example/class5/book-32";
                        break;
                    case 33:
                        link = "https://books.example/class5/book-33";
                        break;
                    case 34:
                        link = "https://books.example/class5/book-34";
                        break;
                    case 35:
                        link = "https://books.example/class5/book-35";
                        break;
                    case 36:
                        link = "https://books.example/class5/book-36";
                        break;
                    case 37:
                        link = "https://books.example/class5/book-37";
                        break;
                    case 38:
                        link = "https://books.example/class5/book-38";
                        break;
                    case 39:
                        link = "https://books.example/class5/book-39";
                        break;
                    case 40:
                        link = "https://books.example/class5/book-40";
                        break;
                    case 41:
                        link = "https://books.example/class5/book-41";
                        break;
                    case 42:
                        link = "https://books.example/class5/book-42";
                        break;
                    case 43:
                        link = "https://books.example/class5/book-43";
                        break;
                    case 44:
                        link = "https://books.example/class5/book-44";
                        break;
                    case 45:
                        link = "https://books.example/class5/book-45";
                        break;
                    case 46:
                        link = "https://books.example/class5/book-46";
                        break;
                    case 47:
                        link = "https://books.example/class5/book-47";
                        break;
                    case 48:
                        link = "https://books.example/class5/book-48";
                        break;
                    case 49:
                        link = "https://books.example/class5/book-49";
                        break;
                    case 50:
                        link = "https://books.example/class5/book-50";
                        break;
                    case 51:
                        link = "https://books.example/class5/book-51";
                        break;
                    case 52:
                        link = "https://books.example/class5/book-52";
                        break;
                    case 53:
                        link = "https://books.example/class5/book-53";
                        break;
                    case 54:
                        link = "https://books.example/class5/book-54";
                        break;
                    case 55:
                        link = "https://books.example/class5/book-55";
                        break;
                    case 56:
                        link = "https://books.example/class5/book-56";
                        break;
                    case 57:
                        link = "https://books.example/class5/book-57";
                        break;
                    case 58:
                        link = "https://books.example/class5/book-58";
                        break;
                    case 59:
                        link = "https://books.example/class5/book-59";
                        break;
                    case 60:
                        link = "https://books.example/class5/book-60";
                        break;
                    // Reached for index -1, meaning the tapped title matched no known book. The
                    // user sees a toast, and the method returns before any dialog is shown.
                    default:
                        Toast.makeText(Class5.this, "deafult case..", Toast.LENGTH_LONG).show();
                        return false;
                }
                // Only reached with a link set by one of the cases above.
                showBrowserChooser(link);
                // Returning false reports the click as not consumed, so the list view's own
                // default handling for a child click still runs.
                return false;
            }
        });

    }
}
