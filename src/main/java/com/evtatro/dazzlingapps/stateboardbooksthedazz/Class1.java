/*
 * Shows an activity that lists book titles grouped by medium in an expandable list, and opens a
 * tapped title's link in whichever browser the user picks. onCreate binds the views and sets up
 * the toolbar and ads. It then fills mediums and childrenByGroup through loadBookLists, and only
 * after that builds the adapter from them. A child tap maps the exact label text to a fixed link
 * and passes it to showBrowserChooser, whose dialog buttons each launch a view intent. Once the
 * observer in setUpAds has supplied an interstitial ad, it is shown after the superclass has
 * handled the back press.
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

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.talvizo.ChapterExpandableAdapter;

import app.onlinetest.WindowInsetsHelper;

import ads.AdsHelper;

public class Class1 extends AppCompatActivity {

    // Declare variables globally
    ExpandableListView expandableListView;
    /**
     * Assigned in onCreate and read by the child click listener on every tap, so it must be set
     * before setUpChildClickListener runs.
     */
    ExpandableListAdapter expandableListAdapter;
    private AdView adView;
    /**
     * Stays null until the observer in setUpAds delivers a value; onBackPressed checks for null
     * before using it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Group names in the order of the class_medium_set array; the list is fixed-size because
     * Arrays.asList wraps that array.
     */
    List<String> mediums;
    /**
     * Maps each group name to its child labels; loadBookLists replaces it with a new map on every
     * call.
     */
    HashMap<String, List<String>> childrenByGroup;

    /**
     * Filled by ButterKnife.bind in onCreate, so neither bound view may be used before that call.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;

    /**
     * Show all browser chooser options
     * @param url The URL to open
     */
    private void showBrowserChooser(final String url) {
        // Builds a cancelable dialog with four buttons tied to specific browser packages and one
        // default button; each handler dismisses the dialog after its attempt, whether or not the
        // launch worked.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_create_chooser);

        Button buttonChrome = dialog.findViewById(R.id.buttonChrome);
        Button buttonFirefox = dialog.findViewById(R.id.buttonFirefox);
        Button buttonOpera = dialog.findViewById(R.id.buttonOpera);
        Button buttonDuck = dialog.findViewById(R.id.buttonDuck);
        Button buttonDefault = dialog.findViewById(R.id.buttonDefault);

        buttonChrome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restricting the intent to one package makes startActivity throw when that app is
                // not installed; the catch then shows a notice and opens the store listing for the
                // same package instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.android.chrome");
                    startActivity(intent);
                } catch (Exception ex) {
                    Toast.makeText(Class1.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome&hl=en_IN"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });

        // Same pattern as the button above, with a different package and store listing; the next
        // two buttons repeat it again.
        buttonFirefox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("org.mozilla.firefox");
                    startActivity(intent);
                } catch (Exception ex) {
                    Toast.makeText(Class1.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox&hl=en_IN"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });

        buttonOpera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.opera.browser");
                    startActivity(intent);
                } catch (Exception ex) {
                    Toast.makeText(Class1.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.opera.browser"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });

        buttonDuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.duckduckgo.mobile.android");
                    startActivity(intent);
                } catch (Exception ex) {
                    Toast.makeText(Class1.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.duckduckgo.mobile.android&hl=en_IN"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });

        buttonDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No package is set, so the platform picks any handler for the link, possibly
                // through its own chooser. A failure asks the user to install an app.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception ex) {
                    Toast.makeText(Class1.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });

        // Touching outside the dialog or pressing back closes it without opening anything.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    // This method is used to load the hashmap for each group to
    // its corresponding children.

    public void loadBookLists() {

        // Load the group names (mediums)
        String[] groups = getResources().getStringArray(R.array.class_medium_set);
        // Must run before onCreate builds the adapter, which receives both mediums and
        // childrenByGroup.
        mediums = Arrays.asList(groups);

        childrenByGroup = new HashMap<>();
        String[] children = null;
        for (String group : groups) {
            // Group names are matched exactly against these strings, and any other name falls to
            // default_array instead of failing; for example "Hindi Medium" gets
            // c1_hindi_med_books, while "Hindi medium" with a lowercase m would get default_array.
            switch (group) {
                case "Gujarati Medium":
                    children = getApplicationContext().getResources().getStringArray(R.array.c1_gujarati_med_books);
                    break;
                case "Urdu Medium":
                    children = getApplicationContext().getResources().getStringArray(R.array.c1_urdu_med_books);
                    break;
                case "Kannada Medium":
                    children = getApplicationContext().getResources().getStringArray(R.array.c1_kannada_med_books);
                    break;
                case "Marathi Medium":
                    children = getApplicationContext().getResources().getStringArray(R.array.c1_marathi_med_books);
                    break;
                case "Hindi Medium":
                    children = getApplicationContext().getResources().getStringArray(R.array.c1_hindi_med_books);
                    break;
                case "Sindhi Medium":
                    children = getApplicationContext().getResources().getStringArray(R.array.c1_sindhi_med_books);
                    break;
                case "Telugu Medium":
                    children = getApplicationContext().getResources().getStringArray(R.array.c1_telugu_med_books);
                    break;
                case "English Medium":
                    children = getApplicationContext().getResources().getStringArray(R.array.c1_english_med_books);
                    break;
                default:
                    children = getApplicationContext().getResources().getStringArray(R.array.default_array);
                    break;
            }
            // A repeated group name overwrites its earlier map entry while still appearing twice
            // in mediums.
            childrenByGroup.put(group, Arrays.asList(children));
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass call comes first, so the default back handling runs before any ad is
        // shown.
        super.onBackPressed();
        // The InterstitialAd instance is used only once the observer has supplied one. Until then, back does
        // nothing beyond the superclass behavior.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class2);
        // Binding must follow setContentView, because it looks up the toolbar and heading views in
        // the inflated layout.
        ButterKnife.bind(this);

        ViewGroup rootView = findViewById(R.id.rootView);
        WindowInsetsHelper.setupSystemBars(this, rootView, getWindow(), this);

        // setNavigationBarColor exists only from API 21, so older devices keep their default bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }

        // getSupportActionBar returns this toolbar only after setSupportActionBar; the title is
        // blanked so that the heading TextView carries the visible label.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        textViewActionBarHeading.setText("Class 1");

        setUpAds();

        // get reference to the elements of expandable list view
        expandableListView = (ExpandableListView) findViewById(R.id.expandablelistview);
        // Must come before the adapter is constructed, or mediums and childrenByGroup would still
        // be null.
        loadBookLists();

        // Set up the adapter
        expandableListAdapter = new ChapterExpandableAdapter(this, mediums, childrenByGroup);

        // Set the adapter to the ExpandableListView
        expandableListView.setAdapter(expandableListAdapter);

        // Set a listener for child item clicks
        setUpChildClickListener();

    }

    /**
     * Loads the banner with a default request, then subscribes to the interstitial source with
     * this activity passed as the lifecycle owner of the subscription.
     */
    public void setUpAds() {

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The observer stores whatever InterstitialAd it receives, replacing any earlier value.
        AdsHelper.getInterstitialAd(this).observe(this, new Observer<InterstitialAd>() {
            @Override
            public void onChanged(InterstitialAd interstitialAd) {
                Class1.this.interstitialAd = interstitialAd;
            }
        });
    }

    /**
     * Must run after expandableListAdapter is assigned, because the listener reads that field on
     * each tap.
     */
    public void setUpChildClickListener(){

        // Set a listener for child item clicks
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {

                // The cast to String requires the adapter's getChild to return the label text
                // itself.
                String selectedChild = (String) expandableListAdapter.getChild(groupPosition, childPosition);
                // Every matched case overwrites this, and the unmatched case returns before the
                // dialog, so the empty value never reaches showBrowserChooser.
                String url="";

                // Labels must match exactly, prefix spelling included; a tap on "Hindi: Ganit"
                // sets url to that book's link and then opens the chooser. The Sindhi and English
                // groups list two cases each, and the other mediums list three.
                switch (selectedChild){
                    // class 1 gujarati medium
                    case "Gujrati: Ganit":
                        url = "https://drive.google.com/file/d/1JqRG4pUZj1aOIBQGrjyt4BZwODtunX2t/view?usp=sharing";
                        break;
                    case "Gujrati: My English Book":
                        url = "https://drive.google.com/file/d/1yv-bCuZmMgYR_5PeHrq471idWT97OjOd/view?usp=sharing  ";
                        break;
                    case "Gujrati: Balbharti":
                        url = "https://drive.google.com/file/d/1J2idz0sUBUJJ5DayJ6PHUzd4XtnqimzA/view?usp=sharing";
                        break;

                    //class 1 urdu medium
                    case "Urdu: My English Book":
                        url = "https://drive.google.com/file/d/1xbkOqdxIqT_rhmrN0stbnZ1vXoB492Zv/view?usp=sharing";
                        break;
                    case "Urdu: Ganit":
                        url = "https://drive.google.com/file/d/1kBzJVnLTReJMqZnVgK-pmsbGc6FtArO7/view?usp=sharing";
                        break;
                    case "Urdu: Balbharti":
                        url ="https://drive.google.com/file/d/12eKGo2hmYjAQ51ChEpIYbAUbiYXHduLs/view?usp=sharing";
                        break;

                    //class 1 kannada medium
                    case "Kannada: My English Book":
                        url = "https://drive.google.com/file/d/1t6MoUSXVHnP4ocp2MPwxx9cbLFElbvS4/view?usp=sharing";
                        break;
                    case "Kannada: Ganit":
                        url = "https://drive.google.com/file/d/1RqB5pC91FA9yrCUSqnVUZxqfs-5sl-ZZ/view?usp=sharing";
                        break;
                    case "Kannada: Balbharti":
                        url ="https://drive.google.com/file/d/13CTKVzfqPXNSOzrhgXX-f66vnDB1aAXu/view?usp=sharing";
                        break;

                    //class 1 marathi medium
                    case "Marathi: My English Book":
                        url = "https://drive.google.com/file/d/1OdyK6poggfZJU7cPM52HDQrfS-dy1g2Q/view?usp=sharing";
                        break;
                    case "Marathi: Ganit":
                        url = "https://drive.google.com/file/d/1X4STIPqIpZeRKbyrW6cG6zpWZmfwq7I-/view?usp=sharing";
                        break;
                    case "Marathi: Balbharti":
                        url = "https://drive.google.com/file/d/10XFtJrSn4u4Ur5ghupXwwsgYXxq-qPyT/view?usp=sharing";
                        break;

                    //class 1 hindi medium
                    case "Hindi: My English Book":
                        url = "https://drive.google.com/file/d/1-vZtdaTDuNn-U5Gemc0o1SOWf3B5Bt56/view?usp=sharing";
                        break;
                    case "Hindi: Ganit":
                        url = "https://drive.google.com/file/d/1IiFoY2XiS0HnJgIXcN8xSl1NXH0KfwnY/view?usp=sharing";
                        break;
                    case "Hindi: Balbharti":
                        url = "https://drive.google.com/file/d/1LdcdGaETvwpzv9UCTmc2Frb0SxCq-p8x/view?usp=sharing";
                        break;

                    //class 1 sindhi medium
                    case "Sindhi: My English Book":
                        url = "https://drive.google.com/file/d/1-HCdgG4CpWueSoPYEGvVcHW8Qoe7UOu0/view?usp=sharing";
                        break;
                    case "Sindhi: Ganit":
                        url = "https://drive.google.com/file/d/15ikTr0ztxSxuZF9uK4jyJ4GfxCd6bV53/view?usp=sharing";
                        break;

                    //class 1 telugu medium
                    case "Telugu: My English Book":
                        url = "https://drive.google.com/file/d/1_JeSpHW8Vs7sudYHVn_ZArlIlugLRIHj/view?usp=sharing";
                        break;
                    case "Telugu: Ganit":
                        url = "https://drive.google.com/file/d/1S2bMPr5JyRgv_HaCyooZMWNug-7hdZSz/view?usp=sharing";
                        break;
                    case "Telugu: Balbharti":
                        url = "https://drive.google.com/file/d/1rErfhFOX9vvRiPHtPh8genRki9fNYYZE/view?usp=sharing";
                        break;

                    //class 1 english medium
                    case "English: Mathematics":
                        url = "https://drive.google.com/file/d/1_HH5UsKQsndRygRgO_xqp8Oh85ofhQEk/view?usp=sharing";
                        break;
                    case "English: Balbharti":
                        url = "https://drive.google.com/file/d/15PYAxkX-aSJkpQIU-DfyNBeQPuWKyS3D/view?usp=sharing";
                        break;
                    default:
                        // A label with no case shows a notice and skips the browser dialog.
                        Toast.makeText(Class1.this,"deafult case..",Toast.LENGTH_LONG).show();
                        return false;

                }

                // Show browser chooser dialog
                showBrowserChooser(url);
                // Returning false on both paths reports the click as not handled, which leaves the
                // list view's own click handling in place.
                return false;
            }
        });
    }
}
