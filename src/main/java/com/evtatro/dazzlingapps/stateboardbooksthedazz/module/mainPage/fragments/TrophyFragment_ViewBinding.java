/*
 * Binds the top-ten screen's three views, the ranking list, the progress bar and the not-found
 * layout, to a TrophyFragment. It throws if any id is missing or has the wrong view type, and
 * clears the fields again in unbind. It attaches no click listeners.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class TrophyFragment_ViewBinding implements Unbinder {
  private TrophyFragment target;

  @UiThread
  public TrophyFragment_ViewBinding(TrophyFragment target, View source) {
    this.target = target;

    target.recyclerViewTopStudents = Utils.findRequiredViewAsType(source, R.id.recyclerViewTopStudents, "field 'recyclerViewTopStudents'", RecyclerView.class);
    target.spinkit_progress = Utils.findRequiredViewAsType(source, R.id.spinkit_progress, "field 'spinkit_progress'", ProgressBar.class);
    target.relativeLayoutDataNotFound = Utils.findRequiredViewAsType(source, R.id.relativeLayoutDataNotFound, "field 'relativeLayoutDataNotFound'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrophyFragment target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTopStudents = null;
    target.spinkit_progress = null;
    target.relativeLayoutDataNotFound = null;
  }
}
