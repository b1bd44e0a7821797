/*
 * Shows the class 11 books grouped by medium in an expandable list, and opens the link of a tapped
 * book through a browser picker dialog. onCreate binds the views, sets up the system bars and
 * toolbar, and starts the ads. It then calls populateBooksByMedium to fill mediums and
 * booksByMedium before ChapterExpandableAdapter is built from them, so the data must be loaded
 * before the adapter exists. The child click listener reads the tapped title back from that
 * adapter, turns it into a bookIndex and then into a link, and passes the link to
 * showBrowserChooser. An interstitial ad, delivered through an observer into a field, is shown on
 * back press once it has arrived.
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

public class Class11 extends AppCompatActivity {

    /**
     * Found in onCreate before setUpChildClickListener runs, because the listener is attached to
     * this view.
     */
    ExpandableListView expandableListView;
    /**
     * Group labels in the same order as the string-array resource. Arrays.asList gives a
     * fixed-size list backed by the array, so add or remove on it throws.
     */
    List<String> mediums;
    /**
     * Maps each medium label to its list of book titles. The keys are the entries of mediums, so
     * every group the adapter shows has a child list.
     */
    HashMap<String, List<String>> booksByMedium;
    /**
     * Kept as a field because the child click listener looks up the tapped title through it, not
     * through the list view.
     */
    ExpandableListAdapter expandableAdapter;

    private AdView adView;
    /**
     * Stays null until AdsHelper's observer delivers an ad, which is why onBackPressed checks it
     * before showing.
     */
    private InterstitialAd interstitialAd;

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;

    /**
     * Builds a new dialog on each call with four buttons that each pin the link to one browser
     * package and a fifth that leaves the choice to the system. A pinned intent makes
     * startActivity throw when that package is not installed or cannot handle the link. The catch
     * then shows a toast and opens the store page for that browser instead. Every button dismisses
     * the dialog after either path, so the dialog never stays open behind the app it launched.
     */
    private void showBrowserChooser(final String url) {
        final Dialog dialog = new Dialog(Class11.this);
        dialog.setContentView(R.layout.dialog_create_chooser);

        // The buttons can only be found after setContentView, because findViewById on the dialog
        // searches the layout set just above.
        Button buttonChrome = dialog.findViewById(R.id.buttonChrome);
        Button buttonFirefox = dialog.findViewById(R.id.buttonFirefox);
        Button buttonOpera = dialog.findViewById(R.id.buttonOpera);
        Button buttonDuck = dialog.findViewById(R.id.buttonDuck);
        Button buttonDefault = dialog.findViewById(R.id.buttonDefault);

        // setPackage limits the intent to one app, so no system chooser appears. For example, if
        // that package is absent, startActivity throws and control moves to the catch below.
        buttonChrome.setOnClickListener(v -> {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                browserIntent.setPackage("com.android.chrome");
                startActivity(browserIntent);
            } catch (Exception e) {
                Toast.makeText(Class11.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                // The fallback intent carries no package, so any app able to show the store page
                // can handle it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome&hl=en_IN"));
                startActivity(browserIntent);
            }
            // Runs after both the success path and the fallback, so a failed launch also closes
            // the picker.
            dialog.dismiss();
        });

        // Same pattern as the first button: try the pinned package, and if the launch throws, show
        // the toast and the store page for that package.
        buttonFirefox.setOnClickListener(v -> {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                browserIntent.setPackage("org.mozilla.firefox");
                startActivity(browserIntent);
            } catch (Exception e) {
                Toast.makeText(Class11.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox&hl=en_IN"));
                startActivity(browserIntent);
            }
            dialog.dismiss();
        });

        // Same pattern again for another package. Its store-page link differs from the others only
        // in its query parameters.
        buttonOpera.setOnClickListener(v -> {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                browserIntent.setPackage("com.opera.browser");
                startActivity(browserIntent);
            } catch (Exception e) {
                Toast.makeText(Class11.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.opera.browser"));
                startActivity(browserIntent);
            }
            dialog.dismiss();
        });

        // Same pattern for the fourth pinned package, with its own store-page fallback.
        buttonDuck.setOnClickListener(v -> {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                browserIntent.setPackage("com.duckduckgo.mobile.android");
                startActivity(browserIntent);
            } catch (Exception e) {
                Toast.makeText(Class11.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.duckduckgo.mobile.android&hl=en_IN"));
                startActivity(browserIntent);
            }
            dialog.dismiss();
        });

        // With no package set, the system picks any app that handles the link. If none can, the
        // user is asked to install one and the dialog closes.
        buttonDefault.setOnClickListener(v -> {
            // This is the only button whose catch does not launch a second intent.
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
            } catch (Exception e) {
                Toast.makeText(Class11.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        });

        // Both settings let the user close the picker by tapping outside it or pressing back,
        // without opening anything.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Builds mediums and booksByMedium in two lookups: label to mediumIndex, then mediumIndex to
     * an array resource. For example, "Marathi Medium" gives 4, which selects
     * c11_marathi_med_books, and that list is stored under the key "Marathi Medium". The index
     * values are arbitrary, but each one must match its case in both switches.
     */
    @SuppressWarnings("ConstantConditions")
    public void populateBooksByMedium() {
        // Labels must match the case strings below exactly, spelling included ("Bengoli Medium").
        // Any other label still becomes a group, but it is filled from default_array.
        String[] mediumArray = getResources().getStringArray(R.array.class_medium_set_eleventh);
        mediums = Arrays.asList(mediumArray);
        // A new map is made on each call, so calling the method again replaces the earlier
        // contents rather than adding to them.
        booksByMedium = new HashMap<>();

        // If a label appears twice in the resource, it appears twice in mediums, but the second
        // put overwrites the first map entry with the same list.
        for (int i = 0; i < mediumArray.length; i++) {

            // -1 matches no case in the second switch, so an unknown label keeps the default
            // resource.
            int mediumIndex = -1;
            switch (mediumArray[i]) {
                case "English Medium":
                    mediumIndex = 8;
                    break;

                case "Marathi Medium":
                    mediumIndex = 4;
                    break;

                case "Gujarati Medium":
                    mediumIndex = 0;
                    break;

                case "Urdu Medium":
                    mediumIndex = 1;
                    break;

                case "Hindi Medium":
                    mediumIndex = 5;
                    break;

                case "Bengoli Medium":
                    mediumIndex = 2;
                    break;

                case "Sindhi Medium":
                    mediumIndex = 6;
                    break;

                case "Telugu Medium":
                    mediumIndex = 7;
                    break;

                case "Kannada Medium":
                    mediumIndex = 3;
                    break;
            }

            // Reads the same resources as getResources() above, but through the application
            // context.
            Resources res = getApplicationContext().getResources();
            // Used whenever mediumIndex is still -1, so getStringArray always gets a resource id
            // to load.
            int resId = R.array.default_array;

            switch (mediumIndex) {
                case 0:
                    resId = R.array.c11_gujarati_med_books;
                    break;

                case 1:
                    resId = R.array.c11_urdu_med_books;
                    break;

                case 2:
                    resId = R.array.c11_bengoli_med_books;
                    break;

                case 3:
                    resId = R.array.c11_kannada_med_books;
                    break;

                case 4:
                    resId = R.array.c11_marathi_med_books;
                    break;

                case 5:
                    resId = R.array.c11_hindi_med_books;
                    break;

                case 6:
                    resId = R.array.c11_sindhi_med_books;
                    break;

                case 7:
                    resId = R.array.c11_telugu_med_books;
                    break;

                case 8:
                    resId = R.array.c11_english_med_books;
                    break;
            }
            String[] books = res.getStringArray(resId);
            // Keys the entry by the original label, not by the index, because the adapter looks
            // children up by the group string.
            booksByMedium.put(mediumArray[i], Arrays.asList(books));
        }
    }

    /**
     * Only request code 998 is handled. Every other code goes through super alone. Both branches
     * log the returned data string and show a short toast that differs only in its text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 998:
                String toastMessage;
                // Any code other than RESULT_OK, cancel included, takes the second branch.
                if (resultCode == RESULT_OK) {
                    Log.d("TAG", "onActivityResult: " + data.getDataString());
                    toastMessage = "Ok result";
                } else {
                    Log.d("TAG", "onActivityResult: " + data.getDataString());
                    toastMessage = "Ok not";
                }

                Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the activity is finishing when the interstitial, if one has been
        // delivered, is shown over it.
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain rootView, mToolbar, textViewActionBarHeading, expandablelistview
        // and adView, since each id is looked up below without a null check.
        setContentView(R.layout.activity_class2);
        // Must run before setSupportActionBar and setText, because it fills mToolbar and
        // textViewActionBarHeading.
        ButterKnife.bind(this);

        final ViewGroup rootContainer = findViewById(R.id.rootView);
        WindowInsetsHelper.setupSystemBars(this, rootContainer, getWindow(), this);
        // setNavigationBarColor exists only from API 21, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }
        setSupportActionBar(mToolbar);
        // The built-in title is cleared so that only the custom heading TextView shows text in the
        // toolbar.
        getSupportActionBar().setTitle("");

        textViewActionBarHeading.setText("Class 11");

        setUpAds();

        expandableListView = findViewById(R.id.expandablelistview);

        // Must come before the adapter is built, because the adapter is given mediums and
        // booksByMedium, which are null until this call.
        populateBooksByMedium();

        expandableAdapter = new ChapterExpandableAdapter(this, mediums, booksByMedium);

        expandableListView.setAdapter(expandableAdapter);

        // Called after the adapter is set, because the listener reads titles from
        // expandableAdapter.
        setUpChildClickListener();

    }

    /**
     * Loads the banner with a default request and subscribes to the shared interstitial from
     * AdsHelper. The banner and interstitial are independent: the banner loads right away, while
     * the interstitial field changes whenever the observer fires.
     */
    public void setUpAds() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        AdsHelper adsHelper = AdsHelper.getInstance(this);
        adsHelper.observeInterstitialAd(this, new Observer<InterstitialAd>() {
            @Override
            public void onChanged(InterstitialAd ad) {
                // Each delivered value replaces the previous one, so onBackPressed always shows
                // the most recent ad it has received.
                interstitialAd = ad;
            }
        });
    }

    /**
     * Turns a tapped book title into a link in two steps: the title gives bookIndex, and bookIndex
     * gives the link. For example, tapping "English: Physics" sets bookIndex 36, case 36 picks its
     * link, and showBrowserChooser opens the picker. A title with no matching case keeps -1,
     * reaches default, and shows "Book not found". Both paths return false.
     */
    @SuppressWarnings("ConstantConditions")
    public void setUpChildClickListener() {
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {

                // The cast requires the adapter's children to be strings. A non-string child would
                // throw ClassCastException here.
                String child = (String) expandableAdapter.getChild(groupPosition, childPosition);

                // -1 is matched by no case in the second switch, so it leads to the "Book not
                // found" branch.
                int bookIndex = -1;
                // Titles must match the resource strings character for character. "SindhiDev:
                // Yuwakbharti" and "Sindhi: Yuwakbharti" are separate entries with separate
                // indexes. The index order is unrelated to the medium grouping, so adding a book
                // needs a case here and a case with the same number below.
                switch (child) {
                    case "English: Maths And Statistics 2 Commerce":
                        bookIndex = 0;
                        break;


                    case "Marathi: Arthshastra":
                        bookIndex = 1;
                        break;

                    case "Hindi: Yuwakbharti":
                        bookIndex = 2;
                        break;

                    case "English: French Language":
                        bookIndex = 3;
                        break;

                    case "Marathi: Yuwakbharti":
                        bookIndex = 4;
                        break;

                    case "English: Textiles":
                        bookIndex = 5;
                        break;

                    case "Kannada: Yuwakbharti":
                        bookIndex = 6;
                        break;

                    case "SindhiDev: Yuwakbharti":
                        bookIndex = 7;
                        break;

                    case "English: Maths And Statistics 1 Commerce":
                        bookIndex = 8;
                        break;

                    case "Marathi: Shikshanshastra":
                        bookIndex = 9;
                        break;

                    case "English: Animal Science And Technology":
                        bookIndex = 10;
                        break;

                    case "English: BookKeeping And Accountancy":
                        bookIndex = 11;
                        break;

                    case "Marathi: Gruhawyawasthapan":
                        bookIndex = 12;
                        break;

                    case "Marathi: Rajyashastra":
                        bookIndex = 13;
                        break;

                    case "English: Secretarial Practice":
                        bookIndex = 14;
                        break;

                    case "Bengoli: Yuwakbharti":
                        bookIndex = 15;
                        break;

                    case "Marathi: Aarogya Wa Sharirik Shikshan":
                        bookIndex = 16;
                        break;

                    case "Marathi: Manasshastra":
                        bookIndex = 17;
                        break;

                    case "Marathi: Tatwadhnyan":
                        bookIndex = 18;
                        break;

                    case "Marathi: Wastrashastra":
                        bookIndex = 19;
                        break;

                    case "Sindhi: Yuwakbharti":
                        bookIndex = 20;
                        break;

                    case "Marathi: Anna Widhnyan Ani Tantradhnyan":
                        bookIndex = 21;
                        break;

                    case "Marathi: Sanrakshan Sahastra":
                        bookIndex = 22;
                        break;

                    case "English: Food Science And Technology":
                        bookIndex = 23;
                        break;

                    case "English: Health And Physical Education":
                        bookIndex = 24;
                        break;

                    case "English: Sociology":
                        bookIndex = 25;
                        break;

                    case "English: Environmental Science":
                        bookIndex = 26;
                        break;

                    case "Marathi: Sanskrit Aalhad":
                        bookIndex = 27;
                        break;

                    case "English: Cooperation":
                        bookIndex = 28;
                        break;

                    case "Marathi: Bhugol":
                        bookIndex = 29;
                        break;

                    case "English: The Earth Matters":
                        bookIndex = 30;
                        break;

                    case "English: Education":
                        bookIndex = 31;
                        break;

                    case "English: Defence Studies":
                        bookIndex = 32;
                        break;

                    case "English: Information Technology":
                        bookIndex = 33;
                        break;

                    case "Marathi: Itihas":
                        bookIndex = 34;
                        break;

                    case "Marathi: Pustapalan Ani Lekha Karma":
                        bookIndex = 35;
                        break;

                    case "English: Physics":
                        bookIndex = 36;
                        break;

                    case "Telugu: Yuwakbharti":
                        bookIndex = 37;
                        break;

                    case "Urdu: Yuwakbharti":
                        bookIndex = 38;
                        break;

                    case "English: German Language":
                        bookIndex = 39;
                        break;

                    case "English: Yuwakbharti":
                        bookIndex = 40;
                        break;

                    case "English: Chinese Language":
                        bookIndex = 41;
                        break;

                    case "Marathi: Balvikas":
                        bookIndex = 42;
                        break;

                    case "English: Maths And Statistics 1 Art N Science":
                        bookIndex = 43;
                        break;

                    case "English: Chemistry":
                        bookIndex = 44;
                        break;

                    case "English: Biology":
                        bookIndex = 45;
                        break;

                    case "English: Organization Of Commerce N Management":
                        bookIndex = 46;
                        break;

                    case "English: Agriculture Science And Technology":
                        bookIndex = 47;
                        break;

                    case "Marathi: Maharashtri Prakrut":
                        bookIndex = 48;
                        break;

                    case "Marathi: Chitnisachi Karyapaddhati":
                        bookIndex = 49;
                        break;

                    case "Gujarati: Yuwakbharti":
                        bookIndex = 50;
                        break;

                    case "Marathi: Granthalay Ani Mahitishastra":
                        bookIndex = 51;
                        break;

                    case "English: Geography":
                        bookIndex = 52;
                        break;

                    case "Marathi: Samajshastra":
                        bookIndex = 53;
                        break;

                    case "English: SpanishLanguage":
                        bookIndex = 54;
                        break;

                    case "English: Psychology":
                        bookIndex = 55;
                        break;

                    case "English: Economics":
                        bookIndex = 56;
                        break;

                    case "Marathi: Paryawaran Shikshan":
                        bookIndex = 57;
                        break;

                    case "English: Philosophy":
                        bookIndex = 58;
                        break;

                    case "English: History":
                        bookIndex = 59;
                        break;

                    case "Marathi: Wanijya Sanghatan Wa Wyawasta":
                        bookIndex = 60;
                        break;

                    case "Marathi: Tarkshastra":
                        bookIndex = 61;
                        break;

                    case "English: Political Science":
                        bookIndex = 62;
                        break;

                    case "Marathi: Sahakar":
                        bookIndex = 63;
                        break;

                    case "English: Home Management":
                        bookIndex = 64;
                        break;

                    case "English: Japani Language Haru 1":
                        bookIndex = 65;
                        break;

                    case "English: Maths And Statistics 2 Art N Science":
                        bookIndex = 66;
                        break;

                    case "English: Child Development":
                        bookIndex = 67;
                        break;

                    case "English: Logic":
                        bookIndex = 68;
                        break;
                }

                // Java requires url to be assigned on every path that reaches showBrowserChooser.
                // The default branch returns early, which is what allows that.
                String url;

                switch (bookIndex) {
                    case 0:
                        url = "https://drive.google.com/file/d/1YgHeQufVNoBL9t6sV77jO0tumNmscAzf/view?usp=sharing";
                        break;

                    case 1:
                        url = "https://drive.google.com/file/d/1w6YFG3UkPGyRFsDcoHcs-Yf9OrQEp628/view?usp=sharing";
                        break;

                    case 2:
                        url = "https://drive.google.com/file/d/1Q_vGex4-uEvg96BEnmVMgqXO47QOfqar/view?usp=sharing";
                        break;

                    case 3:
                        url = "https://drive.google.com/file/d/1sAc5vyh_CknJz3F9VwQq6sZfyNljeta5/view?usp=sharing";
                        break;

                    case 4:
                        url = "https://drive.google.com/file/d/1yiP1BeksHxRWxCoLcekO-mBhplW60p0w/view?usp=sharing";
                        break;

                    case 5:
                        url = "https://drive.google.com/file/d/1JQujUVxSZwD3mEwHzZjYwpwBrY2iUbQ_/view?usp=sharing";
                        break;

                    case 6:
                        url = "https://drive.google.com/file/d/1LcBiPIjWisdIdGLeVZjO7V1eXisQYqMH/view?usp=sharing";
                        break;

                    case 7:
                        url = "https://drive.google.com/file/d/1fyTZAaPyZgNSbknr1ZyVZnIhjOBwkixi/view?usp=sharing";
                        break;

                    case 8:
                        url = "https://drive.google.com/file/d/1q8lf5dk-rHQLllVIhZmKVOhjXUQGrtMW/view?usp=sharing";
                        break;

                    case 9:
                        url = "https://drive.google.com/file/d/1vggL9NoMXPYeDU10FohvCS4Ky-AfB2OV/view?usp=sharing";
                        break;

                    case 10:
                        url = "https://drive.google.com/file/d/1ILMZM7S-44XJYMXxzbCG2A0Vp5YwiZ8e/view?usp=sharing";
                        break;

                    case 11:
                        url = "https://drive.google.com/file/d/1NMghL6pDmSlhCcQ6bH6ZoNSm8pxMXpNy/view?usp=sharing";
                        break;

                    case 12:
                        url = "https://drive.google.com/file/d/17LNvobjMz59asMYnZDbQGcToiBl3dhV5/view?usp=sharing";
                        break;

                    case 13:
                        url = "https://drive.google.com/file/d/11mvsvZuO_2Zo1Igv7wFyKJLHOr3PEY1z/view?usp=sharing";
                        break;

                    case 14:
                        url = "https://drive.google.com/file/d/1afm819Nt6iTIjFEYOTdXSMp8W7bC_dKy/view?usp=sharing";
                        break;

                    case 15:
                        url = "https://drive.google.com/file/d/1YC-PwqNL_ZpOeEpq3iP755I0NVY8vqdi/view?usp=sharing";
                        break;

                    case 16:
                        url = "https://drive.google.com/file/d/1F5dweOhyA1N_P6gcHZlPP-OvCDfWXWBc/view?usp=sharing";
                        break;

                    case 17:
                        url = "https://drive.google.com/file/d/13r3zPmaIt3GGN2DPkVs4qhHJw-aQQGOf/view?usp=sharing";
                        break;

                    case 18:
                        url = "https://drive.google.com/file/d/15aJqUBihTajbXz7OmPruwetrsjTpvYa6/view?usp=sharing";
                        break;

                    case 19:
                        url = "https://drive.google.com/file/d/1RJQr31OJbrg6xSdDM5n4GF3xuEfNqEND/view?usp=sharing";
                        break;

                    case 20:
                        url = "https://drive.google.com/file/d/1cuWVk23KXVHb3R7C3NIZfMd_Fs5-qOyU/view?usp=sharing";
                        break;

                    case 21:
                        url = "https://drive.google.com/file/d/1nRMb2bYXVihUC8Ny70jFCmUOqcELXaXf/view?usp=sharing";
                        break;

                    case 22:
                        url = "https://drive.google.com/file/d/1kk1BCIj6fe2ZhPb_ZhLVbmlY-5a21_GO/view?usp=sharing";
                        break;

                    case 23:
                        url = "https://drive.google.com/file/d/1J4TytGYCI1fS11U66-YcRBT0ccvtHDM9/view?usp=sharing";
                        break;

                    case 24:
                        url = "https://drive.google.com/file/d/1xuWrpTLfK_h_eOu2fDOUff3_X-lNBiN2/view?usp=sharing";
                        break;

                    case 25:
                        url = "https://drive.google.com/file/d/1-_sA6zRp_W5sujhqVc91Tcv0_7FZ0USx/view?usp=sharing";
                        break;

                    case 26:
                        url = "https://drive.google.com/file/d/1ByB53F5rjtUhVquPfPm7ExyTh8WMcvja/view?usp=sharing";
                        break;

                    case 27:
                        url = "https://drive.google.com/file/d/1lAQueFVYOINtnw84E1PSL-ThruS-84C4/view?usp=sharing";
                        break;

                    case 28:
                        url = "https://drive.google.com/file/d/15qslCBeseOspc1J4xd1RlwAUzoOE3L0G/view?usp=sharing";
                        break;

                    case 29:
                        url = "https://drive.google.com/file/d/1IFvtasNNSoEQKsNP_nayO8_UEBQY-9_S/view?usp=sharing";
                        break;

                    case 30:
                        url = "https://drive.google.com/file/d/1wPDy_RmxXIwKJrCRL7_MiYICyiG6lVXr/view?usp=sharing";
                        break;

                    case 31:
                        url = "https://drive.google.com/file/d/1qF9mOuE0Bn_9bkAlPN2Jp-IwpsO9lach/view?usp=sharing";
                        break;

                    case 32:
                        url = "https://drive.google.com/file/d/1np4M6VOVFjaSx930_GzhtfKHKgMCoVvs/view?usp=sharing";
                        break;

                    case 33:
                        url = "https://drive.google.com/file/d/14f2KzjX4oZs9KsFLZT24QYmjr_tdTYPm/view?usp=sharing";
                        break;

                    case 34:
                        url = "https://drive.google.com/file/d/1sImdLeEqh9ks7E60XIUIG9hnFnePWeld/view?usp=sharing";
                        break;

                    case 35:
                        url = "https://drive.google.com/file/d/1Z6633CpNxJWQCCIC2imRvJTzFW6b5hrv/view?usp=sharing";
                        break;

                    case 36:
                        url = "https://drive.google.com/file/d/1uhd1V6gVxNmFQsEgm1IjCCXEVmGiQWuW/view?usp=sharing";
                        break;

                    case 37:
                        url = "https://drive.google.com/file/d/1x7ZxSLb2bJ76cF4JIBUZAxsrvflehd1j/view?usp=sharing";
                        break;

                    case 38:
                        url = "https://drive.google.com/file/d/19tS60FlsnhGo5Ga9dot3wto9koF4cdNs/view?usp=sharing";
                        break;

                    case 39:
                        url = "https://drive.google.com/file/d/1F80zkx1km1isC20oXiX0nBvoEtwTmOyI/view?usp=sharing";
                        break;

                    case 40:
                        url = "https://drive.google.com/file/d/1gyZYOX12XQ-aZqZGnh-zptlTyN9XTx-7/view?usp=sharing";
                        break;

                    case 41:
                        url = "https://drive.google.com/file/d/1Hf4vR_uH3HDfs-8rZSDmQ-Zo94dVgvX7/view?usp=sharing";
                        break;

                    case 42:
                        url = "https://drive.google.com/file/d/1Qse2Jj1oKsqoZYC6wqPXI32hg4DTwkR3/view?usp=sharing";
                        break;

                    case 43:
                        url = "https://drive.google.com/file/d/1Mwdh3EiH4jFnDAodTUbsZXlnh0EQtCgB/view?usp=sharing";
                        break;

                    case 44:
                        url = "https://drive.google.com/file/d/1jtY6MlYugahhMCxVrsNd0jeYKZsFkX59/view?usp=sharing";
                        break;

                    case 45:
                        url = "https://drive.google.com/file/d/1NRnSkRwyi0hBQiO36K6B7jnBnAwgryko/view?usp=sharing";
                        break;

                    case 46:
                        url = "https://drive.google.com/file/d/1MVOf_d3QlevznItKpJEHGJNKO2P1fNEG/view?usp=sharing";
                        break;

                    case 47:
                        url = "https://drive.google.com/file/d/1MUe_u5IfNgdg7pAWyO9GPFydIss246FM/view?usp=sharing";
                        break;

                    case 48:
                        url = "https://drive.google.com/file/d/1NSWlSzkUsMSd0nKNUFwC19QvVynNdr0O/view?usp=sharing";
                        break;

                    case 49:
                        url = "https://drive.google.com/file/d/1ECqIS50hLy_u8MR2c3FO0iC-fGFo0vvL/view?usp=sharing";
                        break;

                    case 50:
                        url = "https://drive.google.com/file/d/1wWczVCgTSmUCG0392al0ceNjoWlvk08l/view?usp=sharing";
                        break;

                    case 51:
                        url = "https://drive.google.com/file/d/17TXOhV3AiZWkYzEhcsrHhf4V24qFAmcp/view?usp=sharing";
                        break;

                    case 52:
                        url = "https://drive.google.com/file/d/1TCBcLYa7gDfLpxOrlE8rqZO72Vtnbi-K/view?usp=sharing";
                        break;

                    case 53:
                        url = "https://drive.google.com/file/d/1ujpJaOlNmX4HZRds8B5jjTLfjjrcs_rM/view?usp=sharing";
                        break;

                    case 54:
                        url = "https://drive.google.com/file/d/1guauSDjN_mQULQb4_kxAiySN8YkygHUP/view?usp=sharing";
                        break;

                    case 55:
                        url = "https://drive.google.com/file/d/1m3Jh5qgYAg2Q9zdcDczZ-O2kLvEFad9K/view?usp=sharing";
                        break;

                    case 56:
                        url = "https://drive.google.com/file/d/1XaSKlEGEwurqFeuISxtPujO48VmUejBF/view?usp=sharing";
                        break;

                    case 57:
                        url = "https://drive.google.com/file/d/1ceJU6MgvhqWw_V1mHUrZVQ-UIFM4DNfm/view?usp=sharing";
                        break;

                    case 58:
                        url = "https://drive.google.com/file/d/1pM6TK3l1H9hghFWLSeiU4FR_nhQLlK3k/view?usp=sharing";
                        break;

                    case 59:
                        url = "https://drive.google.com/file/d/1QIgUJqtu_QVhBInwbqvF2BKWxWiaczKI/view?usp=sharing";
                        break;

                    case 60:
                        url = "https://drive.google.com/file/d/1ptpVmgoSruAGjojXImHsZZswvBEZ6Kl7/view?usp=sharing";
                        break;

                    case 61:
                        url = "https://drive.google.com/file/d/1rMvkD3OqCpg4LgHvH1Vk-Mx8PcjYsmnq/view?usp=sharing";
                        break;

                    case 62:
                        url = "https://drive.google.com/file/d/14RxKjTc7-PTwst7yjMy9v4t-2J4GgiJs/view?usp=sharing";
                        break;

                    case 63:
                        url = "https://drive.google.com/file/d/15FqedAO_AA0orwJa_Oo7akGEFXL4coEY/view?usp=sharing";
                        break;

                    case 64:
                        url = "https://drive.google.com/file/d/1ejXT7o5yzTjI2i4KgUeA_wlb66NmPTdS/view?usp=sharing";
                        break;

                    case 65:
                        url = "https://drive.google.com/file/d/1mQ3wOukL7GzncCSgrtU2L43FU420VjwY/view?usp=sharing";
                        break;

                    case 66:
                        url = "https://drive.google.com/file/d/1qJPRMocMfD63OTIz73UK-PVZ_XuRyRMJ/view?usp=sharing";
                        break;

                    case 67:
                        url = "https://drive.google.com/file/d/1-qkFEzh1wQFs3vDnTcrdH0-GwYr9Tf53/view?usp=sharing";
                        break;

                    case 68:
                        url = "https://drive.google.com/file/d/1gQRuAUmnghzxipEO7ljckvwdas-5a98v/view?usp=sharing";
                        break;

                    // Reached for any bookIndex from 69 upward and for -1, that is, any title not
                    // listed above.
                    default:
                        Toast.makeText(Class11.this, "Book not found", Toast.LENGTH_LONG).show();

                        // Returns before showBrowserChooser, so no dialog opens for an unmatched
                        // title.
                        return false;
                }

                // Every matched title opens the same picker. Which browser is used is decided only
                // inside showBrowserChooser.
                showBrowserChooser(url);
                // Returning false tells ExpandableListView that this listener did not consume the
                // click.
                return false;
            }
        });
    }
}
