/*
 * Posts an answer, optionally with an image, and posts comments on a question, reporting each
 * outcome through the Listener given at construction. submitAnswer checks a stored login flag,
 * then either posts the answer at once with an empty image name or first uploads the file through
 * Retrofit. Only when that upload reports status "1" does it post the answer with the returned
 * image name. Answers and comments go out as Volley form POSTs whose fields are read from shared
 * preferences and the arguments when Volley builds the body.
 */
package app.answers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import api.ApiService;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import models.AnswerRequest;
import models.ImageUploadResponse;
import models.ImageUploadResult;

import utils.RetrofitClient;
import utils.ServerSetting;


public class AnswerPoster
{
    /**
     * Receives the outcome of each call: answer outcomes go to onAnswerPosted or onError, comment
     * outcomes to onCommentPosted or onCommentError, one callback per call unless an exception is
     * thrown first.
     */
    public interface Listener
    {
        void onAnswerPosted(String answer);

        void onError(String error);

        void onCommentPosted();

        void onCommentError(String error);
    }

    /**
     * Set once by the constructor; every outcome of the methods below is delivered here, so it
     * must not be null.
     */
    Listener listener;

    public AnswerPoster(Listener listener)
    {
        this.listener = listener;
    }

    public void submitAnswer(Context context, File file, AnswerRequest postAnswerObj)
    {
        SharedPreferences spref = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
        // Only a stored value of 1 counts as logged in; a missing key reads as 0 and is rejected
        // with the loginFromGoogle text before any network call.
        if (spref.getInt(context.getString(R.string.userLoggedInFrom), 0) != 1)
        {
            String msg = context.getString(R.string.loginFromGoogle);
            listener.onError(msg);
            return;
        }
        // The primary id is stored as a string; a missing entry becomes "0" and parses to 0, while
        // a non-numeric value would throw here.
        int user_id = Integer.parseInt(spref.getString(context.getString(R.string.UserPrimaryId), "0"));
        if (file == null)
        {
            // With no image the answer goes out at once, with an empty image_name field.
            postAnswer("", context, postAnswerObj);
        }
        else
        {
            // The image is uploaded first; the answer is then posted with the returned image name.
            RequestBody requestImgObj = RequestBody.create(MediaType.parse("image/*"), file);
            // The part is sent under the form field "file" and keeps the file's own name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestImgObj);
            // The user id goes with the upload as a second argument; enqueue returns at once and
            // the result comes back in the callback below.
            Call<ImageUploadResponse> fileCall = RetrofitClient.getClient().create(ApiService.class).uploadImage(body, user_id);
            fileCall.enqueue(new Callback<ImageUploadResponse>() {
                @Override
                public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response)
                {
                    // A non-2xx HTTP reply and an upload status other than "1" both end with the
                    // same resolution message, so the listener cannot tell them apart.
                    if (response.isSuccessful())
                    {
                        ImageUploadResponse uploadResponse = response.body();
                        ImageUploadResult uploadResult = uploadResponse.getData();
                        // The status is compared as text ignoring case, so only "1" leads on to
                        // postAnswer.
                        if (uploadResult.getStatus().equalsIgnoreCase("1"))
                        {
                            postAnswer(uploadResult.getImageName(), context, postAnswerObj);
                        }
                        else
                        {
                            listener.onError("Image resolution is too high");
                        }
                    }
                    else
                    {
                        listener.onError("Image resolution is too high");
                    }
                }

                @Override
                public void onFailure(Call<ImageUploadResponse> call, Throwable t)
                {
                    // Connection failures and bodies that cannot be converted end here, and no
                    // answer is posted.
                    listener.onError("Error while posting answer");
                }
            });
        }
    }

    /**
     * Sends the answer form and turns the JSON reply into a listener call; the login check runs
     * again because this is also reached from the upload callback.
     */
    private void postAnswer(String imageName, Context context, AnswerRequest postAnswerObj)
    {
        SharedPreferences spref = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
        if (spref.getInt(context.getString(R.string.userLoggedInFrom), 0) != 1)
        {
            String msg = context.getString(R.string.loginFromGoogle);
            listener.onError(msg);
            return;
        }
        // The form fields come from the overridden parameter method below.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://www.apphost.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/addAnswerToQuestion",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            // The reply must be a JSON object with "status" and "message" fields;
                            // if either is missing or the body is not JSON, the catch below
                            // reports the generic error.
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String msg = obj.getString("message");
                            // Status "1" passes the server message to onAnswerPosted; any other
                            // status passes it to onError.
                            if (status.equalsIgnoreCase("1"))
                            {
                                listener.onAnswerPosted("" + msg);
                            }
                            else
                            {
                                listener.onError("" + msg);
                            }
                        }
                        catch (JSONException e)
                        {
                            listener.onError("Error while posting answer");
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // Timeouts, HTTP error codes and connection failures all reach the listener with
                // this one message.
                listener.onError("Error while posting answer");
                Log.d("TAG", "onErrorResponse: ");
            }
        })
        {
            @Override
            protected Map<String, String> getParams()
            {
                // Volley calls this when it builds the body, so preferences and the captured
                // imageName are read then, not when postAnswer runs.
                SharedPreferences spref = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                // Here the id is sent as stored text, without the integer parse done in
                // submitAnswer.
                String user_id = spref.getString(context.getString(R.string.UserPrimaryId), "0");
                String question_id = postAnswerObj.getQuestionId();
                String answer_txt = postAnswerObj.getAnswer();
                String image_name = imageName;
                Map<String, String> params = new HashMap<>();
                params.put("user_id", user_id);
                params.put("question_id", question_id);
                params.put("answer_string", answer_txt);
                // Empty when no file was given, otherwise the name the upload returned.
                params.put("image_name", image_name);
                return params;
            }
        };
        // ServerSetting supplies the queue; nothing is sent until the request is added below.
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // There is a 10 s timeout and no retry, since a resent post would store the answer again,
        // so onError comes at most 10 s after the post.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Posts a comment as a form POST; a login failure passes the loginFromGoogle text, while every
     * other failure, including a status other than "1", passes one fixed message.
     */
    public void postComment(String commentTxt, String questionId, Context context)
    {
        SharedPreferences spref = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
        if (spref.getInt(context.getString(R.string.userLoggedInFrom), 0) != 1)
        {
            String msg = context.getString(R.string.loginFromGoogle);
            listener.onCommentError(msg);
            return;
        }
        StringRequest request = new StringRequest(Request.Method.POST, "https://www.apphost.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/addCommentToQuestion", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    JSONObject responseobj = new JSONObject(response);
                    String status = responseobj.getString("status");
                    // Only the status field is read; a reply with status "1" counts as posted
                    // whatever else it holds.
                    if (status.equalsIgnoreCase("1"))
                    {
                        listener.onCommentPosted();
                    }
                    else
                    {
                        listener.onCommentError("Error posting comment");
                    }
                }
                catch (JSONException e)
                {
                    listener.onCommentError("Error posting comment");
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                listener.onCommentError("Error posting comment");
            }
        })
        {
            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String> params = new HashMap<>();
                SharedPreferences spref = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                // Missing id and name default to empty strings here, not to "0" as in the answer
                // form.
                String user_id = spref.getString(context.getString(R.string.UserPrimaryId), "");
                String user_name = spref.getString(context.getString(R.string.UsersName), "");
                params.put("user_id", user_id);
                params.put("comment_txt", commentTxt);
                params.put("question_id", questionId);
                params.put("users_name", user_name);
                return params;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // This uses the same retry policy as answers, with at most 10 s before onCommentError.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1));
        requestQueue.add(request);
    }
}
