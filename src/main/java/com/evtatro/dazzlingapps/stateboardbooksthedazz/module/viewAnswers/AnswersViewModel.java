/*
 * Backs an answers screen: each public action starts a one-shot AsyncTask whose doInBackground
 * hands its arguments and the caller's Context to one AnswerRequests method. Results come back
 * only through the AnswerCallback overrides, because requests was built with this ViewModel as its
 * callback, and each override publishes to one MutableLiveData field that the screen observes. The
 * callbacks use setValue, which LiveData allows only on the main thread, so AnswerRequests must
 * invoke them there. The tasks are inner classes, so they reach requests through the enclosing
 * ViewModel.
 */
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

public class AnswersViewModel extends AndroidViewModel implements AnswerRequests.AnswerCallback {
    /**
     * One LiveData per kind of outcome, package-private so code in this package can observe them;
     * none of them is ever cleared, so a late observer receives the last value.
     */
    MutableLiveData<UserProfilePojo> userInfo = new MutableLiveData<>();
    MutableLiveData<String> message = new MutableLiveData<>();
    MutableLiveData<String> questionCommentAdded = new MutableLiveData<>();
    MutableLiveData<String> answerCommentAdded = new MutableLiveData<>();
    MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Replaced as a whole list on each successful load, never appended to.
     */
    MutableLiveData<ArrayList<Answer>> answers = new MutableLiveData<>();
    MutableLiveData<ArrayList<Comment>> questionComments = new MutableLiveData<>();

    /**
     * Initialized with this during field setup, so every response from AnswerRequests routes back
     * into the callback overrides below.
     */
    AnswerRequests requests = new AnswerRequests(this);

    public AnswersViewModel(Application application) {
        super(application);
    }

    @Override
    public void onUserInfoLoaded(UserProfilePojo userProfile) {
        userInfo.setValue(userProfile);
    }

    /**
     * Each action builds a new task because an AsyncTask instance can run only once; a second
     * execute on the same instance would throw.
     */
    public void acceptAnswer(Answer answer, Context context) {
        AnswersViewModel.AcceptAnswerTask acceptAnswerTask = new AnswersViewModel.AcceptAnswerTask(answer, context);
        // Plain execute uses the serial executor, so tasks started from this ViewModel run one
        // after another in call order; for example, an accept followed by a vote sends the vote
        // only after the accept request returns.
        acceptAnswerTask.execute();
    }

    /**
     * No range check is made on type here; it is forwarded as given.
     */
    public void voteAnswer(int type, Answer answer, Context context) {
        AnswersViewModel.VoteAnswerTask voteAnswerTask = new AnswersViewModel.VoteAnswerTask(type, answer, context);
        voteAnswerTask.execute();
    }
    public void deleteAnswer(Answer answer, Context context){
        AnswersViewModel.DeleteAnswerTask deleteAnswerTask = new AnswersViewModel.DeleteAnswerTask(answer,context);
        deleteAnswerTask.execute();
    }

    /**
     * The outcome arrives through either onAnswersLoaded or onAnswersLoadFailed, not as a return
     * value.
     */
    public void loadAnswers(String questionId, Context context) {
        AnswersViewModel.LoadAnswersTask loadAnswersTask = new AnswersViewModel.LoadAnswersTask(context, questionId);
        loadAnswersTask.execute();
    }

    public void loadQuestionComments(String questionId,Context context) {
        AnswersViewModel.LoadQuestionCommentsTask loadQuestionCommentsTask = new AnswersViewModel.LoadQuestionCommentsTask(questionId,context);
        loadQuestionCommentsTask.execute();
    }

    public void loadUserInfo(Context context){
        AnswersViewModel.LoadUserInfoTask loadUserInfoTask = new AnswersViewModel.LoadUserInfoTask(context);
        loadUserInfoTask.execute();
    }

    public void addAnswerComment(String comment, Answer answer,Context context){
        AnswersViewModel.AddAnswerCommentTask addAnswerCommentTask = new AnswersViewModel.AddAnswerCommentTask(comment,answer,context);
        addAnswerCommentTask.execute();
    }

    public void addQuestionComment(String questionId, String comment, Context context) {
        AnswersViewModel.AddQuestionCommentTask addQuestionCommentTask = new AnswersViewModel.AddQuestionCommentTask(questionId, comment, context);
        addQuestionCommentTask.execute();
    }

    public void reportAnswer(Answer answer , Context context){
        AnswersViewModel.ReportAnswerTask reportAnswerTask = new AnswersViewModel.ReportAnswerTask(answer,context);
        reportAnswerTask.execute();
    }

    /**
     * Shares message with showMessage, so an observer of that field cannot tell a vote
     * failure from any other message.
     */
    @Override
    public void onVoteFailed(String msg) {
        message.setValue(msg);
    }

    @Override
    public void showMessage(String msg) {
        message.setValue(msg);
    }


    @Override
    public void onAnswersLoadFailed(String message) {
        // The incoming text is ignored and a fixed string is published instead, so the screen
        // never sees the request's own failure detail.
        errorMessage.setValue("Failed to get answers");
    }

    @Override
    public void onQuestionCommentAdded(String message) {
        // Publishes whatever text AnswerRequests passes, kept separate from answerCommentAdded so
        // the screen can tell which comment box to update.
        questionCommentAdded.setValue(message);
    }

    @Override
    public void onAnswerCommentAdded(String message) {
        answerCommentAdded.setValue(message);
    }


    @Override
    public void onAnswersLoaded(ArrayList<Answer> answers) {
        // The field is written through this because the parameter has the same name and shadows
        // it.
        this.answers.setValue(answers);
    }

    @Override
    public void onQuestionCommentsLoaded(ArrayList<Comment> comments) {
        questionComments.setValue(comments);
    }

    /**
     * Returns null and overrides no onPostExecute, so the main thread gets nothing back from the
     * task itself; all feedback goes through the callbacks.
     */
    class AcceptAnswerTask extends AsyncTask<Void, Void, Void> {
        Answer answer;
        Context context;

        public AcceptAnswerTask(Answer answer, Context context) {
            this.answer = answer;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            requests.acceptAnswer(answer, context);
            return null;
        }
    }


    /**
     * Carries the vote type unchanged into the background call.
     */
    class VoteAnswerTask extends AsyncTask<Void, Void, Void> {
        int type;
        Answer answer;
        Context context;

        public VoteAnswerTask(int type, Answer answer, Context context) {
            this.type = type;
            this.answer = answer;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            requests.voteAnswer(type, answer, context);
            return null;
        }
    }

    //Load User Info
    class LoadUserInfoTask extends AsyncTask<Void, Void, Void> {
        Context context;

        public LoadUserInfoTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            requests.getUserInfo(context);
            return null;
        }
    }

    //Load Answers
    class LoadAnswersTask extends AsyncTask<Void, Void, Void> {
        Context context;
        String questionId;

        public LoadAnswersTask(Context context, String questionId) {
            this.context = context;
            this.questionId = questionId;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Although the request fetches comments too, only the answers list has a LiveData
            // here, so any comments must arrive inside the Answer objects.
            requests.getAnswersAndComments(questionId, context);
            return null;
        }
    }

    //Load Question Comments
    class LoadQuestionCommentsTask  extends AsyncTask<Void, Void, Void>{
        Context context;
        String questionId;
        public LoadQuestionCommentsTask(String questionId, Context context) {
            this.context = context;
            this.questionId = questionId;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            requests.getQuestionComments(questionId,context);
            return null;
        }
    }

    /**
     * Constructor order is comment, answer, context, matching both addAnswerComment and the
     * request call.
     */
    class AddAnswerCommentTask extends AsyncTask<Void, Void, Void> {
        Context context;
        String comment;
        Answer answer;

        public AddAnswerCommentTask(String comment, Answer answer, Context context) {
            this.context = context;
            this.answer = answer;
            this.comment = comment;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            requests.addCommentToAnswer(comment, answer, context);
            return null;
        }
    }

    //Add Question Comment
    class AddQuestionCommentTask extends AsyncTask<Void, Void, Void> {
        /**
         * Both ids are Strings, so a swapped argument would still compile.
         */
        String questionId, comment;
        Context context;

        public AddQuestionCommentTask(String questionId, String comment, Context context) {
            this.context = context;
            this.questionId = questionId;
            this.comment = comment;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The request takes the comment before the question id, the reverse of this task's
            // constructor order, so keep the two lists in step when editing.
            requests.addCommentToQuestion(comment, questionId, context);
            return null;
        }
    }

    //Report Answer
    class ReportAnswerTask extends AsyncTask<Void,Void,Void>{
        Context context;
        Answer answer;

        public ReportAnswerTask(Answer answer, Context context) {
            this.context = context;
            this.answer = answer;
        }


        @Override
        protected Void doInBackground(Void... voids) {
            requests.reportAnswer(answer,context);
            return null;
        }
    }

    //Delete Answer
    class DeleteAnswerTask extends AsyncTask<Void,Void,Void> {
        Context context;
        Answer answer;

        public DeleteAnswerTask(Answer answer, Context context) {
            this.context = context;
            this.answer = answer;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            requests.deleteAnswer(answer,context);
            return null;
        }
    }
}
