/*
 * Tests the question feed as user 2 inside QnATestSupport.Host. setUp waits for a first page of
 * ten rows. The tests then drive the filter dialog, a drag past the end, voting, recreation and
 * deleting his own question, and check both the rows and the backend tables. setUp reruns before
 * each test, and the recreation test swaps host and list for those of the new activity.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.qna;

import static com.evtatro.dazzlingapps.stateboardbooksthedazz.module.qna.QnATestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.BackendTest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QnAFragmentTest extends BackendTest {
    /**
     * Kept so a test can recreate the activity; host and list then have to be looked up again.
     */
    private ActivityController<Host> controller;
    private Host host;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        signIn("2", "Rahul Deshmukh");
        controller = Robolectric.buildActivity(Host.class).setup();
        host = controller.get();
        list = host.findViewById(R.id.recyclerViewQuestions);
        // Exactly ten is a full first page; rows are read only after it has arrived and settle has
        // run.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        settle();
    }

    /**
     * row scrolls to the position first, so rows that are off screen can be read too.
     */
    private String text(int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void filterByClassAndSubject() throws Exception {
        host.toolbar.getMenu().performIdentifierAction(R.id.item_filter, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picks row 8 of the class list and row 1 of the subject list; the asserts below expect
        // these to be Class 9 and Science.
        row(dialog.findViewById(R.id.recyclerViewSelectClass), 8).findViewById(R.id.textViewText).performClick();
        row(dialog.findViewById(R.id.recyclerViewSelectSubject), 1).findViewById(R.id.textViewText).performClick();
        dialog.findViewById(R.id.textViewApply).performClick();

        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("11", text(0, R.id.textViewQid));
        assertEquals("2", text(1, R.id.textViewQid));
        assertEquals("Class 9", text(1, R.id.textViewClass));
        assertEquals("Science", text(1, R.id.textViewSubject));
    }

    @Test
    public void dragToTheEndAppendsTheNextPage() throws Exception {
        long t = SystemClock.uptimeMillis();
        // Down, a short move, a move far above the view, then up: this drag carries the list past
        // its last row, so the next page is requested.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 250, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, -20000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, -20000, 0));

        // 13 rows means three were appended after the first ten, and the order stays newest first,
        // from 13 down to 1.
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("13", text(0, R.id.textViewQid));
        assertEquals("1", text(12, R.id.textViewQid));
    }

    @Test
    public void voteOnceMovesTheCountAndOwnQuestionIsRefused() throws Exception {
        // Position 9 is question 4 of another user, with one vote.
        row(list, 9).findViewById(R.id.imageViewUpVote).performClick();
        waitUntil(() -> "2".equals(backend.row("questions", "4").get("votes")));
        assertEquals("2", text(9, R.id.textViewVoteCount));
        // Both arrows of the voted row are disabled, so the question can't be voted again from
        // this row.
        assertFalse(row(list, 9).findViewById(R.id.imageViewUpVote).isEnabled());
        assertFalse(row(list, 9).findViewById(R.id.imageViewDownVote).isEnabled());

        // Position 1 is question 12, the user's own.
        row(list, 1).findViewById(R.id.imageViewDownVote).performClick();
        assertEquals("You can not vote your own question", ShadowToast.getTextOfLatestToast());
        // settle lets any reply come back first, so the unchanged count is checked after it rather
        // than before.
        settle();
        assertEquals("0", backend.row("questions", "12").get("votes"));
        // The refused vote leaves the row's count at 0 as well as the stored votes.
        assertEquals("0", text(1, R.id.textViewVoteCount));

        // The voted row's views, reused for question 5 that he has not voted on, take its state.
        RecyclerView.ViewHolder voted = list.getChildViewHolder(row(list, 9));
        list.getAdapter().bindViewHolder(voted, 8);
        assertTrue(voted.itemView.findViewById(R.id.imageViewUpVote).isEnabled());
        assertTrue(voted.itemView.findViewById(R.id.imageViewDownVote).isEnabled());
    }

    @Test
    public void recreatedScreenShowsTheFirstPageOnce() throws Exception {
        // Host adds the fragment only when there is no saved state. After recreate, the restored
        // fragment alone must load, without adding a second copy of the page.
        host = controller.recreate().get();
        list = host.findViewById(R.id.recyclerViewQuestions);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        settle();
        // Exactly 10 catches a first page that was loaded twice, which would give 20.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("13", text(0, R.id.textViewQid));
    }

    @Test
    public void deleteOwnQuestion() throws Exception {
        row(list, 1).findViewById(R.id.textViewOverflowMenuDots).performClick();
        clickPopupItem(R.id.nav_delete_question);
        // Deleting asks for confirmation first; the positive button carries it out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The row leaves the list once the looper is idle; the backend's removal of question 12 is
        // awaited after that.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("11", text(1, R.id.textViewQid));
        waitUntil(() -> backend.row("questions", "12") == null);
    }
}
