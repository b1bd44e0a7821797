/*
 * Exposes answer and comment posting to the UI as LiveData, acting as the AnswerPoster's listener
 * so each outcome lands in one of its MutableLiveData fields. postAnswerAsync and postCommentAsync
 * wrap the poster calls in AsyncTasks that only start the requests; results arrive later through
 * the listener methods. postValue is used so values can be set from any thread.
 */
package app.answers;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionDetailsPojo;

import java.io.File;

import models.AnswerRequest;

public class AnswerViewModel extends AndroidViewModel implements AnswerPoster.Listener
{
    /**
     * Built with this view model as listener, so every poster result is routed to the methods
     * below.
     */
    AnswerPoster poster = new AnswerPoster(this);
    public MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<String> answerLiveData = new MutableLiveData<>();
    public MutableLiveData<String> commentLiveData = new MutableLiveData<>();
    public MutableLiveData<String> commentErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<QuestionDetailsPojo> questionLiveData = new MutableLiveData<>();

    public AnswerViewModel(Application application)
    {
        super(application);
    }

    @Override
    public void onError(String error)
    {
        errorLiveData.postValue(error);
    }

    @Override
    public void onAnswerPosted(String answer)
    {
        answerLiveData.postValue(answer);
    }

    @Override
    public void onCommentPosted()
    {
        // A successful comment always publishes the fixed text "Comment posted".
        commentLiveData.postValue("Comment posted");
    }

    @Override
    public void onCommentError(String error)
    {
        // The poster's error text is dropped and a fixed message is published instead.
        commentErrorLiveData.postValue("Failed to post comment");
    }

    public void postAnswerAsync(AnswerRequest postAnswerObj, File file, Context context)
    {
        // Each call creates a new task, since an AsyncTask can be executed only once.
        new UploadAnswerTask(context, file, postAnswerObj).execute();
    }

    public void postCommentAsync(String questionId, String commentTxt, Context context)
    {
        new PostCommentTask(questionId, commentTxt, context).execute();
    }

    class UploadAnswerTask extends AsyncTask<Void, Void, Void>
    {
        AnswerRequest postAnswerObj;
        File file;
        Context context;

        public UploadAnswerTask(Context context, File file, AnswerRequest postAnswerObj)
        {
            this.context = context;
            this.file = file;
            this.postAnswerObj = postAnswerObj;
        }

        @Override
        protected Void doInBackground(Void... voids)
        {
            // Returns as soon as the requests are started; it does not wait for their results.
            poster.submitAnswer(context, file, postAnswerObj);
            return null;
        }
    }

    class PostCommentTask extends AsyncTask<Void, Void, Void>
    {
        String questionId;
        String commentTxt;
        Context context;

        public PostCommentTask(String questionId, String commentTxt, Context context)
        {
            this.questionId = questionId;
            this.commentTxt = commentTxt;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids)
        {
            poster.postComment(commentTxt, questionId, context);
            return null;
        }
    }
}
