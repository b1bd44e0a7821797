/*
 * Shows grade 12 textbooks grouped by medium in an expandable list, and opens a tapped book's link
 * in a browser the user picks. onCreate binds views, sets up the system bars and ads, then calls
 * loadMediumBooks, which fills mediumNames and booksByMedium from string-array resources. Those
 * two fields feed ChapterExpandableAdapter, so the load has to run before the adapter is built. A
 * tap on a book reads its title back through listAdapter, matches it against a fixed title-to-link
 * table, and hands the link to showBrowserChooser. setupAds fills interstitialAd through an
 * observer, and onBackPressed reads it.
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

import com.google.android.gms.ads.AdRequest;

import ads.AdsHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.talvizo.ChapterExpandableAdapter;

import app.onlinetest.WindowInsetsHelper;

public class Class12 extends AppCompatActivity {
    /**
     * Found by id in onCreate, not bound by ButterKnife, so it stays null until onCreate has set
     * the content view.
     */
    ExpandableListView expandableListView;
    /**
     * Kept as a field because the child click handler reads book titles back from it with
     * getChild.
     */
    ExpandableListAdapter listAdapter;
    /**
     * Group titles, in the order of the class_medium_set_twelfth array; the same strings are the
     * keys of booksByMedium.
     */
    List<String> mediumNames;
    /**
     * Maps each medium title to its book titles. A medium repeated in the resource array keeps one
     * entry here but appears twice in mediumNames, and both groups show the same books.
     */
    HashMap<String, List<String>> booksByMedium;
    /**
     * Filled by ButterKnife.bind in onCreate through Class12_ViewBinding, which fails if the
     * layout lacks this view.
     */
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    /**
     * Null until the observer in setupAds delivers an ad; onBackPressed checks for null before
     * showing it.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;

    //open browser, helper method

    private void showBrowserChooser(final String url){
        // A fresh dialog is built on every call, so each listener captures this call's url and
        // this dialog, and each button dismisses it after its attempt.
        final Dialog dialog = new Dialog(Class12.this);
        dialog.setContentView(R.layout.dialog_create_chooser);
        Button buttonChrome = dialog.findViewById(R.id.buttonChrome);
        Button buttonFirefox = dialog.findViewById(R.id.buttonFirefox);
        Button buttonOpera = dialog.findViewById(R.id.buttonOpera);
        Button buttonDuck = dialog.findViewById(R.id.buttonDuck);
        Button buttonDefault = dialog.findViewById(R.id.buttonDefault);

        // Pins the intent to one browser package. If startActivity throws, typically because that
        // package is not installed, a toast asks the user to install it and the store listing for
        // the same package is opened instead.
        buttonChrome.setOnClickListener(new View.OnClickListener()
        {   @Override
        public void onClick(View v) {
            Intent intent;
            try {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.setPackage("com.android.chrome");
                startActivity(intent);
            }
            catch (Exception e)
            {
                Toast.makeText(Class12.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome&hl=en_IN"));
                startActivity(intent);
            }
            dialog.dismiss();
        }
        });
        // Same try-then-store flow as the first button, for a different browser package.
        buttonFirefox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                try {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("org.mozilla.firefox");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(Class12.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox&hl=en_IN"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        // Same flow again, with its own package and its own store link.
        buttonOpera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                try {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.opera.browser");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(Class12.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.opera.browser"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        // Same flow again, with its own package and its own store link.
        buttonDuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                try{
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.duckduckgo.mobile.android");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(Class12.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.duckduckgo.mobile.android&hl=en_IN"));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        // No package is set here, so the system picks the handler for the url. A failure asks the
        // user to install an app, and the dialog still closes.
        buttonDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(Class12.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });

        // Tapping outside or pressing back closes the dialog without opening anything.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * For each medium title in class_medium_set_twelfth, picks the book array whose case label
     * equals that title and stores the books under the title. For example, "Urdu Medium" maps to
     * c12_urdu_med_books, while a title written any other way in the resource, even with different
     * letter case, falls through to default_array. Each call replaces both fields.
     */
    public void loadMediumBooks() {
        String[] mediums = getResources().getStringArray(R.array.class_medium_set_twelfth);
        // Arrays.asList returns a fixed-size view of the array, so adding to or removing from
        // mediumNames throws UnsupportedOperationException.
        mediumNames = Arrays.asList(mediums);
        booksByMedium = new HashMap<String, List<String>>();
        for (int i = 0; i < mediums.length; i++) {
            String[] bookNames;

            int bookArrayId;
            // A String switch compares with equals, so each label must match the resource text
            // character for character.
            switch (mediums[i]) {
                case "English Medium":
                    bookArrayId = R.array.c12_english_med_books;
                    break;
                case "Marathi Medium":
                    bookArrayId = R.array.c12_marathi_med_books;
                    break;
                case "Urdu Medium":
                    bookArrayId = R.array.c12_urdu_med_books;
                    break;
                case "Hindi Medium":
                    bookArrayId = R.array.c12_hindi_med_books;
                    break;
                case "Sanskrit Medium":
                    bookArrayId = R.array.c12_sanskrit_med_books;
                    break;
                case "Sindhi Medium":
                    bookArrayId = R.array.c12_sindhi_med_books;
                    break;
                case "Telugu Medium":
                    bookArrayId = R.array.c12_telugu_med_books;
                    break;
                case "Gujarati Medium":
                    bookArrayId = R.array.c12_gujarati_med_books;
                    break;
                case "Kannada Medium":
                    bookArrayId = R.array.c12_kannada_med_books;
                    break;
                case "Bengoli Medium":
                    bookArrayId = R.array.c12_bengoli_med_books;
                    break;
                case "Other":
                    bookArrayId = R.array.c12_others_med_books;
                    break;
                // An unlisted medium still gets an entry, backed by default_array, so every group
                // in mediumNames has a child list.
                default:
                    bookArrayId = R.array.default_array;
                    break;
            }
            bookNames = getApplicationContext().getResources().getStringArray(bookArrayId);
            booksByMedium.put(mediums[i], Arrays.asList(bookNames));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 998 is handled here; any other code gets just the base class handling.
        if (998 == requestCode){
            String result;
            // Both branches log the returned data string. Only the toast text differs between
            // RESULT_OK and any other result code, such as RESULT_CANCELED.
            if (resultCode == RESULT_OK) {
                Log.d("TAG", "onActivityResult: "+data.getDataString());
                result = "Ok result";
            }
            else {
                Log.d("TAG", "onActivityResult: "+data.getDataString());
                result = "Ok not";
            }
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first. An interstitial is then shown only if the observer
        // has supplied one; with none, back behaves as usual.
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class2);
        // Must follow setContentView, because binding looks up mToolbar and
        // textViewActionBarHeading in the inflated layout and fails if either is absent.
        ButterKnife.bind(this);

        // Looks up rootView in the inflated layout, so it also depends on setContentView having
        // run.
        WindowInsetsHelper.setupSystemBars(Class12.this, (ViewGroup) findViewById(R.id.rootView), getWindow(), this);
        // setNavigationBarColor exists only from API 21, hence the version check; older devices
        // keep the default bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) getWindow().setNavigationBarColor(getResources().getColor(R.color.white));

        setSupportActionBar(mToolbar);
        // An empty title keeps the toolbar from drawing its own text, so only
        // textViewActionBarHeading shows a heading.
        getSupportActionBar().setTitle("");
        textViewActionBarHeading.setText("Class 12");
        setupAds();

        expandableListView = (ExpandableListView) findViewById(R.id.expandablelistview);
        // Has to precede the adapter, which receives mediumNames and booksByMedium; if the adapter
        // were built first, it would get nulls.
        loadMediumBooks();
        listAdapter = new ChapterExpandableAdapter(this, mediumNames, booksByMedium);
        expandableListView.setAdapter(listAdapter);
        // Set after listAdapter is assigned, since the handler reads titles through it.
        setupChildClickListener();
    }

    /**
     * Loads the banner with a default request, then registers an observer with AdsHelper, passing
     * this activity as the owner.
     */
    public void setupAds() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // keep the loaded interstitial so it can be shown on back press
        AdsHelper.getInstance(this).observe(this, new Observer<InterstitialAd>() {
            @Override
            public void onChanged(InterstitialAd interstitialAd) {
                // Each delivery replaces the previous ad, so a back press shows the latest one
                // received.
                Class12.this.interstitialAd = interstitialAd;
            }
        });
    }

    public void setupChildClickListener() {
        // Each tap on a book resolves its title from the adapter at (groupPosition, childPosition)
        // and looks it up in a fixed table. A hit opens the browser chooser with that title's
        // link; a title missing from the table shows a long "Book not found" toast instead. For
        // example, the child titled "English: Physics" opens the chooser with its link, while
        // "English: physics" would reach the default branch.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                String childName = (String) listAdapter.getChild(groupPosition, childPosition);
                // Matching is exact and case-sensitive, so a book title edited in the resource
                // arrays must be edited here too, or taps on it fall through to the toast.
                switch (childName){
                    case "English: Physics":
                        showBrowserChooser("https://drive.google.com/file/d/1Uo-YVj4cbfGNWWGNggijOdkrFx6Emz7Y/view?usp=sharing");
                        break;
                    case "Hindi: Yuwakbharti":
                        showBrowserChooser("https://drive.google.com/file/d/1xlouJGBxUWKfnd7Q4iEzFArJU6jL-7p8/view?usp=sharing");
                        break;
                    case "Marathi: Sahakar":
                        showBrowserChooser("https://drive.google.com/file/d/1uCIcqR_eJl8LzuIKa2RoSoy_ssqVUvWo/view?usp=sharing");
                        break;
                    case "Marathi: Shikshan Shastra":
                        showBrowserChooser("https://drive.google.com/file/d/1eT4mHyaMx-OERKuULSE58P_UxT1iLaqL/view?usp=sharing");
                        break;
                    case "English: Economics":
                        showBrowserChooser("https://drive.google.com/file/d/1nTxxA7_oF0pcFjC_2JDU8rMgFCXZYhax/view?usp=sharing");
                        break;
                    case "English: Book Keeping And Accountancy":
                        showBrowserChooser("https://drive.google.com/file/d/1UG1wHCD_cEuueW2thvqUhH02m-47GNPW/view?usp=sharing");
                        break;
                    case "English: Child Development":
                        showBrowserChooser("https://drive.google.com/file/d/1c5iHamb9QKHAE9MsqaePzkfH2TKIhGJY/view?usp=sharing");
                        break;
                    case "English: Logic":
                        showBrowserChooser("https://drive.google.com/file/d/1d8GyILAPO7ap45jbnkHVvHVE1jnSc29x/view?usp=sharing");
                        break;
                    case "Telugu: Yuwakbharti":
                        showBrowserChooser("https://drive.google.com/file/d/16mUbikzW2wKYg6yyPxxziQVpxRf8KuBp/view?usp=sharing");
                        break;
                    case "English: Maths 1 Art and Science":
                        showBrowserChooser("https://drive.google.com/file/d/1YUHMhPovRcybsCXiTstEI3w9RMYVKLaH/view?usp=sharing");
                        break;
                    case "English: Education":
                        showBrowserChooser("https://drive.google.com/file/d/1H3zmFNBsb0UlxJTDqtMIMdaFhfuNsTzP/view?usp=sharing");
                        break;
                    case "English: Chemistry":
                        showBrowserChooser("https://drive.google.com/file/d/1RiSQotfYBtTC78itsL8Snb7ijeC_IbRD/view?usp=sharing");
                        break;
                    case "Ardha Magdhi Prakrut":
                        showBrowserChooser("https://drive.google.com/file/d/11qTXbofGIjOVNsGLzTijDAjjKwBcRWdB/view?usp=sharing");
                        break;
                    case "English: Organization Of Commerce And Management":
                        showBrowserChooser("https://drive.google.com/file/d/1x2bsJ3eYlcFd6qlXajYVv1HZnp-x9n9t/view?usp=sharing");
                        break;
                    case "Gul Hay Farsi":
                        showBrowserChooser("https://drive.google.com/file/d/1dHsEy8-9AwgN_dB3wp535H5P2UZJxQUJ/view?usp=sharing");
                        break;
                    case "English: Maths 1 Commerce":
                        showBrowserChooser("https://drive.google.com/file/d/1t5egyYDXzaK37ijm7inqJp0anja0xxq1/view?usp=sharing");
                        break;
                    case "Marathi: Wanijya Sanghtan Wa Wyawasthapan":
                        showBrowserChooser("https://drive.google.com/file/d/1d1pJR7d9HPHUxmLO11FbEXwbwRbDEz2D/view?usp=sharing");
                        break;
                    case "English: Yuwakbharti":
                        showBrowserChooser("https://drive.google.com/file/d/1SuBKDhMsikVopfsbfusk0i2qUPBMmL7L/view?usp=sharing");
                        break;
                    case "Marathi: Itihas":
                        showBrowserChooser("https://drive.google.com/file/d/1A4DvVvJO0fQhhptsK7Yj9d0tCCm3z4AR/view?usp=sharing");
                        break;
                    case "English: Information Technology":
                        showBrowserChooser("https://drive.google.com/file/d/1awQavTJrGpXRa2bIWo0A0AR0DIv_9uyi/view?usp=sharing");
                        break;
                    case "English: Maths 2 Art and Science":
                        showBrowserChooser("https://drive.google.com/file/d/1g16qCIUSNxO6a-X-gI_mSuazt7Dc7HtD/view?usp=sharing");
                        break;
                    case "English: Political Science":
                        showBrowserChooser("https://drive.google.com/file/d/1ku3RNYkRhWJNOTUxNhMeoQFS5C6y1g9f/view?usp=sharing");
                        break;
                    case "English: Biology":
                        showBrowserChooser("https://drive.google.com/file/d/1H_jpAYnJB1GF5dDXp2I3rp_e3tSXCFcM/view?usp=sharing");
                        break;
                    case "English: Cooperation":
                        showBrowserChooser("https://drive.google.com/file/d/1quQpEGkz-ys5qkQELx_n1PIwhdxpCaPe/view?usp=sharing");
                        break;
                    case "Marathi: Chitnisachi Karyapadhati":
                        showBrowserChooser("https://drive.google.com/file/d/1ETczo_G_hI52ye6bdhnoqqhQPaw-mqgZ/view?usp=sharing");
                        break;
                    case "Maharashtri Prakrut":
                        showBrowserChooser("https://drive.google.com/file/d/1ZjAxW6jktVW7vujwFrifdo9OoesZp53J/view?usp=sharing");
                        break;
                    case "English: Environmental Education":
                        showBrowserChooser("https://drive.google.com/file/d/1NdKK96KOj7Lp8_Am12dk0Xs7SMxpp9kS/view?usp=sharing");
                        break;
                    case "Bengoli: Yuwakbharti":
                        showBrowserChooser("https://drive.google.com/file/d/1KNHwZYbxFKEC7ppEutwvNhak9Bllxpe9/view?usp=sharing");
                        break;
                    case "English: Secretarial Practice":
                        showBrowserChooser("https://drive.google.com/file/d/1YmfmLgpxBASqRy-YfS1INwgmttvGMEmm/view?usp=sharing");
                        break;
                    case "Sanskrit: Aalhad":
                        showBrowserChooser("https://drive.google.com/file/d/18daLGhGJmcWOXryc3xYJLUjf0_6chsXa/view?usp=sharing");
                        break;
                    case "Marathi: Yuwakbharti":
                        showBrowserChooser("https://drive.google.com/file/d/15xEXqpYuL3j8lRiTy0D2n3QVVNLNoonb/view?usp=sharing");
                        break;
                    case "Kannada: Yuwakbharti":
                        showBrowserChooser("https://drive.google.com/file/d/1OwqhIm9W_1F4hq3cXNre_BIauKt7Wofk/view?usp=sharing");
                        break;
                    case "Sindhi: Yuwakbharti":
                        showBrowserChooser("https://drive.google.com/file/d/1HQdxtsP8Mbv0DKC0k0QTl8xpqVfGOkrx/view?usp=sharing");
                        break;
                    case "Gujarati: Yuwakbharti":
                        showBrowserChooser("https://drive.google.com/file/d/1S_tmpUaCTwoxEhLOrRb2pXKZGjzKEuCn/view?usp=sharing");
                        break;
                    case "SindhiDev: Yuwakbharti":
                        showBrowserChooser("https://drive.google.com/file/d/1-KDXk49osUWUzyjcrO-857TzOc8LQuXh/view?usp=sharing");
                        break;
                    case "Marathi: Rajyashastra":
                        showBrowserChooser("https://drive.google.com/file/d/14k95Z1xiLv3WOTd0NEsnI-vO97ZSxRt5/view?usp=sharing");
                        break;
                    case "Marathi: Pustapalan Aani Lekhakarma":
                        showBrowserChooser("https://drive.google.com/file/d/15uvOcz8Irx3DJ7TnOLRaaLBPasU4LdnH/view?usp=sharing");
                        break;
                    case "Hidayatul Arbiyah":
                        showBrowserChooser("https://drive.google.com/file/d/1b4VK0XTnWFJkdItr0rlJH9Sw2UkerT1K/view?usp=sharing");
                        break;
                    case "Marathi: Arthshastra":
                        showBrowserChooser("https://drive.google.com/file/d/1IMk7CdL8CyoaF6nFGN4WGmFjWUuPwSSg/view?usp=sharing");
                        break;
                    case "Palippakaso":
                        showBrowserChooser("https://drive.google.com/file/d/1E1D4cBO0d70Laxsvz-_kMLelECDCthgi/view?usp=sharing");
                        break;
                    case "Urdu: Yuwakbharti":
                        showBrowserChooser("https://drive.google.com/file/d/1BbqU8_j37MGbUFMukDDTLjzH7P4bV4KL/view?usp=sharing");
                        break;
                    case "English: Maths 2 Commerce":
                        showBrowserChooser("https://drive.google.com/file/d/1zdFfSGKfDEOVJmsdQx4FSentB5qmIMQw/view?usp=sharing");
                        break;
                    case "Marathi: Paryawaran Shikshan":
                        showBrowserChooser("https://drive.google.com/file/d/1ABxYltzewFvoxc8RPCPHMVwLOvw3lybD/view?usp=sharing");
                        break;
                    case "":
                        showBrowserChooser("");
                        break;
                    default:
                        // No dialog opens for an unmatched title; the toast is the only feedback.
                        Toast.makeText(Class12.this, "Book not found", Toast.LENGTH_LONG).show();
                }
                // Returning false tells ExpandableListView that this listener did not handle the
                // click.
                return false;
            }
        });
    }
}
