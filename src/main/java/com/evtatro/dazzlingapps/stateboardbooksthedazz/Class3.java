/*
 * Shows a "Class 3" list of books grouped by medium and opens a tapped book's link in a browser
 * the user picks. onCreate binds the views, sets up the system bars and toolbar, and starts the
 * ads. It then calls loadMediums to fill mediums and booksByMedium from string-array resources,
 * and builds the adapter from both, so loadMediums must run before the adapter is made. A child
 * click reads the tapped title back through the adapter, maps it to a link, and passes that link
 * to showBrowserChooser, whose dialog buttons launch it. The interstitial delivered by the ads
 * observer is kept in a field and shown on back press.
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
import app.onlinetest.WindowInsetsHelper;
import ads.AdsHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Class3 extends AppCompatActivity {

    /**
     * Feeds the list and is also the lookup for the tapped child title in the click listener;
     * assigned in onCreate.
     */
    ExpandableListAdapter adapter;
    private AdView adView;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    /**
     * Maps each medium label to its book titles; keys are the same strings held in mediums, which
     * is how the adapter pairs groups with children.
     */
    HashMap<String, List<String>> booksByMedium;
    ExpandableListView expandableListView;
    /**
     * Stays null until the observer in setupAds delivers an ad; onBackPressed checks for that
     * before showing it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Group labels in the same order as the class_medium_set resource; Arrays.asList gives a
     * fixed-size list backed by the array.
     */
    List<String> mediums;
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;

    /**
     * A new dialog is built on each call. Four buttons each pin the view intent to one browser
     * package, and the fifth lets the system choose. When startActivity throws, for example
     * ActivityNotFoundException because the pinned package is absent, a toast is shown and a Play
     * Store listing for that same package is opened instead. Each handler dismisses the dialog
     * after either path, so the dialog never stays open after a button is tapped.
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
                    // setPackage limits resolution to this one package, so a missing browser makes
                    // startActivity throw instead of falling through to another handler.
                    intent.setPackage("com.android.chrome");
                    Class3.this.startActivity(intent);
                } catch (Exception unused) {
                    Toast.makeText(Class3.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    // The fallback opens the store page of the package that was pinned just above,
                    // so the user can install it and try again.
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome&hl=en_IN"));
                    Class3.this.startActivity(storeIntent);
                }
                dialog.dismiss();
            }
        });
        buttonFirefox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // Same pattern as the button above: pin the package, and on failure open that
                    // package's store page.
                    intent.setPackage("org.mozilla.firefox");
                    Class3.this.startActivity(intent);
                } catch (Exception unused) {
                    Toast.makeText(Class3.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox&hl=en_IN"));
                    Class3.this.startActivity(storeIntent);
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
                    // Same pattern again; this store link carries no language parameter, unlike
                    // the others.
                    intent.setPackage("com.opera.browser");
                    Class3.this.startActivity(intent);
                } catch (Exception unused) {
                    Toast.makeText(Class3.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.opera.browser"));
                    Class3.this.startActivity(storeIntent);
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
                    // Same pattern as the other pinned buttons, for a fourth browser package.
                    intent.setPackage("com.duckduckgo.mobile.android");
                    Class3.this.startActivity(intent);
                } catch (Exception unused) {
                    Toast.makeText(Class3.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.duckduckgo.mobile.android&hl=en_IN"));
                    Class3.this.startActivity(storeIntent);
                }
                dialog.dismiss();
            }
        });
        buttonDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // No package is pinned here, so the system resolves the handler itself. A
                    // failure asks the user to install an app.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    Class3.this.startActivity(intent);
                } catch (Exception unused) {
                    Toast.makeText(Class3.this, R.string.please_install_app_and_try_again, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        // Tapping outside the dialog or pressing back closes it without launching anything.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Each label is mapped in two steps: first to an index 0 to 7, then from the index to a book
     * array. For example, "Hindi Medium" gives 4, which selects c3_hindi_med_books. A label that
     * matches no case keeps index -1 and gets default_array. Because labels are the map keys, a
     * repeated label overwrites its earlier entry in booksByMedium while mediums still lists it
     * twice.
     */
    public void loadMediums() {
        String[] mediumArray = getResources().getStringArray(R.array.class_medium_set);
        this.mediums = Arrays.asList(mediumArray);
        this.booksByMedium = new HashMap<>();
        for (int i = 0; i < mediumArray.length; i++) {
            String medium = mediumArray[i];
            // -1 marks an unmatched label; no case in the second switch handles it, so
            // booksArrayId stays default_array.
            int mediumIndex = -1;
            // A string switch compares with equals, so a label must match exactly, including case
            // and spacing.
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
            }
            // default_array is the fallback when no index case below applies.
            int booksArrayId = R.array.default_array;
            switch (mediumIndex) {
                case 0:
                    booksArrayId = R.array.c3_gujarati_med_books;
                    break;
                case 1:
                    booksArrayId = R.array.c3_urdu_med_books;
                    break;
                case 2:
                    booksArrayId = R.array.c3_kannada_med_books;
                    break;
                case 3:
                    booksArrayId = R.array.c3_marathi_med_books;
                    break;
                case 4:
                    booksArrayId = R.array.c3_hindi_med_books;
                    break;
                case 5:
                    booksArrayId = R.array.c3_sindhi_med_books;
                    break;
                case 6:
                    booksArrayId = R.array.c3_telugu_med_books;
                    break;
                case 7:
                    booksArrayId = R.array.c3_english_med_books;
                    break;
            }
            // The map key is the raw label from the resource array, not the index, so the adapter
            // can find children by the group text.
            this.booksByMedium.put(mediumArray[i], Arrays.asList(getApplicationContext().getResources().getStringArray(booksArrayId)));
        }
    }

    /**
     * super.onBackPressed runs first and by default finishes the activity; the interstitial, if
     * one has loaded by now, is then shown from this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * The order matters: ButterKnife.bind must come before mToolbar and textViewActionBarHeading
     * are used, because they stay null until bound. loadMediums must come before the adapter is
     * created. The layout used is activity_class2.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_class2);
        ButterKnife.bind(this);
        WindowInsetsHelper.setupSystemBars(this, (ViewGroup) findViewById(R.id.rootView), getWindow(), this);
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }
        setSupportActionBar(this.mToolbar);
        // The toolbar title is blanked so that only the heading TextView shows the "Class 3" text.
        getSupportActionBar().setTitle("");
        this.textViewActionBarHeading.setText("Class 3");
        setupAds();
        this.expandableListView = findViewById(R.id.expandablelistview);
        // Fills mediums and booksByMedium, which the adapter constructor reads on the next line.
        loadMediums();
        this.adapter = new ChapterExpandableAdapter(this, this.mediums, this.booksByMedium);
        this.expandableListView.setAdapter(this.adapter);
        // The listener reads this.adapter at click time, so it relies on the adapter assigned
        // above.
        setupChildClickListener();
    }

    /**
     * The banner loads once with a default request. The interstitial comes through
     * AdsHelper.getInstance(this), observed with this activity as lifecycle owner. Each value it
     * emits replaces the stored interstitialAd, so onBackPressed shows the latest one received.
     */
    public void setupAds() {
        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        AdsHelper.getInstance(this).observe(this, new Observer<InterstitialAd>() {
            @Override
            public void onChanged(InterstitialAd interstitialAd) {
                // Written on each emission, including a null one, which onBackPressed then skips.
                Class3.this.interstitialAd = interstitialAd;
            }
        });
    }

    /**
     * The tapped title is read from the adapter by group and child position, then matched as exact
     * text. Each known title opens the browser chooser with its own link, and any other title
     * falls to the default toast. Returning false reports the click as not consumed.
     */
    public void setupChildClickListener() {
        this.expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // The cast relies on the adapter returning the String titles that loadMediums
                // stored in booksByMedium.
                String bookTitle = (String) Class3.this.adapter.getChild(groupPosition, childPosition);
                switch (bookTitle) {
                    case "Marathi: Parisar Abhyas Nashik":
                        // Titles in the case labels must match the book array resources character
                        // for character; any difference sends the click to the default case.
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1vmZT8itJdvfrNqAZLLPOJEVrr-bOFHZx/view?usp=sharing");
                        break;
                    case "Marathi: Parisar Abhyas Sindhudurg":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1BHMhDX_UG4DijWmelZ_R3SO7-nlgt0BN/view?usp=sharing");
                        break;
                    case "Hindi: Balbharti":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1rc2tJ5mL32GM92FBKn44rYoMJQmEcYe6/view?usp=sharing");
                        break;
                    case "Hindi: Ganit":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1sM-71SeEHkyXZpJ3DPFXEoailu6cGPVB/view?usp=sharing");
                        break;
                    case "Hindi: My English Book":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1LbHi9r64gtU-w8kDZ8Cds6kV1mlxOQ0T/view?usp=sharing");
                        break;
                    case "Hindi: Sulabhbharti":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1LGLJ1hUg-Dl1Nzthz00DUxywVbSL4-ce/view?usp=sharing");
                        break;
                    case "Telugu: Sulabhbharti":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1cc80ijeJNoxFvFSGvLqKg6e5FAqH8nQ0/view?usp=sharing");
                        break;
                    case "Telugu: My English Book Three":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1VLLb39gpoA6N1_EPf6ei0kTlW5msq7q_/view?usp=sharing");
                        break;
                    case "Telugu: Balbharti":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1zCde0mHbWgYhhkYBG2dYJsNyUOnvxckq/view?usp=sharing");
                        break;
                    case "Sindhi: Sulabhbharti":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1w8LUqIID1tiUmwnCzhJy4tEpxGk275c_/view?usp=sharing");
                        break;
                    case "Sindhi: My English Book":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/19bJxP25GWbNjklLZxVPQ0KFPuKhe-upM/view?usp=sharing");
                        break;
                    case "Sindhi: Balbharti":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1RGkjQL959VsFjkzWULCah_ICrlo8--uo/view?usp=sharing");
                        break;
                    case "Sindhi: Ganit":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1I_zGSmfgWAyaWGVfN_aRO9r28MjNlXPt/view?usp=sharing");
                        break;
                    case "Marathi: My English Book":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/10kS88kFgYV3sHaN15K_JwdaZtvL7uv6a/view?usp=sharing");
                        break;
                    case "Marathi: Parisar Abhyas Mumbai":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1OkGk9e7sLCsJTNHhB-J4PhmDfBADKISu/view?usp=sharing");
                        break;
                    case "Marathi: Balbharti":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1cfrAnZlHHZealUMWqfJmqMKbcTQ1bXds/view?usp=sharing");
                        break;
                    case "Marathi: Ganit":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/15RxLgZPsnKbapoQUe1PlMgsIXbQctowQ/view?usp=sharing");
                        break;
                    case "English: Sulabhbharti":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1Grdc07vWPY95tlkt9QrfYpqUlayxw18J/view?usp=sharing");
                        break;
                    case "English: Mathematics":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1Nohfauw5nqlk8nPgKCVEM5p9OAzWor96/view?usp=sharing");
                        break;
                    case "English: Balbharti":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1qxR6YbRT9B0eWHRk7efiXmjrLDsovoK7/view?usp=sharing");
                        break;
                    case "Kannada: Sulabhbharti":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1sHOYDuHtbqGruICYrQhoHxa-qz36BzeS/view?usp=sharing");
                        break;
                    case "Kannada: My English Book":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1P8aPIDwO_W8nxxS_lU36GFvveyx3-c1W/view?usp=sharing");
                        break;
                    case "Kannada: Ganit":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/17lQPcF-QDZfVJHg_hwAO913JXChQEtgN/view?usp=sharing");
                        break;
                    case "Kannada: Balbharti":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/14H86ybxJ08uCO-237RndM0VMnfYAWQ87/view?usp=sharing");
                        break;
                    case "Gujrati: Sulabhbharti":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1wEfg8DpsPpWXIFDk7FkZ401BbNpW63_W/view?usp=sharing");
                        break;
                    case "Gujrati: My English Book":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/19Ppbsz64Qqp3P8unxk8DZr-BlxCrhBIv/view?usp=sharing");
                        break;
                    case "Gujrati: Balbharti":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1n-KT9t2idMvMcxX84ST9iiIWxzK_PSHW/view?usp=sharing");
                        break;
                    case "Gujrati: Ganit":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1YNdsPOr5SlmRFfruwEdtZrlhqPyhOCnV/view?usp=sharing");
                        break;
                    case "Urdu: My English Book":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/18uul8iKefgJ9mvC9Si1xea2VQsJ-RE9P/view?usp=sharing");
                        break;
                    case "Urdu: Sulabhbharti":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1WbfYI0OLpFM8c_XOM__Ih3RxdgdjXIRe/view?usp=sharing");
                        break;
                    case "Urdu: Ganit":
                        Class3.this.showBrowserChooser("https://drive.google.com/file/d/1OG6irWlx_dHEVbTnmUN3qjCapjQZie1E/view?usp=sharing");
                        break;
                    default:
                        // This runs for any title without a case,
                        // including titles from default_array.
                        Toast.makeText(Class3.this, "deafult case..", Toast.LENGTH_LONG).show();
                        break;
                }
                return false;
            }
        });
    }
}
