/*
 * Sends the online-test requests as form-encoded POSTs: reward diamonds, list a test's
 * participants, load its questions, load the user's saved answers, join a test and submit answers.
 * Each method builds a Volley StringRequest whose getParams supplies the form fields, sets a
 * DefaultRetryPolicy and adds the request to the queue from ServerSetting.requestQueue. Later
 * either the response listener or the error listener calls one method on the OnlineTestCallback
 * given to the constructor. A reply counts as success only when its "status" field reads "1"; any
 * other status, a JSON parse failure or a network error goes to the matching failure method. The
 * three fetches retry up to five times, while addDiamonds, joinOnlineTest and submitTest never
 * retry.
 */
package app.onlinetest;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestParticipantPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestParticipantPojo2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;

import com.android.volley.RequestQueue;
import com.android.volley.DefaultRetryPolicy;

import utils.ServerSetting;

public class OnlineTestModel {

    /**
     * Receives every result. All listeners below call it without a null check, so it must be set
     * before any response arrives. One model reports all of its requests to this same object.
     */
    OnlineTestCallback callback;

    /**
     * Most requests pair a success method with an error method here. Joining is different: success
     * goes to onJoinedTest and every failure goes to onJoinResult. Submitting reports both
     * outcomes through onSubmitResult, as "1" or "0".
     */
    interface OnlineTestCallback {

        void onParticipantsLoaded(ArrayList<TestParticipantPojo> participants);

        void onParticipantsError();

        void onQuestionsLoaded(ArrayList<QuestionPojo> questions);

        void onQuestionsError();

        void onJoinedTest(TestParticipantPojo2 participantPojo);

        /**
         * In this class it is only ever called with "0", for a refused join, an unreadable reply
         * or a network error.
         */
        void onJoinResult(String status);

        void onSubmitResult(String status);

        void onDiamondsAdded();

        void onDiamondsError();

        void onSubmissionsLoaded(ArrayList<QuestionPojo> questionPojos);

        void onSubmissionError();
    }

    public OnlineTestModel(OnlineTestCallback callback) {
        this.callback = callback;
    }

    /**
     * POSTs only the stored user id to the reward endpoint; no amount is sent from here. The
     * outcome goes to onDiamondsAdded or onDiamondsError.
     */
    public void addDiamonds(final Context ctx) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://www.testserver.example/All_Projects/BeepBeepProject/index.php/SBB_OnlineTest_C/addDiamonds",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject rootObject = new JSONObject(response);
                            // Unlike the other handlers, a reply without "status" raises no
                            // exception here. It falls through to onDiamondsError, as does any
                            // status other than "1".
                            if (rootObject.has("status")) {
                                String status = rootObject.getString("status");
                                if (status.equalsIgnoreCase("1")) {
                                    callback.onDiamondsAdded();
                                    // The return keeps the success path from also reaching the
                                    // error call below.
                                    return;
                                }
                            }
                            callback.onDiamondsError();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onDiamondsError();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("OnlineTestModel", "onErrorResponse: " + error.getMessage());
                        callback.onDiamondsError();
                    }
                }) {
            @Override
            protected Map<String, String> getParams()  {
                // Volley calls getParams when it builds the request body, so the id is read at
                // send time, not when addDiamonds is called. If no id is stored, the empty default
                // is sent as user_id.
                final String Prefname = ctx.getString(R.string.sbb_pref_name);
                SharedPreferences pref_app = ctx.getSharedPreferences(Prefname, Context.MODE_PRIVATE);
                final String id = pref_app.getString(ctx.getString(R.string.UserPrimaryId), "");

                HashMap<String, String> params = new HashMap();
                params.put("user_id", id);
                return params;
            }
        };

        RequestQueue requestQueue = ServerSetting.requestQueue(ctx);
        // The timeout is 10000 ms with zero retries. A timed-out POST is reported through
        // onDiamondsError and is not resent, so this client sends the reward request at most once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                1f));
        requestQueue.add(stringRequest);

    }

    /**
     * Fetches the participant rows for test testPId. They are delivered to onParticipantsLoaded as
     * TestParticipantPojo objects, in the order of the reply's array.
     */
    public void getParticipants(final Context context, final String testPId) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://www.testserver.example/All_Projects/BeepBeepProject/index.php/SBB_OnlineTest_C/getParticularTestParticipants",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject rootObject = new JSONObject(response);
                            // getString throws when "status" is absent. The catch below turns that
                            // into onParticipantsError.
                            String status = rootObject.getString("status");
                            if (status.equalsIgnoreCase("1")) {
                                JSONArray detailsArray = rootObject.getJSONArray("participants_details");
                                ArrayList<TestParticipantPojo> participants = new ArrayList<>();

                                // All seven keys must be present in every row. One missing key
                                // throws JSONException, drops the rows built so far and reports an
                                // error instead of a partial list. An empty array still succeeds,
                                // with an empty list.
                                for (int i = 0; i < detailsArray.length(); i++) {
                                    JSONObject jsonobject = (JSONObject) detailsArray.get(i);

                                    String participant_id = jsonobject.getString("participant_id");
                                    String test_entry_id = jsonobject.getString("test_entry_id");
                                    String user_id = jsonobject.getString("user_id");
                                    String user_name = jsonobject.getString("user_name");
                                    String is_test_submitted = jsonobject.getString("is_test_submitted");
                                    String score = jsonobject.getString("score");
                                    String test_submitted_on = jsonobject.getString("test_submitted_on");

                                    TestParticipantPojo participant = new TestParticipantPojo();
                                    participant.setParticipantId(participant_id);
                                    participant.setTestEntryId(test_entry_id);
                                    participant.setUserId(user_id);
                                    participant.setUserName(user_name);
                                    participant.setIsTestSubmitted(is_test_submitted);
                                    participant.setScore(score);
                                    participant.setTestSubmittedOn(test_submitted_on);

                                    participants.add(participant);
                                }

                                callback.onParticipantsLoaded(participants);

                            } else {
                                callback.onParticipantsError();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onParticipantsError();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onParticipantsError();
                    }
                }) {
            @Override
            protected Map<String, String> getParams()  {
                HashMap<String, String> params = new HashMap();
                params.put("test_p_id", testPId);
                return params;
            }
        };

        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // Timeout 10000 ms, five retries, backoff multiplier 1f: Volley adds timeout times
        // multiplier on each retry, so the timeout doubles. The six attempts time out at 10, 20,
        // 40, 80, 160 and 320 s. A server that never answers is therefore reported only after
        // about 630 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                5,
                1f));
        requestQueue.add(stringRequest);
    }

    /**
     * Loads the questions of test testPId into QuestionPojo objects, correct_option included. The
     * answer key therefore reaches the caller together with the questions.
     */
    public void getTestQuestions(final Context context, final String testPId) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://www.testserver.example/All_Projects/BeepBeepProject/index.php/SBB_OnlineTest_C/getParticularTestQuestions",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject rootObject = new JSONObject(response);
                            String status = rootObject.getString("status");
                            // Same all-or-nothing rule as getParticipants: a row missing any of
                            // the nine keys, for example question_image, fails the whole load
                            // through onQuestionsError.
                            if (status.equalsIgnoreCase("1")) {
                                JSONArray detailsArray = rootObject.getJSONArray("details");
                                ArrayList<QuestionPojo> questions = new ArrayList<>();

                                for (int i = 0; i < detailsArray.length(); i++) {
                                    QuestionPojo question = new QuestionPojo();
                                    JSONObject jsonobject = (JSONObject) detailsArray.get(i);
                                    String qno_id = jsonobject.getString("qno_id");
                                    String test_p_id = jsonobject.getString("test_p_id");
                                    String question_text = jsonobject.getString("question_text");
                                    String question_image = jsonobject.getString("question_image");
                                    String option_a = jsonobject.getString("option_a");
                                    String option_b = jsonobject.getString("option_b");
                                    String option_c = jsonobject.getString("option_c");
                                    String option_d = jsonobject.getString("option_d");
                                    String correct_option = jsonobject.getString("correct_option");

                                    question.setQnoId(qno_id);
                                    question.setTestPId(test_p_id);
                                    question.setQuestionText(question_text);
                                    question.setQuestionImage(question_image);
                                    question.setOptionA(option_a);
                                    question.setOptionB(option_b);
                                    question.setOptionC(option_c);
                                    question.setOptionD(option_d);
                                    question.setCorrectOption(correct_option);

                                    questions.add(question);
                                }

                                callback.onQuestionsLoaded(questions);

                            } else {
                                callback.onQuestionsError();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onQuestionsError();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onQuestionsError();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap();
                params.put("test_p_id", testPId);
                return params;
            }
        };

        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // Same schedule as getParticipants: up to six attempts, about 630 s in the worst case.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                5,
                1f));
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches the current user's stored answers for test testPId. The user id is read from
     * preferences inside getParams and sent as user_p_id.
     */
    public void getSubmissions(final Context ctx, final String testPId) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://www.testserver.example/All_Projects/BeepBeepProject/index.php/SBB_OnlineTest_C/getUsersSubmission",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject rootObject = new JSONObject(response);
                            String status = rootObject.getString("status");
                            if (status.equalsIgnoreCase("1")) {
                                JSONArray detailsArray = rootObject.getJSONArray("details");
                                ArrayList<QuestionPojo> questions = new ArrayList<>();

                                for (int i = 0; i < detailsArray.length(); i++) {
                                    JSONObject jsonobject = (JSONObject) detailsArray.get(i);
                                    String question_p_id = jsonobject.getString("question_p_id");
                                    String selected_option = jsonobject.getString("selected_option");
                                    String correct_option = jsonobject.getString("correct_option");

                                    // QuestionPojo serves here as an answer record. Only qnoId
                                    // (filled from question_p_id), optionSelected and
                                    // correctOption are set, and no other setter is called.
                                    QuestionPojo question = new QuestionPojo();
                                    question.setQnoId(question_p_id);
                                    question.setOptionSelected(selected_option);
                                    question.setCorrectOption(correct_option);

                                    questions.add(question);
                                }

                                callback.onSubmissionsLoaded(questions);

                            } else {
                                callback.onSubmissionError();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onSubmissionError();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onSubmissionError();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                final String Prefname = ctx.getString(R.string.sbb_pref_name);
                SharedPreferences pref_app = ctx.getSharedPreferences(Prefname, Context.MODE_PRIVATE);
                final String id = pref_app.getString(ctx.getString(R.string.UserPrimaryId), "");

                HashMap<String, String> params = new HashMap();
                params.put("test_p_id", testPId);
                params.put("user_p_id", id);
                return params;
            }
        };

        RequestQueue requestQueue = ServerSetting.requestQueue(ctx);
        // Same six-attempt schedule as the other fetches, about 630 s before onSubmissionError if
        // the server never answers.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                5,
                1f));
        requestQueue.add(stringRequest);
    }

    /**
     * Asks the server to enrol the current user, sending entryFees unchanged as
     * diamonds_to_subtract along with the stored id and name. On success the created participant
     * row goes to onJoinedTest.
     */
    public void joinOnlineTest(final Context ctx, final String entryFees) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://www.testserver.example/All_Projects/BeepBeepProject/index.php/SBB_OnlineTest_C/joinOnlineTestNew",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject rootObject = new JSONObject(response);
                            String status = rootObject.getString("status");
                            if (status.equalsIgnoreCase("1")) {
                                // Only the first element of "details" is read. An empty array
                                // makes get(0) throw JSONException, which is reported as
                                // onJoinResult("0") even though status was "1".
                                JSONArray detailsArray = rootObject.getJSONArray("details");

                                JSONObject jsonobject = (JSONObject) detailsArray.get(0);

                                String participant_id = jsonobject.getString("participant_id");
                                String test_entry_id = jsonobject.getString("test_entry_id");
                                String user_id = jsonobject.getString("user_id");
                                String user_name = jsonobject.getString("user_name");
                                String is_test_submitted = jsonobject.getString("is_test_submitted");
                                String score = jsonobject.getString("score");
                                String test_submitted_on = jsonobject.getString("test_submitted_on");

                                TestParticipantPojo2 participant = new TestParticipantPojo2();
                                participant.setParticipantId(participant_id);
                                participant.setTestEntryId(test_entry_id);
                                participant.setUserId(user_id);
                                participant.setUserName(user_name);
                                participant.setIsTestSubmitted(is_test_submitted);
                                participant.setScore(score);
                                participant.setTestSubmittedOn(test_submitted_on);

                                // The result is a TestParticipantPojo2 filled from the same seven
                                // keys that getParticipants reads into TestParticipantPojo.
                                callback.onJoinedTest(participant);

                            } else {
                                // Refusal, an unreadable reply and a network error all arrive as
                                // "0", so the caller cannot tell them apart.
                                callback.onJoinResult("0");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onJoinResult("0");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onJoinResult("0");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap();

                final String Prefname = ctx.getString(R.string.sbb_pref_name);
                SharedPreferences pref_app = ctx.getSharedPreferences(Prefname, Context.MODE_PRIVATE);
                final String id = pref_app.getString(ctx.getString(R.string.UserPrimaryId), "");
                // Both values fall back to an empty string when nothing is stored, so the request
                // is still sent with empty fields.
                final String name = pref_app.getString(ctx.getString(R.string.UsersName), "");

                params.put("user_id", id);
                params.put("users_name", name);
                params.put("diamonds_to_subtract", entryFees);
                return params;
            }
        };

        RequestQueue requestQueue = ServerSetting.requestQueue(ctx);
        // No retries, so the request that subtracts diamonds is sent once. After a timeout the
        // caller gets "0" and the request is not repeated.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                1f));
        requestQueue.add(stringRequest);
    }

    /**
     * Uploads every answer together with the final score. The score comes from the caller and is
     * not computed here. The questions list is read only when Volley builds the body, so changes
     * made to it before the send are included.
     */
    public void submitTest(final Context ctx, final ArrayList<QuestionPojo> questions, final String participantId, final String testPId, final String score) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://www.testserver.example/All_Projects/BeepBeepProject/index.php/SBB_OnlineTest_C/submitTestNOptionsNew",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject rootObject = new JSONObject(response);
                            String status = rootObject.getString("status");
                            // The reply is reduced to "1" or "0" for onSubmitResult; parse and
                            // network failures also give "0".
                            if (status.equalsIgnoreCase("1")) {
                                callback.onSubmitResult("1");
                            } else {
                                callback.onSubmitResult("0");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onSubmitResult("0");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onSubmitResult("0");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                final String Prefname = ctx.getString(R.string.sbb_pref_name);
                SharedPreferences pref_app = ctx.getSharedPreferences(Prefname, Context.MODE_PRIVATE);
                final String id = pref_app.getString(ctx.getString(R.string.UserPrimaryId), "");
                final String name = pref_app.getString(ctx.getString(R.string.UsersName), "");


                // Each question adds three fields with bracketed index names. Two questions give
                // question_p_ids[0] and [1], selected_options[0] and [1] and correct_options[0]
                // and [1]: six entries, plus the five fixed fields below, eleven in all. An empty
                // list sends only the five fixed fields. The index keeps keys distinct, so HashMap
                // order does not matter.
                for (int i = 0; i < questions.size(); i++) {

                    String ques_p_id = questions.get(i).getQnoId();
                    String selected_option = questions.get(i).getOptionSelected();
                    String correct_option = questions.get(i).getCorrectOption();

                    params.put("question_p_ids[" + i + "]", ques_p_id);
                    params.put("selected_options[" + i + "]", selected_option);
                    params.put("correct_options[" + i + "]", correct_option);
                }
                params.put("participant_id", participantId);
                params.put("score", score);
                params.put("entry_test_p_id", testPId);
                params.put("user_p_id", id);
                params.put("users_name", name);

                return params;
            }
        };

        RequestQueue requestQueue = ServerSetting.requestQueue(ctx);
        // No retries: after a timeout the caller gets "0" and the answers are not resent from
        // here.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                1f));
        requestQueue.add(stringRequest);
    }
}
