/*
 * Binds a WriteAnswerActivity's view fields to views found by id under a source view, and routes
 * clicks on seven of those views to the activity's single onClick method, which must tell them
 * apart by the view passed in. The constructor looks up every required view, failing if one is
 * missing or of the wrong type, and keeps its own reference to each clickable view so unbind can
 * detach the listeners later. unbind clears the activity's fields and those listeners and may run
 * only once; a second call throws.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.writeAnswer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class WriteAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and uses that as its once-only guard.
   */
  private WriteAnswerActivity target;

  /**
   * Each view-prefixed field keeps a clickable view so unbind can remove its listener, including
   * for views the activity has no field for, such as the two post buttons.
   */
  private View viewImageViewQuestionImage;

  private View viewImageViewQuestionsAnswer;

  private View viewImageViewAttachImage;

  private View viewImageViewCamera;

  private View viewTextViewGoBack;

  private View viewButtonPostAnswer;

  private View viewButtonPostQuestionComment;

  public WriteAnswerActivity_ViewBinding(final WriteAnswerActivity target, View source) {
    this.target = target;

    View view;
    // The lookup finds the id under source and casts it to the given class; the quoted text names
    // the field in the error raised if the view is missing or has the wrong type.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.textViewQuestion, "field 'textViewQuestion'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.textViewSubject, "field 'textViewSubject'", TextView.class);
    target.textViewCreditScore = Utils.findRequiredViewAsType(source, R.id.textViewCreditScore, "field 'textViewCreditScore'", TextView.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.textViewClass, "field 'textViewClass'", TextView.class);
    target.relativeLayoutParent = Utils.findRequiredViewAsType(source, R.id.relativeLayoutParent, "field 'relativeLayoutParent'", RelativeLayout.class);
    // Clickable views are first fetched as plain View so the same reference can be cast into the
    // activity field and also stored for listener cleanup.
    view = Utils.findRequiredView(source, R.id.imageViewQuestionImage, "field 'imageViewQuestionImage' and method 'onClick'");
    target.imageViewQuestionImage = Utils.castView(view, R.id.imageViewQuestionImage, "field 'imageViewQuestionImage'", ImageView.class);
    viewImageViewQuestionImage = view;
    // The debouncing listener ignores a repeated click that arrives in quick succession, so a
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick, so a new clickable view must also be handled by
        // its id there.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewQuestionsAnswer, "field 'imageViewQuestionsAnswer' and method 'onClick'");
    target.imageViewQuestionsAnswer = Utils.castView(view, R.id.imageViewQuestionsAnswer, "field 'imageViewQuestionsAnswer'", ImageView.class);
    viewImageViewQuestionsAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewAttachImage, "field 'imageViewAttachImage' and method 'onClick'");
    target.imageViewAttachImage = Utils.castView(view, R.id.imageViewAttachImage, "field 'imageViewAttachImage'", ImageView.class);
    viewImageViewAttachImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewCamera, "field 'imageViewCamera' and method 'onClick'");
    target.imageViewCamera = Utils.castView(view, R.id.imageViewCamera, "field 'imageViewCamera'", ImageView.class);
    viewImageViewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler need no stored reference, since unbind only has to null the
    // activity field.
    target.spinkit_progress = Utils.findRequiredViewAsType(source, R.id.spinkit_progress, "field 'spinkit_progress'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.textViewActionBarHeading = Utils.findRequiredViewAsType(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
    target.editTextWriteAns = Utils.findRequiredViewAsType(source, R.id.editTextWriteAns, "field 'editTextWriteAns'", EditText.class);
    target.relativeLayoutQuestionNotFound = Utils.findRequiredViewAsType(source, R.id.relativeLayoutQuestionNotFound, "field 'relativeLayoutQuestionNotFound'", RelativeLayout.class);
    target.relativeLayoutAdViewNProgress = Utils.findRequiredViewAsType(source, R.id.relativeLayoutAdViewNProgress, "field 'relativeLayoutAdViewNProgress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.textViewGoBack, "field 'textViewGoBack' and method 'onClick'");
    target.textViewGoBack = Utils.castView(view, R.id.textViewGoBack, "field 'textViewGoBack'", TextView.class);
    viewTextViewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textViewQuestionPosted = Utils.findRequiredViewAsType(source, R.id.textViewQuestionPosted, "field 'textViewQuestionPosted'", TextView.class);
    target.relativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.relativeLayoutProgress, "field 'relativeLayoutProgress'", RelativeLayout.class);
    target.nestedScrollViewParent = Utils.findRequiredViewAsType(source, R.id.nestedScrollViewParent, "field 'nestedScrollViewParent'", NestedScrollView.class);
    target.editTextWriteQuestionComment = Utils.findRequiredViewAsType(source, R.id.editTextWriteQuestionComment, "field 'editTextWriteQuestionComment'", EditText.class);
    // The post buttons bind only the click method and have no activity field, so the lookup
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.buttonPostAnswer, "method 'onClick'");
    viewButtonPostAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonPostQuestionComment, "method 'onClick'");
    viewButtonPostQuestionComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the assignments below still have an
    // object to null.
    WriteAnswerActivity target = this.target;
    // Without this check, a second call would fail on the already-nulled view fields instead of
    // reporting a clear state error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields keeps the activity from holding on to the old view hierarchy after
    // unbinding.
    target.textViewName = null;
    target.textViewQuestion = null;
    target.textViewSubject = null;
    target.textViewCreditScore = null;
    target.textViewClass = null;
    target.relativeLayoutParent = null;
    target.imageViewQuestionImage = null;
    target.imageViewQuestionsAnswer = null;
    target.imageViewAttachImage = null;
    target.imageViewCamera = null;
    target.spinkit_progress = null;
    target.mToolbar = null;
    target.textViewActionBarHeading = null;
    target.editTextWriteAns = null;
    target.relativeLayoutQuestionNotFound = null;
    target.relativeLayoutAdViewNProgress = null;
    target.textViewGoBack = null;
    target.textViewQuestionPosted = null;
    target.relativeLayoutProgress = null;
    target.nestedScrollViewParent = null;
    target.editTextWriteQuestionComment = null;

    // Each anonymous listener captures the activity through target, so detaching it stops a view
    // that outlives the binding from keeping the activity reachable.
    viewImageViewQuestionImage.setOnClickListener(null);
    viewImageViewQuestionImage = null;
    viewImageViewQuestionsAnswer.setOnClickListener(null);
    viewImageViewQuestionsAnswer = null;
    viewImageViewAttachImage.setOnClickListener(null);
    viewImageViewAttachImage = null;
    viewImageViewCamera.setOnClickListener(null);
    viewImageViewCamera = null;
    viewTextViewGoBack.setOnClickListener(null);
    viewTextViewGoBack = null;
    viewButtonPostAnswer.setOnClickListener(null);
    viewButtonPostAnswer = null;
    viewButtonPostQuestionComment.setOnClickListener(null);
    viewButtonPostQuestionComment = null;
  }
}
