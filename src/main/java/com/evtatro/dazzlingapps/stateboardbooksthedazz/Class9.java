/*
 * Shows the Class 9 book list as an expandable list and opens a chosen book's document link in a
 * browser the user picks. Group rows are medium names read from a string-array resource. Each
 * medium is mapped to its own array of book titles, and tapping a title looks up a fixed link for
 * that exact text. onCreate runs the steps in a set order: bind views, set up the bars and
 * toolbar, load the banner ad and subscribe to interstitial updates, build the data, then the
 * adapter, then the child-click listener. The interstitial delivered by the observer is kept in a
 * field and shown when the user presses back.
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
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.talvizo.ChapterExpandableAdapter;
import app.onlinetest.WindowInsetsHelper;
import ads.AdsHelper;

/**
 * Screen state lives in instance fields. onCreate, setupAds and the interstitial observer write
 * them, and the back-press handler and click listeners read them later.
 */
public class Class9 extends AppCompatActivity {

    /**
     * Injected by ButterKnife.bind in onCreate and null before that call. It carries the visible
     * screen heading, because the toolbar's own title is blanked.
     */
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;

    /**
     * Bound from the layout and installed as the support action bar in onCreate.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    /**
     * Assigned in setupAds and given one ad request per activity creation.
     */
    private AdView adView;

    // for Ads
    private InterstitialAd interstitialAd;

    /**
     * Group labels in the same order as the medium string-array resource. Because it comes from
     * Arrays.asList, the list is backed by that array and has a fixed size, so adding or removing
     * entries throws.
     */
    List<String> mediums;
    /**
     * Maps each medium name, exactly as spelled in the resource, to its list of book titles. Keys
     * must match the group labels in mediums for the adapter to find a group's children. A
     * repeated medium name would simply overwrite the same key with the same array.
     */
    HashMap<String, List<String>> booksByMedium;

    /**
     * Held as a field because the child-click listener reads the tapped title back through
     * getChild rather than from the data lists directly.
     */
    ExpandableListAdapter adapter;
    /**
     * Looked up with findViewById rather than injected, so it is only valid after onCreate has
     * reached that lookup.
     */
    ExpandableListView expandableListView;


    /**
     * Runs the default back handling first, then shows the interstitial if one has arrived.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The field stays null until the observer in setupAds has delivered a value. A back press
        // before that simply leaves without an ad.
        if (interstitialAd != null)
            interstitialAd.show(Class9.this);
    }


    /**
     * Builds the whole screen. The data must exist before the adapter is made, and the adapter
     * must exist before the click listener can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must supply the ids used below: mToolbar, textViewActionBarHeading, rootView,
        // adView and expandablelistview.
        setContentView(R.layout.activity_class2);
        // Binding has to follow setContentView, because ButterKnife resolves the annotated ids
        // against the layout that was just inflated.
        ButterKnife.bind(this);

        // Hands the root view and the window to the shared helper so system-bar handling is
        // applied to this layout.
        WindowInsetsHelper.setupSystemBars(this, (ViewGroup) findViewById(R.id.rootView), getWindow(), this);

        // setNavigationBarColor only exists from API 21, so older devices skip this step and keep
        // their default navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));

        setSupportActionBar(mToolbar);
        // Clears the default activity title so that only the heading TextView's text appears in
        // the toolbar.
        getSupportActionBar().setTitle("");

        textViewActionBarHeading.setText("Class 9");

        // Ads are requested before the list is built. If the adView id were missing from the
        // layout, setupAds would fail before the list ever appears.
        setupAds();


        // The layout must contain this id. If the lookup returns null, setAdapter below fails.
        expandableListView = (ExpandableListView) findViewById(R.id.expandablelistview);
        // Fills mediums and booksByMedium, which the adapter constructor on the next line
        // receives.
        populateMediumData();
        adapter = new ChapterExpandableAdapter(this, mediums, booksByMedium);
        expandableListView.setAdapter(adapter);

        // Registered last because the listener dereferences the adapter field on every tap.
        setupChildClickListener();

    }


    /**
     * Loads the banner and subscribes to interstitial updates. Nothing here shows the
     * interstitial; it is only stored for onBackPressed.
     */
    public void setupAds() {

        // for Ads
        adView = (AdView) findViewById(R.id.adView);
        // Builds a default request with no extra targeting; the banner loads asynchronously after
        // loadAd returns.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // observe is given this activity as the owner, so updates are tied to the activity's
        // lifecycle. Each delivered value replaces the stored interstitial.
        AdsHelper.getInstance(this).observe(this, new Observer<InterstitialAd>() {
            @Override
            public void onChanged(InterstitialAd interstitialAd) {
                // Qualified with Class9.this because the callback parameter has the same name and
                // would otherwise shadow the field.
                Class9.this.interstitialAd = interstitialAd;
            }
        });

    }



    /**
     * Builds the two-level data from resources. Each medium name picks its book array by exact,
     * case-sensitive match. For example, the entry "Hindi Medium" selects c9_hindi_med_books and
     * is stored under the key "Hindi Medium". Any name without a case, such as one spelled with
     * different capitals, falls back to default_array, so its group still has children rather than
     * a missing key.
     */
    public void populateMediumData() {

        String[] mediumArray = getResources().getStringArray(R.array.class_medium_set);
        // The group list and the loop below come from the same array, so every group label gets a
        // map entry.
        mediums = Arrays.asList(mediumArray);

        // A fresh map is created on each call. An adapter built earlier would keep the old map, so
        // calling this again alone does not refresh the list.
        booksByMedium = new HashMap<>();

        for (int i = 0; i < mediumArray.length; i++) {

            String[] bookArray;

            // A switch on a String compares with equals, so spacing and capitals in the resource
            // must match these labels exactly.
            switch (mediumArray[i]) {

                case "English Medium":
                    bookArray = getApplicationContext().getResources().getStringArray(R.array.c9_english_med_books);
                    break;
                case "Marathi Medium":
                    bookArray = getApplicationContext().getResources().getStringArray(R.array.c9_marathi_med_books);
                    break;
                case "Hindi Medium":
                    bookArray = getApplicationContext().getResources().getStringArray(R.array.c9_hindi_med_books);
                    break;
                case "Urdu Medium":
                    bookArray = getApplicationContext().getResources().getStringArray(R.array.c9_urdu_med_books);
                    break;
                case "Sindhi Medium":
                    bookArray = getApplicationContext().getResources().getStringArray(R.array.c9_sindhi_med_books);
                    break;
                case "Gujarati Medium":
                    bookArray = getApplicationContext().getResources().getStringArray(R.array.c9_gujarati_med_books);
                    break;
                case "Telugu Medium":
                    bookArray = getApplicationContext().getResources().getStringArray(R.array.c9_telugu_med_books);
                    break;
                case "Kannada Medium":
                    bookArray = getApplicationContext().getResources().getStringArray(R.array.c9_kannada_med_books);
                    break;

                // Catches every medium name not listed above; the shared default array keeps such
                // groups from having no children.
                default:
                    bookArray = getApplicationContext().getResources().getStringArray(R.array.default_array);

            }

            // Arrays.asList wraps the array, so each child list is also fixed-size and follows the
            // resource order.
            booksByMedium.put(mediumArray[i], Arrays.asList(bookArray));

        }

    }


    /**
     * Maps a tapped book title to its document link. The title text is the only key; group and
     * child positions are used just to fetch it from the adapter.
     */
    public void setupChildClickListener() {

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                String url;
                // The cast relies on the adapter returning the title String for a child. The
                // resulting text must match a case label character for character, including the
                // medium prefix before the colon.
                switch (((String)adapter.getChild(groupPosition, childPosition))){

                    // Every case follows the same pattern: assign the link, open the chooser
                    // dialog, then break. Without the break, control would fall into the next case
                    // and open a second dialog with another link.
                    case "English: Sugambharti Kannada":
                        url = "https://drive.google.com/file/d/1BuvTmPZwm-gdfXJUmIOmBB6ilJcD5nhf/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Science and Technology":
                        url = "https://drive.google.com/file/d/1xOT5bkLpmnB0REGKW9Z6FpR64jo0ZeGI/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Kannada: Vidhnyan aani Tantradhnyan":
                        url = "https://drive.google.com/file/d/1mByefKr3jH2EOnq9LITm4ASwQcPtuuy6/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    // The medium prefix keeps same-named books apart. "Marathi: Bhugol" and
                    // "Hindi: Bhugol" are separate keys with separate links.
                    case "Marathi: Bhugol":
                        url = "https://drive.google.com/file/d/1IIkbqSdqI7_wYcHD8icxkHZqUGOi5DR8/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Mathematics 1":
                        url = "https://drive.google.com/file/d/1qxz_N9caeGlH7CGviDQIwXYy1EmCrw99/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Mathematics 2":
                        url = "https://drive.google.com/file/d/1xYbuanmhgmoV0sKVZqUxTVIo7ThbLMWW/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Hindi: Ganit 1":
                        url = "https://drive.google.com/file/d/15UOq-Z4m_g-c53YXT6a8clqLoFyyh42H/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Hindi: Ganit 2":
                        url = "https://drive.google.com/file/d/1HPNIK6hrUrPtwv936DBstOJj-v4vBWEY/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Hindi: My English Coursebook":
                        url = "https://drive.google.com/file/d/1gKUd3IW3Zza56PO6tLIjpZMBk0Jm7HSh/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Kannada: Ganit 1":
                        url = "https://drive.google.com/file/d/1tOnq7NXz-aeY5WxDcccoSolRMjuwkEZd/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Kannada: Ganit 2":
                        url = "https://drive.google.com/file/d/1qtNTLkQqIuuX0JGle8-e5zKeq_00eRfK/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Urdu: Ganit 2":
                        url = "https://drive.google.com/file/d/1cv977KCqhpotVDI77t1zzMg0XSMo3xf-/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Hindi: Kumarbharti":
                        url = "https://drive.google.com/file/d/17JcE5i8kq4_3leHgMHjXhcryzowsZx0t/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Marathi: Ganit 2":
                        url = "https://drive.google.com/file/d/1DfBm71f0Fchq5zr_nTPO1vKNbn3rXhqK/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    // Titles that differ only in a trailing number, such as "Marathi: Ganit 1" and
                    // "Marathi: Ganit 2", are separate keys, so each part opens its own document.
                    case "Marathi: Ganit 1":
                        url = "https://drive.google.com/file/d/1Me8zlpmB1-B4OYPM1xxrNpgnhiCUhHa8/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Marathi: Kumarbharti":
                        url = "https://drive.google.com/file/d/1qFnkjB5tKilHuG9DsuwfBMRGC3UiB2tP/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Gujarati: Ganit 1":
                        url = "https://drive.google.com/file/d/1gWw-DhyjRgElfBbrqnbXAOwxvFCpiU06/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Gujarati: Ganit 2":
                        url = "https://drive.google.com/file/d/1ApOaPTC8ebPGXJWDkCnyqnv4SQFyUVft/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Telugu: Lokwani Hindi":
                        url = "https://drive.google.com/file/d/1RLeR9wGz-b01zfhU5t3boeAdsm0d67lO/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Sindhi: Lokwani Hindi":
                        url = "https://drive.google.com/file/d/1RRYj3y2OhaYzkAomDvYig20gBdF3Xz6c/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Sindhi: Kumarbharti":
                        url = "https://drive.google.com/file/d/1Vq_vFCXzD7k0FKKYm-ZA9MzIM7QPm5jY/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Sindhi: Aantarbharti":
                        url = "https://drive.google.com/file/d/1KcTHG2wj2Wi17v6QXvx1Urhqruyo5m62/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Marathi: Sanrakshanshastra":
                        url = "https://drive.google.com/file/d/1M2Y595yiF5KsrGZEOX191onatBHTCvOq/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Telugu: Ganit 1":
                        url = "https://drive.google.com/file/d/1OQ89LD4lS-MTDvx8sDeDyxhjFZbZelOY/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Telugu: Ganit 2":
                        url = "https://drive.google.com/file/d/1M4ZSb8l9u6y8KUjwVi92u-cSTu2TxjIO/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Telugu: Itihas va Rajyashastra":
                        url = "https://drive.google.com/file/d/1PJuM9kgJm3qH7lPk_ah50zSxGm4Wd9Zv/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Telugu: Bhugol":
                        url = "https://drive.google.com/file/d/1j6W-zCEXZVm4x3m1lNF_615Xa75xfdYV/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Telugu: Aantarbharti":
                        url = "https://drive.google.com/file/d/12vukpxS2vAll3yubh4NeeDiDiPkV6XZ_/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Telugu: Kumarbharti":
                        url = "https://drive.google.com/file/d/1uIFPjiaUOZ0AVh6cjovf3yIYI_Ko9njt/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Urdu: Kumarbharti":
                        url = "https://drive.google.com/file/d/1NMbu97wmKnh3twBmOgdbhtFbaktESxoS/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Urdu: Bhugol":
                        url = "https://drive.google.com/file/d/1ZExSyXQ7xPDZ0cmYhiMnzfBXVYiwq_KC/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Urdu: Lokwani Hindi":
                        url = "https://drive.google.com/file/d/1cvd1wTBWyTJAs4dJwo4XidMvfDNCFzYD/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Urdu: Itihas va Rajyashastra":
                        url = "https://drive.google.com/file/d/1txfpnbtg7Mz5f5-gCZ7LNbxBc7EONVjm/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Urdu: Aantarbharti":
                        url = "https://drive.google.com/file/d/1mVZE7nsanQkBxKNqvgbMRWbwQAkGwZG4/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    // The space before the colon here is outside the string literal and has no
                    // effect on matching.
                    case "Hindi: Saralbharti Telugu" :
                        url = "https://drive.google.com/file/d/1YvtOpFLZynSzQLGLF3isachE_QEIsiT6/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Marathi: Saralbharti Telugu" :
                        url = "https://drive.google.com/file/d/16Uja_r1P99snj-NNNrZyie1wLL72HvSU/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Saralbharti Telugu" :
                        url = "https://drive.google.com/file/d/1TnILYkxL8NRx_uTap0X-oET0k__BdRk7/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Sindhubharti Sindhi Arebic" :
                        url = "https://drive.google.com/file/d/1M1D43HOdd8H9mA7d4x2ud6lIXkpnXLh_/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Bag A Urdu" :
                        url = "https://drive.google.com/file/d/1QW2NG_-0shhXaPUaH7nTnJ06t3NY5Nmu/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Tarufe Urdu" :
                        url = "https://drive.google.com/file/d/1nzlQXcgZ-KOrdLKNznEKacH75guKmYLj/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Urdu: My English Coursebook" :
                        url = "https://drive.google.com/file/d/1ANIbhzPxvKU6GnZqLlxMCcWKzUR2gQlL/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    // Two titles share one link by falling through: a tap on either label reaches
                    // the same assignment and opens the same document.
                    case "Sindhi: My English Coursebook" : //common book
                    case "Telugu: My English Coursebook" : //common book
                        url = "https://drive.google.com/file/d/1Udg7Bp_K8no0o3S7BaNxsh8Eqn_ZZzWT/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Marathi: My English Coursebook" :
                        url = "https://drive.google.com/file/d/1YdQ7BAk81vtrHMavu1Hj1RhwmaCZrqLF/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    // Like the pair above, both labels fall through to one shared link.
                    case "Kannada: My English Coursebook" :
                    case "Gujarati: My English Coursebook" :
                        url = "https://drive.google.com/file/d/1eHPZDVIniR_qhZ_jDsrfmTDNgQdidn-y/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Marathi: Sahityabharti sanyukt Gujarati" :
                        url = "https://drive.google.com/file/d/1jItmcxT1B953UbfujFICSwVQyE2w4wS6/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Gujarati: Sanskrutam Aamodh Sampurn" :
                        url = "https://drive.google.com/file/d/12BGpwuIQy3bz9J3H5HS9w94UsQ7M7KDz/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Gujarati: Sanskrutam Aanand Sanyukt" :
                        url = "https://drive.google.com/file/d/1wDk1wdAdMk1w3HlMvtdzg_G8OT2gr4R9/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Urdu: Vidhnyan aani Tantradhnyan" :
                        url = "https://drive.google.com/file/d/1NfJs2jMjjGyF9Utj7brFuzetK9LTvJhz/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Hindi: Sahityabharti" :
                        url = "https://drive.google.com/file/d/1fu3T92N85Mpg9Vl74EpcczsY37NYgXdm/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Hindi: Garawi sampurn Gujarati" :
                        url = "https://drive.google.com/file/d/1vmdDqJj-f0guZWdh0154C5pt2DflM43X/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Garawi sampurn Gujarati" :
                        url = "https://drive.google.com/file/d/1EVzoPKzVl9gT0DzceOWapD1-QLkb9H8_/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Marathi: Garawi Sampurn Gujarati" :
                        url = "https://drive.google.com/file/d/1WoJi4Q2ffY2Eg5OzQkVsgFTJCYmc_qqW/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Gujarati: Kumarbharti" :
                        url = "https://drive.google.com/file/d/1NL79GS-evgezQLtjOkyZRLbHWTsD6rni/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Gujarati: Aantarbharti" :
                        url = "https://drive.google.com/file/d/1jdHcwb6oKkSiSZBzHwkeUuM4wA7RSlNq/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Gujarati: Lokwani Hindi" :
                        url = "https://drive.google.com/file/d/1ZB4OjPIOaCRVyxpNTtpAQdwjatLE5J1D/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Gujarati: Itihas va Rajyashastra" :
                        url = "https://drive.google.com/file/d/1wdTFo7-x5_VjJ2bh8_7Yit9PKAd-HpHl/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Gujarati: Vidhnyan aani Tantradhnyan" :
                        url = "https://drive.google.com/file/d/17b0A7vl1jjH1Po_Ga5WopFDoANHOhCPu/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Gujarati: Bhugol" :
                        url = "https://drive.google.com/file/d/1OLlFSVfxRmZtVCId3ekca_VXF7-acUlo/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Marathi: Sanskrutam Aanand Sanyukt" :
                        url = "https://drive.google.com/file/d/1-erDJ0xi5qY7kRvna9zDvGlyRB_TNlW8/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    // Matching is literal, so this key fires only for the exact spelling "Aamod".
                    // A resource title spelled "Aamodh", as in the other mediums' keys, would land
                    // in the default branch instead.
                    case "Marathi: Sanskrutam Aamod Sampurn" :
                        url = "https://drive.google.com/file/d/1phah4Jj0p3py-7mm-78wczmVX5Mb6RsS/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Marathi: Swa-vikas va Kalarswad" :
                        url = "https://drive.google.com/file/d/166ZRUIOgVHLgAKHk5l1Z5rYi2QfRNS4O/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Marathi: Itihas va Rajyashastra" :
                        url = "https://drive.google.com/file/d/1PSZ3t2DuAx0V6kU4thdhvoXKWn-4cStw/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Marathi: Lokbharti Hindi" :
                        url = "https://drive.google.com/file/d/1MGWJSXtoWIboJQmip-d0EeRLnYlh2tmq/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Marathi: Vidhnyan aani Tantradhnyan" :
                        url = "https://drive.google.com/file/d/1ek32XE8riaTSBXeJVqEDjGdLW2DbRRCh/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Kumarbharti" :
                        url = "https://drive.google.com/file/d/1X7tax2TEo_apAp10qVMVwqJCFodQN0M-/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: History and Political Science" :
                        url = "https://drive.google.com/file/d/1n_txKdvHaseBxSr3Vej-cgtVwoa12cSt/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Geography" :
                        url = "https://drive.google.com/file/d/1ZfA9iNiL6NTG7lAsTkNjdBLleyvty_rh/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Aksharbharti" :
                        url = "https://drive.google.com/file/d/15RZ22AlH3GBC0XwOGQbv4LhbcUN2sltK/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Lokbharti Hindi" :
                        url = "https://drive.google.com/file/d/1AIAaQtZ3-zFEQLz3aI9pu9iXVqmqbB8i/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Swa-vikas va Kalarswad" :
                        url = "https://drive.google.com/file/d/1FRjGbCeLZ0zr-gzNcGytaoo4prm0-OBE/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Sanskrutam Aamodh Sampurn" :
                        url = "https://drive.google.com/file/d/1VQv5axcyNWBkjza-F0Urd1BSU05YZlaE/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Sahitya Bharti Sanyukt" :
                        url = "https://drive.google.com/file/d/1UIu25tTl5hqucRWsbM5IW1fKwAkeHa3j/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "English: Sanskrutam Aanand Sanyukt" :
                        url = "https://drive.google.com/file/d/1pdmMpbxWt4J181VzKlNabjem0dkilDL2/view?usp=sharing";
                        showBrowserChooser(url);
                        break;


                    // The Kannada group's remaining titles continue here. Placement within the
                    // switch does not matter, since each label is matched independently.
                    case "Kannada: Kumarbharti" :
                        url = "https://drive.google.com/file/d/12fNcqaTO6zrnSUQ73LwT7MikYk2gTZII/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Kannada: Lokwani Hindi" :
                        url = "https://drive.google.com/file/d/1yHbNH_x-Km9nkgzC4MshFQH5_VTQgRVz/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Kannada: Itihas va Rajyashastra" :
                        url = "https://drive.google.com/file/d/1iOM_JrpNYgO9i-Oga8ZAzTp7wvGwqqPc/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Kannada: Bhugol" :
                        url = "https://drive.google.com/file/d/1kLh4GTSnBZJbd4QJfviR9DfEJnFD1vOD/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Kannada: Aantarbharti" :
                        url = "https://drive.google.com/file/d/1-yzVu587BcCPwaoFlzBDKLcMwr2Ee_Xe/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Hindi: Bhugol" :
                        url = "https://drive.google.com/file/d/1GeQNOoJFp3lV7cEOZvxDAcOeYLYktly6/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Hindi: Itihas va Rajyashastra" :
                        url = "https://drive.google.com/file/d/1QD2fgLFmbT0dLpC7qv9Yc4kYPiYozamj/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Hindi: Sanskrutam Aanand Sanyukt" :
                        url = "https://drive.google.com/file/d/1Lfiap0hqtY4o1azxDfXQCHrrt063E2JJ/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Hindi: Aksharbharti" :
                        url = "https://drive.google.com/file/d/1ggP5NkYjyuVQPUe9uO7-vT-g0BxcBKbE/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Hindi: Sanskrutam Aamodh Sampurn" :
                        url = "https://drive.google.com/file/d/122zhH_8l7Mm2KSi1OJ3LRbrSBf8jIOPO/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    // The Sindhi titles below follow the same assign, open, break pattern, each
                    // keyed by its full prefixed title.
                    case "Sindhi: Ganit 1" :
                        url = "https://drive.google.com/file/d/1ZgLj3cJCaJdFpJYcf39t_URLqVOolepV/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Sindhi: Ganit 2" :
                        url = "https://drive.google.com/file/d/1MWK_eaUvYy7njhywjdwBR7oNoG6yK352/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Sindhi: Bhugol" :
                        url = "https://drive.google.com/file/d/1csrOTIHat8ayXBCrHVs6qHcny0ivzkth/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Sindhi: Itihas va Rajyashastra" :
                        url = "https://drive.google.com/file/d/1it7b-CEkrhnv3dxDLj08TMnTU2rN7AgV/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    case "Sindhi: Vidhnyan aani Tantradhnyan" :
                        url = "https://drive.google.com/file/d/1VjjxJlQurdn9aunfp5Myo0TILf4EMl5E/view?usp=sharing";
                        showBrowserChooser(url);
                        break;

                    // A title with no case shows a toast and opens no dialog. This is also where a
                    // title from default_array ends up.
                    default:
                        Toast.makeText(Class9.this, "deafult case..", Toast.LENGTH_LONG).show();


               }

                // Returning false reports the click as not consumed, so the list view still
                // applies its own default child-click handling.
                return false;
            }
        });

    }


    /**
     * Shows a dialog with five buttons. Four try to open the link in one specific browser package;
     * the last lets the system choose. Each pinned button catches a failed launch, shows a toast
     * and opens the store listing for that package instead. The url parameter is final so the
     * anonymous listeners can capture it. A new dialog is created on every call, so nothing is
     * shared between taps.
     */
    private void showBrowserChooser(final String url) {

        final Dialog dialog = new Dialog(Class9.this);

        //setting custom layout to dialog
        dialog.setContentView(R.layout.dialog_create_chooser);
        // The buttons are found on the dialog, not the activity, and only after setContentView.
        // They are null if the dialog layout lacks these ids.
        Button buttonChrome = (Button) dialog.findViewById(R.id.buttonChrome);
        Button buttonFirefox = (Button) dialog.findViewById(R.id.buttonFirefox);
        Button buttonOpera = (Button) dialog.findViewById(R.id.buttonOpera);
        Button buttonDuck = (Button) dialog.findViewById(R.id.buttonDuck);
        Button buttonDefault = (Button) dialog.findViewById(R.id.buttonDefault);


        // Pins the view intent to one browser package. If that package is not installed,
        // startActivity throws and the catch branch takes over.
        buttonChrome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.android.chrome");
                    // With setPackage set, the system does not fall back to another app; a missing
                    // or unsuitable package raises ActivityNotFoundException instead.
                    startActivity(intent);

                }catch (Exception e) {

                    // The toast explains the fallback, and the following intent opens the store
                    // page for the same package id so the user can install it.
                    Toast.makeText(Class9.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.android.chrome&hl=en_IN"));
                    startActivity(intent);

                }
                // Dismissal sits after the try/catch, so the dialog closes on both the success
                // path and the store fallback.
                dialog.dismiss();
            }
        });


        // Same flow as the button above, pinned to another browser package, with its own
        // store-page fallback.
        buttonFirefox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("org.mozilla.firefox");
                    startActivity(intent);

                }catch (Exception e) {

                    Toast.makeText(Class9.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "org.mozilla.firefox&hl=en_IN"));
                    startActivity(intent);

                }
                dialog.dismiss();

            }
        });

        // Same flow again for a third browser package. Its store link is built from the package id
        // alone.
        buttonOpera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.opera.browser");
                    startActivity(intent);

                }catch (Exception e) {

                    Toast.makeText(Class9.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.opera.browser"));
                    startActivity(intent);

                }
                dialog.dismiss();
            }
        });

        // Same try, catch and store-fallback flow for the fourth browser package.
        buttonDuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.duckduckgo.mobile.android");
                    startActivity(intent);

                }catch (Exception e) {

                    Toast.makeText(Class9.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.duckduckgo.mobile.android&hl=en_IN"));
                    startActivity(intent);

                }
                dialog.dismiss();

            }
        });

        // The unpinned option: the intent carries only the action and link, so the system resolves
        // a handler or shows its own picker.
        buttonDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // This fails only when no installed app can view the link at all.
                    startActivity(intent);

                }catch (Exception e) {
                    // There is no store fallback here, because no particular package was
                    // requested; the user just sees the toast.
                    Toast.makeText(Class9.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                }
                // As with the other buttons, the dialog closes whether or not the launch
                // succeeded.
                dialog.dismiss();
            }
        });

        //now that the dialog is set up, it's time to show it
        dialog.setCanceledOnTouchOutside(true);
        // Together with outside-touch cancelling, this lets the back key close the dialog without
        // opening any link.
        dialog.setCancelable(true);
        // The dialog is shown last, after all five listeners are attached, so no button can be
        // tapped before it has a handler.
        dialog.show();

    }


}
