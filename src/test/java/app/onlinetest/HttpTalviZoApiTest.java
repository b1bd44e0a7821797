package app.onlinetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.BackendTest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ParticipantScorePojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionDetailsPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.UserProfilePojo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import model.GameAd;

/** TalviZoApi through OnlineTestViewModel against the in-process backend. */
@RunWith(RobolectricTestRunner.class)
public class HttpTalviZoApiTest extends BackendTest {
    private Application app;
    private OnlineTestViewModel vm;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        vm = new OnlineTestViewModel(app);
    }

    public static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNotNull("no value arrived", data.getValue());
        return data.getValue();
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
    }

    @Test
    public void registerThenUserInfo() throws Exception {
        UserProfilePojo profile = new UserProfilePojo();
        profile.setName("Nina Rao");
        profile.setEmail("nina@example.com");
        profile.setProfilePicUrl("");
        vm.saveUserProfile(profile, app);
        assertEquals("Nina Rao", await(vm.participant).getName());
        String userId = prefs(app).getString(app.getString(R.string.UserPrimaryId), "");
        assertEquals("nina@example.com", backend.row("users", userId).get("email"));
        assertTrue(prefs(app).getBoolean(app.getString(R.string.IsUserLoggedIn), false));

        vm.rewardDiamonds(app);
        for (int i = 0; i < 200 && !"60".equals(backend.row("users", userId).get("diamonds")); i++) {
            Thread.sleep(25);
        }
        vm.loadUserProfile(app);
        assertEquals(60, await(vm.selectedParticipant).getDiamonds());
        assertEquals(60, prefs(app).getInt(app.getString(R.string.diamonds), 0));
    }

    @Test
    public void questionFeedFiltersAndPages() throws Exception {
        vm.addParticipant("-2", "", "", app);
        ArrayList<QuestionDetailsPojo> first = await(vm.tests);
        assertEquals(10, first.size());
        assertEquals("13", first.get(0).getQuestionId());
        assertEquals("1", first.get(0).getLastQuestionId());

        vm.tests.setValue(null);
        vm.addParticipant(first.get(9).getQuestionId(), "", "", app);
        ArrayList<QuestionDetailsPojo> second = await(vm.tests);
        assertEquals(3, second.size());
        assertEquals("1", second.get(2).getQuestionId());

        vm.tests.setValue(null);
        vm.addParticipant("-2", "9", "Science", app);
        ArrayList<QuestionDetailsPojo> filtered = await(vm.tests);
        assertEquals(2, filtered.size());
        assertEquals("Science", filtered.get(1).getSubject());
        assertEquals("2", filtered.get(0).getLastQuestionId());
    }

    @Test
    public void joinContestThenStandings() throws Exception {
        prefs(app).edit().putString(app.getString(R.string.UserPrimaryId), "2")
                .putString(app.getString(R.string.UsersName), "Rahul Deshmukh")
                .putString(app.getString(R.string.InProgressContestId), "4").commit();
        vm.saveResult(app, 1);
        assertEquals(Integer.valueOf(1), await(vm.diamonds));
        vm.fetchSubmission(app, "4");
        ArrayList<ParticipantScorePojo> standings = await(vm.questions);
        assertEquals(3, standings.size());
        assertEquals("Rahul Deshmukh", standings.get(1).getUsersName());
    }

    @Test
    public void secondVoteOnAQuestionFails() throws Exception {
        prefs(app).edit().putString(app.getString(R.string.UserPrimaryId), "3").commit();
        QuestionDetailsPojo question = new QuestionDetailsPojo();
        question.setQuestionId("4");
        question.setUserIdP("1");
        vm.startTest(1, question, app);
        for (int i = 0; i < 200 && !"2".equals(backend.row("questions", "4").get("votes")); i++) {
            Thread.sleep(25);
        }
        assertEquals("4", backend.row("users", "3").get("upvoted_questions"));
        vm.startTest(0, question, app);
        assertEquals("Failed to vote", await(vm.resultStatus));
        assertEquals("2", backend.row("questions", "4").get("votes"));
    }

    @Test
    public void updateInfoAndGamesArriveOnce() throws Exception {
        List<List<GameAd>> emitted = new ArrayList<>();
        vm.submissions.observeForever(emitted::add);
        vm.refreshData(app);
        assertEquals("1.0", await(vm.result).getLatestVersion());
        assertEquals(2, await(vm.submissions).size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, emitted.size());
        assertEquals("stand-in-server-key", prefs(app).getString("firebase_server_key", ""));
    }
}
