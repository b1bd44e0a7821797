/*
 * Connects a ContestListAdapter.ContestListViewHolder to the eight views of a contest row and
 * releases them on unbind. ButterKnife.bind creates it for the holder by looking up the holder's
 * binary name followed by _ViewBinding, passing the row view as source. Fields are assigned in the
 * constructor and set back to null in unbind, so unbind must follow construction and may run only
 * once.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class ContestListAdapter$ContestListViewHolder_ViewBinding implements Unbinder {
  private ContestListAdapter.ContestListViewHolder target;

  @UiThread
  public ContestListAdapter$ContestListViewHolder_ViewBinding(
      ContestListAdapter.ContestListViewHolder target, View source) {
    this.target = target;

    // Every view is required: a missing ID or a view of another type makes the lookup throw, and
    // the holder is never built.
    target.linearLayoutPrizeLayout = Utils.findRequiredViewAsType(source, R.id.linearLayoutPrizeLayout, "field 'linearLayoutPrizeLayout'", LinearLayout.class);
    target.textViewContestName = Utils.findRequiredViewAsType(source, R.id.textViewContestName, "field 'textViewContestName'", TextView.class);
    target.textViewDates = Utils.findRequiredViewAsType(source, R.id.textViewDates, "field 'textViewDates'", TextView.class);
    target.textViewDaysCount = Utils.findRequiredViewAsType(source, R.id.textViewDaysCount, "field 'textViewDaysCount'", TextView.class);
    target.textViewPrizePool = Utils.findRequiredViewAsType(source, R.id.textViewPrizePool, "field 'textViewPrizePool'", TextView.class);
    target.textViewPrizeDistributtion = Utils.findRequiredViewAsType(source, R.id.textViewPrizeDistributtion, "field 'textViewPrizeDistributtion'", TextView.class);
    target.imageViewContestDetails = Utils.findRequiredViewAsType(source, R.id.imageViewContestDetails, "field 'imageViewContestDetails'", ImageView.class);
    target.linearLayoutParent = Utils.findRequiredViewAsType(source, R.id.linearLayoutParent, "field 'linearLayoutParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestListAdapter.ContestListViewHolder target = this.target;
    // Reading and clearing this.target first makes a second call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be collected while the holder object lives
    // on.
    target.linearLayoutPrizeLayout = null;
    target.textViewContestName = null;
    target.textViewDates = null;
    target.textViewDaysCount = null;
    target.textViewPrizePool = null;
    target.textViewPrizeDistributtion = null;
    target.imageViewContestDetails = null;
    target.linearLayoutParent = null;
  }
}
