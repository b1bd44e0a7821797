/*
 * Shows contest standings as ranked rows of name and score, marking the top ten rank numbers and
 * the signed-in user's row. Rank is the list position plus one, so the list must already be in
 * standing order. The user's ID is read from SharedPreferences on each bind and compared with each
 * row's user ID.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ParticipantScorePojo;

import java.util.ArrayList;

public class InProgressAdapter extends RecyclerView.Adapter<InProgressAdapter.InProgressViewHolder> {

    ArrayList<ParticipantScorePojo> standings;
    Context context;

    public InProgressAdapter(ArrayList<ParticipantScorePojo> participantScores, Context context) {
        this.standings = participantScores;
        this.context = context;
    }

    @NonNull
    @Override
    public InProgressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_trophy, parent, false);
        return new InProgressViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return standings.size();
    }

    @Override
    public long getItemId(int position) {
        // Item IDs equal positions, so an ID names a rank, not a participant.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only rebound at the rank it was
        // made for. The top-ten background set below, which is never cleared, therefore does not
        // carry over to a lower rank.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull InProgressViewHolder holder, int position) {
        // Defaults to "" when no ID is stored.
        String userPrimaryId = context.getSharedPreferences(context.getString(R.string.sbb_pref_name),
                Context.MODE_PRIVATE)
                .getString(context.getString(R.string.UserPrimaryId), "");
        ParticipantScorePojo standing = standings.get(position);
        int number = position + 1;
        holder.textViewNumber.setText(""+number);
        // The number starts at 1, so this holds for positions 0 to 9: position 0 shows "1" on the
        // highlight background, and position 10 shows "11" with the layout's own background.
        if (number > 0 && number <=10){
            holder.textViewNumber.setBackground(context.getResources().getDrawable(R.drawable.background_contest_standing_number));
            Log.d("InProgressAdapter", "onBindViewHolderaaa: "+number);
        }
        else {
            Log.d("InProgressAdapter", "onBindViewHolderaaa: ELSE " +number);
        }
        holder.textViewName.setText(""+standing.getUsersName());
        holder.textViewScore.setText(""+standing.getCreditScore());
        String userId = standing.getUserId();
        // A null user ID leaves the row's background as last set.
        if (userId != null){
            if (userId.equalsIgnoreCase(userPrimaryId)){
                holder.linearLayoutParent.setBackgroundColor(context.getResources().getColor(R.color.light_accent));
            } else
                holder.linearLayoutParent.setBackgroundColor(context.getResources().getColor(R.color.color_f6f6f6));

        }
    }

    public class InProgressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewName)
        TextView textViewName;
        @BindView(R.id.textViewScore)
        TextView textViewScore;
        @BindView(R.id.linearLayoutParent)
        LinearLayout linearLayoutParent;
        @BindView(R.id.textViewNumber)
        TextView textViewNumber;

        public InProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
