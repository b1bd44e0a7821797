package app.onlinetest;

import static app.onlinetest.HttpTalviZoApiTest.await;
import static app.onlinetest.HttpTalviZoApiTest.prefs;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.BackendTest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestEntryPojo2;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestParticipantPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestParticipantPojo2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import api.OnlineTestService;
import utils.RetrofitClient;

/** OnlineTestModel through OnlineTestViewModel2, and the Retrofit calls, against the backend. */
@RunWith(RobolectricTestRunner.class)
public class HttpOnlineTestTest extends BackendTest {
    private Application app;
    private OnlineTestViewModel2 vm;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        vm = new OnlineTestViewModel2(app);
        prefs(app).edit().putString(app.getString(R.string.UserPrimaryId), "3")
                .putString(app.getString(R.string.UsersName), "Meera Joshi").commit();
    }

    @Test
    public void joinSubmitAndReadTheSubmissionBack() throws Exception {
        TestEntryPojo2 entry = RetrofitClient.getClient().create(OnlineTestService.class).getTestDetails().execute().body().getTestEntry();
        assertEquals("1", entry.getIsInProgress());
        vm.joinTest(app, entry.getOtherTestDetails().getEntry_fees());
        TestParticipantPojo2 joined = await(vm.joinResultLiveData);
        assertEquals(entry.getTestEntryId(), joined.getTestEntryId());
        assertEquals("70", backend.row("users", "3").get("diamonds"));

        ArrayList<QuestionPojo> questions = entry.getQuestionsOptions();
        String[] marked = {"a", "b", "c", "-"};
        for (int i = 0; i < questions.size(); i++) {
            questions.get(i).setOptionSelected(marked[i]);
        }
        vm.submitTest(app, questions, joined.getParticipantId(), joined.getTestEntryId(), "2");
        assertEquals("1", await(vm.submitResultLiveData));

        vm.loadEntryAnswers(app, joined.getTestEntryId());
        ArrayList<QuestionPojo> answers = await(vm.answersLiveData);
        assertEquals(4, answers.size());
        assertEquals("c", answers.get(2).getOptionSelected());
        assertEquals("d", answers.get(3).getCorrectOption());

        vm.loadStandings(app, joined.getTestEntryId());
        ArrayList<TestParticipantPojo> standings = await(vm.standingsLiveData);
        assertEquals("Meera Joshi", standings.get(0).getUserName());
        assertEquals("2", standings.get(0).getScore());
    }

    @Test
    public void joinWithoutEnoughDiamondsFailsAndRewardAdds() throws Exception {
        vm.joinTest(app, "500");
        assertEquals("0", await(vm.joinFailedLiveData));
        assertEquals("80", backend.row("users", "3").get("diamonds"));

        vm.addDiamonds(app);
        assertEquals("1", await(vm.addDiamondsStatus));
        assertEquals("90", backend.row("users", "3").get("diamonds"));

        prefs(app).edit().putString(app.getString(R.string.UserPrimaryId), "99").commit();
        vm.addDiamonds(app);
        await(vm.addDiamondsError);
    }
}
