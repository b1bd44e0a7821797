/*
 * Looks up the three views the upcoming-contest fragment uses by their ids in the given root and
 * stores them in its fields, then clears those fields on unbind. Each lookup throws if the id is
 * missing or the view has another type, and the message names the field.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.contestFragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import butterknife.internal.Utils;

public class UpcomingFragment_ViewBinding implements Unbinder {
  private UpcomingFragment target;

  public UpcomingFragment_ViewBinding(UpcomingFragment target, View source) {
    this.target = target;

    target.recyclerViewContests = Utils.findRequiredViewAsType(source, R.id.recyclerViewContests, "field 'recyclerViewContests'", RecyclerView.class);
    target.relativeLayoutNoContestFound = Utils.findRequiredViewAsType(source, R.id.relativeLayoutNoContestFound, "field 'relativeLayoutNoContestFound'", RelativeLayout.class);
    target.spinkit_progress = Utils.findRequiredViewAsType(source, R.id.spinkit_progress, "field 'spinkit_progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UpcomingFragment target = this.target;
    // Unbinding works only once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewContests = null;
    target.relativeLayoutNoContestFound = null;
    target.spinkit_progress = null;
  }
}
