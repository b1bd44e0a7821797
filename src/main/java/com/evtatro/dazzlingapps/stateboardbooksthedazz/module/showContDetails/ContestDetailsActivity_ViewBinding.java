package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.showContDetails;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import v1.c_2;

public class ContestDetailsActivity_ViewBinding implements Unbinder {
    private ContestDetailsActivity target;

    public ContestDetailsActivity_ViewBinding(ContestDetailsActivity target, View source) {
        // No listeners are set here, so target is the only reference this binding keeps.
        this.target = target;
        target.spinkit_progress = c_2.c(source, R.id.spinkit_progress, "field 'spinkit_progress'", ProgressBar.class);
        target.textViewContestName = c_2.c(source, R.id.textViewContestName, "field 'textViewContestName'", TextView.class);
        target.textViewPrizeDistribution = c_2.c(source, R.id.textViewPrizeDistribution, "field 'textViewPrizeDistribution'", TextView.class);
        target.textViewDateRange = c_2.c(source, R.id.textViewDateRange, "field 'textViewDateRange'", TextView.class);
        target.textViewDaysCount = c_2.c(source, R.id.textViewDaysCount, "field 'textViewDaysCount'", TextView.class);
        target.textViewPrizePool = c_2.c(source, R.id.textViewPrizePool, "field 'textViewPrizePool'", TextView.class);
        target.relativeLayoutContestParent = c_2.c(source, R.id.relativeLayoutContestParent, "field 'relativeLayoutContestParent'", RelativeLayout.class);
        target.recyclerViewContestParticipants = c_2.c(source, R.id.recyclerViewContestParticipants, "field 'recyclerViewContestParticipants'", RecyclerView.class);
        target.mToolbar = c_2.c(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.textViewActionBarHeading = c_2.c(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
        target.relativeLayoutNoContestFound = c_2.c(source, R.id.relativeLayoutNoContestFound, "field 'relativeLayoutNoContestFound'", RelativeLayout.class);
    }
}
