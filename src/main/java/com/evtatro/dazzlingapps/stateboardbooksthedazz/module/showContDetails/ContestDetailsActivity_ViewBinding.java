/*
 * Binds eleven views of a ContestDetailsActivity by id from a source view into its fields in the
 * constructor, and sets them back to null in unbind. No listeners are attached, so unbind only
 * clears fields. Each lookup is required: a view that is missing from the layout or has the wrong
 * type stops binding with an exception whose message includes the quoted field description.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.showContDetails;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import butterknife.internal.Utils;

public class ContestDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards, which is what the guard
     * in unbind checks.
     */
    private ContestDetailsActivity target;

    public ContestDetailsActivity_ViewBinding(ContestDetailsActivity target, View source) {
        this.target = target;
        // Lookups run in this order, so when several views are missing, the first failure reported
        // is the earliest one listed, and fields bound before it stay set.
        target.spinkit_progress = Utils.findRequiredViewAsType(source, R.id.spinkit_progress, "field 'spinkit_progress'", ProgressBar.class);
        target.textViewContestName = Utils.findRequiredViewAsType(source, R.id.textViewContestName, "field 'textViewContestName'", TextView.class);
        target.textViewPrizeDistribution = Utils.findRequiredViewAsType(source, R.id.textViewPrizeDistribution, "field 'textViewPrizeDistribution'", TextView.class);
        target.textViewDateRange = Utils.findRequiredViewAsType(source, R.id.textViewDateRange, "field 'textViewDateRange'", TextView.class);
        target.textViewDaysCount = Utils.findRequiredViewAsType(source, R.id.textViewDaysCount, "field 'textViewDaysCount'", TextView.class);
        target.textViewPrizePool = Utils.findRequiredViewAsType(source, R.id.textViewPrizePool, "field 'textViewPrizePool'", TextView.class);
        target.relativeLayoutContestParent = Utils.findRequiredViewAsType(source, R.id.relativeLayoutContestParent, "field 'relativeLayoutContestParent'", RelativeLayout.class);
        target.recyclerViewContestParticipants = Utils.findRequiredViewAsType(source, R.id.recyclerViewContestParticipants, "field 'recyclerViewContestParticipants'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.textViewActionBarHeading = Utils.findRequiredViewAsType(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
        target.relativeLayoutNoContestFound = Utils.findRequiredViewAsType(source, R.id.relativeLayoutNoContestFound, "field 'relativeLayoutNoContestFound'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ContestDetailsActivity target = this.target;
        // A second unbind throws rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is nulled, so the activity drops its references to the
        // view hierarchy.
        target.spinkit_progress = null;
        target.textViewContestName = null;
        target.textViewPrizeDistribution = null;
        target.textViewDateRange = null;
        target.textViewDaysCount = null;
        target.textViewPrizePool = null;
        target.relativeLayoutContestParent = null;
        target.recyclerViewContestParticipants = null;
        target.mToolbar = null;
        target.textViewActionBarHeading = null;
        target.relativeLayoutNoContestFound = null;
    }
}
