/*
 * Connects an AskQuestionsActivity to its inflated layout. The constructor looks up fifteen views
 * by resource id under the given root and stores each in the activity's matching field. It also
 * routes clicks on five of those views to the activity's single onClick method. The constructor
 * needs a source that already holds every one of those ids, and unbind may run only once
 * afterwards. The two share the target reference and a private copy of each clickable view, so
 * unbind can still detach listeners after the activity's fields are cleared.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.askQuestion;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class AskQuestionsActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the bindings as released and makes
   * a second unbind fail.
   */
  private AskQuestionsActivity target;

  /**
   * Kept apart from the activity's own field so unbind can still reach the view to remove its
   * listener after that field is nulled; the same holds for the other four view fields below.
   */
  private View viewButtonPostQuestion;

  private View viewImageViewQuestionImage;

  private View viewImageViewAttachImage;

  private View viewImageViewCamera;

  private View viewTextViewGoBack;

  public AskQuestionsActivity_ViewBinding(final AskQuestionsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first found as a plain View so it can be cast into the
    // field, kept in the private field and given a listener.
    View view;
    // Any id missing from source makes the lookup throw with the quoted field name, and fields
    // assigned before that point stay set.
    target.nestedScrollViewParent = Utils.findRequiredViewAsType(source, R.id.nestedScrollViewParent, "field 'nestedScrollViewParent'", NestedScrollView.class);
    target.recyclerViewSelectClass = Utils.findRequiredViewAsType(source, R.id.recyclerViewSelectClass, "field 'recyclerViewSelectClass'", RecyclerView.class);
    target.recyclerViewSelectSubject = Utils.findRequiredViewAsType(source, R.id.recyclerViewSelectSubject, "field 'recyclerViewSelectSubject'", RecyclerView.class);
    target.editTextOtherSubject = Utils.findRequiredViewAsType(source, R.id.editTextOtherSubject, "field 'editTextOtherSubject'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonPostQuestion, "field 'buttonPostQuestion' and method 'onClick'");
    target.buttonPostQuestion = Utils.castView(view, R.id.buttonPostQuestion, "field 'buttonPostQuestion'", Button.class);
    viewButtonPostQuestion = view;
    // The debouncing listener drops a further click that arrives before the main thread has
    // handled the current one. The clicked view is passed through, and it is the only thing that
    // tells the shared handler which of the five controls fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewQuestionImage, "field 'imageViewQuestionImage' and method 'onClick'");
    target.imageViewQuestionImage = Utils.castView(view, R.id.imageViewQuestionImage, "field 'imageViewQuestionImage'", ImageView.class);
    viewImageViewQuestionImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewAttachImage, "field 'imageViewAttachImage' and method 'onClick'");
    target.imageViewAttachImage = Utils.castView(view, R.id.imageViewAttachImage, "field 'imageViewAttachImage'", ImageView.class);
    viewImageViewAttachImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewCamera, "field 'imageViewCamera' and method 'onClick'");
    target.imageViewCamera = Utils.castView(view, R.id.imageViewCamera, "field 'imageViewCamera'", ImageView.class);
    viewImageViewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.textViewGoBack, "field 'textViewGoBack' and method 'onClick'");
    target.textViewGoBack = Utils.castView(view, R.id.textViewGoBack, "field 'textViewGoBack'", TextView.class);
    viewTextViewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.textViewQuestionPosted = Utils.findRequiredViewAsType(source, R.id.textViewQuestionPosted, "field 'textViewQuestionPosted'", TextView.class);
    target.relativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.relativeLayoutProgress, "field 'relativeLayoutProgress'", RelativeLayout.class);
    target.relativeLayoutAdViewNProgress = Utils.findRequiredViewAsType(source, R.id.relativeLayoutAdViewNProgress, "field 'relativeLayoutAdViewNProgress'", RelativeLayout.class);
    target.textViewActionBarHeading = Utils.findRequiredViewAsType(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
    target.editTextWriteQuestion = Utils.findRequiredViewAsType(source, R.id.editTextWriteQuestion, "field 'editTextWriteQuestion'", EditText.class);
  }

  @Override
  public void unbind() {
    AskQuestionsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, so the listener cleanup below
    // never runs on fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself no longer holds the activity.
    this.target = null;

    // Nulling all fifteen bound fields drops the activity's references to the view tree, so the
    // views are not kept alive through it.
    target.nestedScrollViewParent = null;
    target.recyclerViewSelectClass = null;
    target.recyclerViewSelectSubject = null;
    target.editTextOtherSubject = null;
    target.buttonPostQuestion = null;
    target.imageViewQuestionImage = null;
    target.imageViewAttachImage = null;
    target.imageViewCamera = null;
    target.mToolbar = null;
    target.textViewGoBack = null;
    target.textViewQuestionPosted = null;
    target.relativeLayoutProgress = null;
    target.relativeLayoutAdViewNProgress = null;
    target.textViewActionBarHeading = null;
    target.editTextWriteQuestion = null;

    // Each anonymous listener captures the activity, so a view that outlives this binding would
    // otherwise still hold it and could still call onClick.
    viewButtonPostQuestion.setOnClickListener(null);
    viewButtonPostQuestion = null;
    viewImageViewQuestionImage.setOnClickListener(null);
    viewImageViewQuestionImage = null;
    viewImageViewAttachImage.setOnClickListener(null);
    viewImageViewAttachImage = null;
    viewImageViewCamera.setOnClickListener(null);
    viewImageViewCamera = null;
    viewTextViewGoBack.setOnClickListener(null);
    viewTextViewGoBack = null;
  }
}
