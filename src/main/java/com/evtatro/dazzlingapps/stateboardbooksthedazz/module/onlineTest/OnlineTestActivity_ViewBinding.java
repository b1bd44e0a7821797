package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.onlineTest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import v1.b_2;
import v1.c_2;

/**
 * Fills OnlineTestActivity's view fields from source and sends clicks on five of those views to
 * one handler.
 */
public class OnlineTestActivity_ViewBinding implements Unbinder {
    private OnlineTestActivity target;
    /**
     * Each view that gets a listener is also kept here, separately from the typed field set on
     * target.
     */
    private View viewSubmitTest;
    private View viewClearSelection;
    private View viewQuestionImage;
    private View viewPreviousQuestion;
    private View viewNextQuestion;

    public OnlineTestActivity_ViewBinding(final OnlineTestActivity target, View source) {
        this.target = target;
        target.mToolbar = c_2.c(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        // The looked-up view is reused for both the field and the listener, so both refer to the
        // same instance. The second lookup takes view, not source.
        View view = c_2.b(source, R.id.button_submitTest, "field 'button_submitTest' and method 'OnClick'");
        target.button_submitTest = c_2.a(view, R.id.button_submitTest, "field 'button_submitTest'", Button.class);
        this.viewSubmitTest = view;
        // Submit, clear selection, question image, previous and next all call the same
        // target.OnClick. OnClick has to tell them apart by the view it receives.
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.textViewCurrentQuestion = c_2.c(source, R.id.textViewCurrentQuestion, "field 'textViewCurrentQuestion'", TextView.class);
        target.textViewQuestion = c_2.c(source, R.id.textViewQuestion, "field 'textViewQuestion'", TextView.class);
        target.textView_myResult = c_2.c(source, R.id.textView_myResult, "field 'textView_myResult'", TextView.class);
        target.textView_countDownTimer = c_2.c(source, R.id.textView_countDownTimer, "field 'textView_countDownTimer'", TextView.class);
        view = c_2.b(source, R.id.textViewClearSelection, "field 'textViewClearSelection' and method 'OnClick'");
        target.textViewClearSelection = c_2.a(view, R.id.textViewClearSelection, "field 'textViewClearSelection'", TextView.class);
        this.viewClearSelection = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clicked) {
                target.OnClick(clicked);
            }
        });
        // The option group and its four buttons are only stored. No listener is attached to them
        // here.
        target.radioGroupOptions = c_2.c(source, R.id.radioGroupOptions, "field 'radioGroupOptions'", RadioGroup.class);
        target.radioButtonOptionA = c_2.c(source, R.id.radioButtonOptionA, "field 'radioButtonOptionA'", RadioButton.class);
        target.radioButtonOptionB = c_2.c(source, R.id.radioButtonOptionB, "field 'radioButtonOptionB'", RadioButton.class);
        target.radioButtonOptionC = c_2.c(source, R.id.radioButtonOptionC, "field 'radioButtonOptionC'", RadioButton.class);
        target.radioButtonOptionD = c_2.c(source, R.id.radioButtonOptionD, "field 'radioButtonOptionD'", RadioButton.class);
        view = c_2.b(source, R.id.imageViewQuestionImage, "field 'imageViewQuestionImage' and method 'OnClick'");
        target.imageViewQuestionImage = c_2.a(view, R.id.imageViewQuestionImage, "field 'imageViewQuestionImage'", ImageView.class);
        this.viewQuestionImage = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.relativeLayoutViewCorrectOption = c_2.c(source, R.id.relativeLayoutViewCorrectOption, "field 'relativeLayoutViewCorrectOption'", RelativeLayout.class);
        view = c_2.b(source, R.id.button_previousQuestion, "field 'button_previousQuestion' and method 'OnClick'");
        target.button_previousQuestion = c_2.a(view, R.id.button_previousQuestion, "field 'button_previousQuestion'", Button.class);
        this.viewPreviousQuestion = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = c_2.b(source, R.id.button_nextQuestion, "field 'button_nextQuestion' and method 'OnClick'");
        target.button_nextQuestion = c_2.a(view, R.id.button_nextQuestion, "field 'button_nextQuestion'", Button.class);
        this.viewNextQuestion = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.textViewCorrectOption = c_2.c(source, R.id.textViewCorrectOption, "field 'textViewCorrectOption'", TextView.class);
        target.textViewMarkedOption = c_2.c(source, R.id.textViewMarkedOption, "field 'textViewMarkedOption'", TextView.class);
        target.textViewScoreChange = c_2.c(source, R.id.textViewScoreChange, "field 'textViewScoreChange'", TextView.class);
    }
}
