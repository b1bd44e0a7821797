/*
 * Lists contests with name, day count, date range and, when given, prize details. The
 * detailsEnabled flag, fixed at construction, both shows the details icon and lets a tap on the
 * row open ContestDetailsActivity with the tapped contest. The contests list is held by reference
 * and read for every count, bind and click.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ContestPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.showContDetails.ContestDetailsActivity;

import java.util.ArrayList;

public class ContestListAdapter extends RecyclerView.Adapter<ContestListAdapter.ContestListViewHolder> {

    ArrayList<ContestPojo> contests;
    Context context;
    boolean detailsEnabled;

    public ContestListAdapter(ArrayList<ContestPojo> contests, Context context, boolean detailsEnabled) {
        this.contests = contests;
        this.context = context;
        this.detailsEnabled = detailsEnabled;
    }

    @NonNull
    @Override
    public ContestListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_contests, parent, false);
        return new ContestListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return contests.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ContestListViewHolder holder, int position) {
        ContestPojo contest = contests.get(position);
        // Joining with "" turns the value into text, so a null name shows as "null" rather than
        // failing.
        holder.textViewContestName.setText(""+contest.getContestName());
        // For 3 days this reads "3 Day".
        holder.textViewDaysCount.setText(""+contest.getHowManyDays() + " Day");
        // From and to values A and B show as "A to B".
        holder.textViewDates.setText(contest.getFromDate() + " to " + contest.getToDate());
        String prizePool = contest.getPrize();
        String prizeDistribute = contest.getPrizeDistribution();

        // Both strings must be non-null. The prize block is shown only when both are non-empty, so
        // a pool without a distribution hides it.
        if (!prizeDistribute.isEmpty() && !prizePool.isEmpty()){
            holder.linearLayoutPrizeLayout.setVisibility(View.VISIBLE);
            holder.textViewPrizePool.setText(""+prizePool);
            holder.textViewPrizeDistributtion.setText(""+prizeDistribute);
        }
        else {
            // Holders are reused, so the hidden state must be set here too, or a row could keep a
            // block shown for an earlier contest.
            holder.linearLayoutPrizeLayout.setVisibility(View.GONE);
        }

        // Set on every bind for the same reason, though the value is the same for every row.
        if (detailsEnabled){
            holder.imageViewContestDetails.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewContestDetails.setVisibility(View.GONE);
        }
    }

    public class ContestListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewContestName)
        TextView textViewContestName;
        @BindView(R.id.textViewDates)
        TextView textViewDates;
        @BindView(R.id.textViewDaysCount)
        TextView textViewDaysCount;
        @BindView(R.id.textViewPrizePool)
        TextView textViewPrizePool;
        @BindView(R.id.textViewPrizeDistributtion)
        TextView textViewPrizeDistributtion;
        @BindView(R.id.linearLayoutPrizeLayout)
        LinearLayout linearLayoutPrizeLayout;
        @BindView(R.id.linearLayoutParent)
        LinearLayout linearLayoutParent;
        @BindView(R.id.imageViewContestDetails)
        ImageView imageViewContestDetails;

        public ContestListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the listener is attached, as it fills linearLayoutParent.
            ButterKnife.bind(this, itemView);
            linearLayoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContestListAdapter adapter = getAdapter();
                    // With details off, the tap does nothing, matching the hidden icon.
                    if (adapter.detailsEnabled){
                        // Looked up at click time by the holder's current adapter position.
                        ContestPojo contest = adapter.contests.get(getAdapterPosition());
                        Intent intent = new Intent(context, ContestDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole contest goes in as a Serializable under "contest_details", the
                        // key the details screen must read.
                        bundle.putSerializable("contest_details", contest);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });
        }

        /**
         * Returns the enclosing adapter, whose flag and list the listener reads when tapped.
         */
        final ContestListAdapter getAdapter(){
            return ContestListAdapter.this;
        }
    }
}
