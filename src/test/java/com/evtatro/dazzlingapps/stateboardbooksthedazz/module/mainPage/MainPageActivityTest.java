/*
 * Robolectric tests of MainPageActivity, run against the backend replacement that BackendTest sets
 * up. They cover the intro pager, the tab bar that swaps fragments in
 * frameLayoutFragmentContainer, the contest and trophy toggle, the server-fed game promo and
 * update dialogs, the drawer and rate prompt, and OnlineTestViewModel's fetch. Helpers click and
 * then idle the main looper, find the unhidden fragment in the container, and find a showing
 * dialog by a view it holds. Tests that need server data poll with short sleeps and looper idles,
 * because answers arrive on the main looper after network threads finish.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.BackendTest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.NotesActivity;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.BooksFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.ContestFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.OnlineTestFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.ProfileFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.QnAFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.TrophyFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.onlinetest.OnlineTestViewModel;
import model.GameAd;

@RunWith(RobolectricTestRunner.class)
public class MainPageActivityTest extends BackendTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Marks the intro as seen in the main preferences so the page opens straight on its content.
     */
    private void watchedIntro() {
        app.getSharedPreferences(app.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE).edit()
                .putBoolean(app.getString(R.string.watched_intro), true).commit();
    }

    private static void click(MainPageActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling lets fragment transactions and other work posted by the click finish before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(MainPageActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Several fragments can sit in the container at once; the shown one is the fragment
            // that is not hidden. Returns null if every fragment is hidden.
            if (fragment.getId() == R.id.frameLayoutFragmentContainer && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    private static Dialog shownDialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Matching on a view id picks out one dialog among all shown ones. Returns null when
            // no showing dialog holds that view.
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static String heading(MainPageActivity activity) {
        return ((TextView) activity.findViewById(R.id.textViewActionBarHeading)).getText().toString();
    }

    @Test
    public void firstLaunchShowsIntroAndFinishShowsBooksForGood() {
        MainPageActivity activity = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayoutViewPagerContent).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.relativeLayoutMainPageContent).getVisibility());

        Button next = activity.findViewById(R.id.buttonNextFinishIntro);
        // Two Next clicks reach the last intro page, where the button reads FINISH. The third
        // click ends the intro and shows the main content with Books.
        click(activity, R.id.buttonNextFinishIntro);
        click(activity, R.id.buttonNextFinishIntro);
        assertEquals("FINISH", next.getText().toString());
        click(activity, R.id.buttonNextFinishIntro);

        assertEquals(View.GONE, activity.findViewById(R.id.relativeLayoutViewPagerContent).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayoutMainPageContent).getVisibility());
        assertTrue(shown(activity) instanceof BooksFragment);

        // Finishing the intro subscribes a user who is not signed in to these messaging topics.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(
                Arrays.asList("notSignedInUsers", "allUsers", "general")));

        // A second launch skips the intro, which shows the seen flag is kept in preferences.
        MainPageActivity again = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.relativeLayoutViewPagerContent).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.relativeLayoutMainPageContent).getVisibility());
    }

    @Test
    public void eachTabShowsItsFragmentAndHeading() {
        watchedIntro();
        ActivityController<MainPageActivity> controller = Robolectric.buildActivity(MainPageActivity.class).setup();
        MainPageActivity activity = controller.get();
        // Each row gives the tab button, the fragment class it must show and the heading string.
        // Books is last, so the loop ends back on the default tab.
        Object[][] tabs = {
                {R.id.imageViewQuestionAnswerFrag, QnAFragment.class, R.string.question_answer_forum_title},
                {R.id.imageViewContest, ContestFragment.class, R.string.contest_title},
                {R.id.imageViewOnlineTestFrag, OnlineTestFragment.class, R.string.interesting_facts_title},
                {R.id.imageViewProfileFrag, ProfileFragment.class, R.string.profile_title},
                {R.id.imageViewBooksFrag, BooksFragment.class, R.string.books_title},
        };
        for (Object[] tab : tabs) {
            click(activity, (Integer) tab[0]);
            assertEquals(tab[1], shown(activity).getClass());
            assertEquals(activity.getString((Integer) tab[2]), heading(activity));
        }

        // Recreated while on another tab, the page opens on Books alone.
        click(activity, R.id.imageViewProfileFrag);
        // recreate rebuilds the activity as a configuration change does. The count of exactly one
        // unhidden fragment fails if restored fragments stay visible beside the new Books
        // fragment.
        MainPageActivity recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recreated.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == R.id.frameLayoutFragmentContainer && !fragment.isHidden()).count());
        assertEquals(BooksFragment.class, shown(recreated).getClass());
    }

    @Test
    public void contestButtonSwapsContestAndTrophy() {
        watchedIntro();
        MainPageActivity activity = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        View fab = activity.findViewById(R.id.fabContestNTopContributors);
        // The floating button shows only on the contest tab. Each press swaps between the trophy
        // and contest fragments.
        assertEquals(View.GONE, fab.getVisibility());

        click(activity, R.id.imageViewContest);
        assertEquals(View.VISIBLE, fab.getVisibility());
        click(activity, R.id.fabContestNTopContributors);
        assertTrue(shown(activity) instanceof TrophyFragment);
        click(activity, R.id.fabContestNTopContributors);
        assertTrue(shown(activity) instanceof ContestFragment);
    }

    @Test
    public void promoShowsTheFirstListedGameWithItsLink() throws Exception {
        watchedIntro();
        MainPageActivity activity = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        // The expected game is the first row of the backend's games table.
        Map<String, String> game = backend.rows("games").get(0);
        DialogFragment promo = null;
        // Polls up to 100 times, 50 ms apart (about 5 seconds), idling the looper each time. It
        // stops once the promo dialog fragment has been added under its tag.
        for (int i = 0; i < 100 && promo == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            promo = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FullScreenDialog");
        }
        assertNotNull(promo);
        View view = promo.requireView();
        assertEquals(game.get("game_name"), ((TextView) view.findViewById(R.id.textViewGameName)).getText().toString());
        view.findViewById(R.id.buttonPlayGame).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(game.get("link"), intent.getDataString());
    }

    @Test
    public void drawerItemsAndRateUsPrompt() {
        watchedIntro();
        SharedPreferences rate = app.getSharedPreferences("TalviZoBooksRateUs", Context.MODE_PRIVATE);
        // Starting at 6, this launch makes the count 7 with no prompt. The next launch below makes
        // it 8 and shows the prompt.
        rate.edit().putInt("TalviZoBooksRateUsClickCount", 6).commit();
        MainPageActivity activity = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        assertEquals(7, rate.getInt("TalviZoBooksRateUsClickCount", 0));
        assertNull(shownDialogWith(R.id.MainActivityDialogOkRateButton));

        Menu menu = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        menu.performIdentifierAction(R.id.nav_notes, 0);
        assertEquals(NotesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.nav_ballbalance, 0);
        assertEquals(activity.getString(R.string.skyBallLink), shadowOf(activity).getNextStartedActivity().getDataString());

        // The first activity is still alive, so the new launch's dialog is looked up among all
        // shown dialogs by its rate button.
        Robolectric.buildActivity(MainPageActivity.class).setup();
        Dialog dialog = shownDialogWith(R.id.MainActivityDialogOkRateButton);
        assertFalse(shadowOf(dialog).isCancelable());

        // Rating through the drawer opens the store link and sets didYouRate, as it does on
        // MainActivity.
        menu.performIdentifierAction(R.id.nav_rateUs, 0);
        assertEquals(activity.getString(R.string.state_board_books), shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(1, rate.getInt("didYouRate", 0));
    }

    @Test
    public void updateInfoAndGamesArriveOnce() throws Exception {
        // No activity is involved: the view model is driven directly, and its game list is
        // observed forever without a lifecycle owner.
        OnlineTestViewModel vm = new OnlineTestViewModel(app);
        List<List<GameAd>> emitted = new ArrayList<>();
        vm.gameAds.observeForever(emitted::add);
        vm.refreshData(app);
        // Waits until both the update info and a game list have arrived from the backend.
        waitUntil(() -> vm.updateInfo.getValue() != null && !emitted.isEmpty());
        assertEquals("1.0", vm.updateInfo.getValue().getLatestVersion());
        assertEquals(2, emitted.get(0).size());
        // A further idle must add no second emission, so the games list is delivered once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, emitted.size());
        // The fetch also stores the key received from the backend under firebase_server_key in the
        // main preferences.
        assertEquals("stand-in-server-key", app.getSharedPreferences(app.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE)
                .getString("firebase_server_key", ""));
    }

    @Test
    public void lowerInstalledVersionBringsTheUpdateDialog() throws Exception {
        watchedIntro();
        // Setting the installed version name to 0.5 makes the activity offer an update to the
        // version in the backend's first app_version row.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.5";
        Map<String, String> version = backend.rows("app_version").get(0);

        Robolectric.buildActivity(MainPageActivity.class).setup();
        Dialog dialog = null;
        // Polls like the promo test, about 5 seconds at most, until a showing dialog holds the
        // new-version view.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = shownDialogWith(R.id.textViewNewVersion);
        }
        assertNotNull(dialog);
        assertEquals(version.get("new_version"), ((TextView) dialog.findViewById(R.id.textViewNewVersion)).getText().toString());
        assertEquals("0.5", ((TextView) dialog.findViewById(R.id.textViewCurrentVersion)).getText().toString());
        // The dialog can be cancelled unless that backend row sets should_force_update to 1.
        assertEquals(!"1".equals(version.get("should_force_update")), shadowOf(dialog).isCancelable());
    }
}
