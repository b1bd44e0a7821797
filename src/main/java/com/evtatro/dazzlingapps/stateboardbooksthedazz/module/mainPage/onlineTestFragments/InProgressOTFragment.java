/*
 * Shows one online test on a single screen: its details, a countdown, the standings list and a
 * button that reads Join or Start test. onResume fires two Retrofit requests, for details and for
 * standings, and posts each response into a LiveData owned by this fragment. The observers on
 * those LiveData fill the views, keep testId, participantId, entryFees and questions in fields,
 * and restart the countdown. The standings observer picks the button label from the first
 * participant's flags and from whether the stored user id appears in the list. A join goes through
 * OnlineTestViewModel2, and its result reloads both requests, so the button can move from Join to
 * Start test. A rewarded ad offers extra diamonds through the same view model.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.onlineTestFragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter.OnlineTestAdapter;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.OtherTestDetailsPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.DateTimePojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestEntryPojo2;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestParticipantPojo2;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestParticipantPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.onlineTest.OnlineTestActivity;

import java.util.ArrayList;
import java.util.Locale;

import api.OnlineTestService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import model.TestDetailsResponse;

import utils.AppUtils;
import utils.RetrofitClient;

import app.onlinetest.OnlineTestViewModel2;

/**
 * The fields below the bound views hold state shared by the click handler, the LiveData observers,
 * the network callbacks and the countdown, all of which run on the main thread.
 */
public class InProgressOTFragment extends Fragment {
    @BindView(R.id.recyclerViewTestStanding)
    RecyclerView recyclerViewTestStanding;
    @BindView(R.id.relativeLayoutParentLayout)
    RelativeLayout relativeLayoutParentLayout;
    @BindView(R.id.spinkit_progress)
    ProgressBar spinkit_progress;
    @BindView(R.id.relativeLayoutDataNotFound)
    RelativeLayout relativeLayoutDataNotFound;
    @BindView(R.id.textViewOTName)
    TextView textViewOTName;
    @BindView(R.id.textViewDateOfOT)
    TextView textViewDateOfOT;
    @BindView(R.id.textViewTotalPrize)
    TextView textViewTotalPrize;
    @BindView(R.id.textViewPrizeDistribution)
    TextView textViewPrizeDistribution;
    @BindView(R.id.textViewClassDifficulty)
    TextView textViewClassDifficulty;
    @BindView(R.id.textViewOTDuration)
    TextView textViewOTDuration;
    @BindView(R.id.textViewTotalQuestions)
    TextView textViewTotalQuestions;
    @BindView(R.id.textViewSubjects)
    TextView textViewSubjects;
    @BindView(R.id.textViewEntryFees)
    TextView textViewEntryFees;
    @BindView(R.id.textViewRemainingTime)
    TextView textViewRemainingTime;
    @BindView(R.id.linearLayoutEverydayTag)
    LinearLayout linearLayoutEverydayTag;
    @BindView(R.id.linearLayoutRemainingTime)
    LinearLayout linearLayoutRemainingTime;
    @BindView(R.id.textViewTestWillStartEndInTxt)
    TextView textViewTestWillStartEndInTxt;
    @BindView(R.id.textViewExpandCollapse)
    TextView textViewExpandCollapse;
    @BindView(R.id.linearLayoutInst)
    LinearLayout linearLayoutInst;
    @BindView(R.id.textViewJoinStartTest)
    TextView textViewJoinStartTest;
    @BindView(R.id.linearLayoutAddLaddu)
    LinearLayout linearLayoutAddLaddu;
    @BindView(R.id.textViewBottomDiamondText)
    TextView textViewBottomDiamondText;
    @BindView(R.id.textViewAddDiamonds)
    TextView textViewAddDiamonds;
    /**
     * False means linearLayoutInst has a fixed 200 px height ("Show more"). True means it wraps
     * its content ("Show less").
     */
    boolean descriptionExpanded = false;
    /**
     * Created again in every onViewCreated and fed only by loadTestDetails. A null value means the
     * request returned no body.
     */
    MutableLiveData<TestDetailsResponse> testDetailsLiveData;
    /**
     * Created again in every onViewCreated and fed only by loadStandings.
     */
    MutableLiveData<TestParticipantPojo> standingsLiveData;
    /**
     * Created on each Join tap. It is closed only by joinFailedLiveData with "0" or by
     * joinResultLiveData, so any other join outcome leaves it on screen.
     */
    private ProgressDialog progressDialog;
    private OnlineTestViewModel2 testViewModel;
    /**
     * Set when the stored user id matches a participant, or from a join result. It is sent to
     * OnlineTestActivity on Start, so it is null until one of those has happened.
     */
    private String participantId;
    /**
     * Written from three places (the details response, the matched participant and the join
     * result). Whichever arrives last wins.
     */
    private String testId;
    /**
     * Nothing in this class sets it back to false, so once the user is found it stays true for
     * this fragment instance.
     */
    private boolean userJoined = false;
    /**
     * Empty until test details arrive. While it is empty, updateAddLadduVisibility hides the
     * add-diamonds row. Join sends its current value to joinTest.
     */
    private String entryFees = "";
    private CountDownTimer countDownTimer;
    /**
     * Set by setRemainingTime as the timer's start value, then overwritten on every tick with the
     * time still left.
     */
    private long remainingMillis;
    /**
     * Replaced on every details response. Start test numbers these objects in place before passing
     * the list on.
     */
    private ArrayList<QuestionPojo> questions;
    /**
     * Non-null only between a successful load and the ad's dismissal or a failed load. Both the
     * click handler and showRewardedAd check it before use.
     */
    private RewardedAd rewardedAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must be inflated and bound before any observer touches a @BindView field,
        // because all of them write to those views.
        View view = inflater.inflate(R.layout.fragment_in_progress_o_t, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * One handler serves three views. For the main button, the action is chosen by its current
     * label, which only the observers set.
     */
    @OnClick({R.id.textViewJoinStartTest,
            R.id.textViewAddDiamonds,
            R.id.textViewExpandCollapse})
    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.textViewJoinStartTest:

                // Without a network, a tap on the button does nothing and shows no message.
                if (AppUtils.isNetworkAvailable(getContext())) {
                    // The label is matched against the start_test_text string, trimmed and
                    // ignoring case. Changing that resource's text keeps this branch working, but
                    // hard-coding a label would not.
                    if (textViewJoinStartTest.getText().toString().trim().equalsIgnoreCase(getString(R.string.start_test_text))) {
                        //Start test

                        if (questions != null && questions.size() > 0) {
                            // Numbers are 1-based strings in list order. For example, three
                            // questions get "1", "2" and "3". Tapping again renumbers the same
                            // objects to the same values.
                            for (int i = 0; i < questions.size(); i++) {
                                questions.get(i).setQuestionNumber("" + (i + 1));
                            }
                            // The button is hidden before the activity opens. The next onResume
                            // reload shows it again through the standings observer if the test is
                            // still not submitted.
                            textViewJoinStartTest.setVisibility(View.GONE);
                            Intent intent = new Intent(getContext(), OnlineTestActivity.class);

                            // An ArrayList goes through the Serializable overload of putExtra, so
                            // every QuestionPojo in it must be serializable when the intent is
                            // sent.
                            intent.putExtra("questions", questions);
                            intent.putExtra("from", "onlineTest");
                            intent.putExtra("participantId", participantId);
                            // OnlineTestActivity gets these four extras under these exact keys, so
                            // renaming a key here means changing its reader as well.
                            intent.putExtra("testId", testId);
                            startActivity(intent);
                        } else {
                            // Reached when details have not loaded yet or came with no questions.
                            Toast.makeText(getContext(), "Error, please restart the app", Toast.LENGTH_SHORT).show();
                        }

                    } else if (textViewJoinStartTest.getText().toString().trim().equalsIgnoreCase(getString(R.string.join_text))) {
                        //Join Test

                        progressDialog = new ProgressDialog(getContext());
                        // The dialog stays open until one of the two join observers below cancels
                        // it.
                        progressDialog.setMessage("Joining test...");
                        progressDialog.show();

                        // The outcome returns asynchronously through joinResultLiveData or
                        // joinFailedLiveData, observed in onViewCreated.
                        testViewModel.joinTest(getContext(), entryFees);



                        // Hidden right away. Only a joinFailedLiveData value of "0" shows it
                        // again; a success shows it after the reload.
                        textViewJoinStartTest.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.textViewAddDiamonds:

                // Offered only after an ad has loaded. loadRewardedAd clears the field when
                // loading fails, and the dismiss callback clears it after one showing and loads the
                // next.
                if (rewardedAd != null) {
                    // The user confirms first. Only Ok shows the ad, and the reward is granted in
                    // showRewardedAd's listener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("+10 Diamonds will be added to your account after a short video ad");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // showRewardedAd checks rewardedAd again, since the ad field can be
                            // cleared between showing this dialog and pressing Ok.
                            showRewardedAd();
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();

                } else {
                    Toast.makeText(getContext(), "The rewarded ad wasn't loaded yet. Please try again", Toast.LENGTH_LONG).show();
                    Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                }
                break;
            case R.id.textViewExpandCollapse:
                AppUtils.checkDeadline("2020-06-22 13:00");
                // Collapsing sets a fixed height of 200 pixels, since LayoutParams heights are in
                // pixels. Expanding uses WRAP_CONTENT, and the arrow icon and label flip to match.
                if (descriptionExpanded) {
                    descriptionExpanded = false;
                    ViewGroup.LayoutParams layoutParams = linearLayoutInst.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = 200;
                    linearLayoutInst.setLayoutParams(layoutParams);
                    linearLayoutInst.requestLayout();
                    textViewExpandCollapse.setText("Show more");
                    textViewExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_down_arrow_black, 0, 0, 0);
                } else {
                    descriptionExpanded = true;
                    ViewGroup.LayoutParams layoutParams = linearLayoutInst.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    linearLayoutInst.setLayoutParams(layoutParams);
                    linearLayoutInst.requestLayout();
                    textViewExpandCollapse.setText("Show less");
                    textViewExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_up_arrow_black, 0, 0, 0);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops ticks while the screen is not visible. No resume of the old timer exists; onResume
        // fetches a fresh remaining time and starts a new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refetches both details and standings. This also runs after returning from
        // OnlineTestActivity, so the button reflects a submitted test.
        loadTestDetails();
        loadStandings();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, so join, diamond and placeholder results come
        // back to the observers registered below.
        testViewModel = ViewModelProviders.of(this).get(OnlineTestViewModel2.class);
        // Fresh LiveData instances are created per view. loadTestDetails and loadStandings use
        // whichever instances these fields hold when their responses arrive.
        testDetailsLiveData = new MutableLiveData<>();
        standingsLiveData = new MutableLiveData<>();

        // Registered with the activity as lifecycle owner, unlike the view-model observers below,
        // which use the view's lifecycle.
        testDetailsLiveData.observe(getActivity(), new Observer<TestDetailsResponse>() {
            @Override
            public void onChanged(TestDetailsResponse testDetailsResponse) {
                // If getContext() returns null or the response is null, only the spinner is hidden. The
                // rest of the screen keeps its earlier state.
                if (getContext() == null || testDetailsResponse == null) {
                    spinkit_progress.setVisibility(View.GONE);
                    return;
                }
                // Only status "1" fills the screen. Any other status swaps the content for the
                // not-found layout, hides the button and shows a toast.
                if (testDetailsResponse.getStatus().equalsIgnoreCase("1")) {
                    TestEntryPojo2 testEntry = testDetailsResponse.getTestEntry();
                    OtherTestDetailsPojo otherTestDetails = testEntry.getOtherTestDetails();
                    Log.d("InProgressOTFragment", "onChanged: ");

                    spinkit_progress.setVisibility(View.GONE);
                    relativeLayoutParentLayout.setVisibility(View.VISIBLE);

                    // Set first from the details response. A later standings or join result may
                    // overwrite it with the participant's test id.
                    testId = testEntry.getTestEntryId();
                    String testDate = testEntry.getDate();
                    String totalPrize = testEntry.getTotalPrize();
                    String prizeDistribution = testEntry.getPrizeDistribution();
                    String testName = testEntry.getTestEntryName();

                    String classDifficulty = otherTestDetails.getDifficulty();
                    String otDuration = otherTestDetails.getTime();
                    String totalQuestions = otherTestDetails.getTotal_questions();
                    String subjects = otherTestDetails.getSubject();

                    entryFees = otherTestDetails.getEntry_fees();
                    String isUpcoming = testEntry.getIsUpcoming();
                    String isToday = testEntry.getIsToday();
                    String isInProgress = testEntry.getIsInProgress();
                    String isPast = testEntry.getIsPast();
                    String contestShown = testEntry.getContestShown();

                    // isToday is checked first, so a test flagged both today and in progress reads
                    // "Test will start in". If neither flag is "1", the label keeps its previous
                    // text.
                    if (isToday.equalsIgnoreCase("1")) {
                        textViewTestWillStartEndInTxt.setText("Test will start in");
                        textViewTestWillStartEndInTxt.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    } else if (isInProgress.equalsIgnoreCase("1")) {
                        textViewTestWillStartEndInTxt.setText("Test will end in");
                        textViewTestWillStartEndInTxt.setTextColor(getContext().getResources().getColor(R.color.red_no));
                    }

                    textViewOTName.setText(testName);
                    textViewDateOfOT.setText(testDate);
                    // A null or empty prize becomes "-". For example, "" is displayed as "-".
                    if (totalPrize == null || totalPrize.isEmpty()) {
                        totalPrize = "-";
                    }
                    textViewTotalPrize.setText(totalPrize);
                    // The prize text is set, but the view is then hidden, as is the distribution
                    // view below.
                    textViewTotalPrize.setVisibility(View.GONE);
                    if (prizeDistribution == null || prizeDistribution.isEmpty()) {
                        prizeDistribution = "-";
                    }
                    textViewPrizeDistribution.setText(prizeDistribution);
                    textViewPrizeDistribution.setVisibility(View.GONE);
                    textViewClassDifficulty.setText(classDifficulty);
                    textViewOTDuration.setText(otDuration);
                    textViewTotalQuestions.setText(totalQuestions);
                    textViewSubjects.setText(subjects);
                    // The fee is shown with a suffix. For example, "5" displays as "5 Diamonds",
                    // and an empty fee shows " Diamonds".
                    textViewEntryFees.setText(entryFees + " Diamonds");

                    DateTimePojo dateTimePojo = testEntry.getRemainingTime();

                    // The questions are kept for the Start test branch of the click handler. A
                    // null list there leads to the error toast.
                    questions = testEntry.getQuestionsOptions();

                    // This must run after entryFees is assigned, because it decides visibility
                    // from that field.
                    updateAddLadduVisibility();

                    // Restarts the countdown from the server's remaining time, cancelling any
                    // running timer.
                    setRemainingTime(dateTimePojo);
                } else {
                    spinkit_progress.setVisibility(View.GONE);
                    relativeLayoutParentLayout.setVisibility(View.GONE);
                    textViewJoinStartTest.setVisibility(View.GONE);
                    relativeLayoutDataNotFound.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(), getString(R.string.error_message), Toast.LENGTH_LONG).show();
                }
            }

        });

        standingsLiveData.observe(getActivity(), new Observer<TestParticipantPojo>() {
            @Override
            public void onChanged(TestParticipantPojo testParticipantPojo) {
                // With no context or no body, only the spinner is hidden and the standings and
                // button keep their earlier state.
                if (getContext() == null || testParticipantPojo == null) {
                    spinkit_progress.setVisibility(View.GONE);
                    return;
                }
                // Any status other than "1" shows ten placeholder rows and a Join button.
                if (testParticipantPojo.getStatus().equalsIgnoreCase("1")) {
                    ArrayList<TestParticipantPojo> testParticipantPojos = testParticipantPojo.getParticipantsDetails();

                    Log.d("InProgressOTFragment", "onChanged: ");
                    // The current user's id comes from app preferences and is compared, ignoring
                    // case, with each participant's user id below.
                    SharedPreferences pref = getContext().getSharedPreferences(getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                    String userPid = pref.getString(getString(R.string.UserPrimaryId), "");

                    String isUpcoming = "";
                    String isInProgress = "";
                    String isTestSubmitted = "";


                    if (testParticipantPojos.size() > 0) {

                        for (int i = 0; i < testParticipantPojos.size(); i++) {
                            TestParticipantPojo top = testParticipantPojos.get(i);
                            // The upcoming and in-progress flags are read from the first
                            // participant only and then apply to the whole list.
                            if (i == 0) {
                                isInProgress = top.getIsInProgress();
                                isUpcoming = top.getIsUpcoming();
                            }

                            // For example, if the first row is in progress, rows with
                            // isTestSubmitted "1" read "Test submitted" and the rest read
                            // "Joined". If the test is upcoming, every row reads "Joined". If
                            // neither flag is set, the scores stay as received.
                            if (isUpcoming.equalsIgnoreCase("1") || isInProgress.equalsIgnoreCase("1")) {
                                if (!isUpcoming.equalsIgnoreCase("1")) {
                                    // isTestSubmitted here reflects the last row examined. The
                                    // user-match loop below replaces it with the current user's
                                    // own value whenever a match exists.
                                    isTestSubmitted = top.getIsTestSubmitted();
                                    if (isTestSubmitted.equalsIgnoreCase("1")) {
                                        testParticipantPojos.get(i).setScore("Test submitted");
                                        continue;
                                    }
                                }
                                testParticipantPojos.get(i).setScore("Joined");
                            }

                        }

                        // Finds the first participant whose user id matches the stored id and
                        // takes that participant's ids and submission flag.
                        for (int i = 0; i < testParticipantPojos.size(); i++) {
                            TestParticipantPojo top = testParticipantPojos.get(i);
                            String userId = top.getUserId();
                            if (userId.equalsIgnoreCase(userPid)) {
                                participantId = top.getParticipantId();
                                testId = top.getTestEntryId();
                                isTestSubmitted = top.getIsTestSubmitted();
                                userJoined = true;
                                // The topic subscription is requested on every load in which the
                                // user is found.
                                FirebaseMessaging.getInstance().subscribeToTopic("onlineTestJoinedUsers");
                                break;
                            }
                        }

                        // Button rules: upcoming and joined hides it. Upcoming and not joined
                        // offers Join. In progress offers Join with the diamonds row, Start test
                        // if joined but unsubmitted, or nothing if already submitted. If neither
                        // flag is set, the button is left as it was.
                        if (isUpcoming.equalsIgnoreCase("1")) {
                            if (userJoined) {
                                textViewJoinStartTest.setVisibility(View.GONE);
                            } else {
                                textViewJoinStartTest.setText(getString(R.string.join_text));
                                textViewJoinStartTest.setBackground(getContext().getResources().getDrawable(R.drawable.background_button_regular));
                                textViewJoinStartTest.setVisibility(View.VISIBLE);
                            }

                        } else if (isInProgress.equalsIgnoreCase("1")) {
                            // A user who has not joined a running test also sees the add-diamonds
                            // row, even when updateAddLadduVisibility hid it.
                            if (!userJoined) {
                                linearLayoutAddLaddu.setVisibility(View.VISIBLE);
                                textViewJoinStartTest.setVisibility(View.VISIBLE);
                                textViewJoinStartTest.setText(getString(R.string.join_text));
                                textViewJoinStartTest.setBackground(getContext().getResources().getDrawable(R.drawable.background_button_regular));
                            } else if (!isTestSubmitted.equalsIgnoreCase("1")) {
                                linearLayoutAddLaddu.setVisibility(View.GONE);
                                textViewJoinStartTest.setVisibility(View.VISIBLE);
                                textViewJoinStartTest.setText(getString(R.string.start_test_text));
                                textViewJoinStartTest.setBackground(getContext().getResources().getDrawable(R.drawable.background_button_green));
                            } else {
                                linearLayoutAddLaddu.setVisibility(View.GONE);
                                textViewJoinStartTest.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        // An empty list still offers Join, with ten placeholder rows added just
                        // below.
                        textViewJoinStartTest.setText(getString(R.string.join_text));
                        textViewJoinStartTest.setBackground(getContext().getResources().getDrawable(R.drawable.background_button_regular));
                        textViewJoinStartTest.setVisibility(View.VISIBLE);
                    }

                    // Pads an empty list to ten "-" rows, so the table always shows ranks 1 to 10
                    // in that case.
                    if (testParticipantPojos.size() == 0) {
                        for (int i = 0; i < 10; i++) {
                            TestParticipantPojo temp = new TestParticipantPojo();
                            temp.setUserName("-");
                            temp.setScore("-");
                            testParticipantPojos.add(temp);
                        }
                    }

                    // Ranks are 1-based in the order the server sent. For example, the third row
                    // gets position 3.
                    for (int k = 0; k < testParticipantPojos.size(); k++) {
                        testParticipantPojos.get(k).setParticipantPosition(k + 1);
                    }

                    // A new adapter and layout manager replace the previous ones on every update.
                    OnlineTestAdapter standingsAdapter = new OnlineTestAdapter(getContext(), testParticipantPojos);
                    recyclerViewTestStanding.setNestedScrollingEnabled(false);
                    recyclerViewTestStanding.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerViewTestStanding.setAdapter(standingsAdapter);
                } else {
                    // Covers any status other than "1" with the same placeholder rows and Join
                    // button used when the request fails.
                    showPlaceholderStandings();
                }
            }
        });
        // Starts one ad load per view. Later loads come from the ad callbacks in showRewardedAd.
        loadRewardedAd();

        testViewModel.addDiamondsStatus.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String status) {
            }
        });

        // Any error value, whatever its text, shows the same generic toast.
        testViewModel.addDiamondsError.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toast.makeText(getContext(), "Error while adding diamonds. Please try later", Toast.LENGTH_SHORT).show();
            }
        });
        // Applies the same flag, user-match, padding and ranking rules as the standings observer,
        // but to a list that comes from the view model. Button rule changes belong in both places.
        testViewModel.participantsLiveData.observe(getViewLifecycleOwner(), new Observer<ArrayList<TestParticipantPojo>>() {
            @Override
            public void onChanged(ArrayList<TestParticipantPojo> participants) {
                Log.d("InProgressOTFragment", "onChanged: ");
                SharedPreferences pref = getContext().getSharedPreferences(getContext().getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                String userPid = pref.getString(getContext().getString(R.string.UserPrimaryId), "");

                String isUpcoming = "";
                String isInProgress = "";
                String isTestSubmitted = "";


                // The list is used directly; unlike the standings observer, there is no null or
                // status check before use.
                if (participants.size() > 0) {

                    for (int i = 0; i < participants.size(); i++) {
                        TestParticipantPojo top = participants.get(i);
                        if (i == 0) {
                            isInProgress = top.getIsInProgress();
                            isUpcoming = top.getIsUpcoming();
                        }

                        if (isUpcoming.equalsIgnoreCase("1") || isInProgress.equalsIgnoreCase("1")) {
                            if (!isUpcoming.equalsIgnoreCase("1")) {
                                isTestSubmitted = top.getIsTestSubmitted();
                                if (isTestSubmitted.equalsIgnoreCase("1")) {
                                    participants.get(i).setScore("Test submitted");
                                    continue;
                                }
                            }
                            participants.get(i).setScore("Joined");
                        }

                    }

                    for (int i = 0; i < participants.size(); i++) {
                        TestParticipantPojo top = participants.get(i);
                        String userId = top.getUserId();
                        if (userId.equalsIgnoreCase(userPid)) {
                            participantId = top.getParticipantId();
                            testId = top.getTestEntryId();
                            isTestSubmitted = top.getIsTestSubmitted();
                            userJoined = true;
                            FirebaseMessaging.getInstance().subscribeToTopic("onlineTestJoinedUsers");
                            break;
                        }
                    }

                    if (isUpcoming.equalsIgnoreCase("1")) {
                        if (userJoined) {
                            textViewJoinStartTest.setVisibility(View.GONE);
                        } else {
                            textViewJoinStartTest.setText(getString(R.string.join_text));
                            textViewJoinStartTest.setBackground(getContext().getResources().getDrawable(R.drawable.background_button_regular));
                            textViewJoinStartTest.setVisibility(View.VISIBLE);
                        }

                    } else if (isInProgress.equalsIgnoreCase("1")) {
                        if (!userJoined) {
                            linearLayoutAddLaddu.setVisibility(View.VISIBLE);
                            textViewJoinStartTest.setVisibility(View.VISIBLE);
                            textViewJoinStartTest.setText(getString(R.string.join_text));
                            textViewJoinStartTest.setBackground(getContext().getResources().getDrawable(R.drawable.background_button_regular));
                        } else if (!isTestSubmitted.equalsIgnoreCase("1")) {
                            linearLayoutAddLaddu.setVisibility(View.GONE);
                            textViewJoinStartTest.setVisibility(View.VISIBLE);
                            textViewJoinStartTest.setText(getString(R.string.start_test_text));
                            textViewJoinStartTest.setBackground(getContext().getResources().getDrawable(R.drawable.background_button_green));
                        } else {
                            linearLayoutAddLaddu.setVisibility(View.GONE);
                            textViewJoinStartTest.setVisibility(View.GONE);
                        }

                    }
                } else {
                    textViewJoinStartTest.setText(getString(R.string.join_text));
                    textViewJoinStartTest.setBackground(getContext().getResources().getDrawable(R.drawable.background_button_regular));
                    textViewJoinStartTest.setVisibility(View.VISIBLE);
                }

                if (participants.size() == 0) {
                    for (int i = 0; i < 10; i++) {
                        TestParticipantPojo temp = new TestParticipantPojo();
                        temp.setUserName("-");
                        temp.setScore("-");
                        participants.add(temp);
                    }
                }

                for (int k = 0; k < participants.size(); k++) {
                    participants.get(k).setParticipantPosition(k + 1);
                }


                OnlineTestAdapter standingsAdapter = new OnlineTestAdapter(getContext(), participants);
                recyclerViewTestStanding.setNestedScrollingEnabled(false);
                recyclerViewTestStanding.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerViewTestStanding.setAdapter(standingsAdapter);
            }
        });

        // Fills the same views as the details observer, but from a test entry supplied by the view
        // model. It leaves testId unchanged.
        testViewModel.testEntryLiveData.observe(getViewLifecycleOwner(), new Observer<TestEntryPojo2>() {
            @Override
            public void onChanged(TestEntryPojo2 testEntry) {
                OtherTestDetailsPojo otherTestDetails = testEntry.getOtherTestDetails();
                Log.d("InProgressOTFragment", "onChanged: ");

                spinkit_progress.setVisibility(View.GONE);
                relativeLayoutParentLayout.setVisibility(View.VISIBLE);

                String testDate = testEntry.getDate();
                String totalPrize = testEntry.getTotalPrize();
                String prizeDistribution = testEntry.getPrizeDistribution();
                String testName = testEntry.getTestEntryName();

                String classDifficulty = otherTestDetails.getDifficulty();
                String otDuration = otherTestDetails.getTime();
                String totalQuestions = otherTestDetails.getTotal_questions();
                String subjects = otherTestDetails.getSubject();

                entryFees = otherTestDetails.getEntry_fees();
                String isUpcoming = testEntry.getIsUpcoming();
                String isToday = testEntry.getIsToday();
                String isInProgress = testEntry.getIsInProgress();
                String isPast = testEntry.getIsPast();
                String contestShown = testEntry.getContestShown();

                // As above, isToday wins over isInProgress, and with neither set the label is left
                // unchanged.
                if (isToday.equalsIgnoreCase("1")) {
                    textViewTestWillStartEndInTxt.setText("Test will start in");
                    textViewTestWillStartEndInTxt.setTextColor(getResources().getColor(R.color.color_666666));
                } else if (isInProgress.equalsIgnoreCase("1")) {
                    textViewTestWillStartEndInTxt.setText("Test will end in");
                    textViewTestWillStartEndInTxt.setTextColor(getResources().getColor(R.color.red_no));
                }

                textViewOTName.setText(testName);
                textViewDateOfOT.setText(testDate);
                if (totalPrize == null || totalPrize.isEmpty()) {
                    totalPrize = "-";
                }
                textViewTotalPrize.setText(totalPrize);
                textViewTotalPrize.setVisibility(View.GONE);
                if (prizeDistribution == null || prizeDistribution.isEmpty()) {
                    prizeDistribution = "-";
                }
                textViewPrizeDistribution.setText(prizeDistribution);
                textViewPrizeDistribution.setVisibility(View.GONE);
                textViewClassDifficulty.setText(classDifficulty);
                textViewOTDuration.setText(otDuration);
                textViewTotalQuestions.setText(totalQuestions);
                textViewSubjects.setText(subjects);
                textViewEntryFees.setText(entryFees + " Diamonds");

                DateTimePojo dateTimePojo = testEntry.getRemainingTime();

                questions = testEntry.getQuestionsOptions();

                // As in the details observer, this must follow the entryFees assignment.
                updateAddLadduVisibility();

                setRemainingTime(dateTimePojo);
            }
        });

        // Produces the same ten placeholder rows and Join button as showPlaceholderStandings,
        // triggered from the view model.
        testViewModel.placeholderLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                spinkit_progress.setVisibility(View.GONE);
                ArrayList<TestParticipantPojo> testParticipantPojos = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    TestParticipantPojo temp = new TestParticipantPojo();
                    temp.setUserName("-");
                    temp.setScore("-");
                    temp.setParticipantPosition(i + 1);
                    testParticipantPojos.add(temp);
                }

                OnlineTestAdapter standingsAdapter = new OnlineTestAdapter(getContext(), testParticipantPojos);
                recyclerViewTestStanding.setNestedScrollingEnabled(false);
                recyclerViewTestStanding.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerViewTestStanding.setAdapter(standingsAdapter);
                recyclerViewTestStanding.setVisibility(View.VISIBLE);

                textViewJoinStartTest.setText(getString(R.string.join_text));
                textViewJoinStartTest.setBackground(getContext().getResources().getDrawable(R.drawable.background_button_regular));
                textViewJoinStartTest.setVisibility(View.VISIBLE);
            }
        });

        // Any error message from the view model replaces the content with the not-found layout and
        // toasts the message text.
        testViewModel.errorLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                spinkit_progress.setVisibility(View.GONE);
                relativeLayoutParentLayout.setVisibility(View.GONE);
                textViewJoinStartTest.setVisibility(View.GONE);
                relativeLayoutDataNotFound.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), "" + s, Toast.LENGTH_SHORT).show();
            }
        });

        testViewModel.joinFailedLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only "0" is handled. Any other value leaves the progress dialog open and the
                // button hidden.
                if (s.equalsIgnoreCase("0")) {
                    Toast.makeText(getContext(), "Request failed. Please confirm whether you have enough Diamonds to join the test or not", Toast.LENGTH_LONG).show();
                    textViewJoinStartTest.setVisibility(View.VISIBLE);
                    if (progressDialog != null)
                        progressDialog.cancel();
                }
            }
        });

        // On success the ids are stored and both requests are repeated, so the standings observer
        // can find the user and switch the button to Start test.
        testViewModel.joinResultLiveData.observe(getViewLifecycleOwner(), new Observer<TestParticipantPojo2>() {
            @Override
            public void onChanged(TestParticipantPojo2 joinResult) {
                if (progressDialog != null)
                    progressDialog.cancel();
                participantId = joinResult.getParticipantId();
                testId = joinResult.getTestEntryId();
                loadTestDetails();
                loadStandings();
            }
        });
    }

    private void startCountdown() {
        // The old timer is cancelled first, so that two timers never update the same label or both
        // reload on finish.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 250 ms, so the label is refreshed about four times a second.
        countDownTimer = new CountDownTimer(remainingMillis, 250) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Time is formatted from the value stored on the previous tick, so the label
                // trails by one tick. For example, 3,725,000 ms becomes 1 h, 2 min and 5 s, shown
                // as "01 : 02 : 05".
                int seconds = (int) (remainingMillis / 1000) % 60;
                int minutes = (int) ((remainingMillis / (1000 * 60)) % 60);
                // Hours are not wrapped at 24. A two-day remaining time shows 48 or more hours.
                int hours = (int) (remainingMillis / (1000 * 60 * 60));

                String h = String.format(Locale.getDefault(), "%02d : %02d : %02d", hours, minutes, seconds);

                textViewRemainingTime.setText(h + "");

                // Stores the timer's own figure for the next tick to format.
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // At zero, both the button and the diamonds row are hidden, then both requests
                // reload so the observers can set the next state and possibly a new countdown.
                try {
                    linearLayoutAddLaddu.setVisibility(View.GONE);
                    textViewJoinStartTest.setVisibility(View.GONE);
                    loadTestDetails();
                    loadStandings();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        };

        countDownTimer.start();
    }

    private void loadStandings() {
        // Each call builds a service from the shared client and enqueues it. On Android, Retrofit
        // delivers callbacks on the main thread, so setValue can be used in onResponse.
        OnlineTestService service = RetrofitClient.getClient().create(OnlineTestService.class);
        Call<TestParticipantPojo> call = service.getStandings();
        call.enqueue(new Callback<TestParticipantPojo>() {
            @Override
            public void onFailure(Call<TestParticipantPojo> call, Throwable t) {
                // A failed request falls back to placeholder rows and leaves Join visible, unless
                // the fragment has been left meanwhile.
                if (!isAdded()) return;
                showPlaceholderStandings();
            }

            @Override
            public void onResponse(Call<TestParticipantPojo> call, Response<TestParticipantPojo> response) {
                // A non-2xx reply gives a null body, which the standings observer treats by hiding
                // the spinner only.
                TestParticipantPojo testParticipantPojo = response.body();
                standingsLiveData.setValue(testParticipantPojo);
            }
        });
    }

    private void loadTestDetails() {
        OnlineTestService service = RetrofitClient.getClient().create(OnlineTestService.class);
        // Same flow as loadStandings, but the result goes to testDetailsLiveData.
        Call<TestDetailsResponse> call = service.getTestDetails();
        call.enqueue(new Callback<TestDetailsResponse>() {
            @Override
            public void onFailure(Call<TestDetailsResponse> call, Throwable t) {
                // A failed request shows the not-found layout and hides the button, unless the
                // fragment has been left meanwhile.
                Log.d("InProgressOTFragment", "onResponse: " + t.getMessage());
                if (!isAdded()) return;
                spinkit_progress.setVisibility(View.GONE);
                relativeLayoutParentLayout.setVisibility(View.GONE);
                textViewJoinStartTest.setVisibility(View.GONE);
                relativeLayoutDataNotFound.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), getString(R.string.error_message), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(Call<TestDetailsResponse> call, Response<TestDetailsResponse> response) {
                // A null body from a non-2xx reply makes the details observer hide the spinner and
                // return.
                TestDetailsResponse testDetailsResponse = response.body();
                testDetailsLiveData.setValue(testDetailsResponse);
            }
        });
    }

    private void loadRewardedAd() {
        // requireContext throws if the fragment is detached when a load starts, including loads
        // started from the ad callbacks.
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(requireContext(), getString(R.string.rewarded_video_ad_id), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("InProgressOTFragment", loadAdError.toString());
                // Clearing the field makes the Add Diamonds tap show the "not loaded yet" toast
                // instead of the dialog.
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                Log.d("InProgressOTFragment", "Ad was loaded.");
            }
        });
    }

    /**
     * Shows ten rows of "-" ranked 1 to 10 and offers Join. It is used when the standings request
     * fails or returns a status other than "1".
     */
    private void showPlaceholderStandings() {
        spinkit_progress.setVisibility(View.GONE);
        ArrayList<TestParticipantPojo> testParticipantPojos = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TestParticipantPojo temp = new TestParticipantPojo();
            temp.setUserName("-");
            temp.setScore("-");
            temp.setParticipantPosition(i + 1);
            testParticipantPojos.add(temp);
        }

        OnlineTestAdapter standingsAdapter = new OnlineTestAdapter(getContext(), testParticipantPojos);
        recyclerViewTestStanding.setNestedScrollingEnabled(false);
        recyclerViewTestStanding.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewTestStanding.setAdapter(standingsAdapter);
        recyclerViewTestStanding.setVisibility(View.VISIBLE);

        textViewJoinStartTest.setText(getString(R.string.join_text));
        textViewJoinStartTest.setBackground(getContext().getResources().getDrawable(R.drawable.background_button_regular));
        textViewJoinStartTest.setVisibility(View.VISIBLE);
    }

    /**
     * The diamonds row is visible only when online and after details have supplied a non-empty
     * fee. The standings observer may later show or hide it again.
     */
    private void updateAddLadduVisibility() {

        if (AppUtils.isNetworkAvailable(getContext())) {
            if (!entryFees.equalsIgnoreCase("")) {
                textViewBottomDiamondText.setText("Add +10 diamonds");
                // Clears any icons on the row's label.
                textViewBottomDiamondText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                linearLayoutAddLaddu.setVisibility(View.VISIBLE);
            } else {
                linearLayoutAddLaddu.setVisibility(View.GONE);
            }
        } else {
            linearLayoutAddLaddu.setVisibility(View.GONE);
        }
    }

    private void setRemainingTime(DateTimePojo dateTimePojo) {
        int year = dateTimePojo.getYear();
        int month = dateTimePojo.getMonth();
        int day = dateTimePojo.getDay();
        int hour = dateTimePojo.getHour();
        int minute = dateTimePojo.getMinute();
        int second = dateTimePojo.getSecond();

        // Only day, hour, minute and second enter the total. For example, 1 d 2 h 3 min 4 s gives
        // 86,400,000 + 7,200,000 + 180,000 + 4,000 = 93,784,000 ms. The day term is long because
        // of 24L; the others are int, so hour must stay at 596 or below to fit.
        remainingMillis = (day * 24L * 60 * 60 * 1000) + (hour * 60 * 60 * 1000) + (minute * 60 * 1000) + (second * 1000);
        // Starting the countdown here ties every details update to a fresh timer.
        startCountdown();
    }

    /**
     * Attaches the lifecycle callback first, then shows the ad. The reward, dismissal and
     * show-failure callbacks each start a new load.
     */
    private void showRewardedAd() {
        if (rewardedAd != null) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    Log.d("InProgressOTFragment", "Ad was clicked.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Set the ad reference to null so you don't show the ad a second time.
                    Log.d("InProgressOTFragment", "Ad dismissed fullscreen content.");
                    // After clearing the field, a new load starts so the next tap can show another
                    // ad.
                    rewardedAd = null;
                    loadRewardedAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    loadRewardedAd();
                    // A show failure also starts a new load, but it leaves the field pointing at
                    // the ad that failed.
                    super.onAdFailedToShowFullScreenContent(adError);
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d("InProgressOTFragment", "Ad recorded an impression.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d("InProgressOTFragment", "Ad showed fullscreen content.");
                }
            };
            rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad needs a host activity; requireActivity throws if the fragment is detached.
            rewardedAd.show(requireActivity(), new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Handle the reward.
                    testViewModel.addDiamonds(getContext());
                    // The diamonds request is asynchronous. This toast appears before its result,
                    // which arrives later through addDiamondsStatus or addDiamondsError.
                    Toast.makeText(getContext(), "Great! you just got +10 Diamonds :)", Toast.LENGTH_LONG).show();
                    // A load starts here and again on dismissal. Whichever load callback arrives
                    // last decides the final value of rewardedAd.
                    loadRewardedAd();
                }
            });
        } else {
            // Reached when the ad field was cleared after the dialog opened. Nothing is shown to
            // the user.
            Log.d("InProgressOTFragment", "The rewarded ad wasn't ready yet.");
        }
    }
}
