/*
 * Wraps the app's server calls for the question board, contests, rankings, game ads and update
 * checks. Each call is one POST or GET form request placed on the Volley queue returned by
 * ServerSetting.requestQueue. Every public method builds a StringRequest, fills its form fields in
 * getParams, sets a retry policy, enqueues it and returns at once. Results arrive later in
 * listeners that parse a JSON body whose "status" must equal 1. Parsed data goes out through one
 * of four callback interfaces, so the object must be built with the constructor that sets the
 * callback the chosen method reports through. registerUser and getUserInfo write user details into
 * the preferences file named by R.string.sbb_pref_name, which most other calls read for the user
 * id.
 */
package app.onlinetest;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ContestPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ParticipantScorePojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionDetailsPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.UserProfilePojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import model.AppVersionInfo;
import model.GameAd;

import com.android.volley.toolbox.StringRequest;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import utils.ServerSetting;

/**
 * Holds at most one non-null callback, chosen by the constructor, and no other state, so one
 * instance can issue many requests as long as they all report to that callback.
 */
public class TalviZoApi {

    /**
     * Receives the results of the question, vote, delete, report, user info, update and game ad
     * calls; any method below that uses mainCallback needs an instance built with the MainCallback
     * constructor, or its listener meets a null field.
     */
    public interface MainCallback{
        void onQuestionsLoaded(ArrayList<QuestionDetailsPojo> list);
        void onUserInfo(UserProfilePojo userProfile);
        void onUpdateInfo(AppVersionInfo update);
        void onVoteFailed(String message);
        void onNoQuestions(String message);
        void showMessage(String message);
        void onGamesLoaded(List<GameAd> gameList);
    }

    /**
     * Receives only the outcome of registerUser; onUserRegistered fires once per element of the
     * server's user_details array.
     */
    public interface UserCallback{
        void onUserRegistered(UserProfilePojo user);
        void onError(String message);
    }

    /**
     * Receives contest list, standings and join or withdraw results; onRequestFailed is used only
     * by joinOrWithdrawContest, while the other contest calls report failures through onError.
     */
    public interface ContestCallback{
        void onContestsLoaded(ArrayList<ContestPojo> contestsList);
        /**
         * Gets the action code that was passed to joinOrWithdrawContest, so 1 means a join
         * succeeded and 0 means a withdrawal succeeded.
         */
        void onJoinSuccess(int payload);
        void onRequestFailed(String message);
        void onStandingsLoaded(ArrayList<ParticipantScorePojo> contestStandings);
        void onError(String errorMessage);
    }

    /**
     * Receives the list built by getAllTimeTopTen, or one fixed error string when status, parsing
     * or the network fails.
     */
    public interface RankingCallback{
        void onRankingsLoaded(ArrayList<UserProfilePojo> rankingUsers);
        void onError(String error);
    }

    /**
     * Each constructor sets exactly one of these four fields and leaves the rest null; a listener
     * that reports through an unset field throws a NullPointerException when the response arrives.
     */
    UserCallback userCallback;
    ContestCallback contestCallback;
    MainCallback mainCallback;
    RankingCallback rankingCallback;

    /**
     * Use this instance only for registerUser; every other reporting method would call a null
     * callback.
     */
    public TalviZoApi(UserCallback userCallback) {
        this.userCallback = userCallback;
    }

    private static void isStatusSuccess(String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if(status.equalsIgnoreCase("1")){
                // Succeeded
            }


        } catch (JSONException e) {

        }
    }

    /**
     * Use this instance for getAllContests, getContestStandings and joinOrWithdrawContest.
     */
    public TalviZoApi(ContestCallback contestCallback) {
        this.contestCallback = contestCallback;
    }

    /**
     * Use this instance for the question, vote, delete, report, game ad, update and user info
     * calls.
     */
    public TalviZoApi(MainCallback mainCallback) {
        this.mainCallback = mainCallback;
    }

    /**
     * Use this instance only for getAllTimeTopTen.
     */
    public TalviZoApi(RankingCallback rankingCallback) {
        this.rankingCallback = rankingCallback;
    }

    /**
     * Leaves all callbacks null, so it suits only addDiamonds and incrementAdVisitCount, whose
     * listeners never touch a callback.
     */
    public TalviZoApi() {
    }

    /**
     * Posts the stored user id to the diamond endpoint and only logs the reply or error; no
     * callback is involved, so the caller gets no result and must refresh its own diamond count,
     * for example through getUserInfo.
     */
    public void addDiamonds(Context context){
        String url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/SBB_OnlineTest_C/addDiamonds";
        Request<String> stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("MainPageModel", "onResponse: "+response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("MainPageModel", "onErrorResponse: "+error.getMessage());
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // getParams runs when Volley builds the request body, so the id sent is whatever
                // UserPrimaryId holds at send time; with no stored id the empty string default is
                // sent.
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name),Context.MODE_PRIVATE);
                String userId = sharedPreferences.getString(context.getString(R.string.UserPrimaryId),"");
                params.put("user_id",userId);
                return params;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // Zero retries with a 10000 ms timeout gives one attempt only, so a slow reply is never
        // followed by a second POST that could add diamonds twice.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Sends an upvote when voteCode is 1 and a downvote when it is 0, with the voter's stored id,
     * the question id and the asker's id from questionDetails; only failures are reported, through
     * onVoteFailed, and a successful vote produces no callback.
     */
    public void voteQuestion(int voteCode, QuestionDetailsPojo questionDetails, Context context){
        String url = "";
        // The code picks both the endpoint here and the field names in getParams, so the two if
        // chains must stay in step; any code other than 0 or 1 leaves the URL empty and the field
        // map empty.
        if(voteCode == 1){
            // Upvote
            url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/upVoteQuestion";
        } else if(voteCode == 0){
            // Downvote
            url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/downVoteQuestion";
        }
        Request<String> stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    // A status of 1 ends silently; every other status, a body without "status", or
                    // a non-JSON body all lead to the same "Failed to vote" message.
                    if(status.equalsIgnoreCase("1")){
                        // Voted successfully
                    } else {
                        mainCallback.onVoteFailed("Failed to vote");
                    }
                } catch (JSONException e) {
                    mainCallback.onVoteFailed("Failed to vote");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mainCallback.onVoteFailed("Failed to vote");
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params = new HashMap<>();
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name),Context.MODE_PRIVATE);
                String userId = sharedPreferences.getString(context.getString(R.string.UserPrimaryId),"");
                // The voter field is named upvoted_users_id for an upvote but downVoted_users_id
                // for a downvote, with the capital V; the server expects these exact names, so
                // they must not be unified.
                if(voteCode == 1){
                    // Upvote
                    params.put("upvoted_users_id", userId);
                    params.put("question_id", questionDetails.getQuestionId());
                    params.put("question_asked_user_id", questionDetails.getUserIdP());
                } else if(voteCode == 0){
                    // Downvote
                    params.put("downVoted_users_id", userId);
                    params.put("question_id", questionDetails.getQuestionId());
                    params.put("question_asked_user_id", questionDetails.getUserIdP());
                }
                return params;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // No retries, so a vote that timed out after reaching the server is not posted again and
        // counted twice.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Posts name, email and photo URL from userProfilePojo, then on status 1 stores the returned
     * account in preferences and passes a new UserProfilePojo to onUserRegistered; until this
     * succeeds, UserPrimaryId is unset and every call that sends user_id sends an empty string.
     */
    public void registerUser(UserProfilePojo userProfilePojo, Context context){
        String url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/addNewUser";
        Request<String> stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if(status.equalsIgnoreCase("1")){
                        // Each element of user_details is handled in full, so a reply with two
                        // elements writes preferences twice, the second values winning, and calls
                        // onUserRegistered twice.
                        JSONArray jsonArray = jsonObject.getJSONArray("user_details");
                        for(int i = 0; i<jsonArray.length(); i++){
                            JSONObject userProfileJsObj = jsonArray.getJSONObject(i);
                            String userId = userProfileJsObj.getString("user_id");
                            String fullName = userProfileJsObj.getString("name");
                            String email = userProfileJsObj.getString("email");
                            String picUrl = userProfileJsObj.getString("profile_pic_url");
                            String creditScore = userProfileJsObj.getString("credit_score");
                            // getInt also accepts a numeric string such as "25", but a missing key
                            // or a non-numeric value throws JSONException and the whole
                            // registration is reported as an error, even though no preferences
                            // were written yet.
                            int diamonds = userProfileJsObj.getInt("diamonds");
                            String bio = userProfileJsObj.getString("bio");
                            String flaggedCount = userProfileJsObj.getString("flagged_count");
                            String reportReason = userProfileJsObj.getString("report_reason");
                            String isBanned = userProfileJsObj.getString("is_banned");
                            String questionsAsked = userProfileJsObj.getString("count_questions_asked");
                            String answersGiven = userProfileJsObj.getString("count_answers_given");
                            String upvotedQuestions = userProfileJsObj.getString("upvoted_questions");
                            String downvotedQuestions = userProfileJsObj.getString("downvoted_questions");
                            // The id, name, email and counters stored here are what later requests
                            // read back through getParams, so a key renamed in resources breaks
                            // every call that sends user_id.
                            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                            SharedPreferences.Editor prefEditor = sharedPreferences.edit();
                            prefEditor.putBoolean(context.getString(R.string.IsUserLoggedIn), true);
                            prefEditor.putString(context.getString(R.string.UsersName), fullName);
                            prefEditor.putInt(context.getString(R.string.diamonds),diamonds);
                            prefEditor.putString(context.getString(R.string.UsersEmail), email);
                            prefEditor.putString(context.getString(R.string.ProfileUrl), picUrl);
                            prefEditor.putString(context.getString(R.string.IsBanned), isBanned);
                            prefEditor.putString(context.getString(R.string.UserPrimaryId), userId);
                            prefEditor.putString(context.getString(R.string.QuestionAsked), questionsAsked);
                            prefEditor.putString(context.getString(R.string.AnswersGiven), answersGiven);
                            prefEditor.putString(context.getString(R.string.CreditScore),creditScore);
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so a request enqueued right after
                            // onUserRegistered already sees the new UserPrimaryId.
                            prefEditor.apply();
                            // The object handed to the callback carries picture, name, diamonds,
                            // email, credit score and the two counts; the user id is kept only in
                            // preferences.
                            UserProfilePojo userProfile = new UserProfilePojo();
                            userProfile.setProfilePicUrl(picUrl);
                            userProfile.setName(fullName);
                            userProfile.setDiamonds(diamonds);
                            userProfile.setEmail(email);
                            userProfile.setCreditScore(creditScore);
                            userProfile.setCountQuestionsAsked(questionsAsked);
                            userProfile.setCountAnswersGiven(answersGiven);
                            userCallback.onUserRegistered(userProfile);

                        }
                    } else {
                        // Any status other than 1 is a failure, reported with the same text as a
                        // parse or network error, so the caller cannot tell them apart.
                        userCallback.onError("Error while registering user");
                    }
                } catch (JSONException e) {
                    userCallback.onError("Error while registering user");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                userCallback.onError("Error while registering user");
                Log.d("TAG", "onErrorResponse: ");
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                // These three getters are read when the body is built, after registerUser has
                // returned, so the pojo should not be changed between the call and the send.
                Map<String,String> params = new HashMap<>();
                params.put("full_name", userProfilePojo.getName());
                params.put("email_id", userProfilePojo.getEmail());
                params.put("profile_photo_url", userProfilePojo.getProfilePicUrl());
                return params;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // DefaultRetryPolicy(10000, 5, 1) adds timeout times multiplier after each retry, so the
        // six attempts wait 10, 20, 40, 80, 160 and 320 seconds, about ten and a half minutes in
        // total, before onError runs on a dead connection.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 5, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Asks the server to delete the given question on behalf of the stored user and reports the
     * outcome as a short text through showMessage; the caller must remove the question from its
     * own list.
     */
    public void deleteQuestion(QuestionDetailsPojo questionDetailsPojo, Context context){
        String url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/deleteQuestion";
        Request<String> stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    // Status 1 gives "Question deleted"; any other status, bad JSON or a network
                    // error all give "Error deleting question".
                    if(status.equalsIgnoreCase("1")){
                        // Deleted question successfully
                        mainCallback.showMessage("Question deleted");
                    } else {
                        mainCallback.showMessage("Error deleting question");
                    }
                } catch (JSONException e) {
                    mainCallback.showMessage("Error deleting question");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mainCallback.showMessage("Error deleting question");
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> stringMap = new HashMap<>();
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                String userId = sharedPreferences.getString(context.getString(R.string.UserPrimaryId),"");
                stringMap.put("question_id", questionDetailsPojo.getQuestionId());
                stringMap.put("user_id", userId);
                return stringMap;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 5, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches every contest with a GET and turns each element of contest_details into a
     * ContestPojo, keeping all fields as strings, including the upcoming, in-progress and
     * completed flags.
     */
    public void getAllContests(Context context){
        String url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServicesContest_C/getAllContestsDetails";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    // The list is built fresh for each response, so onContestsLoaded always gets a
                    // new list, and an empty contest_details array yields an empty list rather
                    // than an error.
                    ArrayList<ContestPojo> list = new ArrayList<>();
                    if(status.equalsIgnoreCase("1")){
                        JSONArray jsonArray = jsonObject.getJSONArray("contest_details");
                        // One missing key in any contest throws JSONException and discards the
                        // whole list, so the callback gets onError instead of a partial list.
                        for(int i = 0; i<jsonArray.length(); i++){
                                JSONObject contest = jsonArray.getJSONObject(i);
                            String contestId = contest.getString("contest_id");
                            String contestName = contest.getString("contest_name");
                            String howManyDays = contest.getString("how_many_days");
                            String fromDate = contest.getString("from_date");
                            String toDate = contest.getString("to_date");
                            String isUpcoming = contest.getString("is_upcoming");
                            String isInProgress = contest.getString("is_in_progress");
                            String isCompleted = contest.getString("is_completed");
                            String prize = contest.getString("prize");
                            String prizeDistribution = contest.getString("prize_distribution");
                            String description = contest.getString("description");
                            ContestPojo currentContest = new ContestPojo();
                            currentContest.setContestId(contestId);
                            currentContest.setContestName(contestName);
                            currentContest.setHowManyDays(howManyDays);
                            currentContest.setFromDate(fromDate);
                            currentContest.setToDate(toDate);
                            currentContest.setIsUpcoming(isUpcoming);
                            currentContest.setIsInProgress(isInProgress);
                            currentContest.setIsCompleted(isCompleted);
                            currentContest.setPrize(prize);
                            currentContest.setPrizeDistribution(prizeDistribution);
                            currentContest.setDescription(description);
                            list.add(currentContest);
                        }
                        contestCallback.onContestsLoaded(list);
                    } else {
                        // Any status other than 1 becomes the generic R.string.error_message,
                        // which also needs a live context when the late response arrives.
                        contestCallback.onError(context.getString(R.string.error_message));
                    }
                } catch (JSONException e) {
                    contestCallback.onError(context.getString(R.string.error_message));
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                contestCallback.onError(context.getString(R.string.error_message));
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                // Volley adds getParams to the body only for POST and PUT, so for this GET the
                // empty map has no effect and nothing beyond the URL is sent.
                return new HashMap<>();
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 5, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Posts the contest id and maps each element of contest_standings to a ParticipantScorePojo,
     * in the order the server returns them; no sorting is done here.
     */
    public void getContestStandings(String contestId, Context context){
        String url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServicesContest_C/getContestStandings";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    ArrayList<ParticipantScorePojo> list = new ArrayList<>();
                    // Status 1 with an empty array and status 0 both end in onStandingsLoaded with
                    // an empty list, so the screen shows no participants rather than an error.
                    if(status.equalsIgnoreCase("1")){
                        JSONArray jsonArray = jsonObject.getJSONArray("contest_standings");
                        for(int i = 0; i<jsonArray.length(); i++){
                            JSONObject participant = jsonArray.getJSONObject(i);
                            String participantId = participant.getString("participant_id");
                            String contestId = participant.getString("contest_id");
                            String userId = participant.getString("user_id");
                            String userName = participant.getString("users_name");
                            String creditScore = participant.getString("credit_score");
                            String scoreUpdatedAt = participant.getString("score_updated_at");
                            ParticipantScorePojo participantScore = new ParticipantScorePojo();
                            participantScore.setParticipantId(participantId);
                            participantScore.setContestId(contestId);
                            participantScore.setUserId(userId);
                            participantScore.setUsersName(userName);
                            participantScore.setCreditScore(creditScore);
                            participantScore.setScoreUpdatedAt(scoreUpdatedAt);
                            list.add(participantScore);
                        }
                        contestCallback.onStandingsLoaded(list);
                    } else if(status.equalsIgnoreCase("0")){
                        ArrayList<ParticipantScorePojo> emptyList = new ArrayList<>();
                        contestCallback.onStandingsLoaded(emptyList);
                    } else {
                        contestCallback.onError(context.getString(R.string.error_message));
                    }
                } catch (JSONException e) {
                    contestCallback.onError(context.getString(R.string.error_message));
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                contestCallback.onError(context.getString(R.string.error_message));
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> stringMap = new HashMap<>();
                stringMap.put("contest_id",contestId);
                return stringMap;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 5, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Loads the game ads with a GET and passes them to onGamesLoaded; on any other status, bad
     * JSON or a network failure no callback runs at all, so the caller must not wait for one to
     * end a loading state.
     */
    public void getGamesAds(Context context){
        String url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/getGamesAds";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if(status.equalsIgnoreCase("1")){
                        // Got all the games
                        JSONArray gamesJsonArray = jsonObject.getJSONArray("games");
                        // Gson maps each element of the games array onto GameAd by field name, so
                        // JSON keys that match no GameAd field are dropped and missing ones stay
                        // at their defaults.
                        List<GameAd> gameList = new Gson().fromJson(gamesJsonArray.toString(),
                                new TypeToken<List<GameAd>>(){}.getType());
                        Log.d("dfdfdf", "gameList "+gameList);
                        mainCallback.onGamesLoaded(gameList);
                    }
                } catch (JSONException e) {
                    // A JSONException is swallowed here, but an exception thrown by Gson on an
                    // element it cannot map is not a JSONException and is not caught by this
                    // block.
                    ;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ;
            }
        });
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 5, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Posts the stored user id and turns each element of question_details into a
     * QuestionDetailsPojo. The question fields are read in the same way as in getMyQuestions and
     * getFilteredQuestions, so a server field change has to be made in all three.
     */
    public void getMyAnsweredQuestions(Context context){
        String url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/getMyAnsweredQues";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    ArrayList<QuestionDetailsPojo> list = new ArrayList<>();
                    // Any non-1 status and any parse failure both become onNoQuestions with
                    // R.string.no_questions_error, so an account with no answers and a malformed
                    // reply look the same to the caller.
                    if(status.equalsIgnoreCase("1")){
                        JSONArray jsonArray = jsonObject.getJSONArray("question_details");
                        for(int i=0; i< jsonArray.length(); i++){
                            JSONObject questionJsonObject = jsonArray.getJSONObject(i);
                            String questionId = questionJsonObject.getString("question_id");
                            String userIdP = questionJsonObject.getString("user_id_p");
                            String usersName = questionJsonObject.getString("users_name");
                            String questionTxt = questionJsonObject.getString("question_txt");
                            String questionImage = questionJsonObject.getString("question_image");
                            String noOfAns = questionJsonObject.getString("no_of_ans");
                            String votes = questionJsonObject.getString("votes");
                            String subject = questionJsonObject.getString("subject");
                            String classStudying = questionJsonObject.getString("class");
                            String quesFlaggedCount = questionJsonObject.getString("ques_flagged_count");
                            String reportReason = questionJsonObject.getString("report_reason");
                            String isQuestionVisible = questionJsonObject.getString("is_ques_visible");
                            String creditScore = questionJsonObject.getString("credit_score");
                            String contestPosition = questionJsonObject.getString("contest_position");
                            String allTimePosition = questionJsonObject.getString("all_time_position");
                            // comment_count is the only question field read as an int; a numeric
                            // string converts, but anything else throws and discards the whole
                            // page of questions.
                            int commentCount = questionJsonObject.getInt("comment_count");

                            QuestionDetailsPojo questionDetails = new QuestionDetailsPojo();
                            questionDetails.setQuestionId(questionId);
                            questionDetails.setUserIdP(userIdP);
                            questionDetails.setUsersName(usersName);
                            questionDetails.setQuestionText(questionTxt);
                            questionDetails.setQuestionImage(questionImage);
                            questionDetails.setNoOfAns(noOfAns);
                            questionDetails.setVotes(votes);
                            questionDetails.setSubject(subject);
                            questionDetails.setClassStr(classStudying);
                            questionDetails.setQuesFlaggedCount(quesFlaggedCount);
                            questionDetails.setReportReason(reportReason);
                            questionDetails.setIsQuesVisible(isQuestionVisible);
                            questionDetails.setCreditScore(creditScore);
                            questionDetails.setCommentCount(commentCount);
                            questionDetails.setContestPosition(contestPosition);
                            questionDetails.setAllTimePosition(allTimePosition);

                            list.add(questionDetails);
                        }
                        // Called once with the full list after the loop; the list is never reused
                        // by this class.
                        mainCallback.onQuestionsLoaded(list);
                    } else {
                        mainCallback.onNoQuestions(context.getString(R.string.no_questions_error));
                    }
                } catch (JSONException e) {
                    mainCallback.onNoQuestions(context.getString(R.string.no_questions_error));
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure goes to showMessage rather than onNoQuestions, so the caller's
                // empty-list handling does not run when the request itself fails.
                mainCallback.showMessage("Error getting data");
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                String userId = sharedPreferences.getString(context.getString(R.string.UserPrimaryId), "");
                Map<String,String> stringMap = new HashMap<>();
                stringMap.put("user_id", userId);
                return stringMap;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 5, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Same request and parsing as getMyAnsweredQuestions, including the stored user id and the
     * error routing, but it targets the endpoint for questions the user asked.
     */
    public void getMyQuestions(Context context){
        String url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/getMyQuestions";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    ArrayList<QuestionDetailsPojo> list = new ArrayList<>();
                    if(status.equalsIgnoreCase("1")){
                        JSONArray jsonArray = jsonObject.getJSONArray("question_details");
                        for(int i=0; i< jsonArray.length(); i++){
                            JSONObject questionJsonObject = jsonArray.getJSONObject(i);
                            String questionId = questionJsonObject.getString("question_id");
                            String userIdP = questionJsonObject.getString("user_id_p");
                            String usersName = questionJsonObject.getString("users_name");
                            String questionTxt = questionJsonObject.getString("question_txt");
                            String questionImage = questionJsonObject.getString("question_image");
                            String noOfAns = questionJsonObject.getString("no_of_ans");
                            String votes = questionJsonObject.getString("votes");
                            String subject = questionJsonObject.getString("subject");
                            String classStudying = questionJsonObject.getString("class");
                            String quesFlaggedCount = questionJsonObject.getString("ques_flagged_count");
                            String reportReason = questionJsonObject.getString("report_reason");
                            String isQuestionVisible = questionJsonObject.getString("is_ques_visible");
                            String creditScore = questionJsonObject.getString("credit_score");
                            String contestPosition = questionJsonObject.getString("contest_position");
                            String allTimePosition = questionJsonObject.getString("all_time_position");
                            int commentCount = questionJsonObject.getInt("comment_count");

                            QuestionDetailsPojo questionDetails = new QuestionDetailsPojo();
                            questionDetails.setQuestionId(questionId);
                            questionDetails.setUserIdP(userIdP);
                            questionDetails.setUsersName(usersName);
                            questionDetails.setQuestionText(questionTxt);
                            questionDetails.setQuestionImage(questionImage);
                            questionDetails.setNoOfAns(noOfAns);
                            questionDetails.setVotes(votes);
                            questionDetails.setSubject(subject);
                            questionDetails.setClassStr(classStudying);
                            questionDetails.setQuesFlaggedCount(quesFlaggedCount);
                            questionDetails.setReportReason(reportReason);
                            questionDetails.setIsQuesVisible(isQuestionVisible);
                            questionDetails.setCreditScore(creditScore);
                            questionDetails.setCommentCount(commentCount);
                            questionDetails.setContestPosition(contestPosition);
                            questionDetails.setAllTimePosition(allTimePosition);

                            list.add(questionDetails);
                        }
                        mainCallback.onQuestionsLoaded(list);
                    } else {
                        mainCallback.onNoQuestions(context.getString(R.string.no_questions_error));
                    }
                } catch (JSONException e) {
                    mainCallback.onNoQuestions(context.getString(R.string.no_questions_error));
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mainCallback.showMessage("Error getting data");
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                String userId = sharedPreferences.getString(context.getString(R.string.UserPrimaryId), "");
                Map<String,String> stringMap = new HashMap<>();
                stringMap.put("user_id", userId);
                return stringMap;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 5, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches one page of questions for a class and subject, starting after lastQuestionId. Only
     * the first question of the reply carries the server's last_question_id, which the caller
     * passes back as lastQuestionId to get the next page.
     */
    public void getFilteredQuestions(String lastQuestionId, String qClass, String subject,Context context){
        String url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/getFilteredQuestions";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    // message is read but not used, yet a reply without it throws JSONException
                    // and is reported as no questions even when status is 1.
                    String message = jsonObject.getString("message");
                    ArrayList<QuestionDetailsPojo> list = new ArrayList<>();
                    if(status.equalsIgnoreCase("1")){
                        JSONArray jsonArray = jsonObject.getJSONArray("question_details");
                        for(int i=0; i< jsonArray.length(); i++){
                            JSONObject questionJsonObject = jsonArray.getJSONObject(i);
                            String questionId = questionJsonObject.getString("question_id");
                            String userIdP = questionJsonObject.getString("user_id_p");
                            String usersName = questionJsonObject.getString("users_name");
                            String questionTxt = questionJsonObject.getString("question_txt");
                            String questionImage = questionJsonObject.getString("question_image");
                            String noOfAns = questionJsonObject.getString("no_of_ans");
                            String votes = questionJsonObject.getString("votes");
                            String subject = questionJsonObject.getString("subject");
                            String classStudying = questionJsonObject.getString("class");
                            String quesFlaggedCount = questionJsonObject.getString("ques_flagged_count");
                            String reportReason = questionJsonObject.getString("report_reason");
                            String isQuestionVisible = questionJsonObject.getString("is_ques_visible");
                            String creditScore = questionJsonObject.getString("credit_score");
                            String contestPosition = questionJsonObject.getString("contest_position");
                            String allTimePosition = questionJsonObject.getString("all_time_position");
                            int commentCount = questionJsonObject.getInt("comment_count");
                            // Reset for every element and filled only when i is 0, so in a reply
                            // of three questions only list.get(0) has a non-empty
                            // getLastQuestionId and the other two hold empty strings.
                            String lastIndex = "";
                            if(i==0){
                                lastIndex = questionJsonObject.getString("last_question_id");
                            }

                            QuestionDetailsPojo questionDetails = new QuestionDetailsPojo();
                            questionDetails.setQuestionId(questionId);
                            questionDetails.setUserIdP(userIdP);
                            questionDetails.setUsersName(usersName);
                            questionDetails.setQuestionText(questionTxt);
                            questionDetails.setQuestionImage(questionImage);
                            questionDetails.setNoOfAns(noOfAns);
                            questionDetails.setVotes(votes);
                            questionDetails.setSubject(subject);
                            questionDetails.setClassStr(classStudying);
                            questionDetails.setQuesFlaggedCount(quesFlaggedCount);
                            questionDetails.setReportReason(reportReason);
                            questionDetails.setIsQuesVisible(isQuestionVisible);
                            questionDetails.setCreditScore(creditScore);
                            questionDetails.setCommentCount(commentCount);
                            questionDetails.setLastQuestionId(lastIndex);
                            questionDetails.setContestPosition(contestPosition);
                            questionDetails.setAllTimePosition(allTimePosition);

                            list.add(questionDetails);
                        }
                        // The list keeps the server's order, so its first element is always the
                        // one carrying the paging id.
                        mainCallback.onQuestionsLoaded(list);
                    } else {
                        mainCallback.onNoQuestions(context.getString(R.string.no_questions_error));
                    }
                } catch (JSONException e) {
                    mainCallback.onNoQuestions(context.getString(R.string.no_questions_error));
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike the other question calls, a network failure here also ends in
                // onNoQuestions, so a paging screen stops loading in the same way whether the
                // server had nothing or could not be reached.
                mainCallback.onNoQuestions(context.getString(R.string.no_questions_error));
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                String userId = sharedPreferences.getString(context.getString(R.string.UserPrimaryId),"");
                Map<String,String> stringStringMap = new HashMap<>();
                stringStringMap.put("class", qClass);
                stringStringMap.put("subject", subject);
                // The caller's lastQuestionId goes out as last_index; these four fields are read
                // when the body is built, and an empty stored user id is sent as an empty string.
                stringStringMap.put("last_index", lastQuestionId);
                stringStringMap.put("user_id", userId);
                return stringStringMap;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 5, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Posts the stored user id and builds a UserProfilePojo for each element of user_info, in
     * server order, for the ranking screen.
     */
    public void getAllTimeTopTen(Context context){
        String url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/getAllTimeTopTen";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    ArrayList<UserProfilePojo> list = new ArrayList<>();
                    if(status.equalsIgnoreCase("1")){
                        JSONArray jsonArray = jsonObject.getJSONArray("user_info");
                        // Every listed key, including upvoted_answers and downvoted_answers, must
                        // be present in every user, or the JSONException discards the whole
                        // ranking and onError fires.
                        for(int i = 0; i< jsonArray.length(); i++){
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            String userId = jsonObject1.getString("user_id");
                            String fullName = jsonObject1.getString("name");
                            String email = jsonObject1.getString("email");
                            String picUrl = jsonObject1.getString("profile_pic_url");
                            String creditScore = jsonObject1.getString("credit_score");
                            String bio = jsonObject1.getString("bio");
                            String flaggedCount = jsonObject1.getString("flagged_count");
                            String reportReason = jsonObject1.getString("report_reason");
                            String isBanned = jsonObject1.getString("is_banned");
                            String questionsAsked = jsonObject1.getString("count_questions_asked");
                            String answersGiven = jsonObject1.getString("count_answers_given");
                            String upvotedQuestions = jsonObject1.getString("upvoted_questions");
                            String downvotedQuestions = jsonObject1.getString("downvoted_questions");
                            String upvotedAnswers = jsonObject1.getString("upvoted_answers");
                            String downvotedAnswers = jsonObject1.getString("downvoted_answers");


                            // Only name, email, credit score, the two counts and the four vote
                            // lists are copied into the pojo; the id and picture URL read above
                            // are not set on it.
                            UserProfilePojo userProfile = new UserProfilePojo();
                            userProfile.setName(fullName);
                            userProfile.setEmail(email);
                            userProfile.setCreditScore(creditScore);
                            userProfile.setCountQuestionsAsked(questionsAsked);
                            userProfile.setCountAnswersGiven(answersGiven);
                            userProfile.setUpvotedQuestions(upvotedQuestions);
                            userProfile.setDownvotedQuestions(downvotedQuestions);
                            userProfile.setUpvotedAnswers(upvotedAnswers);
                            userProfile.setDownvotedAnswers(downvotedAnswers);
                            list.add(userProfile);
                        }
                        rankingCallback.onRankingsLoaded(list);
                    } else {
                        rankingCallback.onError("Error getting data");
                    }
                } catch (JSONException e) {
                    rankingCallback.onError("Error getting data");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                rankingCallback.onError("Error getting data");
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name),Context.MODE_PRIVATE);
                String userId = sharedPreferences.getString(context.getString(R.string.UserPrimaryId),"");
                Map<String,String> stringMap = new HashMap<>();
                stringMap.put("user_id",userId);
                return stringMap;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 5, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * GETs the update status, stores the two returned keys in preferences and passes the version,
     * release notes and force flag to onUpdateInfo once for every element of the message array.
     */
    public void checkAppUpdate(Context context){
        String url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/getUpdateAppStatus";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if(status.equalsIgnoreCase("1")){
                        // Here message is an array of objects, not text; an empty array with
                        // status 1 produces no callback at all.
                        JSONArray jsonArray = jsonObject.getJSONArray("message");
                        for (int i=0; i< jsonArray.length(); i++){
                            JSONObject msgObj = jsonArray.getJSONObject(i);
                            String pId = msgObj.getString("p_id");
                            String newVersion = msgObj.getString("new_version");
                            String whatsNew = msgObj.getString("whats_new");
                            String shouldForceUpdate = msgObj.getString("should_force_update");
                            String serverKey = msgObj.getString("firebase_server_key");
                            String apiKey = msgObj.getString("ggl_api_console_key");
                            // These two entries use literal key names instead of resource strings
                            // like the other preference writes, so any reader must use exactly
                            // "firebase_server_key" and "ggl_api_console_key".
                            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                            SharedPreferences.Editor prefEditor = sharedPreferences.edit();
                            prefEditor.putString("firebase_server_key",serverKey);
                            prefEditor.putString("ggl_api_console_key", apiKey);
                            prefEditor.apply();
                            AppVersionInfo appVersionInfo = new AppVersionInfo();
                            appVersionInfo.setNewVersion(newVersion);
                            appVersionInfo.setWhatsNew(whatsNew);
                            // The force flag and version stay strings; comparing them with the
                            // installed version is left to the onUpdateInfo receiver.
                            appVersionInfo.setShouldForceUpdate(shouldForceUpdate);
                            mainCallback.onUpdateInfo(appVersionInfo);
                        }
                    } else {
                        mainCallback.showMessage("Error while getting update info");
                    }
                } catch (JSONException e) {
                    mainCallback.showMessage("Error while getting update info");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mainCallback.showMessage("Error while getting update info");
            }
        });
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,5,1));
        requestQueue.add(stringRequest);

    }

    /**
     * Posts the stored user id and, on status 1, refreshes the cached account values in
     * preferences before passing a UserProfilePojo to onUserInfo. The UI and the stored copy are
     * updated from the same reply.
     */
    public void getUserInfo(Context context){
        String url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/getUserInfo";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if(status.equalsIgnoreCase("1")){
                        JSONArray userInfo = jsonObject.getJSONArray("user_info");
                        for(int i = 0; i < userInfo.length(); i++){
                            JSONObject userInfoObj = userInfo.getJSONObject(i);
                            String userId = userInfoObj.getString("user_id");
                            String fullName = userInfoObj.getString("name");
                            String email = userInfoObj.getString("email");
                            String picUrl = userInfoObj.getString("profile_pic_url");
                            String creditScore = userInfoObj.getString("credit_score");
                            // diamonds is read as an int and stored with putInt, the same type
                            // registerUser uses, so reading the diamonds key as a string would
                            // fail elsewhere.
                            int diamonds = userInfoObj.getInt("diamonds");
                            String todayRemainingUpVotes = userInfoObj.getString("tdy_remaining_upvotes");
                            String bio = userInfoObj.getString("bio");
                            String flaggedCount = userInfoObj.getString("flagged_count");
                            String reportReason = userInfoObj.getString("report_reason");
                            String isBanned = userInfoObj.getString("is_banned");
                            String questionsAsked = userInfoObj.getString("count_questions_asked");
                            String answersGiven = userInfoObj.getString("count_answers_given");
                            String upvotedQuestions = userInfoObj.getString("upvoted_questions");
                            String downvotedQuestions = userInfoObj.getString("downvoted_questions");
                            String upvotedAnswers = userInfoObj.getString("upvoted_answers");
                            String downvotedAnswers = userInfoObj.getString("downvoted_answers");

                            // Only the ban flag, diamonds, picture, counts, vote lists, credit
                            // score and remaining upvotes are refreshed; name, email and the user
                            // id stay as registerUser stored them.
                            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                            SharedPreferences.Editor prefEditor = sharedPreferences.edit();
                            prefEditor.putString(context.getString(R.string.IsBanned), isBanned);
                            prefEditor.putInt(context.getString(R.string.diamonds), diamonds);
                            prefEditor.putString(context.getString(R.string.ProfileUrl), picUrl);
                            prefEditor.putString(context.getString(R.string.QuestionAsked), questionsAsked);
                            prefEditor.putString(context.getString(R.string.AnswersGiven), answersGiven);
                            prefEditor.putString(context.getString(R.string.UpVotedQuestions),upvotedQuestions);
                            prefEditor.putString(context.getString(R.string.DownVotedQuestions), downvotedQuestions);
                            prefEditor.putString(context.getString(R.string.UpVotedAnswers), upvotedAnswers);
                            prefEditor.putString(context.getString(R.string.DownVotedAnswers), downvotedAnswers);
                            prefEditor.putString(context.getString(R.string.CreditScore), creditScore);
                            prefEditor.putString(context.getString(R.string.tdyRemainingUpvotes), todayRemainingUpVotes);
                            // Written before the callback runs, so code reached from onUserInfo
                            // that reads preferences already sees the new values.
                            prefEditor.apply();

                            UserProfilePojo userProfile = new UserProfilePojo();
                            userProfile.setName(fullName);
                            userProfile.setEmail(email);
                            userProfile.setCreditScore(creditScore);
                            userProfile.setProfilePicUrl(picUrl);
                            userProfile.setDiamonds(diamonds);
                            userProfile.setTdyRemainingUpvotes(todayRemainingUpVotes);
                            userProfile.setCountQuestionsAsked(questionsAsked);
                            userProfile.setCountAnswersGiven(answersGiven);
                            userProfile.setUpvotedQuestions(upvotedQuestions);
                            userProfile.setDownvotedQuestions(downvotedQuestions);
                            userProfile.setUpvotedAnswers(upvotedAnswers);
                            userProfile.setDownvotedAnswers(downvotedAnswers);

                            // Fires once per element of user_info; an empty array with status 1
                            // leaves the caller with no callback and no message.
                            mainCallback.onUserInfo(userProfile);
                        }
                    } else {
                        mainCallback.showMessage("Error getting data");
                    }
                } catch (JSONException e) {
                    mainCallback.showMessage("Error getting data");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mainCallback.showMessage("Error getting data");
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                String userId = sharedPreferences.getString(context.getString(R.string.UserPrimaryId), "");
                Map<String,String> stringStringMap = new HashMap<>();
                stringStringMap.put("user_id", userId);
                return stringStringMap;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 5, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Posts a game id to count one visit to that ad; the reply is only parsed and the error
     * listener does nothing, so no callback runs and any constructor, including the no-argument
     * one, will do.
     */
    public void incrementAdVisitCount(String gameId, Context context){
        String url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/incrementAdVisitCount";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    isStatusSuccess(response);
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ;
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> stringStringMap = new HashMap<>();
                stringStringMap.put("game_id",gameId);
                return stringStringMap;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // Five retries mean a request that timed out may be sent again, up to six attempts with
        // growing timeouts as in registerUser.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 5, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Joins the contest whose id is stored under InProgressContestId when action is 1 and
     * withdraws from it when action is 0; that id must already be in preferences, or an empty
     * contest id is sent.
     */
    public void joinOrWithdrawContest(Context context, int action){
        String url = "";
        // Any action other than 1 or 0 leaves the URL empty and sends no fields.
        if(action == 1) {
            // Join contest
            url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServicesContest_C/joinContest";
        } else if(action == 0) {
            // Withdraw from Contest
            url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServicesContest_C/withdrawFromContest";
        }
        Request<String> stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    // Status 1 returns the action code through onJoinSuccess and status 0 gives
                    // onRequestFailed; any other status calls neither, so the caller gets no
                    // answer for it.
                    if(status.equalsIgnoreCase("1")){
                        // Request succeeded
                        contestCallback.onJoinSuccess(action);
                    } else if(status.equalsIgnoreCase("0")){
                        contestCallback.onRequestFailed("Request failed !");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    contestCallback.onRequestFailed("Request failed !");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                contestCallback.onRequestFailed("Request failed !");
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> stringStringMap = new HashMap<>();
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name),Context.MODE_PRIVATE);
                String userId = sharedPreferences.getString(context.getString(R.string.UserPrimaryId),"");
                // The user's stored name is sent only when joining, so the server can show it in
                // standings; withdrawal sends just the two ids.
                String userName = sharedPreferences.getString(context.getString(R.string.UsersName),"");
                String contestId = sharedPreferences.getString(context.getString(R.string.InProgressContestId),"");
                if(action == 1){
                    // Join contest
                    stringStringMap.put("user_id", userId);
                    stringStringMap.put("contest_id", contestId);
                    stringStringMap.put("users_name", userName);
                } else if(action == 0){
                    stringStringMap.put("user_id", userId);
                    stringStringMap.put("contest_id", contestId);
                }
                return stringStringMap;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // No retries, so a join or withdrawal is posted exactly once per call and a timeout is
        // reported as failed, even if the server applied it.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Reports a question to moderators using the id and the reason held in questionDetails, so the
     * caller must set the reason on the pojo before calling; the result arrives as a short text
     * through showMessage.
     */
    public void reportQuestion(QuestionDetailsPojo questionDetails, Context context){
        String url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/reportQuestion";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if(status.equalsIgnoreCase("1")){
                        mainCallback.showMessage("Question reported to moderators");
                    } else {
                        mainCallback.showMessage("Failed to report question");
                    }
                } catch (JSONException e) {
                    mainCallback.showMessage("Failed to report question");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mainCallback.showMessage("Failed to report question");
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> stringMap = new HashMap<>();
                stringMap.put("question_id_to_report", questionDetails.getQuestionId());
                // getReportReason is read when the body is built, after this method has returned,
                // so the reason must stay set on the pojo until the request is sent.
                stringMap.put("report_reason", questionDetails.getReportReason());
                return stringMap;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // No retries, so a report is sent once and a timeout shows "Failed to report question".
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,0,1));
        requestQueue.add(stringRequest);
    }

    /**
     * Reports the author of the given question, not the current user, with the reason held in
     * questionDetails; the outcome comes back as a short text through showMessage.
     */
    public void reportUser(QuestionDetailsPojo questionDetails, Context context){
        String url = "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/reportUser";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if(status.equalsIgnoreCase("1")){
                        mainCallback.showMessage("User reported to moderators");
                    } else{
                        mainCallback.showMessage("Failed to report");
                    }
                } catch (JSONException e) {
                    mainCallback.showMessage("Failed to report");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mainCallback.showMessage("Failed to report");
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> stringMap = new HashMap<>();
                // The reported user is the question's getUserIdP value, the same asker id that
                // voteQuestion sends as question_asked_user_id.
                stringMap.put("user_id_to_report", questionDetails.getUserIdP());
                stringMap.put("report_reason", questionDetails.getReportReason());
                return stringMap;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // No retries, so each call posts the report once and any timeout shows "Failed to report".
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,0,1));
        requestQueue.add(stringRequest);
    }
}
