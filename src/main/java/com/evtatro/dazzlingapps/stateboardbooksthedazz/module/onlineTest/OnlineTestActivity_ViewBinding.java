/*
 * Wires the online-test screen's views into the fields of an OnlineTestActivity and routes clicks
 * from five of them to its single OnClick method. The constructor looks up each view by id in the
 * given source view, casts it to the field's type and stores it on the target. The five clickable
 * views are also kept in this binding's own fields so their listeners can be removed later. unbind
 * reverses all of this and may run only once per binding: a second call finds target already null
 * and throws.
 */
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class OnlineTestActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is what marks the binding as
     * already cleared.
     */
    private OnlineTestActivity target;
    /**
     * Views that received click listeners, held here so unbind can still detach them after it has
     * nulled the matching fields on target.
     */
    private View viewSubmitTest;
    private View viewClearSelection;
    private View viewQuestionImage;
    private View viewPreviousQuestion;
    private View viewNextQuestion;

    public OnlineTestActivity_ViewBinding(final OnlineTestActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        // Clickable views are first fetched as plain Views so one instance can be cast into the
        // typed field, remembered for unbind and given a listener; the description names both
        // field and method, so a failed lookup reports both bindings.
        View view = Utils.findRequiredView(source, R.id.button_submitTest, "field 'button_submitTest' and method 'OnClick'");
        target.button_submitTest = Utils.castView(view, R.id.button_submitTest, "field 'button_submitTest'", Button.class);
        this.viewSubmitTest = view;
        // The debouncing listener filters rapid repeated taps and passes the clicked view itself
        // to OnClick, so OnClick has to tell the five sources apart from the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.textViewCurrentQuestion = Utils.findRequiredViewAsType(source, R.id.textViewCurrentQuestion, "field 'textViewCurrentQuestion'", TextView.class);
        target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.textViewQuestion, "field 'textViewQuestion'", TextView.class);
        target.textView_myResult = Utils.findRequiredViewAsType(source, R.id.textView_myResult, "field 'textView_myResult'", TextView.class);
        target.textView_countDownTimer = Utils.findRequiredViewAsType(source, R.id.textView_countDownTimer, "field 'textView_countDownTimer'", TextView.class);
        // The local view variable is reused for each clickable view, and each one is saved to its
        // own binding field before the variable is overwritten; otherwise unbind could not reach
        // the earlier listeners.
        view = Utils.findRequiredView(source, R.id.textViewClearSelection, "field 'textViewClearSelection' and method 'OnClick'");
        target.textViewClearSelection = Utils.castView(view, R.id.textViewClearSelection, "field 'textViewClearSelection'", TextView.class);
        this.viewClearSelection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // The radio group and its four option buttons are only looked up here; no selection
        // listener is attached by this binding.
        target.radioGroupOptions = Utils.findRequiredViewAsType(source, R.id.radioGroupOptions, "field 'radioGroupOptions'", RadioGroup.class);
        target.radioButtonOptionA = Utils.findRequiredViewAsType(source, R.id.radioButtonOptionA, "field 'radioButtonOptionA'", RadioButton.class);
        target.radioButtonOptionB = Utils.findRequiredViewAsType(source, R.id.radioButtonOptionB, "field 'radioButtonOptionB'", RadioButton.class);
        target.radioButtonOptionC = Utils.findRequiredViewAsType(source, R.id.radioButtonOptionC, "field 'radioButtonOptionC'", RadioButton.class);
        target.radioButtonOptionD = Utils.findRequiredViewAsType(source, R.id.radioButtonOptionD, "field 'radioButtonOptionD'", RadioButton.class);
        // The question image is the third clickable view and goes through the same find, cast,
        // remember and listen sequence as the buttons.
        view = Utils.findRequiredView(source, R.id.imageViewQuestionImage, "field 'imageViewQuestionImage' and method 'OnClick'");
        target.imageViewQuestionImage = Utils.castView(view, R.id.imageViewQuestionImage, "field 'imageViewQuestionImage'", ImageView.class);
        this.viewQuestionImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.relativeLayoutViewCorrectOption = Utils.findRequiredViewAsType(source, R.id.relativeLayoutViewCorrectOption, "field 'relativeLayoutViewCorrectOption'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.button_previousQuestion, "field 'button_previousQuestion' and method 'OnClick'");
        target.button_previousQuestion = Utils.castView(view, R.id.button_previousQuestion, "field 'button_previousQuestion'", Button.class);
        this.viewPreviousQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_nextQuestion, "field 'button_nextQuestion' and method 'OnClick'");
        target.button_nextQuestion = Utils.castView(view, R.id.button_nextQuestion, "field 'button_nextQuestion'", Button.class);
        this.viewNextQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // The three result text views bound last get no listeners, so they are only nulled in
        // unbind.
        target.textViewCorrectOption = Utils.findRequiredViewAsType(source, R.id.textViewCorrectOption, "field 'textViewCorrectOption'", TextView.class);
        target.textViewMarkedOption = Utils.findRequiredViewAsType(source, R.id.textViewMarkedOption, "field 'textViewMarkedOption'", TextView.class);
        target.textViewScoreChange = Utils.findRequiredViewAsType(source, R.id.textViewScoreChange, "field 'textViewScoreChange'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local before the field is nulled, so the statements below can
        // still reach the activity's fields.
        OnlineTestActivity target = this.target;
        // Guards against a repeated unbind: the second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nineteen view fields set in the constructor are nulled, so the activity no longer
        // holds views after unbinding.
        target.mToolbar = null;
        target.button_submitTest = null;
        target.textViewCurrentQuestion = null;
        target.textViewQuestion = null;
        target.textView_myResult = null;
        target.textView_countDownTimer = null;
        target.textViewClearSelection = null;
        target.radioGroupOptions = null;
        target.radioButtonOptionA = null;
        target.radioButtonOptionB = null;
        target.radioButtonOptionC = null;
        target.radioButtonOptionD = null;
        target.imageViewQuestionImage = null;
        target.relativeLayoutViewCorrectOption = null;
        target.button_previousQuestion = null;
        target.button_nextQuestion = null;
        target.textViewCorrectOption = null;
        target.textViewMarkedOption = null;
        target.textViewScoreChange = null;

        // The listeners are detached from the remembered views, which drops the anonymous
        // listeners that capture target, and then those references are cleared too. A repeat call
        // never gets this far because of the null check above.
        viewSubmitTest.setOnClickListener(null);
        viewSubmitTest = null;
        viewClearSelection.setOnClickListener(null);
        viewClearSelection = null;
        viewQuestionImage.setOnClickListener(null);
        viewQuestionImage = null;
        viewPreviousQuestion.setOnClickListener(null);
        viewPreviousQuestion = null;
        viewNextQuestion.setOnClickListener(null);
        viewNextQuestion = null;
    }
}
