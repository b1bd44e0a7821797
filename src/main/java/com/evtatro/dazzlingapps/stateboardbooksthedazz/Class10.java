/*
 * Shows the Class 10 book catalogue as an expandable list and, when a book is tapped, offers a
 * dialog for choosing which browser opens that book's web link. onCreate runs the steps in a fixed
 * order: it inflates the layout, binds the toolbar views, starts the banner and interstitial ads,
 * builds the medium-to-books data, hands that data to the adapter and then attaches the
 * child-click listener. The list labels come from string-array resources, while the link for each
 * book is chosen by matching its exact label text in a hard-coded switch. The field holding the
 * latest interstitial ad is filled by an observer callback and read only when the user presses
 * back.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.app.Dialog;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.talvizo.ChapterExpandableAdapter;

import com.google.android.gms.ads.AdRequest;

import app.onlinetest.WindowInsetsHelper;

import ads.AdsHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Activity screen that owns the list data, the adapter and the ad objects for its whole lifetime;
 * every field below is filled during onCreate or by callbacks registered there.
 */
public class Class10 extends AppCompatActivity {

    /**
     * Stays null until the ad helper's observer delivers a value, and each later delivery replaces
     * it. onBackPressed reads it and shows the ad only when it is non-null.
     */
    private InterstitialAd interstitialAd;


    /**
     * Banner view found in the layout by initAds, which also starts its first load.
     */
    private AdView adView;
    /**
     * Assigned in onCreate before the adapter is set, and used again by setChildClickListener when
     * it registers the click handler.
     */
    ExpandableListView expandableListView;
    /**
     * Holds the same adapter the list view uses. The click handler calls getChild on this field,
     * so it must be assigned before any child can be tapped.
     */
    ExpandableListAdapter adapter;
    /**
     * Group labels in the order the class_medium_set array lists them. Arrays.asList gives a
     * fixed-size list backed by that array, so add or remove calls on it would throw.
     */
    List<String> mediumNames;
    /**
     * Maps each medium label to its list of book labels, with one entry per distinct label in
     * mediumNames. If a label appeared twice in the resource array, the later put would replace
     * the earlier list under the same key.
     */
    HashMap<String, List<String>> booksByMedium;
    /**
     * Injected by ButterKnife.bind in onCreate, so it is null until that call has run.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    /**
     * Also injected by ButterKnife.bind, and it shows the visible screen heading in place of the
     * action bar title.
     */
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;

    /**
     * The order of the steps matters: views can only be bound after setContentView, and the
     * adapter needs mediumNames and booksByMedium to be built first. The click listener is
     * attached last because its handler reads the adapter field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain every id used in this class: the toolbar, the heading, the root
        // view, the ad view and the expandable list view. A missing id would leave the matching
        // field null.
        setContentView(R.layout.activity_class2);
        // Binding walks the content view that was just set, so calling it any earlier would find
        // none of the annotated views.
        ButterKnife.bind(this);

        ViewGroup rootView = findViewById(R.id.rootView);

        // Passes the activity twice, once as the activity and once more, together with the root
        // view and the window. No inset handling is done anywhere else in this class.
        WindowInsetsHelper.setupSystemBars(this, rootView, getWindow(), this);
        // Window.setNavigationBarColor exists only from API 21 onward, so older devices skip this
        // step and keep their default navigation bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }
        setSupportActionBar(mToolbar);
        // The title is emptied so that only the custom heading TextView shows text in the toolbar.
        getSupportActionBar().setTitle("");

        textViewActionBarHeading.setText("Class 10");

        // Ad setup only starts requests here. Loading finishes later and asynchronously, so it
        // does not hold back the list setup that follows.
        initAds();


        // mediums of the books in the expandable list view.
        expandableListView = (ExpandableListView) findViewById(R.id.expandablelistview);

        // populate data for the expandable listview.
        loadBooksData();

        // set Custom Adapter to the ExpandableListView
        adapter = new ChapterExpandableAdapter(this, mediumNames, booksByMedium);
        // From this point the adapter decides which group and child rows the list shows, using the
        // lists built by loadBooksData.
        expandableListView.setAdapter(adapter);

        // Registered after setAdapter, so the handler's adapter lookups always find the adapter
        // that is already attached.
        setChildClickListener();

    }

    /**
     * Starts the banner load and subscribes to interstitial ads. Neither call gives a result back
     * to the caller; the interstitial comes in later through the observer callback.
     */
    public void initAds(){
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once and the banner fills in whenever the request finishes, whether
        // that is before or after the list appears.
        adView.loadAd(adRequest);

        // The helper is got through getInstance with this activity. The shown code does not reveal
        // how it creates or shares the ads it later delivers.
        AdsHelper adsHelperInterstitial = AdsHelper.getInstance(this);
        // Passes this activity plus an observer. Every value delivered overwrites the field, so
        // the newest ad wins, and a delivered null would clear it.
        adsHelperInterstitial.observeInterstitialAd(this, new Observer<InterstitialAd>() {
            @Override
            public void onChanged(InterstitialAd interstitialAd) {
                // Class10.this is needed here because the callback parameter has the same name as
                // the field and would otherwise shadow it.
                Class10.this.interstitialAd = interstitialAd;
            }
        });

    }



    /**
     * Builds the two collections the adapter shows. For every medium label in class_medium_set, it
     * picks that medium's book array and stores it under the label. For example, a label "Kannada
     * Medium" stores the c10_kannada_med_books array as a list under the key "Kannada Medium".
     */
    public void loadBooksData() {
        // The order of this array sets the order of the list groups, because mediumNames wraps it
        // directly.
        String mediumClass[] = getResources().getStringArray(R.array.class_medium_set);
        mediumNames = Arrays.asList(mediumClass);
        // A fresh map is made on every call, so calling this again replaces the old data instead
        // of merging with it.
        booksByMedium = new HashMap<>();

        String booksInmedium[];
        // One pass per medium label; an empty resource array leaves both collections empty and the
        // list shows no groups.
        for(int i=0; i<mediumClass.length; i++){




            // A string switch compares with equals, so the match is exact and case-sensitive. A
            // label such as "english medium" or one with a trailing space goes to the default
            // branch.
            switch (mediumClass[i]){

                case "English Medium":
                    booksInmedium = getApplicationContext().getResources()
                            .getStringArray(R.array.c10_english_med_books);
                    break;
                case "Kannada Medium":
                    booksInmedium = getApplicationContext().getResources()
                            .getStringArray(R.array.c10_kannada_med_books);
                    break;
                case "Gujarati Medium":
                    booksInmedium = getApplicationContext().getResources()
                            .getStringArray(R.array.c10_gujarati_med_books);
                    break;
                case "Urdu Medium":
                    booksInmedium = getApplicationContext().getResources()
                            .getStringArray(R.array.c10_urdu_med_books);
                    break;
                case "Marathi Medium":
                    booksInmedium = getApplicationContext().getResources()
                            .getStringArray(R.array.c10_marathi_med_books);
                    break;
                case "Sindhi Medium":
                    booksInmedium = getApplicationContext().getResources()
                            .getStringArray(R.array.c10_sindhi_med_books);
                    break;
                case "Hindi Medium":
                    booksInmedium = getApplicationContext().getResources()
                            .getStringArray(R.array.c10_hindi_med_books);
                    break;
                case "Telugu Medium":
                    booksInmedium = getApplicationContext().getResources()
                            .getStringArray(R.array.c10_telugu_med_books);
                    break;
                // Any medium label not named above still gets an entry, filled from default_array,
                // so the adapter never finds a key without a list.
                default:
                    booksInmedium = getApplicationContext().getResources()
                            .getStringArray(R.array.default_array);
                    break;
            }
            // Stores the chosen array as a fixed-size list under the medium label exactly as it
            // appears in the resource.
            booksByMedium.put(mediumClass[i], Arrays.asList(booksInmedium));
        }
    }

    // this function is used to perform click listener on child items.
    public void setChildClickListener() {
        // The handler turns a tapped child into a link and opens the browser chooser. Taps on
        // group headers do not reach it.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Gets the tapped book label from the adapter and casts it to String, so the
                // adapter's children must be the plain label strings taken from booksByMedium.
                String child = (String) adapter.getChild(groupPosition, childPosition);
                String link;

                // Each case label is a medium prefix, a colon and a book name, and it must match
                // the text in the c10_*_med_books arrays exactly, spelling included. For example,
                // tapping the child "Marathi: Ganit 1" matches its case, sets link to that case's
                // address, breaks out of the switch and reaches showBrowserChooser.
                switch (child){

                    case "English: Kumarbharti":
                        link = "https://drive.google.com/file/d/1EX_X0nqBR7E8IY5hnuUFUnYjDmOO7fZm/view?usp=sharing";
                        break;
                    case "English: Sugambharti Kannada":
                        link = "https://drive.google.com/file/d/1YgOAeFtQm55N1bnn0BR1ltf2Syzq6rMV/view?usp=sharing";
                        break;
                    case "English: Bag A Urdu":
                        link = "https://drive.google.com/file/d/1TAfSyGKdIKxyBxMGWGblyyE-gtDCM5re/view?usp=sharing";
                        break;
                    case "English: Tarufe Urdu":
                        link = "https://drive.google.com/file/d/1yZMfaGcf6dN6yLY9bg2VmOKUTMvlKEDD/view?usp=sharing";
                        break;
                    case "English: Aksharbharti":
                        link = "https://drive.google.com/file/d/1mH7ZvTnGBuc4JjmE8grBb1oKEv91Nupl/view?usp=sharing";
                        break;
                    case "English: Saralbharti Telugu":
                        link = "https://drive.google.com/file/d/1P9-dE6_pp11Qbo0eSDCmJtukZjwW_52g/view?usp=sharing";
                        break;
                    case "English: Mathematics 1":
                        link = "https://drive.google.com/file/d/1CPJ4NNsKXheiw4wLTWzEHBqxROheN3g2/view?usp=sharing";
                        break;
                    case "English: Mathematics 2":
                        link = "https://drive.google.com/file/d/1wW5j9FkC0mu5j2ffkujltrWpvDUTsIVA/view?usp=sharing";
                        break;
                    case "English: Lokbharti Hindi":
                        link = "https://drive.google.com/file/d/18rjpYoFJ6F3CKtBg263fGgrjTegmpNxx/view?usp=sharing";
                        break;
                    case "English: History and Political Science":
                        link = "https://drive.google.com/file/d/1Ub_r7OsUk-c22UUOHVEPVzxTt2XoOwuL/view?usp=sharing";
                        break;
                    case "English: Science and Technology 1":
                        link = "https://drive.google.com/file/d/1EhbhxXrJGJ-sCa1uhKKTBSsGCb3FHNKe/view?usp=sharing";
                        break;
                    case "English: Science and Technology 2":
                        link = "https://drive.google.com/file/d/10jVE0Pc8In2HjxaethAIW425leC1C91m/view?usp=sharing";
                        break;
                    case "English: Sanskrutam Aamodh Sampurn":
                        link = "https://drive.google.com/file/d/18UPmMZ5gHztSOuR0useQwZBqmgO_AXtm/view?usp=sharing";
                        break;
                    case "English: Sahityabharti Sanyukt Gujrati":
                        link = "https://drive.google.com/file/d/1q2pa37CJW7qdqSt4VxvcHIM4zp-22agS/view?usp=sharing";
                        break;
                    case "English: Defence Studies":
                        link = "https://drive.google.com/file/d/1igwnKApQkjY_E55K67HnsWU3KR5TQbHM/view?usp=sharing";
                        break;
                    case "English: Garawi sampurn Gujarati":
                        link = "https://drive.google.com/file/d/1WhSUhCalkkEZuzIDpo9AWr3VTfvnUZX3/view?usp=sharing";
                        break;
                    case "English: Sanskrutam Aanand Sanyukt":
                        link = "https://drive.google.com/file/d/1NH7qXy4U0ik8NrxWnHd1ftR1F0PdnmFc/view?usp=sharing";
                        break;
                    case "English: Sindhubharti Sindhi Devnagri":
                        link = "https://drive.google.com/file/d/1p37MJhCJQO5e33-NBb0CKkmbimW62dP5/view?usp=sharing";
                        break;
                    case "English: Swvikas Kalaraswad":
                        link = "https://drive.google.com/file/d/1Vv1jdCwg__ni7SuQdBCWvWOAD4oDW-kf/view?usp=sharing";
                        break;
                    case "English: Sindhubharti Sindhi Arebic":
                        link = "https://drive.google.com/file/d/16ODE7k0SxwK07jmM_8xA-yOyOCTsX-qh/view?usp=sharing";
                        break;
                    case "English: Geography":
                        link = "https://drive.google.com/file/d/1nNjpA3L2ATYe8DRW1Ko5iNLNMSReYTdx/view?usp=sharing";
                        break;
                    // The Gujarati-prefixed books start here. Their labels repeat several
                    // English-group titles, so the prefix alone keeps the two groups' links apart.
                    case "Gujarati: My English Coursebook":
                        link = "https://drive.google.com/file/d/1f8iFfaBdqygfCm1K8ineKUhDoYXUvhCq/view?usp=sharing";
                        break;
                    case "Gujarati: Kumarbharti":
                        link = "https://drive.google.com/file/d/1A6xGNld2I0bY3i3uhFQ7QzR4saje3vKt/view?usp=sharing";
                        break;
                    case "Gujarati: Bhugol":
                        link = "https://drive.google.com/file/d/19e-_yiOldbYnriV1sKENXnJBo-8TBBz-/view?usp=sharing";
                        break;
                    case "Gujarati: Ganit 1":
                        link = "https://drive.google.com/file/d/1y1yucNieNJ1HEW-7yoWsqdW5-3bPYP2t/view?usp=sharing";
                        break;
                    case "Gujarati: Ganit 2":
                        link = "https://drive.google.com/file/d/1WI2eyrm0JXg1fggizqUZf80A0Cip2YMn/view?usp=sharing";
                        break;
                    case "Gujarati: Sindhubharti Sindhi Arebic":
                        link = "https://drive.google.com/file/d/1iatD5_HdO1f7-IssQtI6QpMbu67HNgSd/view?usp=sharing";
                        break;
                    case "Gujarati: Sindhubharti Sindhi Devnagri":
                        link = "https://drive.google.com/file/d/1G9VV-IKGGJU1Wn77RIimYTUldJtY77Bu/view?usp=sharing";
                        break;
                    case "Gujarati: Sanskrutam Aanand Sanyukt":
                        link = "https://drive.google.com/file/d/1Nm2uJ69H_j7jffI7APXXwf1OrHNg4zf2/view?usp=sharing";
                        break;
                    case "Gujarati: Sanskrutam Aamodh Sampurn":
                        link = "https://drive.google.com/file/d/1Z7hbKQYxhYpwaFtiXZyFrg9hVWa-gc95/view?usp=sharing";
                        break;
                    case "Gujarati: Science and Technology 1":
                        link = "https://drive.google.com/file/d/1HDEFixx7paG1k6EtHzx7j8hnfL2Asc-t/view?usp=sharing";
                        break;
                    case "Gujarati: Science and Technology 2":
                        link = "https://drive.google.com/file/d/1KtCWN-h2a2xVxOpzZDqZ_YwIJjq2KohY/view?usp=sharing";
                        break;
                    case "Gujarati: Lokwani Hindi":
                        link = "https://drive.google.com/file/d/114oHyT3I66hdNdD7pCVX68ZsvZcSayPM/view?usp=sharing";
                        break;
                    case "Gujarati: Itihas va Rajyashastra":
                        link = "https://drive.google.com/file/d/1VoEu3NjzrlcGw338ohI-i5wWJCab0nXk/view?usp=sharing";
                        break;
                    case "Gujarati: Aantarbharti":
                        link = "https://drive.google.com/file/d/19o_5BP-mSbYDGdP_rbWOWZkSCHiT6k0_/view?usp=sharing";
                        break;
                    case "Gujarati: Sw-vika va Kalaraswad":
                        link = "https://drive.google.com/file/d/1owc-GNq_w2PXlMdxEyhPp-Sh996tcS6O/view?usp=sharing";
                        break;
                    // Cases prefixed "Marathi:" follow from here. The prefix in each case has to
                    // match the prefix used in the Marathi book array, or the tap falls through to
                    // the default branch.
                    case "Marathi: Sanskrutam Aamod Sampurn":
                        link = "https://drive.google.com/file/d/1NeNid2zP5XL4SM5MTnEC_vtk2nZZ9YsT/view?usp=sharing";
                        break;
                    case "Marathi: Lokbharti Hindi":
                        link = "https://drive.google.com/file/d/1LvMOmhN3MMa4NTkvdVsR-MjZECkH8ML2/view?usp=sharing";
                        break;
                    case "Marathi: Ganit 1":
                        link = "https://drive.google.com/file/d/1JflS5pVp928tLY0jpqSG_lzDyUOWFJ_u/view?usp=sharing";
                        break;
                    case "Marathi: Ganit 2":
                        link = "https://drive.google.com/file/d/19HaljZNHl2gvLBLeeVrv4X7aYQJ3i5Gf/view?usp=sharing";
                        break;
                    case "Marathi: Bhugol":
                        link = "https://drive.google.com/file/d/1fSR5peAudIahFffbf_RHw2f_WPCBqHun/view?usp=sharing";
                        break;
                    case "Marathi: Itihas va Rajyashastra":
                        link = "https://drive.google.com/file/d/12DI0emvfTaZxtg3HdRGN8yG8mBqAwNcd/view?usp=sharing";
                        break;
                    case "Marathi: Kumarbharti":
                        link = "https://drive.google.com/file/d/1td8HPe_Dg_ytmC0TGnJXyFeQIqyQa7vs/view?usp=sharing";
                        break;
                    case "Marathi: Sanrakshanshastra":
                        link = "https://drive.google.com/file/d/1AK4bxMTyXDvC8LaAprYHbZHSF0QCdAEI/view?usp=sharing";
                        break;
                    case "Marathi: Swvikas Kalaraswad":
                        link = "https://drive.google.com/file/d/1j21gadURt9kLehUZy_t99eZ_jwjuC9jy/view?usp=sharing";
                        break;
                    case "Marathi: Sahityabharti Sanyukt Gujrati":
                        link = "https://drive.google.com/file/d/1KdomYvHCrOsZpMhLaJj7d2Z7uYm1FSFh/view?usp=sharing";
                        break;
                    case "Marathi: Sindhubharti Sindhi Devnagri":
                        link = "https://drive.google.com/file/d/18_QGFqOWnj8CkuHC4DcPblEU21WpBUSk/view?usp=sharing";
                        break;
                    case "Marathi: Sanskrutam Aanand Sanyukt":
                        link = "https://drive.google.com/file/d/1X7dgTXWNmyk-lA4PiLrZofy2Eq5y6RQr/view?usp=sharing";
                        break;
                    case "Marathi: Saralbharti Telugu":
                        link = "https://drive.google.com/file/d/15SHq1BoGcjWDY-OFVsQlpGQviPf9zIbr/view?usp=sharing";
                        break;
                    case "Marathi: Sindhubharti Sindhi Arebic":
                        link = "https://drive.google.com/file/d/1OyZ2qy9kJsnhbq_CMt8w5LUPYLJoHg_Z/view?usp=sharing";
                        break;
                    case "Marathi: Garavi Sampurn Gujarati":
                        link = "https://drive.google.com/file/d/1FkXcNAv1rc1bZUeDFgTDoCFMZk2aK-xQ/view?usp=sharing";
                        break;
                    case "Marathi: Vidhnyan aani Tantradhnyan 1":
                        link = "https://drive.google.com/file/d/13Xmsmhm9e6EKc1ISfG-0AdUVAL-kK0NO/view?usp=sharing";
                        break;
                    case "Marathi: Vidhnyan aani Tantradhnyan 2":
                        link = "https://drive.google.com/file/d/1F6UN-kuhk40vzYDJju360ZijbEXtweR2/view?usp=sharing";
                        break;
                    case "Marathi: My English Coursebook":
                        link = "https://drive.google.com/file/d/1L4PVngUgCfvHNHW2TU_x3ofgVrXC0z3s/view?usp=sharing";
                        break;
                    // The Kannada-prefixed books start here. Only the labels listed below have
                    // links; any other Kannada label falls to the default branch.
                    case "Kannada: Itihas va Rajyashastra":
                        link = "https://drive.google.com/file/d/1hnGQz-ruTAkXCYzd1NbQsGWJ9gNoEnuv/view?usp=sharing";
                        break;
                    case "Kannada: Lokwani Hindi":
                        link = "https://drive.google.com/file/d/1Yx8iRS1pcRdwDYxctBVlkMZmgIfU5Y6j/view?usp=sharing";
                        break;
                    case "Kannada: Aantarbharti":
                        link = "https://drive.google.com/file/d/1Uw5U0HUd05lAETebibOV2f-XMwSqCjo2/view?usp=sharing";
                        break;
                    case "Kannada: Bhugol":
                        link = "https://drive.google.com/file/d/1Ghm4-u3WF4rIef4lcadoG1YUdBVZKVLy/view?usp=sharing";
                        break;
                    case "Kannada: Kumarbharti":
                        link = "https://drive.google.com/file/d/1QAYJzZZPdKBcP4notEjTynbeBklbSCSO/view?usp=sharing";
                        break;
                    case "Kannada: Ganit 1":
                        link = "https://drive.google.com/file/d/1XaddOvoaJ5H-BjJdSGQQAlHHTN_wqbM2/view?usp=sharing";
                        break;
                    case "Kannada: Ganit 2":
                        link = "https://drive.google.com/file/d/1e9EzRlWa5zq1lBJhCqHSG5OsGrR-8mTn/view?usp=sharing";
                        break;
                    case "Kannada: Sindhubharti Sindhi Arebic":
                        link = "https://drive.google.com/file/d/1bukrR-IbV459G2Xw5uFvfUfMxg8KN-_3/view?usp=sharing";
                        break;
                    case "Kannada: Sindhubharti Sindhi Devnagri":
                        link = "https://drive.google.com/file/d/1YCeORnpTH5nxxnMyZdX1VbIFr1lcFsLm/view?usp=sharing";
                        break;
                    case "Kannada: Sw-vika va Kalaraswad":
                        link = "https://drive.google.com/file/d/1FHPxFFaBY9M302IVN7faRF0lzL5Qug2w/view?usp=sharing";
                        break;
                    case "Kannada: My English Coursebook":
                        link = "https://drive.google.com/file/d/1NUW--jhMmYVGimRxHFoYzuFHG9Bgt5T9/view?usp=sharing";
                        break;
                    // Urdu entries begin here. One of them is "Urdu: Lokwani", which has no
                    // trailing language word, unlike the "Lokwani Hindi" labels in other groups,
                    // so the array text must match that short form.
                    case "Urdu: Kumarbharti":
                        link = "https://drive.google.com/file/d/13iVVDeWlVlKbigSNG91XWY9Zk8UGmkyn/view?usp=sharing";
                        break;
                    case "Urdu: Sanrakshanshastra karyapustika":
                        link = "https://drive.google.com/file/d/184VjWZysq2Cxws-MjDg2jNIMzUs8jeiP/view?usp=sharing";
                        break;
                    case "Urdu: Itihas va Rajyashastra":
                        link = "https://drive.google.com/file/d/1QUTnKjmb8MFzdLQYf-XPC6U_rZcAefi-/view?usp=sharing";
                        break;
                    case "Urdu: Bhugol":
                        link = "https://drive.google.com/file/d/12dJubENRXCTE30tb3ePHjI4efnycwA2B/view?usp=sharing";
                        break;
                    case "Urdu: Sindhubharti Sindhi Arebic":
                        link = "https://drive.google.com/file/d/1-CVJw4q4kTh_I6ZPKGbK0fhperHHddD-/view?usp=sharing";
                        break;
                    case "Urdu: Sindhubharti Sindhi Devnagri":
                        link = "https://drive.google.com/file/d/1ThK7MRrdLzWJMcpZZWERrWetQ67oQBPe/view?usp=sharing";
                        break;
                    case "Urdu: Sw-vika va Kalaraswad":
                        link = "https://drive.google.com/file/d/1vxyDUfLdYs6c5QvmHIdoy6ccIlrqHDGP/view?usp=sharing";
                        break;
                    case "Urdu: Lokwani":
                        link = "https://drive.google.com/file/d/1VQlyqwDrd2uFp78iTFzcWQZEGw3Nd8_-/view?usp=sharing";
                        break;
                    case "Urdu: Aantarbharti":
                        link = "https://drive.google.com/file/d/1BXqcWhjMQqkuS4mYNhyJk1G__UwJ2M_C/view?usp=sharing";
                        break;
                    case "Urdu: Science and Technology 1":
                        link = "https://drive.google.com/file/d/1KP8-eB5FcgLbvZZfEEi7W7K2tay_7Dlw/view?usp=sharing";
                        break;
                    case "Urdu: Science and Technology 2":
                        link = "https://drive.google.com/file/d/19os7kcJbEOMjbN40yPSe6zSylmkmDed_/view?usp=sharing";
                        break;
                    case "Urdu: Ganit 1":
                        link = "https://drive.google.com/file/d/1xERlXiui8tW6OFdsJA92bCVEltiMqxji/view?usp=sharing";
                        break;
                    case "Urdu: Ganit 2":
                        link = "https://drive.google.com/file/d/1T-9EZ8hXiqT2TgzOeLwZ1fucEqHQSp4T/view?usp=sharing";
                        break;
                    case "Urdu: My English Coursebook":
                        link = "https://drive.google.com/file/d/1FnysS5WvTKoYrXfDiDgkUVIt0lFouzQm/view?usp=sharing";
                        break;

                    //=== Hindi Medium=== //
                    case "Hindi: Swvikas Kalaraswad":
                        link = "https://drive.google.com/file/d/1qfgQRmN0dfYjoDK6C1OirJykqFTv6wuy/view?usp=sharing";
                        break;
                    case "Hindi: Bhugol":
                        link = "https://drive.google.com/file/d/1WfnekONWfJ8hpRkp7o0fi1MVnKp8fCqT/view?usp=sharing";
                        break;
                    case "Hindi: Kumarbharti":
                        link = "https://drive.google.com/file/d/1zRqnyEDWFDK9fPx9j_G-PM4vW2AwlGsL/view?usp=sharing";
                        break;
                    case "Hindi: Ganit 1":
                        link = "https://drive.google.com/file/d/1Yqkz36cnYc0jSnXzugIAxNulb3uuwoQ2/view?usp=sharing";
                        break;
                    case "Hindi: Ganit 2":
                        link = "https://drive.google.com/file/d/1hWp3d_ztyNrkm25uvh9JKA9oTiWHAti_/view?usp=sharing";
                        break;
                    case "Hindi: Sindhubharti Sindhi Arebic":
                        link = "https://drive.google.com/file/d/12NV0UWFyvmjewWjla7lOZqKD5EF7TZZE/view?usp=sharing";
                        break;
                    // This Hindi label reads "Rajneeti Vidhnyan" where the other groups use
                    // "Rajyashastra", so each group's array text has to match its own spelling.
                    case "Hindi: Itihas va Rajneeti Vidhnyan":
                        link = "https://drive.google.com/file/d/172-KKXfC2LvDXcQiktZpC6d2pwFdUXVj/view?usp=sharing";
                        break;
                    case "Hindi: Saralbharti Telugu":
                        link = "https://drive.google.com/file/d/1wUuxbMIT0zPBI5oLAJ4HtOLZ-ILvYQmK/view?usp=sharing";
                        break;
                    case "Hindi: Vidhnyan Aur Praudhyogic 1":
                        link = "https://drive.google.com/file/d/1Oy8HMyc0KOuOFG8ph8hzx5Lhsuu8nn2f/view?usp=sharing";
                        break;
                    case "Hindi: Vidhnyan Aur Praudhyogic 2":
                        link = "https://drive.google.com/file/d/1SX0mqn2RoKC4mqKM6lALL4k3OG_7me0z/view?usp=sharing";
                        break;
                    case "Hindi: Sanskrutam Aanand Sanyukt":
                        link = "https://drive.google.com/file/d/1eW8lZK9EPEi16AKqoy-vz_QVzg17eFqF/view?usp=sharing";
                        break;
                    case "Hindi: Sindhubharti Sindhi Devnagri":
                        link = "https://drive.google.com/file/d/1sWeoXmd9Xxzc6K3PQSCPRhpe6CzMWRTX/view?usp=sharing";
                        break;
                    case "Hindi: Aksharbharti":
                        link = "https://drive.google.com/file/d/1seNFqOeQ0KJixC_5qf-7-fix18SMhI8a/view?usp=sharing";
                        break;
                    case "Hindi: Sahityabharti Sanyukt":
                        link = "https://drive.google.com/file/d/12zsyOqasmFjBwVpuBbxj2qaxQws73h-d/view?usp=sharing";
                        break;
                    case "Hindi: Garavi Sampurn Gujarati":
                        link = "https://drive.google.com/file/d/1xFsIwf3e3xfq-yo0MWinS4bQ9m0wvxbL/view?usp=sharing";
                        break;
                    case "Hindi: Sanrakshan Karyapustika":
                        link = "https://drive.google.com/file/d/1YXqxEvnjsux5FLYqUS8y-aLNTM_N9WbF/view?usp=sharing";
                        break;
                    case "Hindi: Sanskrutam Aamodh Sampurn":
                        link = "https://drive.google.com/file/d/1kygt0yqukoXWNP5YcB4vqvFyNhTLGS4X/view?usp=sharing";
                        break;
                    case "Hindi: My English Coursebook":
                        link = "https://drive.google.com/file/d/1mNXvG7LjNfR4aIv0CFQcvr7NGCTdgTsL/view?usp=sharing";
                        break;
                    // The Sindhi-prefixed books start here, and they are matched the same exact
                    // way as the groups above.
                    case "Sindhi: Kumarbharti":
                        link = "https://drive.google.com/file/d/1x9RxNKKYo1GWsFGS7Bn6vS7DH9Oi-evP/view?usp=sharing";
                        break;
                    case "Sindhi: Itihas va Rajyashastra":
                        link = "https://drive.google.com/file/d/1Ij00MJa_44HcyLSwCmKIAcvEykLxP_48/view?usp=sharing";
                        break;
                    case "Sindhi: Bhugol":
                        link = "https://drive.google.com/file/d/1xk-xBcGxqSfE9t2fxReQkVmQmcFXc4dG/view?usp=sharing";
                        break;
                    case "Sindhi: Lokwani Hindi":
                        link = "https://drive.google.com/file/d/13PARkeRUwmuLRy3ObD5OsaaSm76qlfcC/view?usp=sharing";
                        break;
                    case "Sindhi: Sw-vika va Kalaraswad":
                        link = "https://drive.google.com/file/d/1CTbkhTSWFaR26YBb5kTSd0T2SEjWwOb0/view?usp=sharing";
                        break;
                    case "Sindhi: Ganit 1":
                        link = "https://drive.google.com/file/d/1jjk8jDOzLymTU4E2HXLtIgG6iMKhDRxX/view?usp=sharing";
                        break;
                    case "Sindhi: Ganit 2":
                        link = "https://drive.google.com/file/d/155zo70gevVpq5l-K895J5UKx9XF5diGl/view?usp=sharing";
                        break;
                    case "Sindhi: My English Coursebook":
                        link = "https://drive.google.com/file/d/1bLma82YuNQv0XeD3J7nlETX6GCQV9vTQ/view?usp=sharing";
                        break;
                    case "Sindhi: Aantarbharti":
                        link = "https://drive.google.com/file/d/1Y_J4-EV4QguEUrxs6KZTdJ4dYyr9dzLV/view?usp=sharing";
                        break;

                    //Telugu Medium
                    case "Telugu: Itihas va Rajyashastra":
                        link = "https://drive.google.com/file/d/1rM0AuzPJXIjQEcir4Cqh8R7Onpx2MBeU/view?usp=sharing";
                        break;
                    case "Telugu: Bhugol":
                        link = "https://drive.google.com/file/d/1aJ0km4X_lHwcWNRJe9RfE-ij40vQK8p1/view?usp=sharing";
                        break;
                    case "Telugu: Ganit 1":
                        link = "https://drive.google.com/file/d/1hDxBtHFTbUedztqTs0b3wLS8mlKD3roM/view?usp=sharing";
                        break;
                    case "Telugu: Ganit 2":
                        link = "https://drive.google.com/file/d/19jY3z_Sc53sr4mAVBoVsw7Z-5KfpmxfH/view?usp=sharing";
                        break;
                    case "Telugu: Sindhubharti Sindhi Arebic":
                        link = "https://drive.google.com/file/d/1xXi65msGl9W1fXu50bhETy2QAHng1IGv/view?usp=sharing";
                        break;
                    case "Telugu: Sindhubharti Sindhi Devnagri":
                        link = "https://drive.google.com/file/d/1V3WKdtYBikys7Rv4Giyg0gGkhxGIf7S9/view?usp=sharing";
                        break;
                    case "Telugu: Kumarbharti":
                        link = "https://drive.google.com/file/d/1C5Pb9GX51knDbJNJ4OrC34180DFXUcAh/view?usp=sharing";
                        break;
                    case "Telugu: Lokwani Hindi":
                        link = "https://drive.google.com/file/d/1rakbrgeDlKZCUy0qZj2MDs7yjtGMq9IG/view?usp=sharing";
                        break;
                    case "Telugu: Aantarbharti":
                        link = "https://drive.google.com/file/d/1xCj1xjmm3amy56ld8253BZnzN1_1WvWD/view?usp=sharing";
                        break;
                    case "Telugu: Science and Technology 1":
                        link = "https://drive.google.com/file/d/1dHmfeFZmZHKPy04-wEEcYxQMQqX1I2mP/view?usp=sharing";
                        break;
                    case "Telugu: Science and Technology 2":
                        link = "https://drive.google.com/file/d/1v1gaYV5HvRio5tPTEIPmpmsRnkOujFmm/view?usp=sharing";
                        break;
                    case "Telugu: Sw-vika va Kalaraswad":
                        link = "https://drive.google.com/file/d/15krCIRWrXHmNp2H0hHShUlXZJJVa8uis/view?usp=sharing";
                        break;
                    case "Telugu: My English Coursebook":
                        link = "https://drive.google.com/file/d/1OH2qkhoaKYVZG8RnYV1D6Sa5mSVwHDnY/view?usp=sharing";
                        break;
                    // Any label with no case, including those from default_array, shows a toast
                    // and returns early, so link is never read without a value and no dialog
                    // opens.
                    default:
                        Toast.makeText(Class10.this, "deafult case..", Toast.LENGTH_LONG).show();
                        return false;
                }
                // Reached only after a case has assigned link, so the chooser always gets one of
                // the addresses above.
                showBrowserChooser(link);
                // Returning false tells the list view that this handler did not consume the click.
                return false;
            }
        });
    }

    /**
     * Shows a dialog with one button per browser and one default button. Every listener captures
     * url and dialog, which is why both are final, and every listener closes the dialog after
     * trying to open the link.
     */
    private void showBrowserChooser(final String url) {
        final Dialog dialog = new Dialog(this);
        // The dialog layout must provide all five button ids. findViewById returns null for a
        // missing one, and the setOnClickListener call below would then throw.
        dialog.setContentView(R.layout.dialog_create_chooser);
        Button buttonChrome = dialog.findViewById(R.id.buttonChrome);
        Button buttonFirefox = dialog.findViewById(R.id.buttonFirefox);
        Button buttonOpera = dialog.findViewById(R.id.buttonOpera);
        Button buttonDuck = dialog.findViewById(R.id.buttonDuck);
        Button buttonDefault = dialog.findViewById(R.id.buttonDefault);

        // Targets one browser package. When that package is not installed, startActivity throws
        // because nothing can handle the restricted intent. The catch then shows a toast and opens
        // the store listing page for that package, instead of the book link.
        buttonChrome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent openURL = new Intent(android.content.Intent.ACTION_VIEW);
                    openURL.setData(Uri.parse(url));
                    // setPackage limits the view intent to this single app, so no other browser
                    // can take the link.
                    openURL.setPackage("com.android.chrome");
                    startActivity(openURL);

                } catch (Exception e) {
                    Toast.makeText(Class10.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();

                    Intent openURL = new Intent(android.content.Intent.ACTION_VIEW);
                    // Opens the store page for the same package so the user can install it and tap
                    // the book again.
                    openURL.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome&hl=en_IN"));
                    startActivity(openURL);
                }
                // Runs after either path, so the dialog closes whether the link or the store page
                // was opened.
                dialog.dismiss();
            }
        });
        // The same pattern again with a different browser package: try the book link in that app,
        // otherwise show a toast and open its store page, then close the dialog.
        buttonFirefox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent openURL = new Intent(android.content.Intent.ACTION_VIEW);
                    openURL.setData(Uri.parse(url));
                    openURL.setPackage("org.mozilla.firefox");
                    startActivity(openURL);
                } catch (Exception e) {
                    Toast.makeText(Class10.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();

                    Intent openURL = new Intent(android.content.Intent.ACTION_VIEW);
                    openURL.setData(Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox&hl=en_IN"));
                    startActivity(openURL);
                }
                dialog.dismiss();
            }
        });
        // A third browser package uses the same fallback flow, but its store address carries no
        // language parameter, unlike the other three.
        buttonOpera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent openURL = new Intent(android.content.Intent.ACTION_VIEW);
                    openURL.setData(Uri.parse(url));
                    openURL.setPackage("com.opera.browser");
                    startActivity(openURL);
                } catch (Exception e) {
                    Toast.makeText(Class10.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();

                    Intent openURL = new Intent(android.content.Intent.ACTION_VIEW);
                    openURL.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.opera.browser"));
                    startActivity(openURL);
                }
                dialog.dismiss();
            }
        });

        // The fourth browser package follows the same pattern, with its own package name and its
        // own store page address.
        buttonDuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent openURL = new Intent(android.content.Intent.ACTION_VIEW);
                    openURL.setData(Uri.parse(url));
                    openURL.setPackage("com.duckduckgo.mobile.android");
                    startActivity(openURL);

                }catch (Exception e){
                    Toast.makeText(Class10.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();

                    Intent openURL = new Intent(android.content.Intent.ACTION_VIEW);
                    openURL.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.duckduckgo.mobile.android&hl=en_IN"));
                    startActivity(openURL);
                }
                dialog.dismiss();
            }
        });
        // No package is set here, so the system picks whichever app handles the link. A failure
        // asks the user to install an app, and the dialog still closes.
        buttonDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent has no package, so the platform picks an app that can view the link,
                // or lets the user choose one.
                try {
                    Intent browseIntent = new Intent(Intent.ACTION_VIEW);
                    browseIntent.setData(Uri.parse(url));
                    startActivity(browseIntent);
                }catch (Exception ignored){
                    Toast.makeText(Class10.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                }

                dialog.dismiss();
            }
        });

        // Tapping outside the dialog or pressing back just closes it. No cancel listener is set,
        // so nothing is opened in that case.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Handles results returned to this activity. Only request code 998 is acted on here, and every
     * other code goes only to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (998 == requestCode){

            // RESULT_OK logs the returned data string and shows one toast; any other result code
            // logs the same data string and shows a different toast.
            if (resultCode == RESULT_OK){
                // Reads data.getDataString(), so this branch relies on a non-null result intent.
                Log.d("TAG", "onActivityResult: " + data.getDataString());

                Toast.makeText(this, "Ok result", Toast.LENGTH_SHORT).show();
            }else {
                Log.d("TAG", "onActivityResult: " + data.getDataString());

                Toast.makeText(this, "Ok not", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The superclass runs its normal back handling first. After that, a stored interstitial is
     * shown on this activity, and nothing more happens if no ad has been delivered yet.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(interstitialAd != null)
            interstitialAd.show(this);
    }
}
