/*
 * ButterKnife binding for the my-questions screen. The constructor resolves the question list, the
 * not-found panel, the progress bar, the toolbar and the heading text from the root view and
 * stores them in the activity's fields, which is why those fields must not be private. unbind sets
 * each field back to null, so the activity no longer holds the views.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.myQuestions;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import butterknife.internal.Utils;

public class MyQuestionsActivity_ViewBinding implements Unbinder {
  private MyQuestionsActivity target;

  public MyQuestionsActivity_ViewBinding(MyQuestionsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type, and the
    // message names the field.
    target.recyclerViewQuestions = Utils.findRequiredViewAsType(source, R.id.recyclerViewQuestions, "field 'recyclerViewQuestions'", RecyclerView.class);
    target.relativeLayoutQuestionNotFound = Utils.findRequiredViewAsType(source, R.id.relativeLayoutQuestionNotFound, "field 'relativeLayoutQuestionNotFound'", RelativeLayout.class);
    target.spinkit_progress = Utils.findRequiredViewAsType(source, R.id.spinkit_progress, "field 'spinkit_progress'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.textViewActionBarHeading = Utils.findRequiredViewAsType(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
  }

  @Override
  public void unbind() {
    MyQuestionsActivity target = this.target;
    // Only the first call succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewQuestions = null;
    target.relativeLayoutQuestionNotFound = null;
    target.spinkit_progress = null;
    target.mToolbar = null;
    target.textViewActionBarHeading = null;
  }
}
