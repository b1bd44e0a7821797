package app.onlinetest;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ContestPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ParticipantScorePojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionDetailsPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.UserProfilePojo;

import java.util.ArrayList;
import java.util.List;

import model.AppVersionInfo;
import model.GameAd;

public class OnlineTestViewModel extends AndroidViewModel implements TalviZoApi.UserCallback, TalviZoApi.MainCallback, TalviZoApi.RankingCallback, TalviZoApi.ContestCallback {

    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<Integer> diamonds = new MutableLiveData<>();
    public MutableLiveData<String> entryId = new MutableLiveData<>();
    public MutableLiveData<String> testId = new MutableLiveData<>();
    public MutableLiveData<String> resultStatus = new MutableLiveData<>();
    MutableLiveData<QuestionDetailsPojo> selectedTest = new MutableLiveData<>();
    public MutableLiveData<UserProfilePojo> participant = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ParticipantScorePojo>> questions = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ContestPojo>> answers = new MutableLiveData<>();
    public MutableLiveData<UserProfilePojo> selectedParticipant = new MutableLiveData<>();
    public MutableLiveData<AppVersionInfo> result = new MutableLiveData<>();
    public MutableLiveData<List<GameAd>> submissions = new MutableLiveData<>();
    public MutableLiveData<ArrayList<QuestionDetailsPojo>> tests = new MutableLiveData<>();
    // each repository reports back through a different callback interface
    TalviZoApi participantRepo = new TalviZoApi((TalviZoApi.UserCallback) this),
            testRepo = new TalviZoApi((TalviZoApi.MainCallback) this),
            questionRepo = new TalviZoApi((TalviZoApi.RankingCallback) this),
            resultRepo = new TalviZoApi((TalviZoApi.ContestCallback) this);
    public MutableLiveData<ArrayList<UserProfilePojo>> participants = new MutableLiveData<>();

    public OnlineTestViewModel(Application application) {
        super(application);
    }

    @Override
    public void onContestsLoaded(ArrayList<ContestPojo> submitPojos) {
        this.answers.setValue(submitPojos);
    }

    @Override
    public void onError(String msg) {
        message.setValue(msg);
    }

    @Override
    public void onGamesLoaded(List<GameAd> allRanks) {
        submissions.setValue(allRanks);
    }

    @Override
    public void showMessage(String msg) {
        message.setValue(msg);
    }

    @Override
    public void onJoinSuccess(int diamonds) {
        this.diamonds.setValue(diamonds);
    }

    public void rewardDiamonds(Context context) {
        new LoadUserDataTask(context).execute();
    }

    public void startTest(int entryAmount, QuestionDetailsPojo test, Context context) {
        new StartTestTask(entryAmount, test, context).execute();
    }

    public void saveUserProfile(UserProfilePojo participant, Context context) {
        participantRepo.registerUser(participant, context);
    }

    public void fetchTestDetails(QuestionDetailsPojo test, Context context) {
        new FetchTestDetailsTask(test, context).execute();
    }

    public void loadResults(Context context) {
        new LoadTestsTask(context, 4).execute();
    }

    public void fetchSubmission(Context context, String id) {
        new FetchSubmissionTask(id, context).execute();
    }

    public void loadParticipants(Context context) {
        new LoadTestsTask(context, 2).execute();
    }

    public void loadTests(Context context) {
        new LoadTestsTask(context, 1).execute();
    }

    public void addParticipant(String participantUrl, String selectedAnswers, String selectedTime, Context context) {
        new AddParticipantTask(participantUrl, selectedAnswers, selectedTime, context).execute();
    }

    @Override
    public void onVoteFailed(String status) {
        resultStatus.setValue(status);
    }

    public void loadQuestions(Context context) {
        new LoadTestsTask(context, 3).execute();
    }

    public void refreshData(Context context) {
        new RefreshDataTask(context).execute();
    }

    public void postMessage(String msg) {
        message.postValue(msg);
    }

    public void refreshParticipants(Context context) {
        new RefreshParticipantsTask(context).execute();
    }

    public void loadUserProfile(Context context) {
        refreshParticipants(context);
    }

    public void saveResult(Context context, int entryAmount) {
        new SaveResultTask(entryAmount, context).execute();
    }

    @Override
    public void onNoQuestions(String id) {
        entryId.setValue(id);
    }

    public void fetchTestResult(QuestionDetailsPojo test, Context context) {
        new FetchTestResultTask(test, context).execute();
    }

    public void updateTest(QuestionDetailsPojo test, Context context) {
        new UpdateTestTask(test, context).execute();
    }

    @Override
    public void onStandingsLoaded(ArrayList<ParticipantScorePojo> allQuestions) {
        questions.setValue(allQuestions);
    }

    @Override
    public void onUserRegistered(UserProfilePojo participant) {
        this.participant.setValue(participant);
    }

    public void setTestId(String id) {
        testId.setValue(id);
    }

    @Override
    public void onQuestionsLoaded(ArrayList<QuestionDetailsPojo> allQuestions) {
        tests.setValue(allQuestions);
    }

    @Override
    public void onUpdateInfo(AppVersionInfo appVersionInfo) {
        result.setValue(appVersionInfo);
    }

    @Override
    public void onRankingsLoaded(ArrayList<UserProfilePojo> users) {
        participants.setValue(users);
    }

    @Override
    public void onRequestFailed(String name) {
        userName.setValue(name);
    }

    @Override
    public void onUserInfo(UserProfilePojo participant) {
        selectedParticipant.setValue(participant);
    }

    class AddParticipantTask extends AsyncTask<Void, Void, Void> {

        String participantUrl;
        String selectedAnswers;
        String selectedTime;
        Context context;

        public AddParticipantTask(String participantUrl, String selectedAnswers, String selectedTime, Context context) {
            this.participantUrl = participantUrl;
            this.selectedAnswers = selectedAnswers;
            this.selectedTime = selectedTime;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            testRepo.getFilteredQuestions(participantUrl, selectedAnswers, selectedTime, context);
            return null;
        }
    }

    class UpdateTestTask extends AsyncTask<Void, Void, Void> {

        QuestionDetailsPojo test;
        Context context;

        public UpdateTestTask(QuestionDetailsPojo test, Context context) {
            this.test = test;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            testRepo.reportUser(test, context);
            return null;
        }
    }

    class FetchTestResultTask extends AsyncTask<Void, Void, Void> {

        QuestionDetailsPojo test;
        Context context;

        public FetchTestResultTask(QuestionDetailsPojo test, Context context) {
            this.test = test;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            testRepo.reportQuestion(test, context);
            return null;
        }
    }

    class StartTestTask extends AsyncTask<Void, Void, Void> {

        int entryAmount;
        QuestionDetailsPojo test;
        Context context;

        public StartTestTask(int entryAmount, QuestionDetailsPojo test, Context context) {
            this.entryAmount = entryAmount;
            this.test = test;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            testRepo.voteQuestion(entryAmount, test, context);
            return null;
        }
    }

    class RefreshParticipantsTask extends AsyncTask<Void, Void, Void> {

        Context context;

        public RefreshParticipantsTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            testRepo.getUserInfo(context);
            return null;
        }
    }

    class RefreshDataTask extends AsyncTask<Void, Void, Void> {

        Context context;

        public RefreshDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            testRepo.checkAppUpdate(context);
            testRepo.getGamesAds(context);
            return null;
        }
    }

    class LoadTestsTask extends AsyncTask<Void, Void, Void> {

        Context context;
        int action;

        public LoadTestsTask(Context context, int action) {
            this.context = context;
            this.action = action;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (action == 1)
                testRepo.getMyQuestions(context);
            else if (action == 2)
                testRepo.getMyAnsweredQuestions(context);
            else if (action == 3)
                questionRepo.getAllTimeTopTen(context);
            else if (action == 4)
                resultRepo.getAllContests(context);
            return null;
        }
    }

    class FetchTestDetailsTask extends AsyncTask<Void, Void, Void> {

        QuestionDetailsPojo test;
        Context context;

        public FetchTestDetailsTask(QuestionDetailsPojo test, Context context) {
            this.test = test;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            testRepo.deleteQuestion(test, context);
            return null;
        }
    }

    class FetchSubmissionTask extends AsyncTask<Void, Void, Void> {

        Context context;
        String id;

        public FetchSubmissionTask(String id, Context context) {
            this.id = id;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            resultRepo.getContestStandings(id, context);
            return null;
        }
    }

    class SaveResultTask extends AsyncTask<Void, Void, Void> {

        int entryAmount;
        Context context;


        public SaveResultTask(int entryAmount, Context context) {
            this.entryAmount = entryAmount;
            this.context = context;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            resultRepo.joinOrWithdrawContest(context, entryAmount);
            return null;
        }
    }

    class LoadUserDataTask extends AsyncTask<Void, Void, Void> {

        Context context;

        public LoadUserDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            resultRepo.addDiamonds(context);
            return null;
        }
    }
}
