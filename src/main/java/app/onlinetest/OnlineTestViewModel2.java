/*
 * Forwards each screen request to an OnlineTestModel, which reports back through this class's
 * callback methods, and each callback stores its result in the matching public LiveData for
 * screens to observe. Most requests have a success LiveData and an error LiveData, and the errors
 * carry fixed messages rather than server text. Since setValue requires the main thread, the
 * model's callbacks must arrive on it.
 */
package app.onlinetest;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.DateTimePojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestEntryPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestEntryPojo2;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestParticipantPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestParticipantPojo2;

import java.util.ArrayList;

/**
 * The online-test screens' view model: OnlineTestModel's callbacks become LiveData values.
 */
public class OnlineTestViewModel2 extends AndroidViewModel implements OnlineTestModel.OnlineTestCallback {

    /**
     * Built with this view model as its callback, so the results of every request below come back
     * to the on... methods in this class.
     */
    OnlineTestModel model = new OnlineTestModel(this);

    /**
     * LiveData keeps its last value, so a screen that starts observing again receives the most
     * recent result or error at once.
     */
    public MutableLiveData<ArrayList<TestParticipantPojo>> standingsLiveData = new MutableLiveData<>();
    public MutableLiveData<String> standingsErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<QuestionPojo>> questionsLiveData = new MutableLiveData<>();
    public MutableLiveData<String> questionsErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<QuestionPojo>> answersLiveData = new MutableLiveData<>();
    public MutableLiveData<String> answersErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<TestParticipantPojo2> joinResultLiveData = new MutableLiveData<>();
    public MutableLiveData<String> joinFailedLiveData = new MutableLiveData<>();
    public MutableLiveData<String> submitResultLiveData = new MutableLiveData<>();
    public MutableLiveData<String> addDiamondsStatus = new MutableLiveData<>();
    public MutableLiveData<String> addDiamondsError = new MutableLiveData<>();
    public MutableLiveData<DateTimePojo> durationLiveData = new MutableLiveData<>();
    public MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<TestParticipantPojo>> participantsLiveData = new MutableLiveData<>();
    public MutableLiveData<TestEntryPojo2> testEntryLiveData = new MutableLiveData<>();
    public MutableLiveData<String> placeholderLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<TestEntryPojo>> tests = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public OnlineTestViewModel2(@NonNull Application application) {
        super(application);
    }

    /**
     * Standings come back through onParticipantsLoaded into standingsLiveData, or through
     * onParticipantsError into standingsErrorLiveData.
     */
    public void loadStandings(Context context, String testEntryId) {
        model.getParticipants(context, testEntryId);
    }

    public void loadTestQuestions(Context context, String testPId) {
        model.getTestQuestions(context, testPId);
    }

    /**
     * Asks the model for the entry's submissions; the answers land in answersLiveData and failures
     * in answersErrorLiveData.
     */
    public void loadEntryAnswers(Context context, String testEntryId) {
        model.getSubmissions(context, testEntryId);
    }

    /**
     * A successful join delivers the participant to joinResultLiveData; a failed one delivers the
     * model's status string to joinFailedLiveData.
     */
    public void joinTest(Context context, String entryFees) {
        model.joinOnlineTest(context, entryFees);
    }

    public void addDiamonds(Context context) {
        model.addDiamonds(context);
    }

    /**
     * Whatever status string the model reports goes to submitResultLiveData; submission has no
     * separate error LiveData.
     */
    public void submitTest(Context context, ArrayList<QuestionPojo> questions, String participantId, String testId, String score) {
        model.submitTest(context, questions, participantId, testId, score);
    }

    @Override
    public void onParticipantsLoaded(ArrayList<TestParticipantPojo> participants) {
        standingsLiveData.setValue(participants);
    }

    @Override
    public void onParticipantsError() {
        // setValue notifies observers even when the text equals the previous value, so a repeated
        // failure is shown again.
        standingsErrorLiveData.setValue("Error getting standings");
    }

    @Override
    public void onQuestionsLoaded(ArrayList<QuestionPojo> questions) {
        questionsLiveData.setValue(questions);
    }

    @Override
    public void onQuestionsError() {
        questionsErrorLiveData.setValue("Error getting questions");
    }

    @Override
    public void onJoinedTest(TestParticipantPojo2 participantPojo) {
        joinResultLiveData.setValue(participantPojo);
    }

    @Override
    public void onJoinResult(String status) {
        joinFailedLiveData.setValue(status);
    }

    @Override
    public void onSubmitResult(String status) {
        submitResultLiveData.setValue(status);
    }

    /**
     * Success is signalled only by the string "1"; no diamond count is passed back.
     */
    @Override
    public void onDiamondsAdded() {
        addDiamondsStatus.setValue("1");
    }

    @Override
    public void onDiamondsError() {
        addDiamondsError.setValue("Error adding diamonds");
    }

    @Override
    public void onSubmissionsLoaded(ArrayList<QuestionPojo> questionPojos) {
        answersLiveData.setValue(questionPojos);
    }

    @Override
    public void onSubmissionError() {
        answersErrorLiveData.setValue("Error getting your answers");
    }
}
