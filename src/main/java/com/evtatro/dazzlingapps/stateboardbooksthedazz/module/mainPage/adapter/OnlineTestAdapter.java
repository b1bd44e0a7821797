/*
 * Lists test participants, showing each one's position, name and score in a row. On every bind the
 * adapter reads the stored user id from the app's private shared preferences. It compares that id,
 * ignoring case, with the participant's id to choose the row's background color. Rows are inflated
 * in onCreateViewHolder, and their views are bound by ButterKnife in the holder's constructor.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.content.Context;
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
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestParticipantPojo;

import java.util.ArrayList;

public class OnlineTestAdapter extends RecyclerView.Adapter<OnlineTestAdapter.OnlineViewHolder> {

    Context context;
    ArrayList<TestParticipantPojo> participants;

    public OnlineTestAdapter(Context context, ArrayList<TestParticipantPojo> participants) {
        this.context = context;
        this.participants = participants;
    }

    @NonNull
    @Override
    public OnlineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_online_test_participants, parent, false);
        return new OnlineViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return participants.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineViewHolder holder, int position) {
        // This preference lookup runs once per bound row. A missing key yields the empty-string
        // default.
        String userId = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE).getString(context.getString(R.string.UserPrimaryId), "");
        TestParticipantPojo pojo = participants.get(position);
        int no = pojo.getParticipantPosition();
        // Adding "" makes a String, so setText(CharSequence) is used. Passing the int alone would
        // select setText(int), which treats it as a string resource id.
        holder.textViewNumber.setText(no + "");
        holder.textViewName.setText(pojo.getUserName());
        holder.textViewScore.setText(pojo.getScore());

        // highlight the row of the signed-in user
        if (pojo.getUserId() != null) {
            if (pojo.getUserId().equalsIgnoreCase(userId)) {
                holder.linearLayoutParent.setBackgroundColor(context.getResources().getColor(R.color.light_accent));
            } else {
                holder.linearLayoutParent.setBackgroundColor(context.getResources().getColor(R.color.color_f6f6f6));
            }
        }
    }


    public class OnlineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewNumber)
        TextView textViewNumber;
        @BindView(R.id.textViewName)
        TextView textViewName;
        @BindView(R.id.textViewScore)
        TextView textViewScore;
        @BindView(R.id.linearLayoutParent)
        LinearLayout linearLayoutParent;

        public OnlineViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
