/*
 * Shows textbook titles grouped by teaching medium in an expandable list, and opens the chosen
 * title's document in an outside viewer app. onCreate sets the layout and system bars, starts
 * listening for an interstitial ad, builds mediumNames and mediumBooks from string-array
 * resources, hands both to the adapter, and then installs the child click listener. A tap reads
 * the child title back from the adapter, matches it against a fixed table of titles to pick a web
 * address, and sends an ACTION_VIEW intent. The ad delivered by the observer is kept in a field
 * and shown when the user presses back.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.talvizo.ChapterExpandableAdapter;
import ads.AdsHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.onlinetest.WindowInsetsHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Class2 extends AppCompatActivity {

    ExpandableListView expandableListView;
    /**
     * Group labels in resource order; every entry has a matching key in mediumBooks because
     * loadMediumBooks fills both from the same array.
     */
    List<String> mediumNames;
    HashMap<String, List<String>> mediumBooks;
    /**
     * Kept as a field so the click listener can look up the tapped child's title by group and
     * child position.
     */
    ExpandableListAdapter listAdapter;

    // Maps each medium to the list of book titles available for it.
    public void loadMediumBooks() {
        String[] mediumArray = getResources().getStringArray(R.array.class_medium_set);
        // Arrays.asList wraps the array as a fixed-size list, so nothing can be added to or
        // removed from mediumNames later.
        mediumNames = Arrays.asList(mediumArray);
        mediumBooks = new HashMap<>();

        for (int i = 0, length=mediumArray.length; i < length; i++) {
            String[] array_all_class2_subjects;
            // Dispatch is by the exact label text from the resource, so a label renamed in
            // class_medium_set but not here falls through to default_array.
            switch (mediumArray[i]) {
                case "Marathi Medium":
                    array_all_class2_subjects = getApplicationContext().getResources().getStringArray(R.array.c2_marathi_med_books);
                    break;
                case "Hindi Medium":
                    array_all_class2_subjects = getApplicationContext().getResources().getStringArray(R.array.c2_hindi_med_books);
                    break;
                case "English Medium":
                    array_all_class2_subjects = getApplicationContext().getResources().getStringArray(R.array.c2_english_med_books);
                    break;
                case "Telugu Medium":
                    array_all_class2_subjects = getApplicationContext().getResources().getStringArray(R.array.c2_telugu_med_books);
                    break;
                case "Gujarati Medium":
                    array_all_class2_subjects = getApplicationContext().getResources().getStringArray(R.array.c2_gujarati_med_books);
                    break;
                case "Sindhi Medium":
                    array_all_class2_subjects = getApplicationContext().getResources().getStringArray(R.array.c2_sindhi_med_books);
                    break;
                case "Kannada Medium":
                    array_all_class2_subjects = getApplicationContext().getResources().getStringArray(R.array.c2_kannada_med_books);
                    break;
                case "Urdu Medium":
                    array_all_class2_subjects = getApplicationContext().getResources().getStringArray(R.array.c2_urdu_med_books);
                    break;
                default:
                    array_all_class2_subjects = getApplicationContext().getResources().getStringArray(R.array.default_array);
                    break;
            }

            // If the medium array held the same label twice, the second put would overwrite the
            // first, leaving one map entry for two groups.
            mediumBooks.put(mediumArray[i], Arrays.asList(array_all_class2_subjects));
        }
    }

    /**
     * Null until the observer delivers an ad; each later delivery replaces the one held before.
     */
    private InterstitialAd interstitialAd;

    public void observeInterstitialAd() {
        // The activity is passed as the owner of the observation, and the callback only stores the
        // ad without showing it.
        AdsHelper.getInstance(Class2.this).observe(Class2.this, new Observer<InterstitialAd>() {
            @Override
            public void onChanged(InterstitialAd fetchedInterstitialAd) {
                interstitialAd = fetchedInterstitialAd;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The null check covers a back press before any ad has arrived; in that case the screen
        // simply closes with no ad.
        if (interstitialAd != null) {
            interstitialAd.show(Class2.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class2);

        // Runs after setContentView because findViewById searches the content view set just above,
        // and rootView must already exist.
        WindowInsetsHelper.setupSystemBars(
                Class2.this,
                (ViewGroup) findViewById(R.id.rootView),
                getWindow(),
                Class2.this
        );

        // Registered before the list is built so an ad can arrive while the user browses.
        observeInterstitialAd();

        // The cast assumes the view with this id in activity_class2 is an ExpandableListView.
        expandableListView = (ExpandableListView) findViewById(R.id.expandablelistview);

        // Must run before the adapter is created, since the adapter receives the two collections
        // this call fills.
        loadMediumBooks();

        listAdapter = new ChapterExpandableAdapter(
                Class2.this, mediumNames, mediumBooks
        );

        expandableListView.setAdapter(listAdapter);

        // Called last because the listener reads listAdapter, which is assigned just above.
        setChildClickListener();
    }

    public void setChildClickListener() {

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent;
                String driveLink;

                // The cast relies on the adapter returning each child as the String title taken
                // from mediumBooks.
                String selectedBook = (String) listAdapter.getChild(groupPosition, childPosition);

                // Titles here carry a language prefix, such as "Hindi: Ganit", so a title in the
                // book arrays must match a case exactly, in spelling and capitals, for its
                // document to open.
                switch (selectedBook) {
                    case "Marathi: My English Book":
                        driveLink = "https://drive.google.com/file/d/1lWPWh4vVukOBNqeah73eJ9L2UuuY4ZrN/view?usp=sharing";
                        break;
                    case "Marathi: Balbharti":
                        driveLink = "https://drive.google.com/file/d/1mO6wqHiX38fDzcTGZU-lxTVN9AEAJDZg/view?usp=sharing";
                        break;
                    case "Marathi: Ganit":
                        driveLink = "https://drive.google.com/file/d/1wr9Jj5HRPDSUtEp4KyasRl7p85sK8r1Q/view?usp=sharing";
                        break;
                    case "Urdu: My English Book":
                        driveLink = "https://drive.google.com/file/d/1AYxgRbq1a-axnZd9Eh172CY-sr07hRvn/view?usp=sharing";
                        break;
                    case "Urdu: Balbharti":
                        driveLink = "https://drive.google.com/file/d/1kO5E-rj_mH0kJmaU512aUEjxRGy5Bocs/view?usp=sharing";
                        break;
                    case "Urdu: Ganit":
                        driveLink = "https://drive.google.com/file/d/1klS5xmjSj63bLM6oRUfS58pPVDaS8Isi/view?usp=sharing";
                        break;
                    case "Hindi: My English Book":
                        driveLink = "https://drive.google.com/file/d/1nm5TIhioFbf_ciwc_2-5GMHYRB24disS/view?usp=sharing";
                        break;
                    case "Hindi: Balbharti":
                        driveLink = "https://drive.google.com/file/d/18xzHAXybdcBaB9REwtHcey7TdX_rFlKf/view?usp=sharing";
                        break;
                    case "Hindi: Ganit":
                        driveLink = "https://drive.google.com/file/d/1Hs_h7r38x45-w8gscwHMdQLGFcQcMu30/view?usp=sharing";
                        break;
                    case "Gujrati: My English Book":
                        driveLink = "https://drive.google.com/file/d/1Vk4c0aCSpmxDq2igu_wbmb0F-EzhUDqL/view?usp=sharing";
                        break;
                    case "Gujrati: Balbharti":
                        driveLink = "https://drive.google.com/file/d/1VC5B3W4jqtcZxVP_pSkONiX1m7f_Kycm/view?usp=sharing";
                        break;
                    case "Gujrati: Ganit":
                        driveLink = "https://drive.google.com/file/d/18k6GnmqGBRbf_CdYmpeSm-prvCRnOX7q/view?usp=sharing";
                        break;
                    case "Telugu: My English Book Two":
                        driveLink = "https://drive.google.com/file/d/1xONXnH2XUFabdnLOibpdI4XVwHCQNiXV/view?usp=sharing";
                        break;
                    case "Telugu: Balbharti":
                        driveLink = "https://drive.google.com/file/d/1nO7kvTqfCr0D1Z3Cy-CchIoAJRWlVxcI/view?usp=sharing";
                        break;
                    case "Telugu: Ganit":
                        driveLink = "https://drive.google.com/file/d/1GSmqmkOzOQGpQbSRTnCfrZc0L6d5hZqh/view?usp=sharing";
                        break;
                    case "Sindhi: My English Book":
                        driveLink = "https://drive.google.com/file/d/12WermB00z4F6a3dTFsHprZFwk1YZ1ns0/view?usp=sharing";
                        break;
                    case "Sindhi: Balbharti":
                        driveLink = "https://drive.google.com/file/d/11Y-Jgb28PMliIS-vCjYqf86MNIMwTN29/view?usp=sharing";
                        break;
                    case "Sindhi: Ganit":
                        driveLink = "https://drive.google.com/file/d/1Ooc_S2wdxVI1bmsIiQ441FvA7Pmmxv7b/view?usp=sharing";
                        break;
                    case "Kannada: My English Book":
                        driveLink = "https://drive.google.com/file/d/1ow2pZXvluV4V-t4QUz3XPZAxGxBHmaU-/view?usp=sharing";
                        break;
                    case "Kannada: Balbharti":
                        driveLink = "https://drive.google.com/file/d/1hhpfdYxiDb1zHu65LKb9FBsHOybNn8SU/view?usp=sharing";
                        break;
                    case "Kannada: Ganit":
                        driveLink = "https://drive.google.com/file/d/1UEqA65OPMIqZZrWig5E-bblXahwgBh_C/view?usp=sharing";
                        break;
                    case "English: Balbharti":
                        driveLink = "https://drive.google.com/file/d/1-sgiUO_HQ-g_mtcuPrSIQRHhEow9bM3g/view?usp=sharing";
                        break;
                    case "English: Mathematics":
                        driveLink = "https://drive.google.com/file/d/1g34XTv9KuPB162-uUQf5RAackXqRLu7W/view?usp=sharing";
                        break;
                    // A title with no case here shows a toast and returns without starting any
                    // activity.
                    default:
                        Toast.makeText(Class2.this, "deafult case..", Toast.LENGTH_LONG).show();
                        return false;
                }
                // ACTION_VIEW with the parsed address lets the system pick an installed app, such
                // as a browser, that can open it.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(driveLink));

                startActivity(intent);

                // Returning false in both the matched and default branches tells
                // ExpandableListView the click was not consumed.
                return false;
            }
        });
    }
}
