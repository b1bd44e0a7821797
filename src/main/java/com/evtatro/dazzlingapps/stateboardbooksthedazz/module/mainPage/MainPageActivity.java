/*
 * Runs the app's main screen: five bottom tab icons swap fragments in one container through
 * hide/show transactions, and a floating button on the contest tab toggles between the contest and
 * trophy fragments. On a first launch on API 21 or later it first shows a three-page intro pager
 * with dot indicators and stores a flag once it is finished. It observes an OnlineTestViewModel
 * that onResume refreshes; version info can open an update dialog and game ads can open a promo
 * dialog. It also keeps open and rate-us counters in shared preferences, subscribes to Firebase
 * Messaging topics by login state, and routes navigation drawer items to link, notes or share
 * intents. The fields currentFragment, selectedTab, showingTrophy and currentIntroPage carry the
 * state these handlers share.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.NotesActivity;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.BooksFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.ContestFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.ProfileFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.QnAFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.TrophyFragment;

import java.util.List;

import app.onlinetest.OnlineTestViewModel;
import app.onlinetest.WindowInsetsHelper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import intro.IntroPagerAdapter;

import model.AppVersionInfo;
import model.GameAd;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.OnlineTestFragment;

import promo.PromoDialogFragment;
import promo.PromoPicker;

public class MainPageActivity extends AppCompatActivity {
    /**
     * Created in onCreate; ties the drawer to the toolbar's navigation icon.
     */
    ActionBarDrawerToggle drawerToggle;
    /**
     * Replaced by a new three-element array on every updateIntroDots call.
     */
    TextView[] dots;
    /**
     * Obtained in onCreate; its updateInfo and gameAds LiveData feed the observers registered
     * there, and onResume asks it to refresh.
     */
    private OnlineTestViewModel viewModel;
    /**
     * Assigned by updateIntroDots. onCreate registers the instance built by the first call; later
     * calls replace the field but not the registered listener.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Tab code used to ignore taps on the active tab: 1 QnA, 2 contest, 3 books, 4 online test, 5
     * profile. onCreate starts it at 3.
     */
    private int selectedTab;
    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.navigationView)
    NavigationView navigationView;
    @BindView(R.id.buttonNextFinishIntro)
    Button buttonNextFinishIntro;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.fabContestNTopContributors)
    ImageView fabContestNTopContributors;
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;
    @BindView(R.id.imageViewQuestionAnswerFrag)
    ImageView imageViewQuestionAnswerFrag;
    @BindView(R.id.imageViewBooksFrag)
    ImageView imageViewBooksFrag;
    @BindView(R.id.imageViewOnlineTestFrag)
    ImageView imageViewOnlineTestFrag;
    @BindView(R.id.imageViewContest)
    ImageView imageViewContest;
    @BindView(R.id.imageViewProfileFrag)
    ImageView imageViewProfileFrag;
    @BindView(R.id.frameLayoutFragmentContainer)
    FrameLayout frameLayoutFragmentContainer;
    @BindView(R.id.relativeLayoutMainPageContent)
    RelativeLayout relativeLayoutMainPageContent;
    @BindView(R.id.toolbar)

    Toolbar mToolbar;
    @BindView(R.id.viewPagerIntroScreens)
    ViewPager viewPagerIntroScreens;
    @BindView(R.id.linearLayoutDots)
    LinearLayout linearLayoutDots;
    @BindView(R.id.buttonBackIntro)
    Button buttonBackIntro;
    @BindView(R.id.relativeLayoutViewPagerContent)
    RelativeLayout relativeLayoutViewPagerContent;
    @BindView(R.id.buttonToBubbleShooter)
    Button buttonToBubbleShooter;

    /**
     * Zero-based intro page, set only by onPageSelected; Next and Back compute their target from
     * it, and 2 is the last page.
     */
    private int currentIntroPage = 0;

    /**
     * True after the floating button last switched to the trophy fragment; it decides which
     * fragment the next tap shows and is reset when the contest tab is chosen.
     */
    private boolean showingTrophy = false;

    /**
     * Set in onCreate before the first showBooksFragment call; every show method needs it.
     */
    private FragmentManager fragmentManager;

    /**
     * Fragment currently visible in the tab container, which the next show method hides. Null
     * until the first show, unless a restored visible fragment is found in onCreate.
     */
    Fragment currentFragment = null;
    /**
     * Last update dialog created; checkForAppUpdate checks it so a second dialog is not opened
     * over a showing one.
     */
    private Dialog updateDialog;

    /**
     * Makes BooksFragment the visible tab. It reuses the instance found by tag, showing it, or
     * adds a new one, and hides the previous fragment in the same transaction, so tab fragments
     * stay alive and keep their state between switches. The other show methods follow the same
     * pattern.
     */
    private void showBooksFragment() {

        // Without this return the same transaction would show and then hide the current fragment.
        if(currentFragment instanceof BooksFragment){
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The tag lookup also finds a fragment restored after recreation, so a second copy is not
        // added to the container.
        BooksFragment booksFragment = (BooksFragment) fragmentManager.findFragmentByTag(BooksFragment.TAG);
        if (booksFragment == null) {
            booksFragment = new BooksFragment();
            transaction.add(R.id.frameLayoutFragmentContainer, booksFragment, BooksFragment.TAG);
        } else {
            transaction.show(booksFragment);
        }

        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        transaction.commit();

        // Set right after commit, which only schedules the transaction, so the next switch hides
        // the right fragment even before this one has run.
        currentFragment = booksFragment;
    }

    /**
     * Same pattern with ContestFragment.TAG; reached from the contest tab and from the floating
     * button.
     */
    private void showContestFragment() {

        if(currentFragment instanceof ContestFragment){
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        ContestFragment contestFragment = (ContestFragment) fragmentManager.findFragmentByTag(ContestFragment.TAG);
        if (contestFragment == null) {
            contestFragment = new ContestFragment();
            transaction.add(R.id.frameLayoutFragmentContainer, contestFragment, ContestFragment.TAG);
        } else {
            transaction.show(contestFragment);
        }

        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        transaction.commit();

        currentFragment = contestFragment;
    }

    /**
     * Same pattern with OnlineTestFragment.TAG, for tab code 4.
     */
    private void showOnlineTestFragment() {

        if(currentFragment instanceof OnlineTestFragment){
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        OnlineTestFragment onlineTestFragment = (OnlineTestFragment) fragmentManager.findFragmentByTag(OnlineTestFragment.TAG);
        if (onlineTestFragment == null) {
            onlineTestFragment = new OnlineTestFragment();
            transaction.add(R.id.frameLayoutFragmentContainer, onlineTestFragment, OnlineTestFragment.TAG);
        } else {
            transaction.show(onlineTestFragment);
        }

        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        transaction.commit();

        currentFragment = onlineTestFragment;
    }

    /**
     * Same pattern with ProfileFragment.TAG, for tab code 5.
     */
    private void showProfileFragment() {

        if(currentFragment instanceof ProfileFragment){
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        ProfileFragment profileFragment = (ProfileFragment) fragmentManager.findFragmentByTag(ProfileFragment.TAG);

        if (profileFragment == null) {
            profileFragment = new ProfileFragment();
            transaction.add(R.id.frameLayoutFragmentContainer, profileFragment, ProfileFragment.TAG);
        } else {
            transaction.show(profileFragment);
        }

        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        transaction.commit();

        currentFragment = profileFragment;
    }

    /**
     * Same pattern, but with the literal tag "QnAFragment"; the add and the lookup must use the
     * same string or every visit would add a new instance.
     */
    private void showQnAFragment() {


        if(currentFragment instanceof QnAFragment){
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Finds an instance added on an earlier visit or restored with the activity.
        QnAFragment qnaFragment = (QnAFragment) fragmentManager.findFragmentByTag("QnAFragment");

        if (qnaFragment == null) {
            qnaFragment = new QnAFragment();
            transaction.add(R.id.frameLayoutFragmentContainer, qnaFragment, "QnAFragment");
        } else {
            transaction.show(qnaFragment);
        }

        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        transaction.commit();

        currentFragment = qnaFragment;
    }

    /**
     * Reached only from the floating button; it shares the container, so showing it hides the
     * contest fragment.
     */
    private void showTrophyFragment() {

        if(currentFragment instanceof TrophyFragment){
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        TrophyFragment trophyFragment = (TrophyFragment) fragmentManager.findFragmentByTag(TrophyFragment.TAG);

        if (trophyFragment == null) {
            trophyFragment = new TrophyFragment();
            transaction.add(R.id.frameLayoutFragmentContainer, trophyFragment, TrophyFragment.TAG);
        } else {
            transaction.show(trophyFragment);
        }

        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        transaction.commit();

        currentFragment = trophyFragment;
    }


    /**
     * Subscribes to the "general" topic and logs the outcome. On success the Void task's result is
     * null, so the log reads "onComplete: null"; on failure it logs the exception.
     */
    private void subscribeToGeneralTopic() {

        FirebaseMessaging.getInstance().subscribeToTopic("general")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Log.d("QnAFragment", "onComplete: " + (task.isSuccessful() ? task.getResult() : task.getException()));
                    }
                });

    }

    /**
     * Writes to the custom heading view, because onCreate sets the toolbar's own title to an empty
     * string.
     */
    private void setActionBarTitle(String title) {
        textViewActionBarHeading.setText(title);
    }

    /**
     * Each tap swaps between the contest and trophy fragments and changes the button icon and
     * showingTrophy together. selectedTab stays 2, so a tap on the contest icon while the trophy
     * shows is ignored by OnClick.
     */
    private void setupFabListener() {
        fabContestNTopContributors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (showingTrophy) {
                    showContestFragment();
                    fabContestNTopContributors.setImageResource(R.drawable.icon_top_contributors_white);
                    showingTrophy = false;
                } else {
                    showTrophyFragment();
                    fabContestNTopContributors.setImageResource(R.drawable.ic_icon_trophy_white);
                    showingTrophy = true;
                }
            }
        });
    }

    /**
     * Compares the installed versionName with the advertised latest version as doubles; for
     * example "2.3" against "2.4" gives 2.3 < 2.4, so the dialog opens. Both strings must parse as
     * numbers, because parseDouble throws NumberFormatException otherwise and only
     * NameNotFoundException is caught here.
     */
    private void checkForAppUpdate(AppVersionInfo info){
        try {
            String currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            String latestVersion = info.getLatestVersion();
            boolean updateAvailable = (Double.parseDouble(currentVersion) < Double.parseDouble(latestVersion));
            // One dialog at a time: a refresh while it shows opens no other.
            if (updateAvailable && (updateDialog == null || !updateDialog.isShowing())) {
                String shouldForce = info.getForceUpdate();
                // Stored in the field as well, so the next delivery can see whether this dialog is
                // still showing.
                Dialog dialog = updateDialog = new Dialog(this);
                // Width fills the screen and height wraps the layout.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setContentView(R.layout.dialog_update_app);
                TextView textViewCurrentVersion = dialog.findViewById(R.id.textViewCurrentVersion);
                TextView textViewNewVersion = dialog.findViewById(R.id.textViewNewVersion);
                TextView textViewWhatsNew = dialog.findViewById(R.id.textViewWhatsNew);
                Button buttonToPlaystore = dialog.findViewById(R.id.buttonToPlaystore);

                // The string concatenation turns each value into text; a null what's-new value
                // would show as "null".
                textViewCurrentVersion.setText("" + currentVersion);
                textViewNewVersion.setText("" + latestVersion);
                textViewWhatsNew.setText("" + info.getWhatsNew());
                // Lets a long what's-new text scroll inside its TextView.
                textViewWhatsNew.setMovementMethod(new ScrollingMovementMethod());

                buttonToPlaystore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the store link from resources with ACTION_VIEW; the dialog stays
                        // open behind it.
                        Uri uri = Uri.parse(getResources().getString(R.string.state_board_books));
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(goToMarket);
                    }
                });

                // Only the value "1", in any case, blocks dismissal by back press or outside
                // touch, which leaves the store button as the only action; any other value, such
                // as "0", lets the user dismiss.
                if (shouldForce.equalsIgnoreCase("1")) { // force update
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                } else {
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                }
                dialog.show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Lookup of the app's own package; the failure is only logged and no dialog is shown.
            e.printStackTrace();
        }
    }

    /**
     * Read-modify-write of APP_OPENED_COUNT, for example 4 becomes 5. It is called from onResume,
     * so every return to the screen counts, not only launches.
     */
    private void incrementAppOpenCount(){
        SharedPreferences preferences = getSharedPreferences("TalviZoBooksRateUs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        int appOpenCount = preferences.getInt("APP_OPENED_COUNT", 0);
        editor.putInt("APP_OPENED_COUNT", appOpenCount + 1);
        editor.apply();
    }

    /**
     * ButterKnife routes taps on the listed views here. Each tab case returns early if its tab is
     * already active, shows its fragment, resets all five icons so only the chosen one uses its
     * selected drawable, sets the floating button, selectedTab and the heading. The last two cases
     * step the intro pager.
     */
    @OnClick({R.id.imageViewBooksFrag, R.id.imageViewOnlineTestFrag, R.id.imageViewContest,
            R.id.imageViewQuestionAnswerFrag, R.id.imageViewProfileFrag, R.id.buttonNextFinishIntro,
            R.id.buttonBackIntro})
    public void OnClick(View view) {


        switch (view.getId()) {
            case R.id.imageViewBooksFrag: {

                if (selectedTab == 3) {
                    return;
                }

                showBooksFragment();

                imageViewQuestionAnswerFrag.setImageResource(R.drawable.icon_question_ans);
                imageViewProfileFrag.setImageResource(R.drawable.icon_user_profile);
                imageViewContest.setImageResource(R.drawable.ic_icon_trophy);
                imageViewBooksFrag.setImageResource(R.drawable.icon_books_selected);
                imageViewOnlineTestFrag.setImageResource(R.drawable.ic_icon_online_testss_sixsix);
                // The floating button belongs only to the contest tab.
                fabContestNTopContributors.setVisibility(View.GONE);
                selectedTab = 3;

                setActionBarTitle(getString(R.string.books_title));

                break;
            }

            case R.id.imageViewOnlineTestFrag: {


                if (selectedTab == 4) {
                    return;
                }

                showOnlineTestFragment();

                imageViewQuestionAnswerFrag.setImageResource(R.drawable.icon_question_ans);
                imageViewProfileFrag.setImageResource(R.drawable.icon_user_profile);
                imageViewContest.setImageResource(R.drawable.ic_icon_trophy);
                imageViewOnlineTestFrag.setImageResource(R.drawable.ic_icon_online_testss_selected);
                imageViewBooksFrag.setImageResource(R.drawable.icon_books_not_selected);
                fabContestNTopContributors.setVisibility(View.GONE);
                selectedTab = 4;

                setActionBarTitle(getString(R.string.interesting_facts_title));

                break;
            }

            case R.id.imageViewContest: {

                if (selectedTab == 2) {
                    return;
                }

                showContestFragment();

                imageViewQuestionAnswerFrag.setImageResource(R.drawable.icon_question_ans);
                imageViewProfileFrag.setImageResource(R.drawable.icon_user_profile);
                imageViewContest.setImageResource(R.drawable.ic_icon_trophy_selected);
                imageViewOnlineTestFrag.setImageResource(R.drawable.ic_icon_online_testss_sixsix);
                imageViewBooksFrag.setImageResource(R.drawable.icon_books_not_selected);
                // Shown with the top-contributors icon and showingTrophy cleared, so the next
                // button tap switches to the trophy fragment.
                fabContestNTopContributors.setVisibility(View.VISIBLE);
                fabContestNTopContributors.setImageResource(R.drawable.icon_top_contributors_white);
                showingTrophy = false;

                selectedTab = 2;

                setActionBarTitle(getString(R.string.contest_title));

                break;
            }

            case R.id.imageViewQuestionAnswerFrag: {

                if (selectedTab == 1) {
                    return;
                }

                showQnAFragment();
                imageViewQuestionAnswerFrag.setImageResource(R.drawable.icon_question_ans_selected);
                imageViewProfileFrag.setImageResource(R.drawable.icon_user_profile);
                imageViewContest.setImageResource(R.drawable.ic_icon_trophy);
                imageViewOnlineTestFrag.setImageResource(R.drawable.ic_icon_online_testss_sixsix);
                imageViewBooksFrag.setImageResource(R.drawable.icon_books_not_selected);
                fabContestNTopContributors.setVisibility(View.GONE);
                selectedTab = 1;

                setActionBarTitle(getString(R.string.question_answer_forum_title));

                break;
            }

            case R.id.imageViewProfileFrag: {
                if (selectedTab == 5) {
                    return;
                }

                showProfileFragment();

                imageViewQuestionAnswerFrag.setImageResource(R.drawable.icon_question_ans);
                imageViewProfileFrag.setImageResource(R.drawable.icon_user_profile_selected);
                imageViewContest.setImageResource(R.drawable.ic_icon_trophy);
                imageViewOnlineTestFrag.setImageResource(R.drawable.ic_icon_online_testss_sixsix);
                imageViewBooksFrag.setImageResource(R.drawable.icon_books_not_selected);
                fabContestNTopContributors.setVisibility(View.GONE);
                selectedTab = 5;

                setActionBarTitle(getString(R.string.profile_title));

                break;
            }

            case R.id.buttonNextFinishIntro: {

                // For example, on page 1 this gives 2, and Next moves to the last page.
                int nextPage = currentIntroPage + 1;

                // Page 2 is the last of three: Finish hides the pager, shows the main content and
                // stores watched_intro so later onCreate calls skip the intro.
                if (currentIntroPage == 2) {

                    relativeLayoutViewPagerContent.setVisibility(View.GONE);
                    SharedPreferences preferences = getSharedPreferences(getString(R.string.sbb_pref_name), MODE_PRIVATE);

                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean(getString(R.string.watched_intro), true);
                    editor.apply();

                    relativeLayoutViewPagerContent.setVisibility(View.GONE);
                    relativeLayoutMainPageContent.setVisibility(View.VISIBLE);

                } else {

                    // setCurrentItem fires onPageSelected, which redraws the dots again and
                    // updates currentIntroPage; the field is not changed here.
                    updateIntroDots(nextPage);
                    viewPagerIntroScreens.setCurrentItem(nextPage);
                }
                break;
            }

            case R.id.buttonBackIntro: {
                // There is no lower bound check: on page 0 this gives -1, which updateIntroDots
                // would index out of range; onPageSelected hides this button whenever page 0 is
                // selected.
                int nextPage = currentIntroPage - 1;
                updateIntroDots(nextPage);
                viewPagerIntroScreens.setCurrentItem(nextPage);
                break;
            }

        }

    }

    /**
     * Raises a stored counter on each call until it reaches 7, then shows the rate dialog instead
     * of counting. For example, the first seven calls move it from 0 to 7, and the eighth and
     * every later call show the dialog. onCreate calls this only while didYouRate is 0.
     */
    public void countRateUsClick() {

        SharedPreferences preferences = getSharedPreferences("TalviZoBooksRateUs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        int clickCount = preferences.getInt("TalviZoBooksRateUsClickCount", 0);

        // The count is not raised past 7, so the dialog keeps coming back until a rating action
        // sets didYouRate.
        if (clickCount == 7) {
            showRateUsDialog();
            return;
        }

        clickCount++;
        editor.putInt("TalviZoBooksRateUsClickCount", clickCount);
        editor.apply();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass, which passes results on to fragments that started
        // activities.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The order matters here. setContentView must run before ButterKnife.bind, and bind before any
     * bound view is used. updateIntroDots must build pageChangeListener before it is registered,
     * and fragmentManager must be set before showBooksFragment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_page);

        WindowInsetsHelper.setupSystemBars(this, findViewById(R.id.rootView), getWindow(), this);

        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // Empty so that only the custom heading TextView shows a title.
        getSupportActionBar().setTitle("");

        // The completion callback is empty; initialization is started and not waited on.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });

        SharedPreferences preferences = getSharedPreferences(getString(R.string.sbb_pref_name), MODE_PRIVATE);
        boolean watchedIntro = preferences.getBoolean(getString(R.string.watched_intro), false);

        // The intro is offered only on API 21 and later; older devices go straight to the main
        // content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (!watchedIntro) { // for showing intro pages
                relativeLayoutViewPagerContent.setVisibility(View.VISIBLE);
                relativeLayoutMainPageContent.setVisibility(View.GONE);

                IntroPagerAdapter adapter = new IntroPagerAdapter(this);
                viewPagerIntroScreens.setAdapter(adapter);
                updateIntroDots(0);

                // Non-null because updateIntroDots(0) just assigned it.
                viewPagerIntroScreens.addOnPageChangeListener(pageChangeListener);
            } else {
                relativeLayoutViewPagerContent.setVisibility(View.GONE);
                relativeLayoutMainPageContent.setVisibility(View.VISIBLE);
            }

        } else {
            relativeLayoutViewPagerContent.setVisibility(View.GONE);
            relativeLayoutMainPageContent.setVisibility(View.VISIBLE);
        }

        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, mToolbar,
                R.string.app_name,
                R.string.app_name);

        drawerLayout.addDrawerListener(drawerToggle);
        // Matches the toolbar's drawer icon to the drawer's current open or closed state.
        drawerToggle.syncState();

        drawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorAccent));
        setupNavigationDrawer();

        // ViewModelProviders returns the same ViewModel across configuration changes; the
        // observers below follow this activity's lifecycle.
        viewModel = ViewModelProviders.of(this).get(OnlineTestViewModel.class);
        viewModel.updateInfo.observe(this, new Observer<AppVersionInfo>() {
            @Override
            public void onChanged(AppVersionInfo info) {
                // This runs for every AppVersionInfo the observer receives. Since onResume
                // refreshes the data each time, a delivery while the update dialog shows is
                // ignored.
                checkForAppUpdate(info);
            }
        });

        viewModel.gameAds.observe(this, new Observer<List<GameAd>>() {
            @Override
            public void onChanged(List<GameAd> games) {
                // PromoPicker chooses at most one ad from the list; null means no dialog. Each
                // delivery with an ad shows a new dialog under the tag "FullScreenDialog".
                GameAd ad = new PromoPicker().pickAd(MainPageActivity.this, games);
                if (ad != null) {
                    PromoDialogFragment fragment = new PromoDialogFragment(ad);
                    fragment.show(MainPageActivity.this.getSupportFragmentManager(), "FullScreenDialog");
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }

        // Books is the starting tab, so only its icon is set to the selected drawable here.
        selectedTab = 3;
        imageViewBooksFrag.setImageResource(R.drawable.icon_books_selected);

        fragmentManager = getSupportFragmentManager();
        // A recreated activity gets its tab fragments back; the one left visible is hidden by the
        // switch to Books.
        for (Fragment restored : fragmentManager.getFragments()) {
            // Only fragments in the tab container count; if several are visible, the last one in
            // the list wins.
            if (restored.getId() == R.id.frameLayoutFragmentContainer && !restored.isHidden()) {
                currentFragment = restored;
            }
        }
        // On a fresh start currentFragment is null and nothing is hidden; if the restored visible
        // fragment is the books one, this returns without a transaction.
        showBooksFragment();

        SharedPreferences sharedPreferences = getSharedPreferences("TalviZoBooksRateUs", MODE_PRIVATE);
        int didYouRate = sharedPreferences.getInt("didYouRate", 0);
        int didYouClickStatusSaverAd = sharedPreferences.getInt("didYouClickStatusSaverAd", 0);

        // Once didYouRate is 1, set from the drawer or the rate dialog, the counter and dialog
        // stop.
        if (didYouRate == 0) {
            countRateUsClick();
        }

        // Same preference file name as earlier, opened through the application context.
        SharedPreferences appPreferences = getApplicationContext().getSharedPreferences(getApplicationContext().getString(R.string.sbb_pref_name), MODE_PRIVATE);

        boolean isUserLoggedIn = appPreferences.getBoolean(getString(R.string.IsUserLoggedIn), false);

        if (isUserLoggedIn) {
            String userId = appPreferences.getString(getApplicationContext().getString(R.string.UserPrimaryId), "");
            // Per-user topic made from "user_" followed by the stored primary id.
            String userTopic = "user_" + userId;

            // These subscriptions have no completion listener, unlike the "general" one, so a
            // failure goes unreported.
            FirebaseMessaging.getInstance().subscribeToTopic("SignedInUsers");
            FirebaseMessaging.getInstance().subscribeToTopic(userTopic);

        } else {

            FirebaseMessaging.getInstance().subscribeToTopic("notSignedInUsers");

        }

        FirebaseMessaging.getInstance().subscribeToTopic("allUsers");

        setupFabListener();
        // Hidden because the screen starts on the books tab.
        fabContestNTopContributors.setVisibility(View.GONE);

        subscribeToGeneralTopic();


    }

    /**
     * Runs on every return to the screen. It counts the open and asks the ViewModel to refresh,
     * which feeds the update and promo observers from onCreate; the updateDialog check in
     * checkForAppUpdate keeps repeated refreshes from stacking update dialogs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        incrementAppOpenCount();
        viewModel.refreshData(this);
    }

    @Override
    public void onStart() {

        super.onStart();

    }

    /**
     * Rebuilds the three dot views from scratch, removing the old ones, and colors only the dot at
     * pos with the accent color. pos must be 0 to 2 or the array access throws. It also replaces
     * pageChangeListener on every call.
     */
    void updateIntroDots(int pos) {

        dots = new TextView[3];
        linearLayoutDots.removeAllViews();

        for (int i = 0; i < dots.length; i++) {

            dots[i] = new TextView(this);
            // The HTML entity for a bullet character, shown large as the dot.
            dots[i].setText(Html.fromHtml("&#8226"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(getResources().getColor(R.color.textHintColor));
            linearLayoutDots.addView(dots[i]);
        }

        if (dots.length > 0) {
            dots[pos].setTextColor(getResources().getColor(R.color.colorAccent));
        }

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

                updateIntroDots(position);
                currentIntroPage = position;

                switch (position) {
                    case 0: {

                        buttonBackIntro.setVisibility(View.GONE);
                        buttonNextFinishIntro.setText("NEXT");

                        break;
                    }
                    case 1: {

                        buttonBackIntro.setVisibility(View.VISIBLE);
                        buttonNextFinishIntro.setText("NEXT");

                        break;
                    }

                    case 2: {

                        buttonBackIntro.setVisibility(View.VISIBLE);
                        buttonNextFinishIntro.setText("FINISH");

                        break;
                    }
                }
            }
        };
    }

    /**
     * Items 1 to 6 open a link from string resources with ACTION_VIEW, and Notes opens
     * NotesActivity; both go to the shared startActivity at the end. Rate and share start their
     * own activity and return early, and unknown ids show a toast. Every path returns false, so
     * NavigationView does not mark the item as selected; the drawer is not closed here.
     */
    public void setupNavigationDrawer() {

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                Intent intent = null;

                switch (item.getItemId()) {
                    case R.id.nav_ballbalance: {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(getString(R.string.skyBallLink)));
                        break;
                    }

                    case R.id.nav_oneToMillion: {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(getString(R.string.oneToMillionLink)));

                        break;
                    }

                    case R.id.nav_motivationalWallpaper: {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(getString(R.string.motivationalWallpapers)));
                        break;
                    }

                    case R.id.nav_lastcannon: {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(getString(R.string.lastCannonLink)));
                        break;
                    }

                    case R.id.nav_colorcross: {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(getString(R.string.crossWheelLink)));
                        break;
                    }
                    case R.id.nav_allNCERTBooks: {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(getString(R.string.ncertBooksLink)));
                        break;
                    }

                    case R.id.nav_notes: {
                        intent = new Intent(MainPageActivity.this, NotesActivity.class);
                        break;
                    }

                    case R.id.nav_rateUs: {

                        Uri uri = Uri.parse(getString(R.string.state_board_books));
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(goToMarket);

                        // Rating from the drawer also sets didYouRate, which stops the rate-us
                        // counting in later onCreate calls.
                        SharedPreferences preferences = getSharedPreferences("TalviZoBooksRateUs", MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("didYouRate", 1);
                        editor.apply();

                        return false;

                    }

                    case R.id.nav_appShare: {

                        String shareMessage = getString(R.string.app_sharing_msz);
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_app)));

                        return false;
                    }

                    default:
                        Toast.makeText(MainPageActivity.this, "Not found!!", Toast.LENGTH_LONG).show();
                        return false;
                }


                // Reached only from cases that set intent; the other cases return before this
                // line, so intent is non-null here.
                startActivity(intent);
                return false;
            }
        });

    }

    /**
     * Shows a rate dialog that cannot be cancelled by back press or outside touch, so its button
     * is the only way out. The button stores didYouRate, opens the store link and then dismisses.
     * Each call builds a new Dialog.
     */
    public void showRateUsDialog() {

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_rate_us);
        Button buttonOkRate = dialog.findViewById(R.id.MainActivityDialogOkRateButton);

        buttonOkRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences preferences = getSharedPreferences("TalviZoBooksRateUs", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("didYouRate", 1);
                editor.apply();

                Uri uri = Uri.parse(getString(R.string.state_board_books));
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

}
