/*
 * Shows one grade's textbook catalogue as an expandable list and opens the chosen book's link in a
 * browser the user picks from a dialog. onCreate binds the views and sets up the toolbar and ads.
 * loadBookData then fills mediumNames and booksByMedium from string-array resources, and the
 * adapter turns those into groups and children. A child click looks up the child's text in a fixed
 * string switch to get a link and passes that link to showBrowserChooser, whose buttons each
 * launch an ACTION_VIEW intent. Separately, setupAds keeps the latest interstitial ad delivered by
 * AdsHelper, and onBackPressed shows it once one has arrived.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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
import app.onlinetest.WindowInsetsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import ads.AdsHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The list fields are written once in onCreate and read later by the child-click listener. The
 * interstitial field is written by the ad observer and read on back press, so the two paths share
 * no state.
 */
public class Class8 extends AppCompatActivity {

    /**
     * ButterKnife fills this field and the heading below during ButterKnife.bind in onCreate.
     * Until that call both are null, so nothing may touch them earlier.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;

    /**
     * Null until the AdsHelper observer delivers an ad. onBackPressed tests for null, so pressing
     * back before delivery simply skips the ad.
     */
    private InterstitialAd interstitialAd;
    /**
     * Looked up in setupAds, which needs a view with id adView in the inflated layout; without
     * one, findViewById returns null and loadAd throws NullPointerException.
     */
    private AdView adView;
    /**
     * Assigned from the layout in onCreate. setupBookClickListener attaches its listener to this
     * view, so it has to run after this assignment.
     */
    ExpandableListView expandableListView;
    /**
     * Declared as the framework interface. The click listener reads children through this field,
     * so the adapter stored here decides which strings the link switch receives.
     */
    ExpandableListAdapter adapter;
    /**
     * Group labels in the order of the class_medium_set resource. Arrays.asList returns a
     * fixed-size list backed by that array, so adding or removing entries throws
     * UnsupportedOperationException.
     */
    List<String> mediumNames;
    /**
     * Built together with mediumNames and keyed by the same labels. A label that appears twice in
     * the resource array keeps a single map entry, and the later put wins.
     */
    HashMap<String, List<String>> booksByMedium;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        setContentView(R.layout.activity_class2);
        // Must come after setContentView so the bound views exist, and before the toolbar and
        // heading are used a few lines further down.
        ButterKnife.bind(this);
        // Passes the root view, the window and this activity to the app's system-bar helper. The
        // layout must therefore contain a view with id rootView.
        WindowInsetsHelper.setupSystemBars(this, (ViewGroup) findViewById(R.id.rootView), getWindow(), this);
        // setNavigationBarColor exists only from API 21. Older devices skip this call and keep
        // their default navigation bar colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }
        setSupportActionBar(mToolbar);
        // Blanks the built-in title so that only the custom heading TextView shows text.
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran just
        // before.
        getSupportActionBar().setTitle("");
        textViewActionBarHeading.setText("Class 8");
        // Ad setup does not depend on the list and could run at any point after the layout is
        // inflated.
        setupAds();
        expandableListView = findViewById(R.id.expandablelistview);
        // Must run before the adapter is constructed: the constructor receives mediumNames and
        // booksByMedium, which stay null until loadBookData assigns them.
        loadBookData();
        adapter = new ChapterExpandableAdapter(this, mediumNames, booksByMedium);
        expandableListView.setAdapter(adapter);
        // Attached last, once adapter is non-null, because the listener calls adapter.getChild on
        // every click.
        setupBookClickListener();
    }



    /**
     * Registers a handler that maps each child label to exactly one link and then opens the
     * browser chooser. Labels are matched as whole strings including the medium prefix, such as
     * "Hindi: Ganit". A resource entry that differs in spelling, case or spacing therefore falls
     * through to the default branch.
     */
    public void setupBookClickListener() {
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // The cast requires the adapter's children to be Strings; any other type would
                // throw ClassCastException here.
                String selectedItem = (String) adapter.getChild(groupPosition, childPosition);
                // Every case below assigns link before its break, and the default branch returns
                // early. The empty initial value therefore never reaches showBrowserChooser.
                String link = "";
                // A Java String switch compares with equals, so matching is exact and
                // case-sensitive, and a null child would throw NullPointerException here. Cases
                // are grouped by medium prefix, and the same title under two prefixes maps to two
                // different links. A title with no case for its own prefix falls to default even
                // if another prefix has it: "Telugu: Sugambharti Kannada" has no case, while the
                // English and Marathi forms do.
                switch (selectedItem) {
                    //C8 English Medium Textbook
                    case "English: Geography":
                        link = "https://drive.google.com/file/d/1wIVOL_8NT6ueo7am43vCJ6c7RjRqNJ-J/view?usp=sharing";
                        break;
                    // The English block uses English subject titles such as Mathematics and
                    // Geography. The other prefixes use titles such as Ganit and Bhugol, so a
                    // label must carry the title form of its own block.
                    case "English: Mathematics":
                        link = "https://drive.google.com/file/d/1A8g0swc_1sGkiSlJYamirWyruoUci3o3/view?usp=sharing";
                        break;
                    case "English: Balbharti":
                        link = "https://drive.google.com/file/d/1A3tLqUmOjt_yaYtNwIieEO9Hz3M5Zo1R/view?usp=sharing";
                        break;
                    case "English: General Science":
                        link = "https://drive.google.com/file/d/1Yre01duiSFvPHiUV6tE6YVJhTsUb1xMJ/view?usp=sharing";
                        break;
                    case "English: History and Civics":
                        link = "https://drive.google.com/file/d/1tYm_KKd7P6hk5eni7DKCrsZDXWZbYr7Q/view?usp=sharing";
                        break;
                    case "English: Tarufe Urdu":
                        link = "https://drive.google.com/file/d/1_0ZINpZnZDNcPqhaCb8xtLVWFo7JRhkv/view?usp=sharing";
                        break;
                    case "English: Saralbharti Telugu":
                        link = "https://drive.google.com/file/d/1AW59Yme4TSTHADyWm71IXuNoo7QM9BFn/view?usp=sharing";
                        break;
                    case "English: Sugambharti Marathi":
                        link = "https://drive.google.com/file/d/17PU4cbfPyjjlgUhkUWZLcH15jivH3fDS/view?usp=sharing";
                        break;
                    case "English: Sugambharti Hindi":
                        link = "https://drive.google.com/file/d/1JtZcwZobY7vjjHaCTizyD-yvUmylHKv8/view?usp=sharing";
                        break;
                    case "English: Sugambharti Kannada":
                        link = "https://drive.google.com/file/d/1xYGgqw93OMyQSzL-2N_CT8tZFA3tWPRi/view?usp=sharing";
                        break;
                    case "English: Sahityabharti Gujrati Sanyukt":
                        link = "https://drive.google.com/file/d/1LXUPptkpTBifcuYV-RxL6CCdF7zLZFcA/view?usp=sharing";
                        break;
                    case "English: Sindhubharti Sindhi Dev":
                        link = "https://drive.google.com/file/d/1ry1ffWvNIu-We6JVma9m7TUndYJO2FgK/view?usp=sharing";
                        break;
                    case "English: Sindhubharti Sindhi":
                        link = "https://drive.google.com/file/d/1XpzyHKTEySkJzUGhlNPAgbQQBKg6b-Ig/view?usp=sharing";
                        break;
                    case "English: Sulabhbharti Hindi":
                        link = "https://drive.google.com/file/d/1CEJxLZ2xrvGP4WDo0n3c_z3P0S2rq5g9/view?usp=sharing";
                        break;
                    case "English: Sulabhbharti Marathi":
                        link = "https://drive.google.com/file/d/11pbaJda_kmFmKi4JEi6s97ZNXpbnFCPL/view?usp=sharing";
                        break;
                    case "English: Garavi Gujrati Sampurn":
                        link = "https://drive.google.com/file/d/1xTFMRdybwsi63Idl6Mp3KQMh645GmM65/view?usp=sharing";
                        break;
                    case "English: Sanskrutam Aamodh Sampurn":
                        link = "https://drive.google.com/file/d/1fnad_71EmGiqVh7bKfBL087TLdK9th8R/view?usp=sharing";
                        break;
                    case "English: Sanskrutam Aanand Sanyukt":
                        link = "https://drive.google.com/file/d/1YaIEKg1BRXnXabcxnzJhWgbTwS5_jMLr/view?usp=sharing";
                        break;
                        //C8-Hindi Medium Textbook
                    case "Hindi: Ganit":
                        // Hindi block. For example, a click on the child "Hindi: Ganit" sets this
                        // link, breaks out of the switch and reaches the chooser call that follows
                        // it.
                        link = "https://drive.google.com/file/d/1ZK-OWBMiFOmCIlizypTZmIVFYPQeXSKX/view?usp=sharing";
                        break;
                    case "Hindi: Sindhubharti Sindhi":
                        link = "https://drive.google.com/file/d/1zygvc_D5JaELWUfRL5iLlwiVWfxTohKG/view?usp=sharing";
                        break;
                    case "Hindi: Bhugol":
                        link = "https://drive.google.com/file/d/1Wt9R1pU9OmPYQFfNhjkuHH0yPUlBWcEY/view?usp=sharing";
                        break;
                    case "Hindi: Itihas va Nagrikshastra":
                        link = "https://drive.google.com/file/d/1tpsygvAbJrcd3J4c5_ZGPk0fXqrrcb9U/view?usp=sharing";
                        break;
                    // Hindi and Marathi spell this title "Samany Vidhnyan", while Kannada,
                    // Gujrati, Telugu and Urdu use "Samanya Vidhnyan". Each label must use the
                    // form its own prefix has here.
                    case "Hindi: Samany Vidhnyan":
                        link = "https://drive.google.com/file/d/1sByuUq8ERGynr0eUJ868vWQG23Q_NIzq/view?usp=sharing";
                        break;
                    case "Hindi: Sanskrutam Aanand Sanyukt":
                        link = "https://drive.google.com/file/d/1dmuee6MW-u18M7iz5ZLwazTQig1sS15j/view?usp=sharing";
                        break;
                    case "Hindi: Sanskrutam Aamodh Sampurn":
                        link = "https://drive.google.com/file/d/1cGYlRnkEEMFpTspze1ra7iZ2qWHYHOxK/view?usp=sharing";
                        break;
                    case "Hindi: Sindhubharti Sindhi Dev":
                        link = "https://drive.google.com/file/d/10ZBoUux4SuRIIJjN9cwfY5s5FrvTdtDR/view?usp=sharing";
                        break;
                    case "Hindi: Balbharti":
                        link = "https://drive.google.com/file/d/1KKmbJH2RUeZwPzCzWJ2pf4ggvVRAyZYA/view?usp=sharing";
                        break;
                    case "Hindi: Garavi Gujrati Sampurn":
                        link = "https://drive.google.com/file/d/1Io3-d69uq6sOH0r3hvELGszKiQPbRxhI/view?usp=sharing";
                        break;
                    case "Hindi: Sugambharti Marathi":
                        link = "https://drive.google.com/file/d/1gA6e6Ise0fh3CaTk5U1B5UQ0AUfKpk8h/view?usp=sharing";
                        break;
                    case "Hindi: Sahityabharti Gujrati Sanyukt":
                        link = "https://drive.google.com/file/d/17aFTrbPrAJ5sUoSrfiLNxTNIt95zGR1R/view?usp=sharing";
                        break;
                    case "Hindi: My English Book":
                        link = "https://drive.google.com/file/d/1R5egrYCO22v6oPM9z6i6-Z2h_ISLXN0Y/view?usp=sharing";
                        break;
                    case "Hindi: Sulabhbharti Marathi":
                        link = "https://drive.google.com/file/d/1ZFjsmkrO-ohQsxS75YWUmitAvjQdxYfM/view?usp=sharing";
                        break;
                        //C8-Kannada Medium Textbook
                    case "Kannada: Itihas va Nagrikshastra":
                        // The Kannada cases spell the title "Sulabhbharati" with an extra a, while
                        // the English and Hindi blocks use "Sulabhbharti". Child labels have to
                        // use exactly the spelling listed under their own prefix.
                        link = "https://drive.google.com/file/d/1NQoKmKHEObruJvKm_8H3xxsnGci8OX5K/view?usp=sharing";
                        break;
                    case "Kannada: Bhugol":
                        link = "https://drive.google.com/file/d/1uTFDFEWIwTXRqd4JtqOml-3RoxkybAw4/view?usp=sharing";
                        break;
                    case "Kannada: Sindhubharti Sindhi":
                        link = "https://drive.google.com/file/d/1byxYJsZg9m3SztI0mK7HkfnkFeBtuUeP/view?usp=sharing";
                        break;
                    case "Kannada: Samanya Vidhnyan":
                        link = "https://drive.google.com/file/d/1VWMngDvDDJpAC2O_ictKij3y2neaxTfS/view?usp=sharing";
                        break;
                    case "Kannada: Ganit":
                        link = "https://drive.google.com/file/d/1BrMqGr5QrnAifVNMND_K1FQceSDhz-T_/view?usp=sharing";
                        break;
                    case "Kannada: Balbharti":
                        link = "https://drive.google.com/file/d/16vyw5_p7K_-fXiIpn17D7PoGvdbOje7R/view?usp=sharing";
                        break;
                    case "Kannada: Sugambharti Marathi":
                        link = "https://drive.google.com/file/d/1EuNCxznwLkGILNCBFMXYFzNVxiXaN3hM/view?usp=sharing";
                        break;
                    case "Kannada: Sulabhbharati Marathi":
                        link = "https://drive.google.com/file/d/1NB7ieJ2K-tL1hgmDjxK9Bw87u7UIeuEt/view?usp=sharing";
                        break;
                    case "Kannada: Sulabhbharati Hindi":
                        link = "https://drive.google.com/file/d/12mW3fcrW5KWotM2ZUbsa1v4YQZCNxtim/view?usp=sharing";
                        break;
                    case "Kannada: Sugambharti Hindi":
                        link = "https://drive.google.com/file/d/1XM7IEO-9OufH6tV-A3_owot4bzjrqObK/view?usp=sharing";
                        break;
                    case "Kannada: Sindhubharti Sindhi Dev":
                        link = "https://drive.google.com/file/d/1ZVI92kcEzj21Maj9n7KM6quo40KpvhLp/view?usp=sharing";
                        break;
                    case "Kannada: My English Book":
                        link = "https://drive.google.com/file/d/1niLDDE4_2enMr-91vkEyAPVy3vNq9Xhd/view?usp=sharing";
                        break;
                        //C8-Gujrati Medium Textbook
                    case "Gujrati: Sulabhbharati Hindi":
                        // The prefix here is "Gujrati:", while loadBookData matches the group
                        // label "Gujarati Medium". These are separate strings, so the child
                        // entries in the Gujarati books array must carry the "Gujrati:" form to
                        // reach these cases.
                        link = "https://drive.google.com/file/d/1kB7-Nvfv2__IqTN9uqRRx5hvlUJyq0BD/view?usp=sharing";
                        break;
                    case "Gujrati: Ganit":
                        link = "https://drive.google.com/file/d/1qwwXmyyXf2zArZAJfVRgAhfsKOm8XtRm/view?usp=sharing";
                        break;
                    case "Gujrati: Samanya Vidhnyan":
                        link = "https://drive.google.com/file/d/1uRuKw3HsBH9FmdskrnQ9WxhwDAeVbpvY/view?usp=sharing";
                        break;
                    case "Gujrati: Sindhubharti Sindhi Dev":
                        link = "https://drive.google.com/file/d/14UfoK1kpe2Pt-KNDjQ8A7DfksDl39oWZ/view?usp=sharing";
                        break;
                    case "Gujrati: Sindhubharti Sindhi":
                        link = "https://drive.google.com/file/d/110b5QnZEhSLcNncoK11Pc1SR_mFhBQhC/view?usp=sharing";
                        break;
                    case "Gujrati: Balbharti":
                        link = "https://drive.google.com/file/d/1PXpcvn6NNRjETZ4snwUNR15Jd6I5heqW/view?usp=sharing";
                        break;
                    case "Gujrati: Sanskrutam Aamodh Sampurn":
                        link = "https://drive.google.com/file/d/18HNRJokmfOCxXmNB6usWhKZ1n-HwmIk2/view?usp=sharing";
                        break;
                    case "Gujrati: Sulabhbharati Marathi":
                        link = "https://drive.google.com/file/d/1o-Vm5WnUDZbZ2SsPmSiyIq2AbU5qOK6o/view?usp=sharing";
                        break;
                    case "Gujrati: My English Book":
                        link = "https://drive.google.com/file/d/10gK65ogrUeDCwMlggzvgcbeY2G4QJp3X/view?usp=sharing";
                        break;
                    case "Gujrati: Sugambharti Marathi":
                        link = "https://drive.google.com/file/d/1bhupC9V1jF2fnWEOs9p9SG7bTJa5Zp_t/view?usp=sharing";
                        break;
                    case "Gujrati: Bhugol":
                        link = "https://drive.google.com/file/d/1H6pzfK4iG_IKly4cPDlXzASst6DsTpvz/view?usp=sharing";
                        break;
                    case "Gujrati: Sanskrutam Aanand Sanyukt":
                        link = "https://drive.google.com/file/d/1OBxhgelDwCNrB3oqu7Ja4K4f3r8hQQe7/view?usp=sharing";
                        break;
                    case "Gujrati: Sugambharti Hindi":
                        link = "https://drive.google.com/file/d/1-uoPDRdrpKW45IkOaaEjKXjALOP-UiI4/view?usp=sharing";
                        break;
                    case "Gujrati: Itihas va Nagrikshastra":
                        link = "https://drive.google.com/file/d/1jkUtZsB0aIthnqEb7XYDAatRUxqsEqO8/view?usp=sharing";
                        break;
                        //C8-Marathi Medium Textbook
                    case "Marathi: Itihas va Nagrikshastra":
                        // The Marathi block covers 17 titles, including Tarufe Urdu, Sugambharti
                        // Kannada and Saralbharti Telugu. Of the other prefixes, only English also
                        // lists these three titles.
                        link = "https://drive.google.com/file/d/1nS9ADBbGHp14YCzL4c1yr4VS-_avdbc-/view?usp=sharing";
                        break;
                    case "Marathi: Bhugol":
                        link = "https://drive.google.com/file/d/1KvEwqHv6bZHboKgQg8qgvvWH8aqE33n-/view?usp=sharing";
                        break;
                    case "Marathi: Sindhubharti Sindhi":
                        link = "https://drive.google.com/file/d/1uOA1ywR4UhwK_rh7oX2SgjTN2aqOP1dw/view?usp=sharing";
                        break;
                    case "Marathi: Samany Vidhnyan":
                        link = "https://drive.google.com/file/d/1i7lTQomPxf7msdPRa5N4Y6tNMG636ThI/view?usp=sharing";
                        break;
                    case "Marathi: Sanskrutam Aanand Sanyukt":
                        link = "https://drive.google.com/file/d/1Q2RkJ4xG_7xEyssuy00sUk7IqoEPzw9U/view?usp=sharing";
                        break;
                    case "Marathi: Tarufe Urdu":
                        link = "https://drive.google.com/file/d/1i2EPfHNgKF5E7vwbP6LDhniuN2mVUQ6K/view?usp=sharing";
                        break;
                    case "Marathi: Sindhubharti Sindhi Dev":
                        link = "https://drive.google.com/file/d/1KJDxFAHTq2KSlYUmxu8BN3b0Y-heWEzG/view?usp=sharing";
                        break;
                    case "Marathi: Balbharti":
                        link = "https://drive.google.com/file/d/1npKXUgxojMKywzhMVNzeZ7j1h4SWAVrN/view?usp=sharing";
                        break;
                    case "Marathi: Ganit":
                        link = "https://drive.google.com/file/d/1k2_SwfyRGk2dXBH8kIvXsBVfbhweyVHz/view?usp=sharing";
                        break;
                    case "Marathi: My English Book":
                        link = "https://drive.google.com/file/d/1yK_pbmd2CM_HFEXZnYVD8AK-4blV0DH9/view?usp=sharing";
                        break;
                    case "Marathi: Sanskrutam Aamodh Sampurn":
                        link = "https://drive.google.com/file/d/12DqORg6eBFECC80CwAN0qibRrYFx7F7p/view?usp=sharing";
                        break;
                    case "Marathi: Sugambharti Hindi":
                        link = "https://drive.google.com/file/d/16fL9mMjwh4U66V4aPvteVg-EmDLLsjHW/view?usp=sharing";
                        break;
                    case "Marathi: Garavi Gujrati Sampurn":
                        link = "https://drive.google.com/file/d/10LA58W9bsz2y82Dr3V-9wHc7JRMxr73n/view?usp=sharing";
                        break;
                    case "Marathi: Sulabhbharti Hindi":
                        link = "https://drive.google.com/file/d/1xC2ct9dIU3oftBBNChs5QAoHPITuTI-D/view?usp=sharing";
                        break;
                    case "Marathi: Sahityabharti Gujrati Sanyukt":
                        link = "https://drive.google.com/file/d/1X8cy9Ni4hiS8N25q_lOiO1Yfi03egsqt/view?usp=sharing";
                        break;
                    case "Marathi: Sugambharti Kannada":
                        link = "https://drive.google.com/file/d/1ro-KQsP58BdP3tHd0s17US-SeJG2pNNR/view?usp=sharing";
                        break;
                    case "Marathi: Saralbharti Telugu":
                        link = "https://drive.google.com/file/d/1sJ9f61cx5uQ6aDjLH20wuOnTCt3X_JJ8/view?usp=sharing";
                        break;
                        //C8-Sindhi Medium Textbook
                    case "Sindhi: Itihas va Nagrikshastra":
                        // The Sindhi block has only eight cases and no Bhugol or Samanya Vidhnyan
                        // title. Such labels under this prefix go to the default branch.
                        link = "https://drive.google.com/file/d/1TyZ55yQquNQtxvepx2c-it4OeCgq9-fY/view?usp=sharing";
                        break;
                    case "Sindhi: Sulabhbharati Hindi":
                        link = "https://drive.google.com/file/d/1oiN5MlM83nMawIosA191CyvsfwwcGHK4/view?usp=sharing";
                        break;
                    case "Sindhi: Sugambharti Hindi":
                        link = "https://drive.google.com/file/d/1b_ULQJdWm9Q-Pl2x7i8FEkmlUvcsa6am/view?usp=sharing";
                        break;
                    case "Sindhi: Sugambharti Marathi":
                        link = "https://drive.google.com/file/d/1c4AMsXPY1CMuGgBf5NbqYA5mVtfnJOMD/view?usp=sharing";
                        break;
                    case "Sindhi: My English Book":
                        link = "https://drive.google.com/file/d/1BPkDSlGA6QVL8_N4BZaCYu8s-RQtHe-A/view?usp=sharing";
                        break;
                    case "Sindhi: Ganit":
                        link = "https://drive.google.com/file/d/1R_EYfjSj9znSK5fX5hu7Ft5wWZUsylB-/view?usp=sharing";
                        break;
                    case "Sindhi: Balbharti":
                        link = "https://drive.google.com/file/d/1QZDvVahM84r26Gv9tUr2HWla3TQNmo5U/view?usp=sharing";
                        break;
                    case "Sindhi: Sulabhbharati Marathi":
                        link = "https://drive.google.com/file/d/1faff1x0fN7ws158IL0Tmd1i_1C402CRx/view?usp=sharing";
                        break;
                        //C8-Telugu Medium Textbook
                    case "Telugu: Itihas va Nagrikshastra":
                        link = "https://drive.google.com/file/d/1-7GNXOKDRpjc07c7tqZJl9aaxmHPd_H_/view?usp=sharing";
                        break;
                    case "Telugu: Bhugol":
                        link = "https://drive.google.com/file/d/1BY3qZHmgbyWrROi28n7uDZuZsHw4Uxt8/view?usp=sharing";
                        break;
                    case "Telugu: Ganit":
                        link = "https://drive.google.com/file/d/1NvbvmKv3l1n8W3XaE0Eh7Xy8bSGIlhKg/view?usp=sharing";
                        break;
                    case "Telugu: Samanya Vidhnyan":
                        link = "https://drive.google.com/file/d/1x5TdgvbfYkc7RZgit0qs5zCY-XqglJV-/view?usp=sharing";
                        break;
                    case "Telugu: Sindhubharti Sindhi":
                        link = "https://drive.google.com/file/d/1YT971mBK2FWzSgGF2_71FD_QNObo3JHJ/view?usp=sharing";
                        break;
                    case "Telugu: Sindhubharti Sindhi Dev":
                        link = "https://drive.google.com/file/d/1Zqj6_u_PFwSz1SrsVoS87d6Si9UPAjwA/view?usp=sharing";
                        break;
                    case "Telugu: Sugambharti Hindi":
                        link = "https://drive.google.com/file/d/1qayvzrcrub6zi0mqLDmdwCoDtzCOt7M1/view?usp=sharing";
                        break;
                    case "Telugu: My English Book":
                        link = "https://drive.google.com/file/d/1naHVp2XujW0gVOYzkPSWXi3rT1wMke18/view?usp=sharing";
                        break;
                    case "Telugu: Balbharti":
                        link = "https://drive.google.com/file/d/1vDi-TeGVlS8WwRXBWE0kUuzZ0S5cJh9s/view?usp=sharing";
                        break;
                    case "Telugu: Sulabhbharati Marathi":
                        link = "https://drive.google.com/file/d/1RmBE9yvrsYQhTgLPuA0-VBZbG9dN7L-N/view?usp=sharing";
                        break;
                    case "Telugu: Sugambharti Marathi":
                        link = "https://drive.google.com/file/d/10Ky9eiXBuerDftHymN2Ijd8U-vsTpdui/view?usp=sharing";
                        break;
                    case "Telugu: Sulabhbharati Hindi":
                        link = "https://drive.google.com/file/d/1Se54pwpPKEJ0wWl4-Wg8XLlqxGjF9qGv/view?usp=sharing";
                        break;
                        //C8-Urdu Medium Textbook
                    case "Urdu: Itihas va Nagrikshastra":
                        // The Urdu block mixes both spellings: "Sulabhbharti Hindi" here and
                        // "Sulabhbharati Marathi" further down. Each label must match the exact
                        // form its own case uses.
                        link = "https://drive.google.com/file/d/1cOqMZG5qDvrPkXKc-KXDqRB-zMuFNW8M/view?usp=sharing";
                        break;
                    case "Urdu: Bhugol":
                        link = "https://drive.google.com/file/d/176v00VqmICzb4ne_ifxi6NvOSvulbFdf/view?usp=sharing";
                        break;
                    case "Urdu: Ganit":
                        link = "https://drive.google.com/file/d/114JJkCXMmslLPKM5G0tuPdiZi1mE-VpC/view?usp=sharing";
                        break;
                    case "Urdu: Sindhubharti Sindhi":
                        link = "https://drive.google.com/file/d/1bkmq1MYKO4vPMn1_pE690urRzlLQBpu0/view?usp=sharing";
                        break;
                    case "Urdu: Sindhubharti Sindhi Dev":
                        link = "https://drive.google.com/file/d/1QQE6i7CFKKjoqWRPLSnirnM8od9htHjv/view?usp=sharing";
                        break;
                    case "Urdu: Sulabhbharti Hindi":
                        link = "https://drive.google.com/file/d/1gvbHX6mG4XD8mTZ6ifLS8s5w_vANrF-x/view?usp=sharing";
                        break;
                    case "Urdu: Balbharti":
                        link = "https://drive.google.com/file/d/1zlV1ffaYviLivnyQRMdbzh5eN8ifWjFI/view?usp=sharing";
                        break;
                    case "Urdu: Samanya Vidhnyan":
                        link = "https://drive.google.com/file/d/10T08ta_THr1Ov-JPr7NHjL_HGIZu9lWp/view?usp=sharing";
                        break;
                    case "Urdu: Sulabhbharati Marathi":
                        link = "https://drive.google.com/file/d/1syDjCo7W1fCuIfoBxFL5fBL_KZsKkqIk/view?usp=sharing";
                        break;
                    case "Urdu: Sugambharti Hindi":
                        link = "https://drive.google.com/file/d/1GrZ-Sy4VZMGabPB6r_iD6jXqtt_uHyhg/view?usp=sharing";
                        break;
                    case "Urdu: My English Book":
                        link = "https://drive.google.com/file/d/1a9ghR74YiY1uXSYlPlpWCZ4o-aXi4LLW/view?usp=sharing";
                        break;
                    case "Urdu: Sugambharti Marathi":
                        link = "https://drive.google.com/file/d/12WIgelzt7Ypbm3N65rQOUl8XT9l8LQBe/view?usp=sharing";
                        break;
                    // An unmatched label shows a long toast and returns immediately, so no dialog
                    // opens.
                    default:
                        Toast.makeText(Class8.this, "deafult case..", Toast.LENGTH_LONG).show();
                        return false;
                }
                // Reached only through a case's break, so url is always one of the literal links
                // above.
                showBrowserChooser(link);
                // Returning false tells ExpandableListView the click was not consumed. The dialog
                // has already been shown at this point.
                return false;
            }
        });
    }

    /**
     * Builds a dialog with five buttons and shows it. Nothing is launched until a button is
     * tapped, and each button hands the same url to its own way of opening it.
     */
    private void showBrowserChooser(final String url) {
        // One-element arrays serve as mutable holders, because anonymous listeners may only
        // capture effectively final locals and so write into slot 0 instead. All five listeners
        // share these two holders, and each click overwrites the slot before reading it, so no
        // value carries over between clicks.
        final Intent[] intent = new Intent[1];
        final String[] packageName = new String[1];
        // The dialog is created for this activity and takes its content from
        // dialog_create_chooser. That layout must contain all five button ids looked up below.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_create_chooser);
        // A missing id would return null here, and the setOnClickListener call on that button
        // would then throw NullPointerException.
        Button buttonChrome = (Button) dialog.findViewById(R.id.buttonChrome);
        Button buttonFirefox = (Button) dialog.findViewById(R.id.buttonFirefox);
        Button buttonOpera = (Button) dialog.findViewById(R.id.buttonOpera);
        Button buttonDuck = (Button) dialog.findViewById(R.id.buttonDuck);
        Button buttonDefault = (Button) dialog.findViewById(R.id.buttonDefault);
        // The first four buttons follow one pattern. Each pins the intent to a fixed browser
        // package and starts it. If no activity in that package can handle the intent,
        // startActivity throws ActivityNotFoundException, which the catch handles by showing a
        // toast and opening the Play Store page for that package. The dialog is dismissed after
        // either path.
        buttonChrome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                packageName[0] = "com.android.chrome";
                try {
                    intent[0] = new Intent(Intent.ACTION_VIEW);
                    intent[0].setData(Uri.parse(url));
                    // setPackage limits resolution to that single app, so the system offers no
                    // other handlers and fails instead when the app is absent.
                    intent[0].setPackage(packageName[0]);
                    startActivity(intent[0]);
                } catch (Exception e) {
                    Toast.makeText(Class8.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    intent[0] = new Intent(Intent.ACTION_VIEW);
                    // The fallback opens a Play Store details page for the same package id set in
                    // the try block, so the user lands on the listing of the browser they chose.
                    intent[0].setData(Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome&hl=en_IN"));
                    startActivity(intent[0]);
                }
                // Dismissing after either the launch or the fallback means the dialog is gone when
                // the user returns to this activity.
                dialog.dismiss();
            }
        });
        buttonFirefox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the first button; only the package id and its store page differ.
                packageName[0] = "org.mozilla.firefox";
                try {
                    intent[0] = new Intent(Intent.ACTION_VIEW);
                    intent[0].setData(Uri.parse(url));
                    intent[0].setPackage(packageName[0]);
                    startActivity(intent[0]);
                } catch (Exception e) {
                    Toast.makeText(Class8.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    intent[0] = new Intent(Intent.ACTION_VIEW);
                    intent[0].setData(Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox&hl=en_IN"));
                    startActivity(intent[0]);
                }
                dialog.dismiss();
            }
        });
        buttonOpera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                packageName[0] = "com.opera.browser";
                try {
                    intent[0] = new Intent(Intent.ACTION_VIEW);
                    intent[0].setData(Uri.parse(url));
                    intent[0].setPackage(packageName[0]);
                    startActivity(intent[0]);
                } catch (Exception e) {
                    Toast.makeText(Class8.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    intent[0] = new Intent(Intent.ACTION_VIEW);
                    intent[0].setData(Uri.parse("https://play.google.com/store/apps/details?id=com.opera.browser"));
                    startActivity(intent[0]);
                }
                dialog.dismiss();
            }
        });
        buttonDuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                packageName[0] = "com.duckduckgo.mobile.android";
                try {
                    intent[0] = new Intent(Intent.ACTION_VIEW);
                    intent[0].setData(Uri.parse(url));
                    intent[0].setPackage(packageName[0]);
                    startActivity(intent[0]);
                } catch (Exception e) {
                    Toast.makeText(Class8.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    intent[0] = new Intent(Intent.ACTION_VIEW);
                    intent[0].setData(Uri.parse("https://play.google.com/store/apps/details?id=com.duckduckgo.mobile.android&hl=en_IN"));
                    startActivity(intent[0]);
                }
                dialog.dismiss();
            }
        });
        // No package is set here, so the system resolves any app that handles ACTION_VIEW for the
        // url. There is no store fallback; a failure only shows the toast.
        buttonDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    intent[0] = new Intent(Intent.ACTION_VIEW);
                    intent[0].setData(Uri.parse(url));
                    startActivity(intent[0]);
                } catch (Exception e) {
                    Toast.makeText(Class8.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        // With both flags on, tapping outside or pressing back closes the dialog without starting
        // any intent.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }
    /**
     * Reads the group labels from class_medium_set and, for each label, picks that medium's books
     * array by exact label match. For example, "Hindi Medium" selects c8_hindi_med_books. Any
     * label without a case, such as one spelled differently, gets default_array rather than null,
     * so every group ends up with a list.
     */
    public void loadBookData() {
        String[] classMediumSet = getResources().getStringArray(R.array.class_medium_set);
        // Wraps the same array that the loop below iterates, so group order and map keys come from
        // one source.
        mediumNames = Arrays.asList(classMediumSet);
        booksByMedium = new HashMap<>();
        // Each pass reads one resource array and stores it under its label; no group is skipped.
        for (String medium : classMediumSet) {
            String[] books;
            switch (medium){
                case "English Medium":
                    books= getApplicationContext().getResources().getStringArray(R.array.c8_english_med_books);
                    break;
                case "Gujarati Medium":
                    books= getApplicationContext().getResources().getStringArray(R.array.c8_gujarati_med_books);
                    break;
                case "Urdu Medium":
                    books= getApplicationContext().getResources().getStringArray(R.array.c8_urdu_med_books);
                    break;
                case "Sindhi Medium":
                    books= getApplicationContext().getResources().getStringArray(R.array.c8_sindhi_med_books);
                    break;
                case "Marathi Medium":
                    books= getApplicationContext().getResources().getStringArray(R.array.c8_marathi_med_books);
                    break;
                case "Kannada Medium":
                    books= getApplicationContext().getResources().getStringArray(R.array.c8_kannada_med_books);
                    break;
                case "Telugu Medium":
                    books= getApplicationContext().getResources().getStringArray(R.array.c8_telugu_med_books);
                    break;
                case "Hindi Medium":
                    books= getApplicationContext().getResources().getStringArray(R.array.c8_hindi_med_books);
                    break;
                default:
                    books= getApplicationContext().getResources().getStringArray(R.array.default_array);
                    break;
            }
            // Arrays.asList wraps the fetched array without copying it. put replaces any earlier
            // entry for a repeated label.
            booksByMedium.put(medium, Arrays.asList(books));
        }
    }

    /**
     * The default back handling runs first. The interstitial is then shown with this activity only
     * if one has been delivered; otherwise back behaves as usual.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * Loads the banner with a default AdRequest, then subscribes to the interstitial ads from
     * AdsHelper, passing this activity and an Observer. The observer only stores each delivered
     * value, replacing the previous one; onBackPressed is the sole reader of that field.
     */
    public void setupAds() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AdsHelper.getInstance(this).observeInterstitialAd(this,
                new Observer<InterstitialAd>() {
                    @Override
                    public void onChanged(InterstitialAd deliveredAd) {
                        // A null delivery would reset the field, and onBackPressed's null check
                        // would then skip showing an ad.
                        interstitialAd = deliveredAd;
                    }
                });
    }


}
