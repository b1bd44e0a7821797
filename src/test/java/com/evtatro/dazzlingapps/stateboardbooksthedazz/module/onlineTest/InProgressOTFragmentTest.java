/*
 * Drives the in-progress online-test page inside the online-test tab against the test backend,
 * following the join and start flow for test entry 3. A user with enough diamonds joins, which
 * charges the fee, adds a standings row and turns the button into "Start test". Starting then
 * launches the test screen with the participant id and all questions. A user without diamonds is
 * refused until a rewarded ad adds ten. A request still in flight when the tab is removed must not
 * show a toast.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.onlineTest;

import static com.evtatro.dazzlingapps.stateboardbooksthedazz.module.onlineTest.OnlineTestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.BackendTest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.OnlineTestFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.onlineTestFragments.InProgressOTFragment;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionPojo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.OkHttpClient;
import utils.RetrofitClient;
import utils.ServerSetting;

@RunWith(RobolectricTestRunner.class)
public class InProgressOTFragmentTest extends BackendTest {
    /**
     * Finds the given user's participant row for test entry 3, or null when that user has not
     * joined; the tests use it to tell whether the backend recorded a join.
     */
    private Map<String, String> participant(String userId) {
        return backend.rows("test_participants").stream()
                .filter(row -> "3".equals(row.get("test_entry_id")) && userId.equals(row.get("user_id")))
                .findFirst().orElse(null);
    }

    @Test
    public void joiningTheCurrentTestTurnsJoinIntoStart() throws Exception {
        signIn("1", "Asha Patil");
        OnlineTestFragment tab = showOnlineTestTab();
        View page = page(tab, InProgressOTFragment.class);
        TextView button = page.findViewById(R.id.textViewJoinStartTest);
        // Waits until the page has loaded: the button is shown, there is one standing row and the
        // test name is filled in.
        waitUntil(() -> button.getVisibility() == View.VISIBLE && rows(page, R.id.recyclerViewTestStanding) == 1
                && !text(page, R.id.textViewOTName).isEmpty());
        assertEquals("December Quiz", text(page, R.id.textViewOTName));
        assertEquals("10 Diamonds", text(page, R.id.textViewEntryFees));
        assertEquals("Test will end in", text(page, R.id.textViewTestWillStartEndInTxt));
        // Before this user joins, the single standing row shows "Joined" in place of a score.
        assertEquals("Joined", text(row(page, R.id.recyclerViewTestStanding, 0), R.id.textViewScore));
        assertEquals("Join", button.getText().toString());
        assertEquals("ONLINE TEST", ((TextView) tab.requireActivity().findViewById(R.id.textViewActionBarHeading)).getText().toString());
        click(page.findViewById(R.id.textViewExpandCollapse));
        assertEquals("Show less", text(page, R.id.textViewExpandCollapse));
        // Expanding the instructions switches their height to WRAP_CONTENT so the whole text
        // shows.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, page.findViewById(R.id.linearLayoutInst).getLayoutParams().height);

        click(button);
        waitUntil(() -> "Start test".equals(button.getText().toString()) && button.getVisibility() == View.VISIBLE);
        assertEquals(2, rows(page, R.id.recyclerViewTestStanding));
        // Joining took the 10-diamond fee from the balance, leaving 110.
        assertEquals("110", backend.row("users", "1").get("diamonds"));

        click(button);
        Intent started = nextStarted();
        assertEquals(OnlineTestActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("onlineTest", started.getStringExtra("from"));
        assertEquals("3", started.getStringExtra("testId"));
        // The participant id passed on must be the one the backend created for this user's join.
        assertEquals(participant("1").get("participant_id"), started.getStringExtra("participantId"));
        ArrayList<QuestionPojo> questions = started.getParcelableArrayListExtra("questions");
        // All four questions travel in the intent; the last one carries question number "4".
        assertEquals(4, questions.size());
        assertEquals("4", questions.get(3).getQuestionNumber());
    }

    @Test
    public void joiningWithTooFewDiamondsIsRefusedUntilARewardedAdAddsTen() throws Exception {
        // The moderator has no diamonds; the test costs 10.
        signIn("4", "Moderator");
        View page = page(showOnlineTestTab(), InProgressOTFragment.class);
        TextView button = page.findViewById(R.id.textViewJoinStartTest);
        // The wait also covers the add-diamonds row, which is clicked further down.
        waitUntil(() -> button.getVisibility() == View.VISIBLE
                && page.findViewById(R.id.linearLayoutAddLaddu).getVisibility() == View.VISIBLE);

        click(button);
        // The backend refuses the join and the page reports it with a toast starting "Request
        // failed"; the button stays "Join" and no participant row is created.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Request failed"));
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Join", button.getText().toString());
        assertNull(participant("4"));

        click(page.findViewById(R.id.textViewAddDiamonds));
        // Accepting the dialog grants the reward: the toast confirms +10 and the backend balance
        // becomes 10, exactly the fee, so the second join goes through.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Great! you just got +10 Diamonds :)", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> "10".equals(backend.row("users", "4").get("diamonds")));
        click(button);
        waitUntil(() -> participant("4") != null);
    }

    @Test
    public void aFailureArrivingAfterTheTabIsLeftIsIgnored() throws Exception {
        // A server that takes the requests and closes without an answer once the tab is gone.
        try (ServerSocket silent = new ServerSocket(0)) {
            // Points the client at a local socket that is bound but never read or answered, so the
            // tab's requests stay pending; the try block closes it after the tab is removed, so
            // the requests fail only once no tab is left.
            System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + silent.getLocalPort());
            OnlineTestFragment tab = showOnlineTestTab();
            tab.getParentFragmentManager().beginTransaction().remove(tab).commitNow();
        }
        // The shared client's dispatcher shows when every call, failed ones included, has
        // finished.
        OkHttpClient client = (OkHttpClient) RetrofitClient.getClient().callFactory();
        waitUntil(() -> client.dispatcher().runningCallsCount() == 0);
        // Runs any failure callbacks posted to the main thread before checking that none of them
        // showed a toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }
}
