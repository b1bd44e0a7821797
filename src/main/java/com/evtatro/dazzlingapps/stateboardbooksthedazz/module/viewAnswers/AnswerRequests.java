/*
 * Sends the answer screen's server calls as Volley form POSTs and turns each JSON reply into calls
 * on the one AnswerCallback given to the constructor. Every public method follows the same path:
 * it builds a StringRequest whose getParams fills the form fields, sets a DefaultRetryPolicy, and
 * adds the request to the queue from ServerSetting.requestQueue. Most form fields include the
 * signed-in user id read from SharedPreferences. Each reply is checked for a "status" field, where
 * "1" means success; any other value, a body that is not JSON, or a network error all end in the
 * same failure callback or message. Methods return at once and results arrive later through the
 * callback, so replies to several calls can come back in any order.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.viewAnswers;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.UserProfilePojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import model.Answer;
import model.Comment;

import utils.ServerSetting;

public class AnswerRequests
{
    /**
     * Receives every result and failure; it is set only by the constructor and called with no null
     * check, so a null callback makes any reply throw a NullPointerException.
     */
    AnswerCallback callback;
    public AnswerRequests(AnswerCallback callback)
    {
        this.callback=callback;
    }


    /**
     * Marks the answer as accepted by the stored user. Only failure is reported: a status of "1"
     * produces no callback at all, so any change on screen after a successful accept is left to
     * the caller.
     */
    public void acceptAnswer(final Answer answer,final Context context)
    {
        String url="https://www.service.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/acceptAnswer";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            // A body that is not JSON, for example an HTML error page, throws
                            // JSONException here and lands in the catch below with the same
                            // message as a bad status.
                            JSONObject jsonObject=new JSONObject(response);
                            // status is read with getString, which also turns a numeric 1 in the
                            // reply into the string "1", so both forms pass the check.
                            String status=jsonObject.getString("status");
                            if(!status.equalsIgnoreCase("1"))
                            {
                                callback.showMessage("Request failed");
                            }
                        }
                        catch (JSONException e)
                        {
                            callback.showMessage("Request failed");
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.showMessage("Request failed");
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {
                // getParams runs when Volley builds the request body, not when acceptAnswer is
                // called, so the user id is whatever is stored at send time; if none is stored, an
                // empty string is sent.
                SharedPreferences preferences=context.getSharedPreferences(context.getString(R.string.sbb_pref_name),
                        Context.MODE_PRIVATE);
                String user_id=preferences.getString(context.getString(R.string.UserPrimaryId),"");
                Map<String, String> params = new HashMap<>();
                // The answer's author id comes from the Answer object, while the accepting user's
                // id comes from preferences.
                params.put("answer_id", answer.getAnswerId());
                params.put("answer_given_by_userId", answer.getUserId());
                params.put("accepted_by_userId", user_id);

                return params;
            }
        };

        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // 10 s timeout with 0 retries: the POST is attempted once, so a slow server gives a
        // timeout error and "Request failed" rather than a second acceptance request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                1.0f
        ));
        requestQueue.add(stringRequest);
    }




    /**
     * type 1 up-votes and type 0 down-votes; the type chooses both the endpoint and the name of
     * the voter field in getParams. As with acceptAnswer, success is silent and only onVoteFailed
     * is ever called.
     */
    public void voteAnswer(final int type,final Answer answer,final Context context)
    {
        String url="";
        if(type==1)
        {
            url="https://www.service.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/upVoteAnswer";
        }
        else if(type==0)
        {
            url="https://www.service.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/downVoteAnswer";
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            JSONObject jsonObject=new JSONObject(response);
                            String status=jsonObject.getString("status");
                            if(!status.equalsIgnoreCase("1"))
                            {
                                callback.onVoteFailed("Failed to vote");
                            }
                        }
                        catch (JSONException e)
                        {
                            callback.onVoteFailed("Failed to vote");
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onVoteFailed("Failed to vote");
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                SharedPreferences preferences=context.getSharedPreferences(context.getString(R.string.sbb_pref_name),
                        Context.MODE_PRIVATE);
                String user_id=preferences.getString(context.getString(R.string.UserPrimaryId),"");
                // The voter field name has to match the endpoint chosen above, e.g. type 1 sends
                // upvoted_users_id together with answer_id and answer_given_user_id.
                if(type==1)
                {
                    params.put("upvoted_users_id",user_id);
                }
                else if(type==0)
                {
                    params.put("downVoted_users_id",user_id);
                }
                else
                    return params;

                params.put("answer_id",answer.getAnswerId());
                params.put("answer_given_user_id",answer.getUserId());
                return params;
            }
        };

        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // A single attempt, as in acceptAnswer, so a timed-out vote is not sent a second time.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                1.0f
        ));
        requestQueue.add(stringRequest);
    }




    /**
     * Asks the server to delete the answer on behalf of the stored user. Both outcomes go through
     * showMessage, so there is no dedicated success hook, and reloading the list after a deletion
     * is not triggered here.
     */
    public void deleteAnswer(final Answer answer,final Context context)
    {
        String url="https://www.service.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/deleteAnswer";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            JSONObject jsonObject=new JSONObject(response);
                            String status=jsonObject.getString("status");
                            if(status.equalsIgnoreCase("1"))
                            {
                                callback.showMessage("Answer deleted");
                            }
                            else
                            {
                                callback.showMessage("Error deleting answer");
                            }
                        }
                        catch (JSONException e)
                        {
                            callback.showMessage("Error deleting answer");
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.showMessage("Error deleting answer");
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                SharedPreferences preferences=context.getSharedPreferences(context.getString(R.string.sbb_pref_name),
                        Context.MODE_PRIVATE);
                String user_id=preferences.getString(context.getString(R.string.UserPrimaryId),"");

                params.put("answer_id",answer.getAnswerId());
                // question_id is taken from the same Answer, so the Answer must carry its question
                // id, which getAnswersAndComments sets from question_p_id.
                params.put("question_id",answer.getQuestionId());
                params.put("user_id",user_id);
                return params;
            }
        };

        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // 10 s initial timeout and up to 5 retries. With a backoff multiplier of 1.0, Volley
        // doubles the timeout on each retry, so the attempts wait 10, 20, 40, 80, 160 and 320 s,
        // about 10.5 minutes in all before onErrorResponse runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                5,
                1.0f
        ));
        requestQueue.add(stringRequest);
    }


    /**
     * Loads every answer to questionId, with each answer's comments nested inside it, and hands
     * the full list to onAnswersLoaded in the order the server sent it. A status other than "1", a
     * missing key, or a network error all give onAnswersLoadFailed.
     */
    public void getAnswersAndComments(final String questionId,Context context)
    {
        String url="https://www.service.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/getAnswersNComments";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            // Expected reply: status plus answer_details, an array of answer
                            // objects that each hold their own comments_array.
                            JSONObject jsonObject=new JSONObject(response);
                            String status=jsonObject.getString("status");
                            // A new list is built for each reply; an empty answer_details array
                            // with status "1" still calls onAnswersLoaded, with an empty list.
                            ArrayList<Answer> answers=new ArrayList<>();
                            if(status.equalsIgnoreCase("1"))
                            {
                                JSONArray answerDetailsArray=jsonObject.getJSONArray("answer_details");
                                Answer answer;

                                // Every key is read with getString, which throws when the key is
                                // absent, so one answer lacking, say, credit_score aborts the
                                // whole loop and no partial list is delivered.
                                for(int i=0;i<answerDetailsArray.length();i++)
                                {
                                    JSONObject answerObj=answerDetailsArray.getJSONObject(i);
                                    String answer_id=answerObj.getString("answer_id");
                                    String question_p_id=answerObj.getString("question_p_id");
                                    String user_id_p=answerObj.getString("user_id_p");
                                    String answer_txt=answerObj.getString("answer_txt");
                                    String ans_image_url=answerObj.getString("answer_image");
                                    String is_accepted_ans=answerObj.getString("is_accepted_ans");
                                    String votes=answerObj.getString("votes");
                                    String comments_pids=answerObj.getString("comments_pids");
                                    String ans_flagged_count=answerObj.getString("ans_flagged_count");
                                    String is_ans_visible=answerObj.getString("is_ans_visible");
                                    String users_name=answerObj.getString("users_name");
                                    String credit_score=answerObj.getString("credit_score");


                                    // Each answer's comments are parsed before the Answer itself
                                    // is built; these comments carry answer_p_id and get no
                                    // question id.
                                    JSONArray commentArray=answerObj.getJSONArray("comments_array");

                                    ArrayList<Comment> comments=new ArrayList<>();
                                    Comment comment;
                                    for(int k=0;k<commentArray.length();k++)
                                    {
                                        JSONObject commentObj=commentArray.getJSONObject(k);
                                        comment=new Comment();
                                        String comment_id=commentObj.getString("comment_id");
                                        String answer_p_id=commentObj.getString("answer_p_id");
                                        String user_p_id=commentObj.getString("user_p_id");
                                        String users_name_comment=commentObj.getString("users_name");
                                        String comment_txt=commentObj.getString("comment_txt");

                                        comment.setCommentId(comment_id);
                                        comment.setAnswerId(answer_p_id);
                                        comment.setUserId(user_p_id);
                                        comment.setUserName(users_name_comment);
                                        comment.setCommentText(comment_txt);
                                        comments.add(comment);
                                    }

                                    answer=new Answer();
                                    answer.setAnswerId(answer_id);
                                    answer.setQuestionId(question_p_id);
                                    answer.setUserId(user_id_p);
                                    answer.setAnswerText(answer_txt);
                                    answer.setAnswerImage(ans_image_url);
                                    // Only the string "1", in any case, counts as accepted; "0",
                                    // "true" or an empty value all give false.
                                    if(is_accepted_ans.equalsIgnoreCase("1"))
                                    {
                                        answer.setAccepted(true);
                                    }
                                    else
                                        answer.setAccepted(false);
                                    // Votes, flag count and visibility are kept as the raw strings
                                    // from the server; no numeric parsing happens here.
                                    answer.setVotes(votes);
                                    answer.setCommentIds(comments_pids);
                                    answer.setFlaggedCount(ans_flagged_count);
                                    answer.setVisible(is_ans_visible);
                                    answer.setComments(comments);
                                    answer.setUserName(users_name);
                                    answer.setCreditScore(credit_score);

                                    answers.add(answer);
                                }
                                // Called once, only after every answer and its comments have
                                // parsed without error.
                                callback.onAnswersLoaded(answers);
                            }
                            else
                            {
                                callback.onAnswersLoadFailed("Failed to get answers");
                            }
                        }
                        catch (JSONException e)
                        {
                            callback.onAnswersLoadFailed("Failed to get answers");
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onAnswersLoadFailed("Failed to get answers");
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("question_id",questionId);
                return params;
            }
        };

        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // Same schedule as deleteAnswer: a 10 s timeout that doubles over up to 5 retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                5,
                1.0f
        ));
        requestQueue.add(stringRequest);
    }



    /**
     * Fetches the comments attached to the question itself rather than to its answers and delivers
     * them through onQuestionCommentsLoaded. Failures go to showMessage, since there is no
     * dedicated failure callback for this request.
     */
    public void getQuestionComments(final String questionId,final Context context)
    {
        String url="https://www.service.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/getCommentsOfQuestion";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            JSONObject jsonObject=new JSONObject(response);
                            String status=jsonObject.getString("status");
                            if(status.equalsIgnoreCase("1"))
                            {
                                JSONArray commentArray=jsonObject.getJSONArray("comments_array");
                                Comment comment;
                                ArrayList<Comment> comments=new ArrayList<>();
                                // A comment missing any of its five keys throws, and the catch
                                // then reports failure for the whole list rather than skipping
                                // that comment.
                                for(int i=0;i<commentArray.length();i++)
                                {
                                    JSONObject commentObject=commentArray.getJSONObject(i);
                                    comment=new Comment();
                                    String comment_id=commentObject.getString("comment_id");
                                    String question_p_id=commentObject.getString("question_p_id");
                                    String user_p_id=commentObject.getString("user_p_id");
                                    String users_name=commentObject.getString("users_name");
                                    String comment_txt=commentObject.getString("comment_txt");

                                    comment.setCommentId(comment_id);
                                    comment.setQuestionId(question_p_id);
                                    comment.setUserId(user_p_id);
                                    comment.setUserName(users_name);
                                    comment.setCommentText(comment_txt);
                                    comments.add(comment);
                                }
                                // These Comment objects get a question id and no answer id, the
                                // reverse of the comments nested in answers.
                                callback.onQuestionCommentsLoaded(comments);
                            }
                            else
                            {
                                callback.showMessage("Failed to get comments");
                            }
                        }
                        catch (JSONException e)
                        {
                            callback.showMessage("Failed to get comments");
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.showMessage("Failed to get comments");
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("question_id",questionId);
                return params;
            }
        };

        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                5,
                1.0f
        ));
        requestQueue.add(stringRequest);
    }



    /**
     * Fetches the stored user's profile, saves ban status, counts and vote lists in
     * SharedPreferences, and passes the four vote lists to onUserInfoLoaded.
     */
    public void getUserInfo(final Context context)
    {
        String url="https://www.service.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/getUserInfo";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            JSONObject jsonObject=new JSONObject(response);
                            String status=jsonObject.getString("status");
                            if(status.equalsIgnoreCase("1"))
                            {
                                JSONArray arrayUserInfo=jsonObject.getJSONArray("user_info");
                                String is_banned="";
                                String count_questions_asked="";
                                String count_answers_given="";
                                String upvoted_questions="";
                                String downvoted_questions="";
                                String upvoted_answers="";
                                String downvoted_answers="";
                                // The callback fires once per element of user_info. An empty array
                                // gives no callback and saves nothing; several elements overwrite
                                // the same preference keys, so the last one wins, while
                                // onUserInfoLoaded runs once for each.
                                for(int i=0;i<arrayUserInfo.length();i++)
                                {
                                    JSONObject user_obj=arrayUserInfo.getJSONObject(i);
                                    // Not used here, but a missing field still aborts parsing
                                    user_obj.getString("user_id");
                                    user_obj.getString("name");
                                    user_obj.getString("email");
                                    user_obj.getString("profile_pic_url");
                                    user_obj.getString("credit_score");
                                    user_obj.getString("bio");
                                    user_obj.getString("flagged_count");
                                    user_obj.getString("report_reason");
                                    is_banned=user_obj.getString("is_banned");
                                    count_questions_asked=user_obj.getString("count_questions_asked");
                                    count_answers_given=user_obj.getString("count_answers_given");
                                    upvoted_questions=user_obj.getString("upvoted_questions");
                                    downvoted_questions=user_obj.getString("downvoted_questions");
                                    upvoted_answers=user_obj.getString("upvoted_answers");
                                    downvoted_answers=user_obj.getString("downvoted_answers");

                                    // The preference keys come from string resources, so other
                                    // screens that read these values must use the same resource
                                    // names.
                                    SharedPreferences preferences=context.getSharedPreferences(context.getString(R.string.sbb_pref_name),
                                            Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor=preferences.edit();
                                    editor.putString(context.getString(R.string.IsBanned),is_banned);
                                    editor.putString(context.getString(R.string.QuestionAsked),count_questions_asked);
                                    editor.putString(context.getString(R.string.AnswersGiven),count_answers_given);
                                    editor.putString(context.getString(R.string.UpVotedQuestions),upvoted_questions);
                                    editor.putString(context.getString(R.string.DownVotedQuestions),downvoted_questions);
                                    editor.putString(context.getString(R.string.UpVotedAnswers),upvoted_answers);
                                    editor.putString(context.getString(R.string.DownVotedAnswers),downvoted_answers);
                                    // apply updates this process's SharedPreferences at once and
                                    // writes to disk later, so a following read here already sees
                                    // the new values.
                                    editor.apply();

                                    // Only the four vote lists go into the profile object; the ban
                                    // flag and the two counts can be read only from preferences.
                                    UserProfilePojo userProfilePojo=new UserProfilePojo();
                                    userProfilePojo.setUpvotedQuestions(upvoted_questions);
                                    userProfilePojo.setDownvotedQuestions(downvoted_questions);
                                    userProfilePojo.setUpvotedAnswers(upvoted_answers);
                                    userProfilePojo.setDownvotedAnswers(downvoted_answers);

                                    callback.onUserInfoLoaded(userProfilePojo);
                                }
                            }
                            else
                            {
                                callback.showMessage("Error getting data");
                            }
                        }
                        catch (JSONException e)
                        {
                            callback.showMessage("Error getting data");
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.showMessage("Error getting data");
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                SharedPreferences preferences=context.getSharedPreferences(context.getString(R.string.sbb_pref_name),
                        Context.MODE_PRIVATE);
                String user_id=preferences.getString(context.getString(R.string.UserPrimaryId),"");
                params.put("user_id",user_id);
                return params;
            }
        };

        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                5,
                1.0f
        ));
        requestQueue.add(stringRequest);
    }


    /**
     * Posts commentText under mAnswer as the stored user, sending the stored display name as well.
     * Success calls onAnswerCommentAdded; a bad status, a parse error or a network error calls
     * showMessage.
     */
    public void addCommentToAnswer(final String commentText,final Answer mAnswer,final Context context)
    {
        String url="https://www.service.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/addCommentToAnswer";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            JSONObject jsonObject=new JSONObject(response);
                            String status=jsonObject.getString("status");
                            if(status.equalsIgnoreCase("1"))
                            {
                                callback.onAnswerCommentAdded("Comment added");
                            }
                            else
                            {
                                callback.showMessage("Error posting comment");
                            }
                        }
                        catch (JSONException e)
                        {
                            callback.showMessage("Error posting comment");
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.showMessage("Error posting comment");
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                SharedPreferences preferences=context.getSharedPreferences(context.getString(R.string.sbb_pref_name),
                        Context.MODE_PRIVATE);
                String user_id=preferences.getString(context.getString(R.string.UserPrimaryId),"");
                // A missing display name is sent as an empty string, the same way as a missing
                // user id.
                String users_name=preferences.getString(context.getString(R.string.UsersName),"");
                params.put("user_id",user_id);
                params.put("comment_txt",commentText);
                params.put("answer_id",mAnswer.getAnswerId());
                params.put("users_name",users_name);
                return params;
            }
        };

        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // One attempt only, so a timeout does not post the same comment twice.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                1.0f
        ));
        requestQueue.add(stringRequest);
    }



    /**
     * Same flow as addCommentToAnswer, but the comment is attached to question_id and success
     * calls onQuestionCommentAdded.
     */
    public void addCommentToQuestion(final String commentText,final String question_id,final Context context)
    {
        String url="https://www.service.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/addCommentToQuestion";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            JSONObject jsonObject=new JSONObject(response);
                            String status=jsonObject.getString("status");
                            if(status.equalsIgnoreCase("1"))
                            {
                                callback.onQuestionCommentAdded("Comment added");
                            }
                            else
                            {
                                callback.showMessage("Error posting comment");
                            }
                        }
                        catch (JSONException e)
                        {
                            callback.showMessage("Error posting comment");
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.showMessage("Error posting comment");
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                SharedPreferences preferences=context.getSharedPreferences(context.getString(R.string.sbb_pref_name),
                        Context.MODE_PRIVATE);
                String user_id=preferences.getString(context.getString(R.string.UserPrimaryId),"");
                String users_name=preferences.getString(context.getString(R.string.UsersName),"");
                params.put("user_id",user_id);
                params.put("comment_txt",commentText);
                params.put("question_id",question_id);
                params.put("users_name",users_name);
                return params;
            }
        };

        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // A single attempt, for the same reason as for answer comments.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                1.0f
        ));
        requestQueue.add(stringRequest);
    }



    /**
     * Reports mAnswer using the reason already stored on the Answer, so that reason must be set
     * before this call. Unlike the other write requests, it sends no user id, only
     * answer_id_to_report and report_reason.
     */
    public void reportAnswer( final Answer mAnswer,final Context context)
    {
        String url="https://www.service.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/reportAnswer";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            JSONObject jsonObject=new JSONObject(response);
                            String status=jsonObject.getString("status");
                            if(status.equalsIgnoreCase("1"))
                            {
                                callback.showMessage("Answer reported to moderators");
                            }
                            else
                            {
                                callback.showMessage("Failed to report answer");
                            }
                        }
                        catch (JSONException e)
                        {
                            callback.showMessage("Failed to report answer");
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.showMessage("Failed to report answer");
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("answer_id_to_report",mAnswer.getAnswerId());
                params.put("report_reason",mAnswer.getReportReason());
                return params;
            }
        };

        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // No retries, so a report is sent at most once per call.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                1.0f
        ));
        requestQueue.add(stringRequest);
    }


    /**
     * One method per outcome: onAnswersLoaded and onAnswersLoadFailed for getAnswersAndComments,
     * onQuestionCommentsLoaded for getQuestionComments, onVoteFailed for voteAnswer,
     * onUserInfoLoaded for getUserInfo, and the two CommentAdded methods for successful posts.
     * Every other success or failure text goes through showMessage.
     */
    public interface AnswerCallback
    {
        void onQuestionCommentsLoaded(ArrayList<Comment> comments);
        void onVoteFailed(String msg);
        void showMessage(String msg);
        void onAnswersLoaded(ArrayList<Answer> answers);
        void onAnswersLoadFailed(String msg);
        void onQuestionCommentAdded(String msg);
        void onAnswerCommentAdded(String msg);
        void onUserInfoLoaded(UserProfilePojo userProfilePojo);
    }
}
