package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.viewAnswers;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.UserProfilePojo;

import java.util.ArrayList;

import model.Answer;
import model.Comment;

/**
 * Receives the AnswerRequests callbacks and exposes each result through its own MutableLiveData
 * field. The public methods only start background work, so results reach observers through these
 * callbacks alone.
 */
public class AnswersViewModel extends AndroidViewModel implements AnswerRequests.AnswerCallback {
    MutableLiveData<UserProfilePojo> userSelected = new MutableLiveData<>();
    MutableLiveData<String> saveNotification = new MutableLiveData<>();
    MutableLiveData<String> errorNotification = new MutableLiveData<>();
    MutableLiveData<String> addCommentSuccess = new MutableLiveData<>();
    MutableLiveData<String> errorMessage = new MutableLiveData<>();
    MutableLiveData<ArrayList<Answer>> showAnswerDetails_answers = new MutableLiveData<>();
    MutableLiveData<ArrayList<Comment>> showQuestionComments = new MutableLiveData<>();

    /**
     * Built with this view model as its callback, so every request started below reports back into
     * the fields above.
     */
    AnswerRequests app_sharedPref = new AnswerRequests(this);

    public AnswersViewModel(Application application) {
        super(application);
    }

    @Override
    public void onUserInfoLoaded(UserProfilePojo userContext) {
        userSelected.setValue(userContext);
    }

    public void acceptAnswer(Answer answer, Context context) {
        // An AsyncTask instance can be executed only once, so each call builds a fresh task.
        // Repeated calls start separate requests, with nothing here to merge or drop duplicates.
        AnswersViewModel.FetchAnswersTask fetchAnswersTask = new AnswersViewModel.FetchAnswersTask(answer, context);
        fetchAnswersTask.execute();
    }

    /**
     * No range check is made on rating here; it is forwarded as given.
     */
    public void rateAnswer(int rating, Answer answer, Context context) {
        AnswersViewModel.RateAnswerTask rateAnswerTask = new AnswersViewModel.RateAnswerTask(rating, answer, context);
        rateAnswerTask.execute();
    }
    public void saveAnswer(Answer answer, Context context){
        AnswersViewModel.SaveAnswerTask saveAnswerTask = new AnswersViewModel.SaveAnswerTask(answer,context);
        saveAnswerTask.execute();
    }

    public void loadSection(String subjectCategory, Context context) {
        AnswersViewModel.LoadSectionTask loadSectionTask = new AnswersViewModel.LoadSectionTask(context, subjectCategory);
        loadSectionTask.execute();
    }

    public void loadBook(String book,Context context) {
        AnswersViewModel.LoadBookTask loadBookTask = new AnswersViewModel.LoadBookTask(book,context);
        loadBookTask.execute();
    }

    public void loadAll(Context context){
        AnswersViewModel.LoadAllTask loadAllTask = new AnswersViewModel.LoadAllTask(context);
        loadAllTask.execute();
    }

    public void submitAnswer(String answer, Answer answer1,Context context){
        AnswersViewModel.SubmitAnswerTask submitAnswerTask = new AnswersViewModel.SubmitAnswerTask(answer,answer1,context);
        submitAnswerTask.execute();
    }

    public void searchAnswers(String subtype, String query, Context context) {
        AnswersViewModel.SearchAnswersTask searchAnswersTask = new AnswersViewModel.SearchAnswersTask(subtype, query, context);
        searchAnswersTask.execute();
    }

    public void deleteAnswer(Answer answer , Context context){
        AnswersViewModel.DeleteAnswerTask deleteAnswerTask = new AnswersViewModel.DeleteAnswerTask(answer,context);
        deleteAnswerTask.execute();
    }

    /**
     * Shares saveNotification with showMessage, so an observer of that field cannot tell a vote
     * failure from any other message.
     */
    @Override
    public void onVoteFailed(String msg) {
        saveNotification.setValue(msg);
    }

    @Override
    public void showMessage(String msg) {
        saveNotification.setValue(msg);
    }


    @Override
    public void onAnswersLoadFailed(String message) {
        errorMessage.setValue("Failed to get answers");
    }

    @Override
    public void onQuestionCommentAdded(String message) {
        errorNotification.setValue(message);
    }

    @Override
    public void onAnswerCommentAdded(String message) {
        addCommentSuccess.setValue(message);
    }


    @Override
    public void onAnswersLoaded(ArrayList<Answer> answers) {
        showAnswerDetails_answers.setValue(answers);
    }

    @Override
    public void onQuestionCommentsLoaded(ArrayList<Comment> comments) {
        showQuestionComments.setValue(comments);
    }

    /**
     * These tasks are inner, non-static classes, so each one holds this view model and the passed
     * Context for as long as the task object is reachable.
     */
    class FetchAnswersTask extends AsyncTask<Void, Void, Void> {
        Answer answer;
        Context context;

        public FetchAnswersTask(Answer answer, Context context) {
            this.answer = answer;
            this.context = context;
        }

        /**
         * The result type is Void and there is no onPostExecute, so null is returned and the
         * outcome arrives only through the callbacks.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            app_sharedPref.acceptAnswer(answer, context);
            return null;
        }
    }


    class RateAnswerTask extends AsyncTask<Void, Void, Void> {
        int rating;
        Answer answer;
        Context context;

        public RateAnswerTask(int rating, Answer answer, Context context) {
            this.rating = rating;
            this.answer = answer;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            app_sharedPref.voteAnswer(rating, answer, context);
            return null;
        }
    }

    //Load User Info
    class LoadAllTask extends AsyncTask<Void, Void, Void> {
        Context context;

        public LoadAllTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            app_sharedPref.getUserInfo(context);
            return null;
        }
    }

    //Load Section
    class LoadSectionTask extends AsyncTask<Void, Void, Void> {
        Context context;
        String answerClass;

        public LoadSectionTask(Context context, String section) {
            this.context = context;
            this.answerClass = section;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            app_sharedPref.getAnswersAndComments(answerClass, context);
            return null;
        }
    }

    //Load Book
    class LoadBookTask  extends AsyncTask<Void, Void, Void>{
        Context context;
        String subtype;
        /**
         * The book name is kept in the field called subtype and passed on under that name.
         */
        public LoadBookTask(String book, Context context) {
            this.context = context;
            this.subtype = book;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            app_sharedPref.getQuestionComments(subtype,context);
            return null;
        }
    }

    class SubmitAnswerTask extends AsyncTask<Void, Void, Void> {
        Context context;
        String comments;
        Answer answer;

        public SubmitAnswerTask(String comments, Answer answer, Context context) {
            this.context = context;
            this.answer = answer;
            this.comments = comments;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            app_sharedPref.addCommentToAnswer(comments, answer, context);
            return null;
        }
    }

    //Search Section
    class SearchAnswersTask extends AsyncTask<Void, Void, Void> {
        String tag, subtype;
        Context context;

        /**
         * Filled by position: searchAnswers passes its subtype as tag and its query as subtype, so
         * the subtype field here holds the query text.
         */
        public SearchAnswersTask(String tag, String subtype, Context context) {
            this.context = context;
            this.tag = tag;
            this.subtype = subtype;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            app_sharedPref.addCommentToQuestion(subtype, tag, context);
            return null;
        }
    }

    //Delete Answer
    class DeleteAnswerTask extends AsyncTask<Void,Void,Void>{
        Context context;
        Answer answer;

        public DeleteAnswerTask(Answer answer, Context context) {
            this.context = context;
            this.answer = answer;
        }


        @Override
        protected Void doInBackground(Void... voids) {
            app_sharedPref.reportAnswer(answer,context);
            return null;
        }
    }

    //Save Answer
    class SaveAnswerTask extends AsyncTask<Void,Void,Void> {
        Context context;
        Answer answer;

        public SaveAnswerTask(Answer answer, Context context) {
            this.context = context;
            this.answer = answer;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            app_sharedPref.deleteAnswer(answer,context);
            return null;
        }
    }
}
