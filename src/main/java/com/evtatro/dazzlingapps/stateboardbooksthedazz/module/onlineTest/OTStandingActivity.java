/*
 * Shows the standings of a completed online test and lets the current user review their own
 * answers. onCreate binds the views, reads the test entry from the intent and fills the header
 * with bindTestDetails, then registers observers on the shared view model before asking it to load
 * standings. When the standings arrive and contain the user's id from shared preferences, that
 * emission starts the loads of the user's answers and the test questions. The loaded and error
 * observers set two flags, which checkAnswers checks before it merges answers into questions and
 * opens OnlineTestActivity. Ads load alongside, and a loaded interstitial is shown on back press.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.onlineTest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter.OnlineTestAdapter;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.OtherTestDetailsPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestEntryPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestParticipantPojo;

import java.util.ArrayList;

import app.onlinetest.OnlineTestViewModel2;
import app.onlinetest.WindowInsetsHelper;

import ads.AdsHelper;

public class OTStandingActivity extends AppCompatActivity {

    @BindView(R.id.recyclerViewTestStanding)
    RecyclerView recyclerViewTestStanding;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;
    @BindView(R.id.relativeLayoutDataNotFound)
    RelativeLayout relativeLayoutDataNotFound;
    @BindView(R.id.textViewTotalPrize)
    TextView textViewTotalPrize;
    @BindView(R.id.textViewPrizeDistribution)
    TextView textViewPrizeDistribution;
    @BindView(R.id.textViewOTName)
    TextView textViewOTName;
    @BindView(R.id.textViewDateOfOT)
    TextView textViewDateOfOT;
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
    @BindView(R.id.linearLayoutButtonBottom)
    LinearLayout linearLayoutButtonBottom;
    @BindView(R.id.spinkit_progress)
    ProgressBar spinkit_progress;
    /**
     * Read from the "test_p_id" extra through String.valueOf, so a missing extra becomes the text
     * "null"; it is the id passed when the test questions are loaded.
     */
    private String testPId;
    /**
     * False means collapsed; the first tap on the toggle expands the instructions to their full
     * height.
     */
    boolean expanded = false;
    @BindView(R.id.textViewExpandCollapse)
    TextView textViewExpandCollapse;
    @BindView(R.id.linearLayoutInst)
    LinearLayout linearLayoutInst;
    /**
     * Set by the questions observer; checkAnswers writes each selected option into these objects
     * and renumbers them before passing the list on.
     */
    private ArrayList<QuestionPojo> questionList;
    @BindView(R.id.linearLayout_EntryFee)
    LinearLayout linearLayout_EntryFee;
    /**
     * The user's submitted answers, set by the answers observer and matched to questionList by
     * question id.
     */
    private ArrayList<QuestionPojo> answeredQuestions;
    /**
     * The two flags are set true by the loaded observers and false by the error observers. The
     * answer load starts only when the user appears in the standings, so answersLoaded stays false
     * for anyone not listed.
     */
    private boolean answersLoaded = false;
    private boolean questionsLoaded = false;
    /**
     * Null until the ad helper's LiveData emits an ad; onBackPressed skips the ad while it is
     * null.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;

    OnlineTestViewModel2 viewModel;


    /**
     * Called from the click listeners in the binding class for both ids; any other view id falls
     * through the switch and does nothing.
     */
    @OnClick({R.id.textViewCheckAnswers, R.id.textViewExpandCollapse})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.textViewCheckAnswers:
                checkAnswers();
                break;
            case R.id.textViewExpandCollapse:
                toggleInstructions();
                break;
        }
    }

    /**
     * The answers flag is checked first, so a user with no loaded answers gets the "not submitted"
     * message even while the questions are still loading.
     */
    private void checkAnswers() {
        if (!answersLoaded) {
            Toast.makeText(this, "You haven't submitted this test", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!questionsLoaded) {
            Toast.makeText(this, "Please wait..", Toast.LENGTH_SHORT).show();
            return;
        }
        // For each question, finds the first answer with the same id, ignoring case, and copies
        // its selected option. A question with no matching answer keeps whatever option it already
        // had. For example, with questions Q1, Q2, Q3 and an answer only for Q2, only Q2 changes.
        for (int i = 0; i < questionList.size(); i++) {
            String questionID = questionList.get(i).getQnoId();
            for (int j = 0; j < answeredQuestions.size(); j++) {
                QuestionPojo qp = answeredQuestions.get(j);
                String qno = qp.getQnoId();

                if (questionID.equalsIgnoreCase(qno)) {
                    String optionSelected = qp.getOptionSelected();
                    questionList.get(i).setOptionSelected(optionSelected);
                    break;
                }

            }
        }

        // Numbers the questions from 1 in list order, stored as text: "1", "2", "3".
        for (int i = 0; i < questionList.size(); i++) {
            questionList.get(i).setQuestionNumber("" + (i + 1));

        }
        Intent intent = new Intent(OTStandingActivity.this, OnlineTestActivity.class);


        // The merged list goes as a single extra, and "from" is set to "completedTest" for the
        // receiving screen.
        intent.putExtra("questions", questionList);


        intent.putExtra("from", "completedTest");

        startActivity(intent);

    }


    /**
     * Switches between a fixed height of 200 pixels and WRAP_CONTENT, and swaps the label and
     * arrow icon to match. requestLayout makes the new height take effect.
     */
    private void toggleInstructions() {
        if (expanded) {
            expanded = false;
            ViewGroup.LayoutParams lp = linearLayoutInst.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = 200;
            linearLayoutInst.setLayoutParams(lp);
            linearLayoutInst.requestLayout();
            textViewExpandCollapse.setText("Show more");
            textViewExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_down_arrow_black, 0, 0, 0);

        } else {
            expanded = true;
            ViewGroup.LayoutParams lp = linearLayoutInst.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            linearLayoutInst.setLayoutParams(lp);
            linearLayoutInst.requestLayout();
            textViewExpandCollapse.setText("Show less");
            textViewExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_up_arrow_black, 0, 0, 0);
        }
    }

    /**
     * The parent call runs first, and the interstitial is then shown over the closing activity if
     * one has loaded.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (interstitialAd != null) {
            interstitialAd.show(OTStandingActivity.this);
        }
    }

    /**
     * Views must be bound before anything touches them. The standings load is started last, after
     * every observer is registered and the header has been filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_o_t_standing);
        ButterKnife.bind(this);

        ViewGroup root = findViewById(R.id.rootView);
        Window window = getWindow();
        WindowInsetsHelper.setupSystemBars(this, root, window, this);

        setSupportActionBar(mToolbar);
        // The toolbar's own title is cleared so that only the custom heading text shows.
        getSupportActionBar().setTitle("");
        textViewActionBarHeading.setText("COMPLETED ONLINE TEST");
        setupAds();

        viewModel = ViewModelProviders.of(this).get(OnlineTestViewModel2.class);

        Intent intent = getIntent();
        testPId = String.valueOf(intent.getSerializableExtra("test_p_id"));
        viewModel.standingsLiveData.observe(this, new Observer<ArrayList<TestParticipantPojo>>() {
            @Override
            public void onChanged(ArrayList<TestParticipantPojo> testParticipantPojoArrayList) {
                spinkit_progress.setVisibility(View.GONE);
                // An empty list is handled separately and shows placeholder rows. A non-empty list
                // is ranked and shown.
                if (testParticipantPojoArrayList.size() > 0) {

                    SharedPreferences userDataPrefs = OTStandingActivity.this.getSharedPreferences(OTStandingActivity.this.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                    // Defaults to an empty string when no user id is stored, so no participant id
                    // will equal it unless a participant's own id is empty.
                    String myUserId = userDataPrefs.getString(OTStandingActivity.this.getString(R.string.UserPrimaryId), "");

                    boolean isUserInTheRank = false;
                    String testEntryId = "";
                    // Stops at the first participant whose user id matches, so the answer and
                    // question loads start at most once per standings emission. They use that
                    // participant's entry id and testPId.
                    for (int i = 0; i < testParticipantPojoArrayList.size(); i++) {
                        TestParticipantPojo participant = testParticipantPojoArrayList.get(i);
                        if (participant.getUserId().equalsIgnoreCase(myUserId)) {
                            isUserInTheRank = true;
                            testEntryId = participant.getTestEntryId();

                            viewModel.loadEntryAnswers(OTStandingActivity.this, testEntryId);
                            viewModel.loadTestQuestions(OTStandingActivity.this, testPId);
                            break;
                        }
                    }

                    // The button row that leads to checkAnswers appears only when the user is in
                    // the standings.
                    if (isUserInTheRank) {
                        linearLayoutButtonBottom.setVisibility(View.VISIBLE);
                    } else {
                        linearLayoutButtonBottom.setVisibility(View.GONE);
                    }

                    // participants with equal scores share the same position
                    String currentScore = "";
                    String previousScore = "";
                    // Dense ranking over adjacent rows: the rank rises by one at each change in
                    // score, so scores 9, 9, 5, 2, 2 give positions 1, 1, 2, 3, 3. Equal
                    // scores that are not adjacent get different positions, so the incoming order
                    // must keep them together.
                    int rank = 1;
                    for (int i = 0; i < testParticipantPojoArrayList.size(); i++) {
                        currentScore = testParticipantPojoArrayList.get(i).getScore();
                        if (i != 0) {
                            if (currentScore.equalsIgnoreCase(previousScore)) {
                            } else {
                                rank = rank + 1;
                            }
                        }
                        testParticipantPojoArrayList.get(i).setParticipantPosition(rank);
                        previousScore = currentScore;
                    }
                    // A new adapter and layout manager are set on every emission, replacing any
                    // placeholder rows shown earlier.
                    OnlineTestAdapter adapter = new OnlineTestAdapter(OTStandingActivity.this, testParticipantPojoArrayList);
                    recyclerViewTestStanding.setNestedScrollingEnabled(false);
                    recyclerViewTestStanding.setLayoutManager(new LinearLayoutManager(OTStandingActivity.this));
                    recyclerViewTestStanding.setAdapter(adapter);
                } else {
                    showPlaceholderStandings();
                }


            }
        });
        viewModel.questionsErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Concatenating with "" turns a null message into the text "null".
                Toast.makeText(OTStandingActivity.this, "" + message, Toast.LENGTH_SHORT).show();

                // Stays false after an error, so checkAnswers keeps showing its wait message.
                questionsLoaded = false;
            }
        });

        viewModel.questionsLiveData.observe(this, new Observer<ArrayList<QuestionPojo>>() {
            @Override
            public void onChanged(ArrayList<QuestionPojo> questionPojoArrayList) {
                questionList = questionPojoArrayList;

                questionsLoaded = true;
            }
        });
        viewModel.answersErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                Toast.makeText(OTStandingActivity.this, "" + message, Toast.LENGTH_SHORT).show();

                answersLoaded = false;
            }
        });
        viewModel.answersLiveData.observe(this, new Observer<ArrayList<QuestionPojo>>() {
            @Override
            public void onChanged(ArrayList<QuestionPojo> answeredQuestionPojoArrayList) {
                answersLoaded = true;

                answeredQuestions = answeredQuestionPojoArrayList;
            }
        });
        // A standings failure shows the same ten placeholder rows as an empty result and also
        // stops the spinner.
        viewModel.standingsErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String it) {
                showPlaceholderStandings();
                spinkit_progress.setVisibility(View.GONE);
            }
        });

        // Setting the navigation bar colour needs API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }
        // The entry is taken from the extras under the key held in the contest_details string
        // resource and cast to TestEntryPojo. Its entry id drives the standings load, while the
        // question load uses testPId.
        TestEntryPojo testEntry = (TestEntryPojo) this.getIntent().getExtras().get(getString(R.string.contest_details));

        bindTestDetails(testEntry);


        String testEntryId = testEntry.getTestEntryId();
        viewModel.loadStandings(OTStandingActivity.this, testEntryId);
    }

    /**
     * Builds ten rows with "-" for the name and score and positions 1 to 10, so the list keeps its
     * shape when there is no real data.
     */
    private void showPlaceholderStandings() {
        ArrayList<TestParticipantPojo> placeholders = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TestParticipantPojo participant = new TestParticipantPojo();
            participant.setUserName("-");
            participant.setScore("-");
            participant.setParticipantPosition(i + 1);
            placeholders.add(participant);
        }

        OnlineTestAdapter adapter = new OnlineTestAdapter(OTStandingActivity.this, placeholders);
        recyclerViewTestStanding.setNestedScrollingEnabled(false);
        recyclerViewTestStanding.setLayoutManager(new LinearLayoutManager(OTStandingActivity.this));
        recyclerViewTestStanding.setAdapter(adapter);
    }

    /**
     * The banner ad requests immediately. The interstitial arrives later through LiveData tied to
     * this activity's lifecycle and is kept for the back press.
     */
    public void setupAds() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        AdsHelper.loadInterstitialAd(this)
                .observe(this, new Observer<InterstitialAd>() {
                    @Override
                    public void onChanged(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    /**
     * Copies the entry's text fields into the header. Prize and distribution fall back to "-" when
     * null or empty, and the other fields are set as they are.
     */
    void bindTestDetails(TestEntryPojo testEntryPojo) {
        OtherTestDetailsPojo otherTestDetails = testEntryPojo.getTestInfo();
        String difficulty = otherTestDetails.getDifficulty();
        String time = otherTestDetails.getTime();
        String totalQuestions = otherTestDetails.getTotal_questions();
        String subjects = otherTestDetails.getSubject();
        String test_entry_title = testEntryPojo.getTestEntryName();
        String test_entry_date = testEntryPojo.getDate();
        String prize_money = testEntryPojo.getTotalPrize();
        String distribution = testEntryPojo.getPrizeDistribution();
        String entryFees = testEntryPojo.getEntryFees();
        testEntryPojo.getIsHidden();
        testEntryPojo.getIsUpcoming();
        testEntryPojo.getIsInProgress();
        testEntryPojo.getIsCompleted();
        testEntryPojo.getStatusUpdatedAt();

        textViewOTName.setText(test_entry_title);
        textViewDateOfOT.setText(test_entry_date);
        if (prize_money == null || prize_money.isEmpty()) {
            prize_money = "-";
        }
        textViewTotalPrize.setText(prize_money);
        if (distribution == null || distribution.isEmpty()) {
            distribution = "-";
        }
        textViewPrizeDistribution.setText(distribution);
        textViewClassDifficulty.setText(difficulty);
        textViewOTDuration.setText(time);
        textViewTotalQuestions.setText(totalQuestions);
        textViewSubjects.setText(subjects);

        textViewEntryFees.setText(entryFees);

        // The entry fee text is still set above, but its row is hidden every time.
        linearLayout_EntryFee.setVisibility(View.GONE);

    }
}
