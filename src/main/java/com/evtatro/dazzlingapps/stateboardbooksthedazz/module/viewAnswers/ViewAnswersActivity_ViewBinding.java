package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.viewAnswers;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import v1.b_2;
import v1.c_2;

public class ViewAnswersActivity_ViewBinding implements Unbinder {
  private ViewAnswersActivity target;

  private View postQuestionCommentView;

  private View writeAnswerView;

  private View questionImageView;

  public ViewAnswersActivity_ViewBinding(final ViewAnswersActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewAnswers = c_2.c(source, R.id.recyclerViewAnswers, "field 'recyclerViewAnswers'", RecyclerView.class);
    target.recyclerQuestionComments = c_2.c(source, R.id.recyclerQuestionComments, "field 'recyclerQuestionComments'", RecyclerView.class);
    target.linearLayout_addQueComment = c_2.c(source, R.id.linearLayout_addQueComment, "field 'linearLayout_addQueComment'", LinearLayout.class);
    target.editTextWriteQuestionComment = c_2.c(source, R.id.editTextWriteQuestionComment, "field 'editTextWriteQuestionComment'", EditText.class);
    view = c_2.b(source, R.id.buttonPostQuestionComment, "field 'buttonPostQuestionComment' and method 'OnClick'");
    target.buttonPostQuestionComment = c_2.a(view, R.id.buttonPostQuestionComment, "field 'buttonPostQuestionComment'", Button.class);
    postQuestionCommentView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.OnClick(p0);
      }
    });
    target.mToolbar = c_2.c(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.textViewActionBarHeading = c_2.c(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
    target.textViewName = c_2.c(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewCreditScore = c_2.c(source, R.id.textViewCreditScore, "field 'textViewCreditScore'", TextView.class);
    target.textViewClass = c_2.c(source, R.id.textViewClass, "field 'textViewClass'", TextView.class);
    target.textViewSubject = c_2.c(source, R.id.textViewSubject, "field 'textViewSubject'", TextView.class);
    target.textViewQuestion = c_2.c(source, R.id.textViewQuestion, "field 'textViewQuestion'", TextView.class);
    view = c_2.b(source, R.id.textViewWriteAnswer, "field 'textViewWriteAnswer' and method 'OnClick'");
    target.textViewWriteAnswer = c_2.a(view, R.id.textViewWriteAnswer, "field 'textViewWriteAnswer'", TextView.class);
    writeAnswerView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.OnClick(p0);
      }
    });
    target.spinkit_progress = c_2.c(source, R.id.spinkit_progress, "field 'spinkit_progress'", ProgressBar.class);
    target.swipeContainer = c_2.c(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    view = c_2.b(source, R.id.imageViewQuestionImage, "field 'imageViewQuestionImage' and method 'OnClick'");
    target.imageViewQuestionImage = c_2.a(view, R.id.imageViewQuestionImage, "field 'imageViewQuestionImage'", ImageView.class);
    questionImageView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ViewAnswersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewAnswers = null;
    target.recyclerQuestionComments = null;
    target.linearLayout_addQueComment = null;
    target.editTextWriteQuestionComment = null;
    target.buttonPostQuestionComment = null;
    target.mToolbar = null;
    target.textViewActionBarHeading = null;
    target.textViewName = null;
    target.textViewCreditScore = null;
    target.textViewClass = null;
    target.textViewSubject = null;
    target.textViewQuestion = null;
    target.textViewWriteAnswer = null;
    target.spinkit_progress = null;
    target.swipeContainer = null;
    target.imageViewQuestionImage = null;

    postQuestionCommentView.setOnClickListener(null);
    postQuestionCommentView = null;
    writeAnswerView.setOnClickListener(null);
    writeAnswerView = null;
    questionImageView.setOnClickListener(null);
    questionImageView = null;
  }
}
