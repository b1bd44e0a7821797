/*
 * Connects CompletedOTFragment's three view fields to views found by id in an inflated layout, and
 * clears them again on unbind.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.onlineTestFragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class CompletedOTFragment_ViewBinding implements Unbinder {
  private CompletedOTFragment target;

  /**
   * Each lookup throws if the id is absent or the view is not of the given type, naming the field
   * in the message.
   */
  public CompletedOTFragment_ViewBinding(CompletedOTFragment target, View source) {
    this.target = target;

    target.recyclerViewOnlineTests = Utils.findRequiredViewAsType(source, R.id.recyclerViewOnlineTests, "field 'recyclerViewOnlineTests'", RecyclerView.class);
    target.relativeLayoutNoContestFound = Utils.findRequiredViewAsType(source, R.id.relativeLayoutNoContestFound, "field 'relativeLayoutNoContestFound'", RelativeLayout.class);
    target.spinkit_progress = Utils.findRequiredViewAsType(source, R.id.spinkit_progress, "field 'spinkit_progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedOTFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewOnlineTests = null;
    target.relativeLayoutNoContestFound = null;
    target.spinkit_progress = null;
  }
}
