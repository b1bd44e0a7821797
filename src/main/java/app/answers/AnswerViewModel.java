package app.answers;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.u_2;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionDetailsPojo;

import java.io.File;

import models.AnswerRequest;

/**
 * Turns AnswerPoster callbacks into LiveData fields, one field per kind of outcome.
 */
public class AnswerViewModel extends AndroidViewModel implements AnswerPoster.Listener
{
    AnswerPoster poster = new AnswerPoster(this);
    public u_2<String> errorLiveData = new u_2<>();
    public u_2<String> answerLiveData = new u_2<>();
    public u_2<String> commentLiveData = new u_2<>();
    public u_2<String> commentErrorLiveData = new u_2<>();
    public u_2<QuestionDetailsPojo> questionLiveData = new u_2<>();

    public AnswerViewModel(Application application)
    {
        super(application);
    }

    @Override
    public void onError(String error)
    {
        errorLiveData.l(error);
    }

    @Override
    public void onAnswerPosted(String answer)
    {
        answerLiveData.l(answer);
    }

    @Override
    public void onCommentPosted()
    {
        commentLiveData.l("Comment posted");
    }

    @Override
    public void onCommentError(String s)
    {
        // The text from the poster is ignored. Observers always receive this fixed message.
        commentErrorLiveData.l("Failed to post comment");
    }

    public void uploadAnswer(AnswerRequest postAnswerObj, File file, Context context)
    {
        // The task only starts the request, and doInBackground ends once the requests are queued.
        // Results arrive through the Listener methods, not through this task.
        new UploadAnswerTask(context, file, postAnswerObj).execute();
    }

    public void postCommentAsync(String questionId, String commentTxt, Context context)
    {
        new PostCommentTask(questionId, commentTxt, context).execute();
    }

    /**
     * Keeps the Context passed in for as long as the task exists.
     */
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
