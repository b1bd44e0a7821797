/*
 * Robolectric tests that run ContestFragment against the backend fixture from BackendTest and
 * check the contest in progress with its join and withdraw round trip, the panel shown when the
 * server is unreachable, and the completed and upcoming pages leading to a contest's details.
 * Requests finish off the main thread, so waitFor polls a condition while advancing both
 * main-looper time and real time. Helpers find a pager page by its fragment class and read a row's
 * text after forcing the list to lay out. Each test builds a fresh activity through
 * showContestFragment and checks both the views and the backend's stored rows.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.BackendTest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.contestFragments.CompletedFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.contestFragments.InProgressFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.contestFragments.UpcomingFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ContestPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.showContDetails.ContestDetailsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.TalviZoBackend;
import common.HowToPlayDialog;
import common.TermsDialog;

@RunWith(RobolectricTestRunner.class)
public class ContestFragmentTest extends BackendTest {
    /**
     * Every test runs as user 2, and the join test depends on that user not yet being in contest
     * 4.
     */
    @Before
    public void setUp() throws Exception {
        // Rahul (user 2) is signed in and has not joined the contest in progress.
        signIn("2", "Rahul Deshmukh");
    }

    /**
     * Each round advances the main looper by 20 ms and also sleeps 20 ms of real time so
     * background requests can finish; 500 rounds give about ten seconds before failing.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so one that becomes true on the last
        // round still passes, and one that never does fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static int rows(View page, int recyclerId) {
        RecyclerView recyclerView = page.findViewById(recyclerId);
        // A list whose adapter has not been set yet counts as zero rows, so waitFor can poll
        // before the data arrives.
        return recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    private static String rowText(View page, int recyclerId, int position, int textId) {
        RecyclerView recyclerView = page.findViewById(recyclerId);
        // Measuring with spec 0, which is UNSPECIFIED, and laying out 5000 pixels tall attaches
        // enough rows that findViewHolderForAdapterPosition returns a holder instead of null.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1000, 5000);
        return ((TextView) recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(textId))
                .getText().toString();
    }

    private ContestFragment showContestFragment() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContestFragment fragment = new ContestFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, ContestFragment.TAG).commitNow();
        // The pager makes its first pages when it is laid out.
        waitFor(() -> fragment.getChildFragmentManager().getFragments().size() == 2);
        return fragment;
    }

    /**
     * Returns the first child of that class, so a page has to be created, for example by selecting
     * its tab, before it can be looked up.
     */
    private static Fragment pageFragment(ContestFragment fragment, Class<?> pageClass) {
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (pageClass.isInstance(child)) {
                return child;
            }
        }
        throw new AssertionError("no page " + pageClass.getSimpleName());
    }

    private static View page(ContestFragment fragment, Class<?> pageClass) {
        return pageFragment(fragment, pageClass).getView();
    }

    /**
     * Reads the backend's contest_participants rows directly and matches contest 4, the one in
     * progress here, so the check sees what the server stored and not what the list shows.
     */
    private static boolean contestHasUser(TalviZoBackend backend, String userId) {
        return backend.rows("contest_participants").stream()
                .anyMatch(row -> "4".equals(row.get("contest_id")) && userId.equals(row.get("user_id")));
    }

    @Test
    public void joinThenWithdrawChangesTheStandings() throws Exception {
        ContestFragment fragment = showContestFragment();
        View page = page(fragment, InProgressFragment.class);
        int standings = R.id.recyclerViewContestParticipants;
        // Two participants before Rahul joins; joining makes it three and withdrawing brings it
        // back to two.
        waitFor(() -> rows(page, standings) == 2);
        assertEquals("December Champions", ((TextView) page.findViewById(R.id.textViewContestName)).getText().toString());
        assertEquals("1000 Diamonds", ((TextView) page.findViewById(R.id.textViewPrizePool)).getText().toString());
        assertEquals("Asha Patil", rowText(page, standings, 0, R.id.textViewName));
        Fragment inProgress = pageFragment(fragment, InProgressFragment.class);
        page.findViewById(R.id.textViewHowToPlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.textViewTnC).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both dialogs are children of the in-progress page, in click order: HowToPlayDialog
        // first, then TermsDialog; idling after each click lets each one be added.
        List<Fragment> dialogs = inProgress.getChildFragmentManager().getFragments();
        assertTrue(dialogs.get(0) instanceof HowToPlayDialog);
        assertTrue(dialogs.get(1) instanceof TermsDialog);

        TextView joinWithdraw = page.findViewById(R.id.textViewJoinWithdraw);
        assertEquals("Join", joinWithdraw.getText().toString());

        joinWithdraw.performClick();
        // The new row appears last, at position 2, once the join round trip finishes, and the
        // button text switches to Withdraw.
        waitFor(() -> rows(page, standings) == 3);
        assertEquals("Withdraw", joinWithdraw.getText().toString());
        assertTrue(contestHasUser(backend, "2"));
        // A new joiner starts at 0, whatever credit they had before.
        assertEquals("Rahul Deshmukh", rowText(page, standings, 2, R.id.textViewName));
        assertEquals(View.VISIBLE, page.findViewById(R.id.linearLayoutNameAtBottom).getVisibility());
        assertEquals("0", ((TextView) page.findViewById(R.id.textViewContestScore)).getText().toString());

        // Withdrawing asks first.
        joinWithdraw.performClick();
        // Nothing is sent until the positive button is pressed, so the standings are still three
        // rows when the dialog is fetched.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(page, standings) == 2);
        assertEquals("Join", joinWithdraw.getText().toString());
        assertTrue(!contestHasUser(backend, "2"));
    }

    @Test
    public void withTheServerDownTheContestInProgressShowsItsPanelAndTheError() throws Exception {
        // Starts a server, points the talvizo.server property at its address and stops it, so
        // requests to that address have nothing listening and fail.
        TalviZoBackend down = TalviZoBackend.start(0);
        System.setProperty("talvizo.server", down.url());
        down.stop();
        ContestFragment fragment = showContestFragment();
        View page = page(fragment, InProgressFragment.class);
        // The failure should show the no-contest panel, hide the contest's own layout and toast
        // the app's error_message string.
        waitFor(() -> page.findViewById(R.id.relativeLayoutNoContestFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.relativeLayoutContestParent).getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void completedAndUpcomingPagesLoadWhenShownAndACompletedContestOpensItsDetails() throws Exception {
        ContestFragment fragment = showContestFragment();
        TabLayout tabs = fragment.getView().findViewById(R.id.tabLayoutContestTabs);

        // COMPLETED straight from IN PROGRESS: the page is told it is visible before it is added.
        tabs.getTabAt(2).select();
        View completed = page(fragment, CompletedFragment.class);
        // Three completed contests are expected.
        waitFor(() -> rows(completed, R.id.recyclerViewContests) == 3);
        // Newest first, from the end of the list.
        assertEquals("Winter Week", rowText(completed, R.id.recyclerViewContests, 0, R.id.textViewContestName));

        tabs.getTabAt(1).select();
        View upcoming = page(fragment, UpcomingFragment.class);
        waitFor(() -> rows(upcoming, R.id.recyclerViewContests) == 1);
        assertEquals("New Year Challenge", rowText(upcoming, R.id.recyclerViewContests, 0, R.id.textViewContestName));

        RecyclerView list = completed.findViewById(R.id.recyclerViewContests);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The details screen's start is read from the application's shadow, not from an
        // activity's.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContestDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The contest travels as a Serializable extra under "contest_details"; the newest
        // completed row is contest 3.
        ContestPojo contest = (ContestPojo) started.getSerializableExtra("contest_details");
        assertEquals("3", contest.getContestId());

        // Building the details screen from the very same intent makes it read the same extra the
        // list row put in.
        ContestDetailsActivity details = Robolectric.buildActivity(ContestDetailsActivity.class, started).setup().get();
        View root = details.findViewById(R.id.rootView);
        // Contest 3 has one participant.
        waitFor(() -> rows(root, R.id.recyclerViewContestParticipants) == 1);
        assertEquals("Winter Week", ((TextView) details.findViewById(R.id.textViewContestName)).getText().toString());
        // No prize for this one.
        assertEquals(View.GONE, details.findViewById(R.id.textViewPrizePool).getVisibility());
        assertEquals("Meera Joshi", rowText(root, R.id.recyclerViewContestParticipants, 0, R.id.textViewName));
        // The score she held in that contest, not her credit today.
        assertEquals("15", rowText(root, R.id.recyclerViewContestParticipants, 0, R.id.textViewScore));
    }
}
