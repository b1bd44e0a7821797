/*
 * Takes a joined user through a full test attempt started from the in-progress page. The countdown
 * must keep running across a pause and resume, and back is refused with a toast until the test is
 * submitted. Answers are chosen, cleared and revisited along the way. After the submission is
 * confirmed, the backend must hold a score of 5 and one submission row per question in order, with
 * "-" for the cleared one.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.onlineTest;

import static com.evtatro.dazzlingapps.stateboardbooksthedazz.module.onlineTest.OnlineTestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.BackendTest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.onlineTestFragments.InProgressOTFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class OnlineTestActivityTest extends BackendTest {
    /**
     * Wraps the click in the pressed state, as a real touch would; answer options are chosen this
     * way while the other buttons use the plain click helper.
     */
    private static void press(OnlineTestActivity test, int id) {
        View view = test.findViewById(id);
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    @Test
    public void backIsRefusedUntilSubmittedAndTheServerKeepsTheComputedScore() throws Exception {
        // Rahul has joined the current test and not yet taken it.
        signIn("2", "Rahul Deshmukh");
        View page = page(showOnlineTestTab(), InProgressOTFragment.class);
        TextView start = page.findViewById(R.id.textViewJoinStartTest);
        waitUntil(() -> "Start test".equals(start.getText().toString()) && start.getVisibility() == View.VISIBLE);
        click(start);
        ActivityController<OnlineTestActivity> controller = Robolectric.buildActivity(OnlineTestActivity.class, nextStarted()).setup();
        OnlineTestActivity test = controller.get();
        View root = test.findViewById(R.id.rootView);
        // Waits for the countdown to show its two-digit "00 : 00 : 00" form before leaving and
        // returning.
        waitUntil(() -> text(root, R.id.textView_countDownTimer).matches("\\d\\d : \\d\\d : \\d\\d"));
        // Away from the app and back: the countdown goes on.
        controller.pause().stop().restart().resume();
        // Advances the main looper a second at a time until the shown time differs from this
        // snapshot, which proves the timer still ticks after resume.
        String shown = text(root, R.id.textView_countDownTimer);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !shown.equals(text(root, R.id.textView_countDownTimer));
        });
        assertEquals("1/4", text(root, R.id.textViewCurrentQuestion));
        assertEquals("Which shape is shown?", text(root, R.id.textViewQuestion));

        test.onBackPressed();
        assertFalse(test.isFinishing());
        // Back is refused before submitting: the activity stays open and says why.
        assertEquals("Please submit the test to exit", ShadowToast.getTextOfLatestToast());

        press(test, R.id.radioButtonOptionA);   // correct: +3
        click(test.findViewById(R.id.button_nextQuestion));
        press(test, R.id.radioButtonOptionB);   // wrong (c): -1
        click(test.findViewById(R.id.button_nextQuestion));
        press(test, R.id.radioButtonOptionC);   // cleared again: 0
        click(test.findViewById(R.id.textViewClearSelection));
        click(test.findViewById(R.id.button_nextQuestion));
        assertEquals("4/4", text(root, R.id.textViewCurrentQuestion));
        press(test, R.id.radioButtonOptionD);   // correct: +3
        // Going back shows the answer kept for that question.
        click(test.findViewById(R.id.button_previousQuestion));
        // Question 3 had C picked and then cleared, so no option is checked on return.
        assertFalse(((RadioButton) test.findViewById(R.id.radioButtonOptionC)).isChecked());
        click(test.findViewById(R.id.button_previousQuestion));
        // Question 2 still shows its wrong pick B.
        assertTrue(((RadioButton) test.findViewById(R.id.radioButtonOptionB)).isChecked());

        click(test.findViewById(R.id.button_submitTest));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms in the dialog; the activity finishes only once the submission is done.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(test::isFinishing);
        assertEquals("Test submitted successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("1", backend.row("test_participants", "6").get("is_test_submitted"));
        // The backend kept the score from the answers: 3 - 1 + 0 + 3 = 5.
        assertEquals("5", backend.row("test_participants", "6").get("score"));
        List<String> saved = backend.rows("submissions").stream()
                .filter(row -> "6".equals(row.get("participant_id")))
                .map(row -> row.get("question_p_id") + row.get("selected_option")).collect(Collectors.toList());
        // Each entry joins a question id to the selected option, for questions 9 to 12, with "-"
        // stored for the cleared one.
        assertEquals(List.of("9a", "10b", "11-", "12d"), saved);
    }
}
