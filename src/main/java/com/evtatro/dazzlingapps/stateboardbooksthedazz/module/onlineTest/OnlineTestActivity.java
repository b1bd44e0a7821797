/*
 * Runs a timed multiple-choice test, or a read-only review of a finished one, over a question list
 * passed in the launching intent. The "from" extra picks the mode. Test mode resets every answer
 * to "-", records radio presses into the list, and on confirmation computes a score and hands the
 * list to OnlineTestViewModel2 to submit. The countdown is started from a duration fetched from
 * the server and from the view model, cancelled in onStop and refetched in onRestart. Navigation,
 * answer recording and the result panel all share currentIndex and currentQuestionId, so any
 * change must keep the two in step.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.onlineTest;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.DateTimePojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionPojo;

import java.util.ArrayList;
import java.util.Locale;

import api.OnlineTestService;

import app.onlinetest.OnlineTestViewModel2;
import app.onlinetest.WindowInsetsHelper;

import response.OnlineTestResponse;
import utils.AppUtils;
import utils.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.ServerSetting;

/**
 * Back navigation is blocked until the test is submitted or the submit button has been hidden,
 * which happens when time runs out or in review mode.
 */
public class OnlineTestActivity extends AppCompatActivity {
    /**
     * Set to true on confirmed submission and by the error dialogs so that onBackPressed will
     * finish the screen; set back to false when the server reports a failed submission.
     */
    boolean submitted = false;

    private String participantId;
    private String testId;

    /**
     * Obtained through ViewModelProviders, so it survives configuration changes; it submits the
     * answers and publishes the duration, error and submit-result streams observed in onCreate.
     */
    OnlineTestViewModel2 testViewModel;

    /**
     * Comes from the intent and is shared by every handler; each QuestionPojo's optionSelected
     * holds the answer as "a" to "d", or "-" when unanswered.
     */
    private ArrayList<QuestionPojo> questions;
    private ArrayList<Object> pendingList;

    private ProgressDialog progressDialog;

    /**
     * Index of the question on screen; the previous and next handlers keep it within 0 to
     * questions.size() - 1.
     */
    int currentIndex = 0;
    /**
     * Mirrors questions.get(currentIndex).getQnoId(); restoreSelection, clearAnswer and
     * recordAnswer look the question up by this id, not by currentIndex.
     */
    private String currentQuestionId = "";
    @BindView(R.id.textViewCurrentQuestion)
    TextView textViewCurrentQuestion;
    @BindView(R.id.textViewQuestion)
    TextView textViewQuestion;
    @BindView(R.id.textViewClearSelection)
    TextView textViewClearSelection;
    @BindView(R.id.textViewCorrectOption)
    TextView textViewCorrectOption;
    @BindView(R.id.textViewMarkedOption)
    TextView textViewMarkedOption;
    @BindView(R.id.textViewScoreChange)
    TextView textViewScoreChange;
    @BindView(R.id.textView_countDownTimer)
    TextView textView_countDownTimer;
    @BindView(R.id.textView_myResult)
    TextView textView_myResult;

    /**
     * Set once from questions.size() and shown as the denominator of the position label, e.g.
     * "3/20".
     */
    private int totalQuestions;

    @BindView(R.id.radioGroupOptions)
    RadioGroup radioGroupOptions;

    @BindView(R.id.radioButtonOptionA)
    RadioButton radioButtonOptionA;
    @BindView(R.id.radioButtonOptionB)
    RadioButton radioButtonOptionB;
    @BindView(R.id.radioButtonOptionC)
    RadioButton radioButtonOptionC;
    @BindView(R.id.radioButtonOptionD)
    RadioButton radioButtonOptionD;

    @BindView(R.id.imageViewQuestionImage)
    ImageView imageViewQuestionImage;

    @BindView(R.id.button_nextQuestion)
    Button button_nextQuestion;
    @BindView(R.id.button_previousQuestion)
    Button button_previousQuestion;
    @BindView(R.id.button_submitTest)
    Button button_submitTest;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.relativeLayoutViewCorrectOption)
    RelativeLayout relativeLayoutViewCorrectOption;
    /**
     * applyDuration always overwrites this before startCountdown runs, and each onTick copies the
     * timer's remaining time back into it.
     */
    private long remainingMillis = 60_000; // will be updated dynamically
    /**
     * True only in the completed-test review mode; it makes previous and next also refresh the
     * correct-option, marked-option and score-change views.
     */
    private boolean showResults = false;
    /**
     * Cancelled in onStop and replaced on every applyDuration, so each new duration restarts the
     * countdown from that value.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created and observed in onCreate before fetchTestDuration is called; LiveData delivers the
     * value only while the activity is started, and setValue here runs on the main thread because
     * Retrofit's Android callbacks do.
     */
    MutableLiveData<DateTimePojo> timeLiveData;

    /**
     * Asks the server for the remaining test time. A network failure, an empty body or any status
     * other than "1" opens the blocking error dialog, which lets the user leave.
     */
    private void fetchTestDuration() {

        RetrofitClient.getClient().create(OnlineTestService.class)
                .getTestDuration()
                .enqueue(new Callback<OnlineTestResponse>() {

                    @Override
                    public void onFailure(Call<OnlineTestResponse> call, Throwable t) {
                        showErrorDialog();
                    }

                    @Override
                    public void onResponse(Call<OnlineTestResponse> call, Response<OnlineTestResponse> response) {

                        OnlineTestResponse body = response.body();

                        // The body is null on a non-2xx response, so the null check comes first;
                        // only status "1" is treated as success.
                        if (body != null && body.getStatus().equalsIgnoreCase("1")) {

                            timeLiveData.setValue(body.getDuration());

                        } else {
                            showErrorDialog();

                        }
                    }
                });
    }

    /**
     * One ButterKnife handler for the navigation buttons, the clear-selection text, the question
     * image and the submit button, dispatched on the view id.
     */
    @OnClick({R.id.button_submitTest, R.id.textViewClearSelection, R.id.imageViewQuestionImage,
            R.id.button_previousQuestion, R.id.button_nextQuestion})
    public void OnClick(View v) {

        switch (v.getId()) {
            case R.id.button_previousQuestion:
                // Both navigation branches redraw the whole question (text, options, image, id,
                // stored answer) rather than only the changed views, because all of them belong to
                // the new question.
                int prevIndex = currentIndex - 1;

                if (prevIndex >= 0) {
                    currentIndex = prevIndex;

                    QuestionPojo q = questions.get(currentIndex);

                    textViewCurrentQuestion.setText((currentIndex + 1) + "/" + totalQuestions);
                    textViewQuestion.setText(q.getQuestionText());

                    radioButtonOptionA.setText(q.getOptionA());
                    radioButtonOptionB.setText(q.getOptionB());
                    radioButtonOptionC.setText(q.getOptionC());
                    radioButtonOptionD.setText(q.getOptionD());

                    loadQuestionImage(q.getQuestionImage());
                    currentQuestionId = q.getQnoId();

                    restoreSelection();

                    // On the first question only "next" is offered; moving back from index 1 to 0
                    // hides the previous button.
                    if (currentIndex == 0) {

                        button_nextQuestion.setVisibility(View.VISIBLE);
                        button_previousQuestion.setVisibility(View.GONE);

                    } else {

                        button_nextQuestion.setVisibility(View.VISIBLE);
                        button_previousQuestion.setVisibility(View.VISIBLE);
                    }

                    // The review panel is recomputed per question because the score change depends
                    // on that question's correct and marked options.
                    if (showResults) {

                        String correctOption = q.getCorrectOption();
                        String markedOption = q.getOptionSelected();
                        String scoreChange = computeMarkScore(correctOption, markedOption);
                        int color = getScoreColor(scoreChange);

                        textViewCorrectOption.setText(correctOption);
                        textViewMarkedOption.setText(markedOption);

                        textViewScoreChange.setText(scoreChange);
                        textViewScoreChange.setTextColor(color);
                    }

                } else {
                    Toast.makeText(this, "No previous question found", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.button_nextQuestion:

                int nextIndex = currentIndex + 1;

                // For example, with 5 questions and currentIndex 4, nextIndex is 5, which is
                // greater than 4, so only the toast is shown.
                if (nextIndex <= questions.size() - 1) {
                    currentIndex = nextIndex;

                    QuestionPojo q = questions.get(currentIndex);

                    textViewCurrentQuestion.setText((currentIndex + 1) + "/" + totalQuestions);
                    textViewQuestion.setText(q.getQuestionText());

                    radioButtonOptionA.setText(q.getOptionA());
                    radioButtonOptionB.setText(q.getOptionB());
                    radioButtonOptionC.setText(q.getOptionC());
                    radioButtonOptionD.setText(q.getOptionD());

                    loadQuestionImage(q.getQuestionImage());
                    currentQuestionId = q.getQnoId();

                    restoreSelection();

                    // Reaching the last question hides the next button; the previous button is
                    // always shown after a forward move, because the index is now at least 1.
                    if (questions.size() == currentIndex + 1) {

                        button_nextQuestion.setVisibility(View.GONE);
                    } else {

                        button_nextQuestion.setVisibility(View.VISIBLE);
                    }
                    button_previousQuestion.setVisibility(View.VISIBLE);

                    if (showResults) {

                        String correctOption = q.getCorrectOption();
                        String markedOption = q.getOptionSelected();
                        String scoreChange = computeMarkScore(correctOption, markedOption);
                        int color = getScoreColor(scoreChange);

                        textViewCorrectOption.setText(correctOption);
                        textViewMarkedOption.setText(markedOption);

                        textViewScoreChange.setText(scoreChange);
                        textViewScoreChange.setTextColor(color);
                    }

                } else {
                    Toast.makeText(this, "No next question found", Toast.LENGTH_SHORT).show();

                }
                break;


            // clearAnswer resets the stored answer to "-" and redraws through restoreSelection,
            // which already hides this view; hiding it again here has the same effect.
            case R.id.textViewClearSelection:
                clearAnswer();
                textViewClearSelection.setVisibility(View.GONE);
                break;

            // Opens a full-screen dialog with the current question's image; the image view is
            // tappable only when loadQuestionImage made it visible.
            case R.id.imageViewQuestionImage:
                QuestionPojo q = questions.get(currentIndex);
                showZoomedImage(q.getQuestionImage());

                break;
            case R.id.button_submitTest:
                // Without a connection the tap does nothing and no message is shown.
                if (AppUtils.isNetworkAvailable(this)) {
                    confirmSubmit();

                }
                break;


        }
    }

    /**
     * Shows a non-cancelable Yes/No dialog. Yes scores the answers, starts submission through the
     * view model and shows a progress dialog that the submit-result observer closes.
     */
    private void confirmSubmit() {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage("Do you really want to submit the test?");
        builder.setCancelable(false);

        builder.setPositiveButton("Yes", (dialog, which) -> {

            // Each answer is worth +3 if correct, -1 if wrong and 0 if unanswered. For example,
            // with 6 correct, 2 wrong and 2 unanswered answers, the score is 18 - 2 = 16, and it
            // may be negative.
            int calculatedScore = 0;

            for (int i = 0; i < questions.size(); i++) {

                QuestionPojo q = questions.get(i);

                String selected = q.getOptionSelected();
                String correct = q.getCorrectOption();

                // The correct-answer test comes before the "-" test, so an unanswered question
                // scores 0 only when its correct option is not "-".
                if (selected.equalsIgnoreCase(correct)) {

                    calculatedScore += 3;

                } else if (selected.equalsIgnoreCase("-")) {

                    // +0
                    continue;

                } else if (!selected.equalsIgnoreCase(correct) &&
                        !selected.equalsIgnoreCase("-")) {
                    // wrong answer → -1
                    calculatedScore -= 1;

                }
            }


            // The score is sent as a string together with the full question list, including each
            // optionSelected.
            testViewModel.submitTest(this, questions, participantId, testId, String.valueOf(calculatedScore));

            // Set before the server answers, so back navigation is allowed while the submission is
            // in flight; a "0" result sets it back to false.
            submitted = true;
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Submitting test...");
            progressDialog.show();
            dialog.dismiss();
        });

        // No: just close the dialog
        builder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());

        builder.show();


    }

    /**
     * Returns the per-question score label with the same rules as the submit loop: "+3" if the
     * marked option matches the correct one, ignoring case, "0" for "-", and "-1" otherwise.
     */
    private String computeMarkScore(String correctOption, String markedOption) {
        if (markedOption.equalsIgnoreCase(correctOption)) {
            return "+3";
        } else if (markedOption.equalsIgnoreCase("-")) {
            return "0";
        } else if (!markedOption.equalsIgnoreCase(correctOption) && !markedOption.equalsIgnoreCase("-")) {
            return "-1";
        } else {
            return "0";
        }
    }

    /**
     * Maps the score label from computeMarkScore to a colour: "+3" green, "-1" red, anything else,
     * including "0", the hint colour.
     */
    private int getScoreColor(String scoreChange) {

        int color = 0;
        if (scoreChange.equalsIgnoreCase("+3")) {

            color = getResources().getColor(R.color.green_ok);

        } else if (scoreChange.equalsIgnoreCase("-1")) {
            color = getResources().getColor(R.color.red_no);
        } else {
            color = getResources().getColor(R.color.textHintColor);
        }

        return color;


    }

    /**
     * Loads the image name into a match-parent dialog using the same image base path as
     * loadQuestionImage, and whitens the navigation bar on API 21 and above.
     */
    private void showZoomedImage(String image) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_zoom_image);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        Glide.with(this)
                .load(ServerSetting.rewrite("https://www.quizhost.example/All_Projects/BeepBeepProject/images/test_questions/" + image))
                .into((ImageView) dialog.findViewById(R.id.imageViewFullImage));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }

        dialog.show();
    }

    /**
     * Finds the question whose id equals currentQuestionId; the first match wins. It then checks
     * exactly one radio button for a stored "a" to "d", or clears the group for any other value.
     * These setChecked calls are not presses, so the listeners in setOptionListeners ignore them.
     */
    private void restoreSelection() {

        for (int i = 0; i < questions.size(); i++) {

            QuestionPojo q = questions.get(i);

            if (q.getQnoId().equalsIgnoreCase(currentQuestionId)) {

                String answer = q.getOptionSelected(); // stored answer

                // Every branch sets all four buttons explicitly so that a check left over from the
                // previous question is removed.
                if (answer.equalsIgnoreCase("a")) {

                    radioButtonOptionA.setChecked(true);
                    radioButtonOptionB.setChecked(false);
                    radioButtonOptionC.setChecked(false);
                    radioButtonOptionD.setChecked(false);
                    textViewClearSelection.setVisibility(View.VISIBLE);

                } else if (answer.equalsIgnoreCase("b")) {

                    radioButtonOptionA.setChecked(false);
                    radioButtonOptionB.setChecked(true);
                    radioButtonOptionC.setChecked(false);
                    radioButtonOptionD.setChecked(false);
                    textViewClearSelection.setVisibility(View.VISIBLE);

                } else if (answer.equalsIgnoreCase("c")) {

                    radioButtonOptionA.setChecked(false);
                    radioButtonOptionB.setChecked(false);
                    radioButtonOptionC.setChecked(true);
                    radioButtonOptionD.setChecked(false);
                    textViewClearSelection.setVisibility(View.VISIBLE);

                } else if (answer.equalsIgnoreCase("d")) {

                    radioButtonOptionA.setChecked(false);
                    radioButtonOptionB.setChecked(false);
                    radioButtonOptionC.setChecked(false);
                    radioButtonOptionD.setChecked(true);
                    textViewClearSelection.setVisibility(View.VISIBLE);

                } else {

                    // "-" means no selection
                    radioGroupOptions.clearCheck();
                    // With nothing selected there is nothing to clear, so the clear-selection
                    // control is hidden.
                    textViewClearSelection.setVisibility(View.GONE);
                }

                break;
            }
        }
    }

    /**
     * Writes "-" into the current question's stored answer and then redraws, so the model and the
     * radio buttons stay consistent.
     */
    private void clearAnswer() {

        // Find current question
        for (int i = 0; i < questions.size(); i++) {

            if (questions.get(i).getQnoId().equalsIgnoreCase(currentQuestionId)) {

                questions.get(i).setOptionSelected("-");
                break;
            }
        }

        // Clear UI selection
        restoreSelection();
    }

    /**
     * Stores the pressed option letter on the question with the current id and shows the
     * clear-selection control; it does not touch the radio buttons, which the press has already
     * updated.
     */
    private void recordAnswer(String selectedValue) {

        // Shown before the lookup, so it appears even if no question matches currentQuestionId.
        textViewClearSelection.setVisibility(View.VISIBLE);

        for (int i = 0; i < questions.size(); i++) {

            if (questions.get(i).getQnoId().equalsIgnoreCase(currentQuestionId)) {

                questions.get(i).setOptionSelected(selectedValue);
                break;
            }
        }
    }

    /**
     * A null or empty name hides the image view; otherwise the view is shown and loaded
     * center-cropped with a loading placeholder while the request runs.
     */
    private void loadQuestionImage(String imageName) {

        if (imageName == null || imageName.equalsIgnoreCase("") || imageName.isEmpty()) {

            imageViewQuestionImage.setVisibility(View.GONE);

        } else {

            imageViewQuestionImage.setVisibility(View.VISIBLE);

            String baseUrl = "https://www.quizhost.example/All_Projects/BeepBeepProject/images/test_questions/";

            Glide.with(this)
                    .load(ServerSetting.rewrite(baseUrl + imageName))
                    .placeholder(getResources().getDrawable(R.drawable.ic_icon_loadingff))
                    .centerCrop()
                    .into(imageViewQuestionImage);
        }
    }

    /**
     * Installed only in test mode; in review mode the buttons are disabled and no listener records
     * answers.
     */
    private void setOptionListeners() {

        // only user presses count, not programmatic check changes
        radioButtonOptionA.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Pressing B while A is checked also fires A's listener with isChecked false, but A is
            // not the pressed view, so only "b" is recorded. The handlers never read isChecked.
            if (!buttonView.isPressed()) return;

            recordAnswer("a");
        });

        radioButtonOptionB.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (!buttonView.isPressed()) return;

            recordAnswer("b");
        });

        radioButtonOptionC.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (!buttonView.isPressed()) return;

            recordAnswer("c");
        });

        radioButtonOptionD.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (!buttonView.isPressed()) return;

            recordAnswer("d");
        });
    }

    /**
     * After onFinish hides the submit button, back is allowed even though nothing was submitted.
     */
    @Override
    public void onBackPressed() {
        if (submitted || button_submitTest.getVisibility() == View.GONE) {

            super.onBackPressed();
        } else {
            Toast.makeText(this, "Please submit the test to exit", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Binds the views, sets up the system bars and toolbar, starts the duration fetch and then
     * fills the first question according to the "from" extra. The four view-model observers are
     * registered after that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_test);
        ButterKnife.bind(this);
        WindowInsetsHelper.setupSystemBars(
                this,
                findViewById(R.id.rootView),
                getWindow(),
                this
        );
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        // Must exist before fetchTestDuration, whose callback writes to it.
        timeLiveData = new MutableLiveData<>();

        timeLiveData.observe(this, new Observer<DateTimePojo>() {
            @Override
            public void onChanged(DateTimePojo duration) {

                applyDuration(duration);
            }
        });

        testViewModel = ViewModelProviders.of(this).get(OnlineTestViewModel2.class);

        // Runs in both modes; every duration received restarts the countdown through
        // applyDuration.
        fetchTestDuration();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }

        button_nextQuestion.setVisibility(View.VISIBLE);
        button_previousQuestion.setVisibility(View.GONE);

        // Only "onlineTest" and "completedTest" are handled; any other value leaves questions null
        // and the screen unfilled.
        String comingFrom = getIntent().getStringExtra("from");
        pendingList = new ArrayList<>();
        // Test mode discards any answers in the passed list by setting each one to "-", so every
        // attempt starts blank.
        if (comingFrom.equalsIgnoreCase("onlineTest")) {
            participantId = getIntent().getStringExtra("participantId");
            testId = getIntent().getStringExtra("testId");

            questions = getIntent().getParcelableArrayListExtra("questions");
            // The list must hold at least one question, because questions.get(0) is read straight
            // after this loop.
            for (int i = 0; i < questions.size(); i++) {
                questions.get(i).setOptionSelected("-");

            }

            QuestionPojo q = questions.get(currentIndex);
            currentQuestionId = q.getQnoId();
            totalQuestions = questions.size();
            textViewCurrentQuestion.setText((currentIndex + 1) + "/" + totalQuestions);
            textViewQuestion.setText(q.getQuestionText());
            radioButtonOptionA.setText(q.getOptionA());
            radioButtonOptionB.setText(q.getOptionB());
            radioButtonOptionC.setText(q.getOptionC());
            radioButtonOptionD.setText(q.getOptionD());
            loadQuestionImage(q.getQuestionImage());
            // Attached after the first question is drawn, and the press check makes them ignore
            // programmatic setChecked calls either way.
            setOptionListeners();
            relativeLayoutViewCorrectOption.setVisibility(View.GONE);


        } else if (comingFrom.equalsIgnoreCase("completedTest")) {
            // Review mode keeps the stored answers, disables the radio buttons, hides the timer,
            // submit and clear controls, and shows the result panel for the first question.
            showResults = true;
            participantId = getIntent().getStringExtra("participantId");
            testId = getIntent().getStringExtra("testId");

            questions = getIntent().getParcelableArrayListExtra("questions");

            QuestionPojo q = questions.get(currentIndex);
            currentQuestionId = q.getQnoId();
            totalQuestions = questions.size();
            textViewCurrentQuestion.setText((currentIndex + 1) + "/" + totalQuestions);
            textViewQuestion.setText(q.getQuestionText());
            radioButtonOptionA.setText(q.getOptionA());
            radioButtonOptionB.setText(q.getOptionB());
            radioButtonOptionC.setText(q.getOptionC());
            radioButtonOptionD.setText(q.getOptionD());
            loadQuestionImage(q.getQuestionImage());
            // Disabled buttons cannot be pressed, so the stored answers shown by restoreSelection
            // cannot change.
            radioButtonOptionA.setEnabled(false);
            radioButtonOptionB.setEnabled(false);
            radioButtonOptionC.setEnabled(false);
            radioButtonOptionD.setEnabled(false);

            String correctOption = q.getCorrectOption();
            String markedOption = q.getOptionSelected();
            String scoreChange = computeMarkScore(correctOption, markedOption);
            int color = getScoreColor(scoreChange);
            textViewCorrectOption.setText(correctOption);
            textViewMarkedOption.setText(markedOption);
            textViewScoreChange.setText(scoreChange);
            textViewScoreChange.setTextColor(color);

            // Runs before textViewClearSelection is hidden below, because restoreSelection makes
            // that view visible for an answered question.
            restoreSelection();

            textView_countDownTimer.setVisibility(View.GONE);
            button_submitTest.setVisibility(View.GONE);
            textViewClearSelection.setVisibility(View.GONE);
            textView_myResult.setVisibility(View.VISIBLE);
            relativeLayoutViewCorrectOption.setVisibility(View.VISIBLE);

        }

        // A second duration source from the view model; like timeLiveData, each value replaces the
        // running countdown.
        testViewModel.durationLiveData.observe(this, new Observer<DateTimePojo>() {
            @Override
            public void onChanged(DateTimePojo duration) {

                applyDuration(duration);
            }
        });


        // Any error from the view model gets the same blocking dialog as showErrorDialog; Ok sets
        // submitted so that onBackPressed closes the screen.
        testViewModel.errorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(OnlineTestActivity.this);
                builder.setCancelable(false);

                builder.setMessage("Error occurred! Please restart the app");

                builder.setPositiveButton("Ok", (dialog, which) -> {
                    dialog.dismiss();
                    // Must be set before onBackPressed, or the guard would show the submit toast
                    // instead of leaving.
                    submitted = true;
                    onBackPressed();
                });

                builder.show();
            }
        });


        // "1" closes the progress dialog and leaves the screen, which works because confirmSubmit
        // already set submitted. "0" closes it and sets submitted back to false so that the user
        // stays on the screen and can retry. Other values are ignored.
        testViewModel.submitResultLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {

                if (result.equalsIgnoreCase("1")) {
                    Toast.makeText(OnlineTestActivity.this, "Test submitted successfully", Toast.LENGTH_LONG).show();
                    if (progressDialog != null) progressDialog.cancel();

                    // submitted is already true, so this finishes the activity.
                    onBackPressed();

                } else if (result.equalsIgnoreCase("0")) {

                    Toast.makeText(OnlineTestActivity.this, "Failed to submit the test", Toast.LENGTH_LONG).show();
                    if (progressDialog != null) progressDialog.cancel();

                    // Back is blocked again until a later submission succeeds.
                    submitted = false;

                }


            }
        });


    }

    /**
     * The timer would otherwise keep ticking and updating views while the activity is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The countdown stopped at onStop; the server's remaining time starts it again.
        fetchTestDuration();
    }

    /**
     * Non-cancelable; Ok is the only way out, and it marks the test as submitted so that
     * onBackPressed finishes the activity instead of showing the toast.
     */
    private void showErrorDialog() {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(false);

        builder.setMessage("Error occurred! Please restart the app");

        builder.setPositiveButton("Ok", (dialog, which) -> {
            dialog.dismiss();
            // Needed so the back guard lets the screen close.
            submitted = true;
            onBackPressed();
        });

        builder.show();
    }

    /**
     * Converts the day, hour, minute and second fields into milliseconds and restarts the
     * countdown. For example, 0 days, 1 hour, 2 minutes and 5 seconds gives 3,600,000 + 120,000 +
     * 5,000 = 3,725,000 ms.
     */
    private void applyDuration(DateTimePojo duration) {
        duration.getYear();
        duration.getMonth();

        // Only the day term uses a long factor; the hour, minute and second products are computed
        // in the fields' own type before they are added.
        remainingMillis = duration.getDay() * 24L * 60 * 60 * 1000  // days → ms
                + duration.getHour() * 60 * 60 * 1000            // hours → ms
                + duration.getMinute() * 60 * 1000                 // minutes → ms
                + duration.getSecond() * 1000;                      // seconds → ms

        startCountdown();

    }

    /**
     * Builds a new CountDownTimer from remainingMillis with a 250 ms tick and starts it.
     */
    private void startCountdown() {
        if (countDownTimer != null) countDownTimer = null;

        // A 250 ms interval gives several ticks per second, so the whole-second display keeps up
        // with the timer.
        countDownTimer = new CountDownTimer(remainingMillis, 250) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the milliseconds into hours, minutes and seconds. For example, 3,725,000
                // ms is 3,725 s, or 62 total minutes, which shows as "01 : 02 : 05".
                int minutes = (int) (remainingMillis / 1000 / 60) % 60;
                int hours = (int) (remainingMillis / 1000 / 60) / 60;
                int seconds = (int) (remainingMillis / 1000) % 60;

                String timeString = String.format(Locale.getDefault(), "%02d : %02d : %02d", hours, minutes, seconds);
                textView_countDownTimer.setText("" + timeString);
                // Runs after the text is set, so each tick displays the value stored at the
                // previous tick, and onStop or a new duration carries on from here.
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Time-out only hides the submit button, which also unlocks back navigation; it
                // does not submit the test.
                button_submitTest.setVisibility(View.GONE);
                Toast.makeText(OnlineTestActivity.this, "The time is over !! ", Toast.LENGTH_SHORT).show();

            }
        };


        countDownTimer.start();
    }

}
