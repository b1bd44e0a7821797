/*
 * Wires a QnAViewHolder to the views of one inflated question row, and later releases them. The
 * constructor looks up each required id under the source view, casts the view to the declared
 * widget type and stores it in the holder's matching field. Eight of those views also get a click
 * listener that forwards to the holder's onClick, and this object keeps them in its own fields.
 * unbind undoes both steps and may run only once, because it clears the target reference that it
 * checks first.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

/**
 * Implements Unbinder so that the caller can later clear the holder's view fields and detach the
 * click listeners set here.
 */
public class QnAAdapter$QnAViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private QnAAdapter.QnAViewHolder target;

  /**
   * Each clickable view is also held here, not only in the holder, so that unbind can still remove
   * its listener after the holder's fields have been nulled.
   */
  private View viewCreditScore;

  private View viewAllTimeStanding;

  private View viewContestStanding;

  private View viewViewAnswers;

  private View viewWriteAnswer;

  private View viewQuestionImage;

  private View viewUpVote;

  private View viewDownVote;

  public QnAAdapter$QnAViewHolder_ViewBinding(final QnAAdapter.QnAViewHolder target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the onClick method. It is used in the error
    // reported when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.textViewCreditScore, "field 'textViewCreditScore' and method 'onClick'");
    // castView checks the found view against TextView before the holder's field receives it.
    target.textViewCreditScore = Utils.castView(view, R.id.textViewCreditScore, "field 'textViewCreditScore'", TextView.class);
    viewCreditScore = view;
    // Each tap passes through the debouncing listener to the holder's single onClick, which tells
    // the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are found and cast in one call, and they get no listener and no extra
    // field here.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewAllTimeStanding, "field 'textViewAllTimeStanding' and method 'onClick'");
    target.textViewAllTimeStanding = Utils.castView(view, R.id.textViewAllTimeStanding, "field 'textViewAllTimeStanding'", TextView.class);
    viewAllTimeStanding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewContestStanding, "field 'textViewContestStanding' and method 'onClick'");
    target.textViewContestStanding = Utils.castView(view, R.id.textViewContestStanding, "field 'textViewContestStanding'", TextView.class);
    viewContestStanding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.textViewClass, "field 'textViewClass'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.textViewSubject, "field 'textViewSubject'", TextView.class);
    target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.textViewQuestion, "field 'textViewQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewWriteAnswer, "field 'textViewWriteAnswer' and method 'onClick'");
    target.textViewWriteAnswer = Utils.castView(view, R.id.textViewWriteAnswer, "field 'textViewWriteAnswer'", TextView.class);
    viewWriteAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewViewAnswers, "field 'textViewViewAnswers' and method 'onClick'");
    target.textViewViewAnswers = Utils.castView(view, R.id.textViewViewAnswers, "field 'textViewViewAnswers'", TextView.class);
    viewViewAnswers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The question image is an ImageView, but a tap on it reaches the same onClick as the text
    // views do.
    view = Utils.findRequiredView(source, R.id.imageViewQuestionImage, "field 'imageViewQuestionImage' and method 'onClick'");
    target.imageViewQuestionImage = Utils.castView(view, R.id.imageViewQuestionImage, "field 'imageViewQuestionImage'", ImageView.class);
    viewQuestionImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewUpVote, "field 'imageViewUpVote' and method 'onClick'");
    target.imageViewUpVote = Utils.castView(view, R.id.imageViewUpVote, "field 'imageViewUpVote'", ImageView.class);
    viewUpVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewDownVote, "field 'imageViewDownVote' and method 'onClick'");
    target.imageViewDownVote = Utils.castView(view, R.id.imageViewDownVote, "field 'imageViewDownVote'", ImageView.class);
    viewDownVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The vote count, overflow dots and question id get no click binding here. The adapter sets
    // the overflow listener itself on every bind.
    target.textViewVoteCount = Utils.findRequiredViewAsType(source, R.id.textViewVoteCount, "field 'textViewVoteCount'", TextView.class);
    target.textViewOverflowMenuDots = Utils.findRequiredViewAsType(source, R.id.textViewOverflowMenuDots, "field 'textViewOverflowMenuDots'", TextView.class);
    target.textViewQid = Utils.findRequiredViewAsType(source, R.id.textViewQid, "field 'textViewQid'", TextView.class);
  }

  @Override
  public void unbind() {
    QnAAdapter.QnAViewHolder target = this.target;
    // A second call finds target already null and throws, so clearing happens exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the holder's references to the row's views. The listener removal
    // below uses this object's own fields, so it still works after this.
    target.textViewCreditScore = null;
    target.textViewName = null;
    target.textViewAllTimeStanding = null;
    target.textViewContestStanding = null;
    target.textViewClass = null;
    target.textViewSubject = null;
    target.textViewQuestion = null;
    target.textViewWriteAnswer = null;
    target.textViewViewAnswers = null;
    target.imageViewQuestionImage = null;
    target.imageViewUpVote = null;
    target.imageViewDownVote = null;
    target.textViewVoteCount = null;
    target.textViewOverflowMenuDots = null;
    target.textViewQid = null;

    // Each listener is removed before its reference is dropped, so the view no longer points back
    // at the holder through target.onClick.
    viewCreditScore.setOnClickListener(null);
    viewCreditScore = null;
    viewAllTimeStanding.setOnClickListener(null);
    viewAllTimeStanding = null;
    viewContestStanding.setOnClickListener(null);
    viewContestStanding = null;
    viewViewAnswers.setOnClickListener(null);
    viewViewAnswers = null;
    viewWriteAnswer.setOnClickListener(null);
    viewWriteAnswer = null;
    viewQuestionImage.setOnClickListener(null);
    viewQuestionImage = null;
    viewUpVote.setOnClickListener(null);
    viewUpVote = null;
    viewDownVote.setOnClickListener(null);
    viewDownVote = null;
  }
}
