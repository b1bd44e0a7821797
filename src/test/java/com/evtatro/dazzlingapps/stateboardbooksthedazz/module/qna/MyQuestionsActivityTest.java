/*
 * Drives the answered-questions list of MyQuestionsActivity as signed-in user 3. The list must
 * show the one question he answered. An up-vote must pass a confirmation dialog before the count
 * changes on screen and in the backend. Reporting through the row's popup menu must raise user 1's
 * flagged count and store the chosen reason.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.qna;

import static com.evtatro.dazzlingapps.stateboardbooksthedazz.module.qna.QnATestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.BackendTest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.myQuestions.MyQuestionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyQuestionsActivityTest extends BackendTest {
    @Test
    public void answeredQuestionsVoteAfterConfirmAndReportTheAsker() throws Exception {
        signIn("3", "Meera Joshi");
        // The "show" extra set to "my_answers" picks the answered-questions list; the heading
        // assertion below checks that this choice took effect.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyQuestionsActivity.class).putExtra("show", "my_answers");
        MyQuestionsActivity activity = Robolectric.buildActivity(MyQuestionsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewQuestions);
        // Rows are read only after the first load fills the adapter and settle has let any other
        // replies already sent come back.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        settle();
        assertEquals("ANSWERED QUESTIONS", ((TextView) activity.findViewById(R.id.textViewActionBarHeading)).getText().toString());
        assertEquals("2", ((TextView) row(list, 0).findViewById(R.id.textViewQid)).getText().toString());

        row(list, 0).findViewById(R.id.imageViewUpVote).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper after the confirmation lets posted work run before the on-screen
        // count is read. The backend row is awaited separately because its update arrives later.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4", ((TextView) row(list, 0).findViewById(R.id.textViewVoteCount)).getText().toString());
        waitUntil(() -> "4".equals(backend.row("questions", "2").get("votes")));

        row(list, 0).findViewById(R.id.textViewOverflowMenuDots).performClick();
        clickPopupItem(R.id.nav_report_user);
        Dialog report = ShadowDialog.getLatestDialog();
        // Picks the first listed reason; the assertion at the end expects the stored reason to
        // contain "spam".
        row(report.findViewById(R.id.recyclerViewSelectReason), 0).findViewById(R.id.textViewText).performClick();
        report.findViewById(R.id.textViewReport).performClick();
        waitUntil(() -> "1".equals(backend.row("users", "1").get("flagged_count")));
        assertTrue(backend.row("users", "1").get("report_reason").contains("spam"));
    }
}
