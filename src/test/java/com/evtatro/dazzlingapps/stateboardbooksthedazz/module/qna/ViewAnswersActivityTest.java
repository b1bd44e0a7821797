/*
 * Exercises ViewAnswersActivity on seeded questions. A visitor comments on the question and on an
 * answer, votes on the answer and reports its author. A rebound row must take the vote state of
 * its new answer. The asker can accept an answer but is refused a vote on his own. Each test signs
 * in before opening the screen, and open builds its intent with QnATestSupport.question.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.qna;

import static com.evtatro.dazzlingapps.stateboardbooksthedazz.module.qna.QnATestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.BackendTest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.viewAnswers.ViewAnswersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ViewAnswersActivityTest extends BackendTest {
    private ViewAnswersActivity activity;
    private RecyclerView answers;

    /** Question 3 of user 2, with one answer (id 3, by user 2, two votes). */
    private void open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewAnswersActivity.class)
                .putExtra("question_info", question("3", "2", "Rahul Deshmukh", "How do I find the HCF of 84 and 120?", "hcf.png", "1"));
        activity = Robolectric.buildActivity(ViewAnswersActivity.class, intent).setup().get();
        answers = activity.findViewById(R.id.recyclerViewAnswers);
        // One row is expected, matching the answer count "1" passed in the extra.
        waitUntil(() -> answers.getAdapter() != null && answers.getAdapter().getItemCount() == 1);
        settle();
    }

    /**
     * Called inside waitUntil, it looks the table up on every try and takes its last row, the
     * newest comment; an empty table makes get(-1) throw.
     */
    private Map<String, String> lastComment() {
        return backend.rows("comments").get(backend.rows("comments").size() - 1);
    }

    @Test
    public void commentOnQuestionAndAnswerVoteAndReportTheAuthor() throws Exception {
        signIn("1", "Asha Patil");
        open();

        ((EditText) activity.findViewById(R.id.editTextWriteQuestionComment)).setText("Use prime factors.");
        activity.findViewById(R.id.buttonPostQuestionComment).performClick();
        RecyclerView questionComments = activity.findViewById(R.id.recyclerQuestionComments);
        // The question's comment shows in its list at once, before the backend row is awaited.
        assertEquals(1, questionComments.getAdapter().getItemCount());
        waitUntil(() -> "Use prime factors.".equals(lastComment().get("comment_txt")));
        assertEquals("3", lastComment().get("question_p_id"));

        View row = row(answers, 0);
        ((EditText) row.findViewById(R.id.editTextWriteComment)).setText("Nice working.");
        row.findViewById(R.id.buttonPostComment).performClick();
        waitUntil(() -> "Nice working.".equals(lastComment().get("comment_txt")));
        assertEquals("3", lastComment().get("answer_p_id"));
        // The answer's comment list is visible once the answer has a comment.
        assertEquals(View.VISIBLE, row(answers, 0).findViewById(R.id.recyclerAnswerComments).getVisibility());
        // The authors of the question and of the answer (both user 2) are told.
        waitUntil(() -> backend.rows("push_messages").size() == 2);
        // Only the second push message is checked, for user_2 in its body.
        assertTrue(backend.rows("push_messages").get(1).get("body").contains("user_2"));

        row(answers, 0).findViewById(R.id.imageViewUpVote).performClick();
        // The answer had two votes, so 3 shows on screen straight away, with no confirmation
        // dialog on this screen.
        assertEquals("3", ((TextView) row(answers, 0).findViewById(R.id.textViewVoteCount)).getText().toString());
        waitUntil(() -> "3".equals(backend.row("answers", "3").get("votes")));

        row(answers, 0).findViewById(R.id.textViewOverflowMenuDots).performClick();
        clickPopupItem(R.id.nav_report_user);
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.editTextOtherReason)).setText("rude");
        // No reason row is picked, so only the typed reason is sent; the stored reason also names
        // the reporter, user 1.
        report.findViewById(R.id.textViewReport).performClick();
        waitUntil(() -> "1".equals(backend.row("users", "2").get("flagged_count")));
        assertTrue(backend.row("users", "2").get("report_reason").contains("rude ReportedBy 1"));
    }

    @Test
    public void aRowReusedForAnotherAnswerTakesThatAnswersVote() throws Exception {
        // Asha has voted up answer 1 of her question 2, not answer 2.
        signIn("1", "Asha Patil");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewAnswersActivity.class)
                .putExtra("question_info", question("2", "1", "Asha Patil", "What is the difference between speed and velocity?", "", "2"));
        answers = Robolectric.buildActivity(ViewAnswersActivity.class, intent).setup().get().findViewById(R.id.recyclerViewAnswers);
        waitUntil(() -> answers.getAdapter() != null && answers.getAdapter().getItemCount() == 2);
        settle();
        // Which row holds the voted answer isn't fixed. first is 1 if row 0's up arrow is enabled,
        // else 0, so it always points at the row whose arrow is disabled.
        int first = row(answers, 0).findViewById(R.id.imageViewUpVote).isEnabled() ? 1 : 0;
        RecyclerView.ViewHolder voted = answers.findViewHolderForAdapterPosition(first);
        assertFalse(voted.itemView.findViewById(R.id.imageViewUpVote).isEnabled());
        // Binding the voted holder to the other position, 1 - first, must enable the arrow again.
        answers.getAdapter().bindViewHolder(voted, 1 - first);
        assertTrue(voted.itemView.findViewById(R.id.imageViewUpVote).isEnabled());
    }

    @Test
    public void ownerAcceptsAnAnswerButCannotVoteHisOwn() throws Exception {
        signIn("2", "Rahul Deshmukh");
        open();

        row(answers, 0).findViewById(R.id.imageViewAcceptAnswer).performClick();
        // Acceptance takes effect only through the confirmation's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "1".equals(backend.row("answers", "3").get("is_accepted_ans")));

        row(answers, 0).findViewById(R.id.imageViewUpVote).performClick();
        // The refusal is a toast shown at once; settle then lets any request come back before the
        // votes, still 2, are read.
        assertEquals("You can not vote your own answer", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals("2", backend.row("answers", "3").get("votes"));
    }
}
