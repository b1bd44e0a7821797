/*
 * Binds the question-list screen's views to a QnAFragment. The constructor finds six views by id
 * and stores them in the fragment's fields. Only the write-question button gets a click listener,
 * which forwards to the fragment's onClick(View). unbind() clears those fields and that listener,
 * and it may be called only once per instance.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class QnAFragment_ViewBinding implements Unbinder {
  private QnAFragment target;

  /**
   * Saved so unbind can remove the button's listener separately from the fragment's field, which
   * it nulls first.
   */
  private View viewFabWriteQuestion;

  /**
   * The layout inflated into source must contain all six ids with matching view classes, or the
   * findRequired calls throw and name the field in the message.
   */
  @UiThread
  public QnAFragment_ViewBinding(final QnAFragment target, View source) {
    this.target = target;

    target.recyclerViewQuestions = Utils.findRequiredViewAsType(source, R.id.recyclerViewQuestions, "field 'recyclerViewQuestions'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fabWriteQuestion, "field 'fabWriteQuestion' and method 'onClick'");
    target.fabWriteQuestion = Utils.castView(view, R.id.fabWriteQuestion, "field 'fabWriteQuestion'", FloatingActionButton.class);
    viewFabWriteQuestion = view;
    // Quick repeated taps are debounced before they reach target.onClick. target is declared final
    // so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relativeLayoutQuestionNotFound = Utils.findRequiredViewAsType(source, R.id.relativeLayoutQuestionNotFound, "field 'relativeLayoutQuestionNotFound'", RelativeLayout.class);
    target.spinkit_progress = Utils.findRequiredViewAsType(source, R.id.spinkit_progress, "field 'spinkit_progress'", ProgressBar.class);
    target.fetch_more_spin_kit = Utils.findRequiredViewAsType(source, R.id.fetch_more_spin_kit, "field 'fetch_more_spin_kit'", ProgressBar.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QnAFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewQuestions = null;
    target.fabWriteQuestion = null;
    target.relativeLayoutQuestionNotFound = null;
    target.spinkit_progress = null;
    target.fetch_more_spin_kit = null;
    target.swipeContainer = null;

    viewFabWriteQuestion.setOnClickListener(null);
    viewFabWriteQuestion = null;
  }
}
