/*
 * Exposes the results of TalviZoApi calls to the UI as LiveData fields. Each public load or action
 * method starts an AsyncTask whose doInBackground calls one of four TalviZoApi instances, and the
 * overridden callback methods write the answers into the matching LiveData. Each instance is built
 * with this object cast to a different callback interface, so the cast picks the constructor
 * overload. The callbacks use setValue, which LiveData allows only on the main thread, so they
 * must be called there; postMessage uses postValue and may be called from any thread. Tasks
 * started with execute run one at a time on AsyncTask's shared serial executor, in start order.
 */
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

    /**
     * A shared sink for onError, showMessage and postMessage, so observers cannot tell these
     * sources apart.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<String> requestFailedMessage = new MutableLiveData<>();
    /**
     * Holds the int passed to onJoinSuccess, unchanged.
     */
    public MutableLiveData<Integer> joinResult = new MutableLiveData<>();
    public MutableLiveData<String> noQuestionsMessage = new MutableLiveData<>();
    public MutableLiveData<String> testId = new MutableLiveData<>();
    public MutableLiveData<String> voteFailedMessage = new MutableLiveData<>();
    MutableLiveData<QuestionDetailsPojo> selectedQuestion = new MutableLiveData<>();
    public MutableLiveData<UserProfilePojo> registeredUser = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ParticipantScorePojo>> contestStandings = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ContestPojo>> contests = new MutableLiveData<>();
    public MutableLiveData<UserProfilePojo> userInfo = new MutableLiveData<>();
    public MutableLiveData<AppVersionInfo> updateInfo = new MutableLiveData<>();
    public MutableLiveData<List<GameAd>> gameAds = new MutableLiveData<>();
    /**
     * Filled by onQuestionsLoaded; each delivery replaces the previous list rather than appending
     * to it.
     */
    public MutableLiveData<ArrayList<QuestionDetailsPojo>> questions = new MutableLiveData<>();
    // each TalviZoApi reports back through a different callback interface
    TalviZoApi userApi = new TalviZoApi((TalviZoApi.UserCallback) this),
            mainApi = new TalviZoApi((TalviZoApi.MainCallback) this),
            rankingApi = new TalviZoApi((TalviZoApi.RankingCallback) this),
            contestApi = new TalviZoApi((TalviZoApi.ContestCallback) this);
    /**
     * Filled by onRankingsLoaded; loadAllTimeTopTen is the method here that leads there, through
     * LoadListTask code 3.
     */
    public MutableLiveData<ArrayList<UserProfilePojo>> topUsers = new MutableLiveData<>();

    public OnlineTestViewModel(Application application) {
        super(application);
    }

    @Override
    public void onContestsLoaded(ArrayList<ContestPojo> contestList) {
        this.contests.setValue(contestList);
    }

    @Override
    public void onError(String msg) {
        message.setValue(msg);
    }

    @Override
    public void onGamesLoaded(List<GameAd> games) {
        gameAds.setValue(games);
    }

    @Override
    public void showMessage(String msg) {
        message.setValue(msg);
    }

    @Override
    public void onJoinSuccess(int action) {
        joinResult.setValue(action);
    }

    /**
     * Runs contestApi.addDiamonds in a background task. The outcome arrives only through the
     * callback methods, never as a return value.
     */
    public void rewardDiamonds(Context context) {
        new AddDiamondsTask(context).execute();
    }

    public void voteQuestion(int voteCode, QuestionDetailsPojo question, Context context) {
        new VoteQuestionTask(voteCode, question, context).execute();
    }

    /**
     * Unlike the other actions, this calls userApi directly on the caller's thread, without an
     * AsyncTask.
     */
    public void saveUserProfile(UserProfilePojo user, Context context) {
        userApi.registerUser(user, context);
    }

    public void deleteQuestion(QuestionDetailsPojo question, Context context) {
        new DeleteQuestionTask(question, context).execute();
    }

    /**
     * Code 4 makes LoadListTask call contestApi.getAllContests.
     */
    public void loadContests(Context context) {
        new LoadListTask(context, 4).execute();
    }

    public void loadContestStandings(Context context, String contestId) {
        new ContestStandingsTask(contestId, context).execute();
    }

    public void loadMyAnsweredQuestions(Context context) {
        new LoadListTask(context, 2).execute();
    }

    public void loadMyQuestions(Context context) {
        new LoadListTask(context, 1).execute();
    }

    /**
     * The three filter values are forwarded unchanged through FilteredQuestionsTask to
     * mainApi.getFilteredQuestions.
     */
    public void loadFilteredQuestions(String lastQuestionId, String questionClass, String subject, Context context) {
        new FilteredQuestionsTask(lastQuestionId, questionClass, subject, context).execute();
    }

    @Override
    public void onVoteFailed(String msg) {
        voteFailedMessage.setValue(msg);
    }

    public void loadAllTimeTopTen(Context context) {
        new LoadListTask(context, 3).execute();
    }

    public void refreshData(Context context) {
        new RefreshDataTask(context).execute();
    }

    /**
     * Uses postValue, so it may be called from a background thread. The value reaches message
     * later on the main thread, and if several posts happen before then, only the last is
     * delivered.
     */
    public void postMessage(String msg) {
        message.postValue(msg);
    }

    public void loadUserInfo(Context context) {
        new UserInfoTask(context).execute();
    }

    /**
     * Starts the same request as loadUserInfo; the answer lands in userInfo.
     */
    public void loadUserProfile(Context context) {
        loadUserInfo(context);
    }

    /**
     * action is passed unchanged to contestApi.joinOrWithdrawContest, which decides what it means.
     */
    public void joinOrWithdrawContest(Context context, int action) {
        new JoinOrWithdrawTask(action, context).execute();
    }

    @Override
    public void onNoQuestions(String msg) {
        noQuestionsMessage.setValue(msg);
    }

    public void reportQuestion(QuestionDetailsPojo question, Context context) {
        new ReportQuestionTask(question, context).execute();
    }

    public void reportUser(QuestionDetailsPojo question, Context context) {
        new ReportUserTask(question, context).execute();
    }

    @Override
    public void onStandingsLoaded(ArrayList<ParticipantScorePojo> standings) {
        contestStandings.setValue(standings);
    }

    @Override
    public void onUserRegistered(UserProfilePojo user) {
        registeredUser.setValue(user);
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setTestId(String id) {
        testId.setValue(id);
    }

    @Override
    public void onQuestionsLoaded(ArrayList<QuestionDetailsPojo> allQuestions) {
        questions.setValue(allQuestions);
    }

    @Override
    public void onUpdateInfo(AppVersionInfo appVersionInfo) {
        updateInfo.setValue(appVersionInfo);
    }

    @Override
    public void onRankingsLoaded(ArrayList<UserProfilePojo> users) {
        topUsers.setValue(users);
    }

    @Override
    public void onRequestFailed(String msg) {
        requestFailedMessage.setValue(msg);
    }

    @Override
    public void onUserInfo(UserProfilePojo user) {
        userInfo.setValue(user);
    }

    /**
     * Holds the filter values until the background thread runs. Like the other tasks, it returns
     * nothing and needs no onPostExecute, because results come back through the callbacks.
     */
    class FilteredQuestionsTask extends AsyncTask<Void, Void, Void> {

        String lastQuestionId;
        String questionClass;
        String subject;
        Context context;

        public FilteredQuestionsTask(String lastQuestionId, String questionClass, String subject, Context context) {
            this.lastQuestionId = lastQuestionId;
            this.questionClass = questionClass;
            this.subject = subject;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mainApi.getFilteredQuestions(lastQuestionId, questionClass, subject, context);
            return null;
        }
    }

    class ReportUserTask extends AsyncTask<Void, Void, Void> {

        QuestionDetailsPojo question;
        Context context;

        public ReportUserTask(QuestionDetailsPojo question, Context context) {
            this.question = question;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mainApi.reportUser(question, context);
            return null;
        }
    }

    class ReportQuestionTask extends AsyncTask<Void, Void, Void> {

        QuestionDetailsPojo question;
        Context context;

        public ReportQuestionTask(QuestionDetailsPojo question, Context context) {
            this.question = question;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mainApi.reportQuestion(question, context);
            return null;
        }
    }

    class VoteQuestionTask extends AsyncTask<Void, Void, Void> {

        int voteCode;
        QuestionDetailsPojo question;
        Context context;

        public VoteQuestionTask(int voteCode, QuestionDetailsPojo question, Context context) {
            this.voteCode = voteCode;
            this.question = question;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mainApi.voteQuestion(voteCode, question, context);
            return null;
        }
    }

    class UserInfoTask extends AsyncTask<Void, Void, Void> {

        Context context;

        public UserInfoTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mainApi.getUserInfo(context);
            return null;
        }
    }

    /**
     * Starts the update check, then the game-ad fetch, within one background task. Their results
     * arrive separately through the callbacks, not in any guaranteed order.
     */
    class RefreshDataTask extends AsyncTask<Void, Void, Void> {

        Context context;

        public RefreshDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mainApi.checkAppUpdate(context);
            mainApi.getGamesAds(context);
            return null;
        }
    }

    /**
     * One task type serves four list loads, chosen by an int code.
     */
    class LoadListTask extends AsyncTask<Void, Void, Void> {

        Context context;
        int action;

        public LoadListTask(Context context, int action) {
            this.context = context;
            this.action = action;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // loadMyQuestions passes 1, loadMyAnsweredQuestions 2, loadAllTimeTopTen 3 and
            // loadContests 4. Codes 1 and 2 go through mainApi, 3 through rankingApi and 4 through
            // contestApi. Any other value starts no request, so no callback fires.
            if (action == 1)
                mainApi.getMyQuestions(context);
            else if (action == 2)
                mainApi.getMyAnsweredQuestions(context);
            else if (action == 3)
                rankingApi.getAllTimeTopTen(context);
            else if (action == 4)
                contestApi.getAllContests(context);
            return null;
        }
    }

    class DeleteQuestionTask extends AsyncTask<Void, Void, Void> {

        QuestionDetailsPojo question;
        Context context;

        public DeleteQuestionTask(QuestionDetailsPojo question, Context context) {
            this.question = question;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            mainApi.deleteQuestion(question, context);
            return null;
        }
    }

    class ContestStandingsTask extends AsyncTask<Void, Void, Void> {

        Context context;
        String contestId;

        public ContestStandingsTask(String contestId, Context context) {
            this.contestId = contestId;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            contestApi.getContestStandings(contestId, context);
            return null;
        }
    }

    /**
     * Stores the action code and context until doInBackground passes them on, in the order
     * context, action.
     */
    class JoinOrWithdrawTask extends AsyncTask<Void, Void, Void> {

        int action;
        Context context;


        public JoinOrWithdrawTask(int action, Context context) {
            this.action = action;
            this.context = context;

        }

        @Override
        protected Void doInBackground(Void... voids) {
            contestApi.joinOrWithdrawContest(context, action);
            return null;
        }
    }

    /**
     * Goes through contestApi, not OnlineTestModel.addDiamonds. Its reply arrives through the
     * callback methods implemented above.
     */
    class AddDiamondsTask extends AsyncTask<Void, Void, Void> {

        Context context;

        public AddDiamondsTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            contestApi.addDiamonds(context);
            return null;
        }
    }
}
