/*
 * Checks the standings screen for online tests against the test backend. One test opens a
 * completed test from the tab's second page and reads its standings. It then opens the answer
 * review and checks the saved options with their marked, correct and score-change texts, and that
 * back closes both screens at once. The other test has two users join the current test and submit
 * the same score. Equal scores must share a position, and the next lower score takes the next
 * number, with none skipped.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.onlineTest;

import static com.evtatro.dazzlingapps.stateboardbooksthedazz.module.onlineTest.OnlineTestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.BackendTest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.OnlineTestFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.onlineTestFragments.CompletedOTFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestEntryPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestParticipantPojo2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import api.OnlineTestService;
import app.onlinetest.OnlineTestViewModel2;
import utils.RetrofitClient;

@RunWith(RobolectricTestRunner.class)
public class OTStandingActivityTest extends BackendTest {
    /**
     * Reads the position text of the given row in the standings list.
     */
    private static String position(View root, int row) {
        return text(row(root, R.id.recyclerViewTestStanding, row), R.id.textViewNumber);
    }

    @Test
    public void aCompletedTestOpensItsStandingsAndCheckAnswersShowsTheSavedOptions() throws Exception {
        // Meera took "Science Sunday" and scored 5: b (right), a (wrong), a (right), none.
        signIn("3", "Meera Joshi");
        OnlineTestFragment tab = showOnlineTestTab();
        ((ViewPager) tab.getView().findViewById(R.id.viewPagerOTFragments)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View completed = page(tab, CompletedOTFragment.class);
        waitUntil(() -> rows(completed, R.id.recyclerViewOnlineTests) == 2);
        // Of the two completed tests listed, row 1 is the one this user took.
        View scienceSunday = row(completed, R.id.recyclerViewOnlineTests, 1);
        assertEquals("Science Sunday", text(scienceSunday, R.id.textViewOnlineTestName));
        click(scienceSunday);

        // Builds the standings screen from the intent the row click started, so it gets exactly
        // the extras the list passed.
        OTStandingActivity standings = Robolectric.buildActivity(OTStandingActivity.class, nextStarted()).setup().get();
        View root = standings.findViewById(R.id.rootView);
        waitUntil(() -> rows(root, R.id.recyclerViewTestStanding) == 3);
        assertEquals("Science Sunday", text(root, R.id.textViewOTName));
        assertEquals("Meera Joshi", text(row(root, R.id.recyclerViewTestStanding, 2), R.id.textViewName));
        // This user is the third of three rows.
        assertEquals("3", position(root, 2));
        assertEquals(View.VISIBLE, root.findViewById(R.id.linearLayoutButtonBottom).getVisibility());
        // Check-answers needs both the saved answers and the questions loaded, so the click waits
        // for both.
        waitUntil(() -> standings.viewModel.answersLiveData.getValue() != null
                && standings.viewModel.questionsLiveData.getValue() != null);

        click(standings.findViewById(R.id.textViewCheckAnswers));
        Intent review = nextStarted();
        assertEquals("completedTest", review.getStringExtra("from"));
        OnlineTestActivity test = Robolectric.buildActivity(OnlineTestActivity.class, review).setup().get();
        View answers = test.findViewById(R.id.rootView);
        // In review the submit button is gone and the options are checked but disabled, so a saved
        // answer cannot be changed.
        assertEquals(View.GONE, answers.findViewById(R.id.button_submitTest).getVisibility());
        assertTrue(((RadioButton) test.findViewById(R.id.radioButtonOptionB)).isChecked());
        assertFalse(test.findViewById(R.id.radioButtonOptionB).isEnabled());
        // Question 1: marked b, correct b, +3 for a right answer.
        assertEquals("b b +3", text(answers, R.id.textViewMarkedOption) + " " + text(answers, R.id.textViewCorrectOption)
                + " " + text(answers, R.id.textViewScoreChange));
        click(test.findViewById(R.id.button_nextQuestion));
        assertTrue(((RadioButton) test.findViewById(R.id.radioButtonOptionA)).isChecked());
        // Question 2: marked a against a correct d costs 1.
        assertEquals("a d -1", text(answers, R.id.textViewMarkedOption) + " " + text(answers, R.id.textViewCorrectOption)
                + " " + text(answers, R.id.textViewScoreChange));
        // Review only: back leaves at once.
        test.onBackPressed();
        assertTrue(test.isFinishing());
        standings.onBackPressed();
        assertTrue(standings.isFinishing());
    }

    @Test
    public void equalScoresShareAPositionAndTheNextScoreTakesTheNextOne() throws Exception {
        // Asha and Meera both score 6 in the current test; Rahul, joined earlier, has 0.
        Application app = RuntimeEnvironment.getApplication();
        OnlineTestViewModel2 viewModel = new OnlineTestViewModel2(app);
        for (String[] user : new String[][]{{"1", "Asha Patil"}, {"3", "Meera Joshi"}}) {
            signIn(user[0], user[1]);
            // Clears both results before each user so the waits below see this user's results and
            // not the previous user's.
            viewModel.joinResultLiveData.setValue(null);
            viewModel.submitResultLiveData.setValue(null);
            viewModel.joinTest(app, "10");
            waitUntil(() -> viewModel.joinResultLiveData.getValue() != null);
            TestParticipantPojo2 joined = viewModel.joinResultLiveData.getValue();
            // Submits no answers but a score of "6" for the participant and entry the join just
            // returned.
            viewModel.submitTest(app, new ArrayList<>(), joined.getParticipantId(), joined.getTestEntryId(), "6");
            // The loop moves to the next user only after the submit result reads "1".
            waitUntil(() -> "1".equals(viewModel.submitResultLiveData.getValue()));
        }
        TestEntryPojo current = null;
        // Fetches all online tests through the app's own service and keeps entry 3, so the screen
        // gets the same entry object the app would pass.
        for (TestEntryPojo entry : RetrofitClient.getClient().create(OnlineTestService.class).getOnlineTests().execute().body().getTests()) {
            if ("3".equals(entry.getTestEntryId())) {
                current = entry;
            }
        }
        // The screen reads the entry under the contest_details string key and the test's id under
        // "test_p_id".
        Intent intent = new Intent(app, OTStandingActivity.class)
                .putExtra(app.getString(R.string.contest_details), current)
                .putExtra("test_p_id", current.getTestId());

        View root = Robolectric.buildActivity(OTStandingActivity.class, intent).setup().get().findViewById(R.id.rootView);
        waitUntil(() -> rows(root, R.id.recyclerViewTestStanding) == 3);
        // Two scores of 6 both get position 1 and the score of 0 gets 2, not 3.
        assertEquals("1 1 2", position(root, 0) + " " + position(root, 1) + " " + position(root, 2));
        // The lower score is listed last.
        assertEquals("Rahul Deshmukh", text(row(root, R.id.recyclerViewTestStanding, 2), R.id.textViewName));
    }
}
