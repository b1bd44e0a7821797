/*
 * Connects ViewAnswersActivity's view fields to the views in a layout and routes clicks on three
 * of them to the activity's OnClick. The constructor looks up each id in source, casts the view to
 * the field's type, and keeps the three clickable views so that unbind can detach their listeners.
 * unbind must be called once; after that, all of the activity's view fields are null.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ViewAnswersActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private ViewAnswersActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the same holds for the next
   * two fields.
   */
  private View postQuestionCommentView;

  private View writeAnswerView;

  private View questionImageView;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field if
   * the id is missing from source or the view has the wrong type, so the layout must contain every
   * id used here.
   */
  public ViewAnswersActivity_ViewBinding(final ViewAnswersActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewAnswers = Utils.findRequiredViewAsType(source, R.id.recyclerViewAnswers, "field 'recyclerViewAnswers'", RecyclerView.class);
    target.recyclerQuestionComments = Utils.findRequiredViewAsType(source, R.id.recyclerQuestionComments, "field 'recyclerQuestionComments'", RecyclerView.class);
    target.linearLayout_addQueComment = Utils.findRequiredViewAsType(source, R.id.linearLayout_addQueComment, "field 'linearLayout_addQueComment'", LinearLayout.class);
    target.editTextWriteQuestionComment = Utils.findRequiredViewAsType(source, R.id.editTextWriteQuestionComment, "field 'editTextWriteQuestionComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonPostQuestionComment, "field 'buttonPostQuestionComment' and method 'OnClick'");
    target.buttonPostQuestionComment = Utils.castView(view, R.id.buttonPostQuestionComment, "field 'buttonPostQuestionComment'", Button.class);
    postQuestionCommentView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // on a later frame, so a fast double tap calls OnClick only once; all three views share that
    // gate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same OnClick with the tapped view, so the activity
        // must tell them apart by id.
        target.OnClick(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.textViewActionBarHeading = Utils.findRequiredViewAsType(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewCreditScore = Utils.findRequiredViewAsType(source, R.id.textViewCreditScore, "field 'textViewCreditScore'", TextView.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.textViewClass, "field 'textViewClass'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.textViewSubject, "field 'textViewSubject'", TextView.class);
    target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.textViewQuestion, "field 'textViewQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewWriteAnswer, "field 'textViewWriteAnswer' and method 'OnClick'");
    target.textViewWriteAnswer = Utils.castView(view, R.id.textViewWriteAnswer, "field 'textViewWriteAnswer'", TextView.class);
    writeAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.spinkit_progress = Utils.findRequiredViewAsType(source, R.id.spinkit_progress, "field 'spinkit_progress'", ProgressBar.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imageViewQuestionImage, "field 'imageViewQuestionImage' and method 'OnClick'");
    target.imageViewQuestionImage = Utils.castView(view, R.id.imageViewQuestionImage, "field 'imageViewQuestionImage'", ImageView.class);
    questionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ViewAnswersActivity target = this.target;
    // A second call throws, because target was set to null the first time.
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

    // Removing the listeners drops the link from these views back to the activity through the
    // anonymous listener classes.
    postQuestionCommentView.setOnClickListener(null);
    postQuestionCommentView = null;
    writeAnswerView.setOnClickListener(null);
    writeAnswerView = null;
    questionImageView.setOnClickListener(null);
    questionImageView = null;
  }
}
