/*
 * Shows an expandable list of Class 2 books grouped by medium, and opens the chosen book's link in
 * a browser the user picks. onCreate binds the views and starts the ads. loadMediumBooks then
 * fills mediums and booksByMedium from string-array resources, and only after that are both handed
 * to the adapter. A tap on a child row reads that row's text from the adapter, maps it to a link
 * through a fixed switch, and passes the link to showBrowserChooser, which shows a dialog of
 * browser buttons. The interstitial ad arrives later through an observer and is shown on back only
 * if it has arrived by then.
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
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import ads.AdsHelper;

import app.onlinetest.WindowInsetsHelper;

import app.talvizo.ChapterExpandableAdapter;

/**
 * mToolbar and textViewActionBarHeading are assigned by the ButterKnife binding, so they stay null
 * until ButterKnife.bind runs in onCreate.
 */
public class Class2_2020 extends AppCompatActivity {

    ExpandableListView expandableListView;//reference to xml layout widget
    ExpandableListAdapter adapter;//declare an adapter for list view with mediums and books
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;
    /**
     * Null until the observer in setupAds delivers a value, which is why onBackPressed checks it
     * before showing.
     */
    private InterstitialAd interstitialAd;//ads
    private AdView adView;
    List<String> mediums;//store mediums
    HashMap<String, List<String>> booksByMedium;//map with mediums as key and books as values list

    /**
     * Builds a dialog with five buttons, each of which tries to open url and then dismisses the
     * dialog. Four buttons pin the intent to one browser package. When that package is absent,
     * startActivity throws, and the catch shows a toast and opens that package's store page
     * instead. The default button lets the system choose any handler.
     */
    private void showBrowserChooser(final String url) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_create_chooser);

        Button buttonChrome = dialog.findViewById(R.id.buttonChrome);
        Button buttonFirefox = dialog.findViewById(R.id.buttonFirefox);
        Button buttonOpera = dialog.findViewById(R.id.buttonOpera);
        Button buttonDuck = dialog.findViewById(R.id.buttonDuck);
        Button buttonDefault = dialog.findViewById(R.id.buttonDefault);

        buttonChrome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // With a package set, no other app may handle the intent, so a missing browser
                    // shows up as an exception rather than as a system chooser.
                    intent.setPackage("com.android.chrome");
                    startActivity(intent);
                } catch (Exception ignored) {
                    Toast.makeText(Class2_2020.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome&hl=en_IN"));
                    startActivity(intent);
                }
                // Runs after either branch, so the dialog closes whether the browser opened or the
                // fallback ran.
                dialog.dismiss();
            }
        });

        // Same try-then-store-page pattern as the button above, for a different browser package.
        buttonFirefox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("org.mozilla.firefox");
                    startActivity(intent);
                } catch (Exception ignored) {
                    Toast.makeText(Class2_2020.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox&hl=en_IN"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });

        // Same pattern again. This store link has no language parameter, unlike the other three.
        buttonOpera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.opera.browser");
                    startActivity(intent);
                } catch (Exception ignored) {
                    Toast.makeText(Class2_2020.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.opera.browser"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });

        // Same pattern, for the last browser-specific package.
        buttonDuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.duckduckgo.mobile.android");
                    startActivity(intent);
                } catch (Exception ignored) {
                    Toast.makeText(Class2_2020.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.duckduckgo.mobile.android&hl=en_IN"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });

        // No package is set here, so the system picks the handler. If none exists, the user is
        // asked to install an app and the dialog closes.
        buttonDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception ignored) {
                    Toast.makeText(Class2_2020.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });

        // Tapping outside the dialog or pressing back dismisses it without opening anything.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

    }

    /**
     * Rebuilds mediums and booksByMedium from resources, replacing any earlier values. Each medium
     * label is matched exactly against the switch cases. For example, "Hindi Medium" selects
     * c2_hindi_med_books, while a label spelled any other way, say "Hindi medium" with a lowercase
     * m, falls to default_array and gets those books instead.
     */
    public void loadMediumBooks() {
        String[] mediumArray = getResources().getStringArray(R.array.class_medium_set);//get the value of medium arrays saved in xml
        // Arrays.asList gives a fixed-size list backed by mediumArray, so adding or removing
        // mediums through this list throws UnsupportedOperationException.
        mediums = Arrays.asList(mediumArray);//initiate mediums with medium array from xml (from xml it returns as string array, so we convert it to proper list)

        booksByMedium = new HashMap<String, List<String>>();//initiate the HashMap

        for (int i = 0; i < mediumArray.length; i++) {//loop to put the 'key: medium' and 'values: list of books' in the HashMap

            int resourceId;

            // A switch on String compares with equals, so matching is case-sensitive and must
            // include the exact spacing and the word "Medium".
            switch (mediumArray[i]) {
                case "Gujarati Medium":
                    resourceId = R.array.c2_gujarati_med_books;
                    break;
                case "Hindi Medium":
                    resourceId = R.array.c2_hindi_med_books;
                    break;
                case "Kannada Medium":
                    resourceId = R.array.c2_kannada_med_books;
                    break;
                case "English Medium":
                    resourceId = R.array.c2_english_med_books;
                    break;
                case "Marathi Medium":
                    resourceId = R.array.c2_marathi_med_books;
                    break;
                case "Sindhi Medium":
                    resourceId = R.array.c2_sindhi_med_books;
                    break;
                case "Telugu Medium":
                    resourceId = R.array.c2_telugu_med_books;
                    break;
                case "Urdu Medium":
                    resourceId = R.array.c2_urdu_med_books;
                    break;
                default:
                    resourceId = R.array.default_array;
                    break;
            }

            Resources res = getApplicationContext().getResources();
            String[] mediumBooks = res.getStringArray(resourceId);

            // If class_medium_set lists the same medium twice, the second put replaces the first
            // with the same books, while mediums still holds both entries.
            booksByMedium.put(mediumArray[i], Arrays.asList(mediumBooks));//put the medium as key and its list of books as value

        }
    }

    /**
     * The superclass runs first and closes the screen. The interstitial is shown afterwards only
     * if the observer has already supplied one; otherwise back just closes the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(Class2_2020.this);
        }
    }

    /**
     * The order here matters. setContentView must come before ButterKnife.bind so the bound views
     * exist, and bind must come before setSupportActionBar uses mToolbar. The list view and data
     * must be ready before the adapter is built, and the adapter before the click listener that
     * reads from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class2);
        ButterKnife.bind(Class2_2020.this);

        WindowInsetsHelper.setupSystemBars(Class2_2020.this,((ViewGroup) findViewById(R.id.rootView)),getWindow(),Class2_2020.this);

        // setNavigationBarColor exists only from API 21 (LOLLIPOP), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }

        //actionbar setup.........
        setSupportActionBar(mToolbar);
        // An empty title hides the toolbar's own text, so the heading shows only in the separate
        // TextView.
        getSupportActionBar().setTitle("");
        textViewActionBarHeading.setText("Class 2");

        setupAds();

        expandableListView = (ExpandableListView) findViewById(R.id.expandablelistview);//set obj of expandable listview to its layout widget..it should be before setAdapater()

        // Must run before the adapter is built, since the adapter is given mediums and
        // booksByMedium directly.
        loadMediumBooks();//call loadMediumBooks method to load medium array

        // The group and child positions that the click listener receives come from this adapter,
        // built over mediums and booksByMedium.
        adapter = new ChapterExpandableAdapter(Class2_2020.this, mediums, booksByMedium);

        expandableListView.setAdapter(adapter);
        // Attached last because the listener calls adapter.getChild, which needs adapter to be
        // assigned.
        setupChildClickListener();
    }


    /**
     * Starts loading the banner, then subscribes to AdsHelper's interstitial source with this
     * activity as the lifecycle owner. Each value the source emits replaces interstitialAd.
     */
    public void setupAds(){
        //banner ad setup
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //banner ad setup end

        //interstitial ad setup
        AdsHelper.getInstance(Class2_2020.this).observe(Class2_2020.this, new Observer<InterstitialAd>() {
            @Override
            public void onChanged(InterstitialAd mInterstitialAd) {
                interstitialAd = mInterstitialAd;
            }
        });
        //interstitial ad setup ends
    }

    /**
     * Maps the tapped row's text to a link by exact string match. The text must equal a case label
     * character for character. For example, "Hindi: Ganit" selects its own link, while text
     * matching no label shows a toast and opens nothing. Several "My English Book" labels share
     * one link.
     */
    public void setupChildClickListener(){
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                String pdfUrl;
                // getChild returns Object, so this cast throws ClassCastException if the adapter
                // ever returns a child that is not a String.
                switch ((String)adapter.getChild(groupPosition, childPosition)){//get the child item selected by user and compare
                    case "Gujrati: Balbharti":
                        pdfUrl = "https://drive.google.com/file/d/1uTFvJBbJw9BhsGNcfVJvJgDQnOrSGAMn/view?usp=sharing";
                        break;
                    case "Gujrati: My English Book":
                        pdfUrl = "https://drive.google.com/file/d/1eHexO_eD5R3CB5KULbKDvBLLIhPF40R6/view?usp=sharing";
                        break;
                    case "Gujrati: Ganit":
                        pdfUrl = "https://drive.google.com/file/d/1s8XvqsZNsgcwmnoscNZ6RdXkr2AYzBqc/view?usp=sharing";
                        break;
                    case "Marathi: Balbharti":
                        pdfUrl = "https://drive.google.com/file/d/1FTB6ZivXnGhKhMHj-OMCZhq3q28L4sQ7/view?usp=sharing";
                        break;
                    case "Marathi: My English Book":
                        pdfUrl = "https://drive.google.com/file/d/1eHexO_eD5R3CB5KULbKDvBLLIhPF40R6/view?usp=sharing";
                        break;
                    case "Marathi: Ganit":
                        pdfUrl = "https://drive.google.com/file/d/1eQMr5G3JOove2CwL4Rge1JlC_iq_lHKW/view?usp=sharing";
                        break;
                    case "Marathi: Khelu Karu Shiku":
                        pdfUrl = "https://drive.google.com/file/d/1SvAWuKE2nhsgop-f8nitH86TLM2GxhgU/view?usp=sharing";
                        break;
                    case "Hindi: Balbharti":
                        pdfUrl = "https://drive.google.com/file/d/1ABeE1tLyoOzxYAKM0FXUKRWy6yWkrUFV/view?usp=sharing";
                        break;
                    case "Hindi: My English Book":
                        pdfUrl = "https://drive.google.com/file/d/1eHexO_eD5R3CB5KULbKDvBLLIhPF40R6/view?usp=sharing";
                        break;
                    case "Hindi: Ganit":
                        pdfUrl = "https://drive.google.com/file/d/1ABBhy1ffUeQjpHqkubWDUpTCEQxilYW7/view?usp=sharing";
                        break;
                    case "Urdu: Balbharti":
                        pdfUrl = "https://drive.google.com/file/d/1LIbYQEG8DGAYEqWBaREufaN-IqgG3pH6/view?usp=sharing";
                        break;
                    case "Urdu: My English Book":
                        pdfUrl = "https://drive.google.com/file/d/1eHexO_eD5R3CB5KULbKDvBLLIhPF40R6/view?usp=sharing";
                        break;
                    case "Urdu: Ganit":
                        pdfUrl = "https://drive.google.com/file/d/1J09nxOCYF_-S90Jpj3ctxvk7M3J8luXT/view?usp=sharing";
                        break;
                    case "Urdu: Khelu Karu Shiku":
                        pdfUrl = "https://drive.google.com/file/d/13nIUE6m1_E4rhh8fbfqSNaP-hTwNKul7/view?usp=sharing";
                        break;
                    case "Telugu: Balbharti":
                        pdfUrl = "https://drive.google.com/file/d/110aPjmnQpqVhXDr3MUJrN7jBVQ0thWWy/view?usp=sharing";
                        break;
                    case "Telugu: My English Book Two":
                        pdfUrl = "https://drive.google.com/file/d/1eHexO_eD5R3CB5KULbKDvBLLIhPF40R6/view?usp=sharing";
                        break;
                    case "Telugu: Ganit":
                        pdfUrl = "https://drive.google.com/file/d/16-j69rlaMrSwA--Q2U_cfO51xHpssLUQ/view?usp=sharing";
                        break;
                    case "Kannada: Balbharti":
                        pdfUrl = "https://drive.google.com/file/d/1fqFXIOey-PdYKdXuUsKjw2GfUBKnPb5D/view?usp=sharing";
                        break;
                    case "Kannada: My English Book":
                        pdfUrl = "https://drive.google.com/file/d/1eHexO_eD5R3CB5KULbKDvBLLIhPF40R6/view?usp=sharing";
                        break;
                    case "Kannada: Ganit":
                        pdfUrl = "https://drive.google.com/file/d/1Xx4cNxll-PZrrIAok44Zzen66NRqaVva/view?usp=sharing";
                        break;
                    case "Sindhi: Balbharti":
                        pdfUrl = "https://drive.google.com/file/d/1bUAMTLyxQcJNU6DemfBkgpWCQD_6K6Zn/view?usp=sharing";
                        break;
                    case "Sindhi: My English Book":
                        pdfUrl = "https://drive.google.com/file/d/1eHexO_eD5R3CB5KULbKDvBLLIhPF40R6/view?usp=sharing";
                        break;
                    case "Sindhi: Ganit":
                        pdfUrl = "https://drive.google.com/file/d/1kjUPojWXKOaeblC_JYsbkWfhyTZKm1c2/view?usp=sharing";
                        break;
                    case "Sindhi: Khelu Karu Shiku":
                        pdfUrl = "https://drive.google.com/file/d/1OlxMlpW3ZTIlPKvB1mnM8w6C8_Hf8C7b/view?usp=sharing";
                        break;
                    case "English: Balbharti":
                        pdfUrl = "https://drive.google.com/file/d/1vErkKTrMVzm6CqGHMmnwp-YJkfWs1H6x/view?usp=sharing";
                        break;
                    case "English: Mathematics":
                        pdfUrl = "https://drive.google.com/file/d/18vDeAiZjl0GAcEYlaEwBfwAjm5cC9SCj/view?usp=sharing";
                        break;
                    default:
                        // Reached for any row text with no case, for example a book added to a
                        // resource array without a matching label here.
                        Toast.makeText(Class2_2020.this, "deafult case..", Toast.LENGTH_LONG).show();
                        return false;
                }
                showBrowserChooser(pdfUrl);
                // Returns false on both the matched and unmatched paths, so this listener never
                // reports the click as handled.
                return false;
            }
        });
    }
}
