/*
 * Acts as the app's launch hub: public View-taking handlers open one screen per school class or a
 * board-result page, and a drawer menu opens links, a share chooser or the notes screen. onCreate
 * binds views, builds the drawer toggle before tinting it, wires the menu, then decides whether to
 * run two launch-counting prompts. Both prompts and the drawer's rate entry share one preferences
 * file. The rate-us flow uses didYouRate and a click counter, and the status-saver flow uses
 * didYouClickStatusSaverAd and a shown counter. Setting either flag stops its prompt on later
 * launches.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import app.onlinetest.WindowInsetsHelper;

import java.util.HashMap;
import utils.ServerSetting;

/**
 * Home screen: one button per school class, a navigation drawer, and two prompts (rate-us and
 * status-saver). The prompts keep their counters and flags in the "TalviZoBooksRateUs"
 * preferences file.
 */
public class MainActivity extends AppCompatActivity {

    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    Toolbar toolbar;
    Button class01Button, class02Button, class03Button, class04Button, class05Button, class06Button, class07Button, class08Button, class09Button, class10Button, class11Button, class12Button;

    /**
     * Filled in by ButterKnife.bind in onCreate, so it is null until then and setupNavigation must
     * run after binding.
     */
    @BindView(R.id.navigationView) NavigationView navigationView;
    /**
     * Counts every call in preferences and shows the status-saver dialog when the count before
     * incrementing is a nonzero multiple of 10 and its OK button has never been tapped. Calls 1 to
     * 10 see counts 0 to 9 and skip, call 11 sees 10 and shows, and then calls 21, 31 and so on
     * show again.
     */
    private void maybeShowStatusSaverAd() {
        SharedPreferences rateUsPreferences = getSharedPreferences("TalviZoBooksRateUs", MODE_PRIVATE);
        SharedPreferences.Editor editor = rateUsPreferences.edit();
        int statusSaverAdShown = rateUsPreferences.getInt("TalviZoBooksStatusSaverAdShownCount", 0);
        int didYouClickAlready = rateUsPreferences.getInt("didYouClickStatusSaverAd", 0);
        if(statusSaverAdShown % 10 == 0 && statusSaverAdShown != 0 && didYouClickAlready == 0){
            showStatusSaverDialog();
        }
        // The count advances even on the call that shows the dialog, so a dialog closed without
        // tapping OK comes back ten calls later.
        statusSaverAdShown ++;
        editor.putInt("TalviZoBooksStatusSaverAdShownCount" , statusSaverAdShown);
        editor.apply();
    }
    /**
     * Passes the URL to BoardResultActivity under the extra key urlOfResult.
     */
    private void openResult(String url){
        Intent openResultIntent = new Intent(MainActivity.this, BoardResultActivity.class);
        openResultIntent.putExtra("urlOfResult", url);
        startActivity(openResultIntent);
    }

    /**
     * Builds a new dialog on each call; Glide loads the image asynchronously, so the dialog can
     * appear before its picture does.
     */
    private void showStatusSaverDialog(){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_status_saver_ad);

        Button okButton = dialog.findViewById(R.id.dialog_statusSaverApp_button_ok);
         ImageView imageStatus;
        imageStatus = dialog.findViewById(R.id.imageViewStatusImage);
        Glide.with(this).load(ServerSetting.rewrite("https://cdn.example/images/image_status_saver.png")).into(imageStatus);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences rateUsPreferences = getSharedPreferences("TalviZoBooksRateUs", MODE_PRIVATE);
                SharedPreferences.Editor editor = rateUsPreferences.edit();
                // Setting this flag before leaving the app makes both onCreate and
                // maybeShowStatusSaverAd skip the prompt from now on.
                editor.putInt("didYouClickStatusSaverAd",1);
                editor.apply();
                Uri uri = Uri.parse(getResources().getString(R.string.status_saver_link));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        // Back or an outside tap closes the dialog without setting the flag, so the counter keeps
        // offering it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    String selectedResultKey = "0";
    /**
     * Keyed by class number as a string ("10", "12"); a missing or empty entry makes the result
     * handlers show a wait toast instead of opening a page.
     */
    HashMap<String, String> resultUrls = new HashMap<>();


    /**
     * Public with a single View argument, the signature an android:onClick layout attribute needs;
     * opens the class-10 result URL only when a non-empty one is stored.
     */
    public void TenthResult(View view){
        final String resultUrl = resultUrls.get("10");
        if(resultUrl != null && !resultUrl.isEmpty()){
            openResult(resultUrl);
        }
        else{
            Toast.makeText(MainActivity.this, "Just a second..", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Same lookup and fallback as TenthResult, with key "12".
     */
    public void TwelvethResult(View view) {
        final String resultUrl = resultUrls.get("12");
        if(resultUrl != null && !resultUrl.isEmpty()){
            openResult(resultUrl);
        }
        else{
            Toast.makeText(MainActivity.this, "Just a second..", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Each classN handler starts its own screen with no extras; the class-2 handler is the one
     * that targets Class2_2020.
     */
    public void class1(View view) {
        Intent intent = new Intent(MainActivity.this, Class1.class);
        startActivity(intent);
    }

    public void class10(View view) {
        Intent intent = new Intent(MainActivity.this, Class10.class);
        startActivity(intent);
    }

    public void class11(View view) {
        Intent intent = new Intent(MainActivity.this, Class11.class);
        startActivity(intent);
    }

    public void class12(View view) {
        Intent intent = new Intent(MainActivity.this, Class12.class);
        startActivity(intent);
    }


    public void class2(View view) {
        Intent intent = new Intent(MainActivity.this, Class2_2020.class);
        startActivity(intent);
    }

    public void class3(View view) {
        Intent intent = new Intent(MainActivity.this, Class3.class);
        startActivity(intent);
    }

    public void class4(View view) {
        Intent intent = new Intent(MainActivity.this, Class4.class);
        startActivity(intent);
    }

    public void class5(View view) {
        Intent intent = new Intent(MainActivity.this, Class5.class);
        startActivity(intent);
    }

    public void class6(View view) {
        Intent intent = new Intent(MainActivity.this, Class6.class);
        startActivity(intent);
    }

    public void class7(View view) {
        Intent intent = new Intent(MainActivity.this, Class7.class);
        startActivity(intent);
    }

    public void class8(View view) {
        Intent intent = new Intent(MainActivity.this, Class8.class);
        startActivity(intent);
    }

    public void class9(View view) {
        Intent intent = new Intent(MainActivity.this, Class9.class);
        startActivity(intent);
    }
    /**
     * Increments a stored counter until it equals 7, then shows the rate-us dialog instead of
     * incrementing. From the eighth call on, the counter stays at 7 and the dialog shows on every
     * call until didYouRate is set.
     */
    public void maybeShowRateUsDialog(){
        SharedPreferences rateUsPreferences = getSharedPreferences("TalviZoBooksRateUs", MODE_PRIVATE);
        SharedPreferences.Editor editor = rateUsPreferences.edit();
        int clickCount = rateUsPreferences.getInt("TalviZoBooksRateUsClickCount", 0);
        if(clickCount == 7){
            showRateUsDialog();
        }
        else{
            clickCount = clickCount + 1;
            editor.putInt("TalviZoBooksRateUsClickCount" , clickCount);
            editor.apply();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before setupNavigation, which dereferences the bound navigationView.
        ButterKnife.bind(this);
        WindowInsetsHelper.setupSystemBars(this, (ViewGroup) findViewById(R.id.drawerLayoutM), getWindow(), this);

        // The completion callback is empty, and initialization proceeds asynchronously without
        // holding up the rest of onCreate.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Creates drawerToggle, which the tint call below dereferences, so this must stay ahead of
        // it.
        setupDrawer();
        class01Button = (Button) findViewById(R.id.main_activity_button_class01);
        class02Button = (Button) findViewById(R.id.main_activity_button_class02);
        class03Button = (Button) findViewById(R.id.main_activity_button_class03);
        class04Button = (Button) findViewById(R.id.main_activity_button_class04);
        class05Button = (Button) findViewById(R.id.main_activity_button_class05);
        class06Button = (Button) findViewById(R.id.main_activity_button_class06);
        class07Button = (Button) findViewById(R.id.main_activity_button_class07);
        class08Button = (Button) findViewById(R.id.main_activity_button_class08);
        class09Button = (Button) findViewById(R.id.main_activity_button_class09);
        class10Button = (Button) findViewById(R.id.main_activity_button_class10);
        class11Button = (Button) findViewById(R.id.main_activity_button_class11);
        class12Button = (Button) findViewById(R.id.main_activity_button_class12);


        drawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.color_666666));
        setupNavigation();
        // Each prompt is gated only on its own flag here, so both can show in the same launch.
        SharedPreferences rateUsPreferences = getSharedPreferences("TalviZoBooksRateUs", MODE_PRIVATE);
        int rateUsAlready = rateUsPreferences.getInt("didYouRate" , 0);
        int didYouClickAlready = rateUsPreferences.getInt("didYouClickStatusSaverAd", 0);
        if(rateUsAlready == 0){
            maybeShowRateUsDialog();
        }
        if(didYouClickAlready == 0){
            maybeShowStatusSaverAd();
        }
    }

    /**
     * Returns true without inflating any menu, so the toolbar gets no option items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Every branch ends in return false, so no drawer item is left highlighted as selected.
     */
    public void setupNavigation() {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        Intent notesIntent;
                        switch(item.getItemId()) {
                            case R.id.nav_rateUs:
                                Uri rateUsUri = Uri.parse(MainActivity.this.getString(R.string.state_board_books));
                                Intent rateUsIntent = new Intent(Intent.ACTION_VIEW, rateUsUri);
                                startActivity(rateUsIntent);
                                // The drawer's rate entry also sets didYouRate, which stops the
                                // automatic rate-us dialog on later launches.
                                SharedPreferences rateUsPreferences = getSharedPreferences("TalviZoBooksRateUs", MODE_PRIVATE);
                                SharedPreferences.Editor editor = rateUsPreferences.edit();
                                editor.putInt("didYouRate",1);
                                editor.apply();
                                return false; // return true if the item should be displayed as the selected item
                            // Link entries read their URLs from string resources and open them
                            // with ACTION_VIEW.
                            case R.id.nav_motivationalWallpaper:
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(MainActivity.this.getString(R.string.motivationalWallpapers)));
                                startActivity(intent);
                                break;
                            case R.id.nav_appShare:
                                String textToShare = getString(R.string.app_sharing_msz);
                                // Plain-text share through a chooser, so the user picks the target
                                // app each time.
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
                                startActivity(Intent.createChooser(shareIntent, MainActivity.this.getResources().getString(R.string.share_app)));

                                break;
                            case R.id.nav_oneToMillion:
                                Intent oneToMillionIntent = new Intent(Intent.ACTION_VIEW);
                                oneToMillionIntent.setData(Uri.parse(MainActivity.this.getString(R.string.oneToMillionLink)));
                                startActivity(oneToMillionIntent);
                                break;
                            case R.id.nav_lastcannon:
                                Intent lastCannonIntent = new Intent(Intent.ACTION_VIEW);
                                lastCannonIntent.setData(Uri.parse(MainActivity.this.getString(R.string.lastCannonLink)));
                                startActivity(lastCannonIntent);
                                break;
                            case R.id.nav_ballbalance:
                                Intent ballBalanceIntent = new Intent(Intent.ACTION_VIEW);
                                ballBalanceIntent.setData(Uri.parse(MainActivity.this.getString(R.string.skyBallLink)));
                                startActivity(ballBalanceIntent);
                                break;
                            case R.id.nav_allNCERTBooks:
                                Intent ncertBooksIntent = new Intent(Intent.ACTION_VIEW);
                                ncertBooksIntent.setData(Uri.parse(MainActivity.this.getString(R.string.ncertBooksLink)));
                                startActivity(ncertBooksIntent);
                                break;
                            case R.id.nav_colorcross:
                                Intent colorCrossIntent = new Intent(Intent.ACTION_VIEW);
                                colorCrossIntent.setData(Uri.parse(MainActivity.this.getString(R.string.crossWheelLink)));
                                startActivity(colorCrossIntent);
                                break;
                            case R.id.nav_notes:
                                notesIntent = new Intent(MainActivity.this, NotesActivity.class);
                                startActivity(notesIntent);
                                break;
                            default:
                                // Reached only for menu ids that have no case above.
                                Toast.makeText(MainActivity.this, "Default case." , Toast.LENGTH_LONG).show();
                                return false; // return true if the item should be displayed as the selected item
                        }

                        return false;
                    }

                }
        );
    }




    /**
     * Unlike the status-saver dialog, this one cannot be closed by Back or an outside tap. Its OK
     * button is the only way out, and that button always sets didYouRate before opening the link.
     */
    public void showRateUsDialog(){
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.dialog_rate_us);
        final Button okButton = dialog.findViewById(R.id.MainActivityDialogOkRateButton);


        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences rateUsPreferences = getSharedPreferences("TalviZoBooksRateUs", MODE_PRIVATE);
                SharedPreferences.Editor editor = rateUsPreferences.edit();
                editor.putInt("didYouRate",1);
                editor.apply();
                Uri uri = Uri.parse(MainActivity.this.getString(R.string.state_board_books));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Installs the toolbar as the action bar, then ties an ActionBarDrawerToggle to it and the
     * drawer. Registering the toggle as a drawer listener animates its icon as the drawer slides,
     * and syncState sets the icon to the drawer's current open or closed state.
     */
    public void setupDrawer() {
        toolbar = (Toolbar) findViewById(R.id.main_activity_dashboard_toobar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayoutM);
        setSupportActionBar(toolbar);

    drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

}
