/*
 * Connects CompletedFragment's three @BindView fields to views found in the inflated layout and
 * clears them again. ButterKnife.bind(this, view) in the fragment builds it, and unbind may run
 * only once.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.contestFragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import butterknife.internal.Utils;

public class CompletedFragment_ViewBinding implements Unbinder {
  private CompletedFragment target;

  public CompletedFragment_ViewBinding(CompletedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerViewContests = Utils.findRequiredViewAsType(source, R.id.recyclerViewContests, "field 'recyclerViewContests'", RecyclerView.class);
    target.relativeLayoutNoContestFound = Utils.findRequiredViewAsType(source, R.id.relativeLayoutNoContestFound, "field 'relativeLayoutNoContestFound'", RelativeLayout.class);
    target.spinkit_progress = Utils.findRequiredViewAsType(source, R.id.spinkit_progress, "field 'spinkit_progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CompletedFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means later code in the fragment must check them, as the message
    // observer does for the spinner.
    target.recyclerViewContests = null;
    target.relativeLayoutNoContestFound = null;
    target.spinkit_progress = null;
  }
}
