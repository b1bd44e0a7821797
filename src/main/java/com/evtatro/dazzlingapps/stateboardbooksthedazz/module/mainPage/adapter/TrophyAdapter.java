/*
 * Lists users as a ranked leaderboard in a RecyclerView, with one row per UserProfilePojo in list
 * order. Rows are inflated from item_trophy, and ButterKnife binds their views in the holder's
 * constructor. Each bind writes the rank, the name and the credit score. The rank comes only from
 * list order, because the adapter never sorts.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.UserProfilePojo;

import java.util.ArrayList;

public class TrophyAdapter extends RecyclerView.Adapter<TrophyAdapter.TrophyViewHolder> {

    /**
     * The list is held by reference, and its order decides each user's rank.
     */
    ArrayList<UserProfilePojo> items;
    Context context;

    public TrophyAdapter(ArrayList<UserProfilePojo> items, Context context){
        this.items = items;
        this.context = context;
    }

    @Override
    public TrophyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trophy, parent, false);
        return new TrophyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TrophyAdapter.TrophyViewHolder holder, int position) {
        UserProfilePojo item = items.get(position);

        // The rank is position plus one, so the first item shows 1 and the tenth shows 10.
        holder.textViewNumber.setText((position+1)+"");
        // Prefixing with "" makes a null name or score show as the word null instead of throwing.
        holder.textViewName.setText(""+item.getName());
        holder.textViewScore.setText(""+item.getCreditScore());

        // Every row gets the same badge background, whatever its rank.
        holder.textViewNumber.setBackground(context.getResources().getDrawable(R.drawable.background_all_time_standing_number));
    }

    public class TrophyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewNumber)
        TextView textViewNumber;

        @BindView(R.id.textViewName)
        TextView textViewName;

        @BindView(R.id.textViewScore)
        TextView textViewScore;

        @BindView(R.id.linearLayoutParent)
        LinearLayout linearLayoutParent;
        public TrophyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
