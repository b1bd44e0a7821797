/*
 * Shows one group of choices as tappable text rows, with the group's number kept in groupIndex.
 * onCreateViewHolder inflates a row, and the holder's constructor binds its text view and attaches
 * the click handler. onBindViewHolder fills the row's text and paints it according to the item's
 * selected flag. A tap reports the group, the row position and the list itself to
 * OnChoiceSelectedListener, so the listener can change selection flags in that same list.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.SelectableClassPojo;

import java.util.ArrayList;

public class MakeSelectionAdapter extends RecyclerView.Adapter<MakeSelectionAdapter.MakeSelectionViewHolder> {

    Context context;
    /**
     * The constructor stores the caller's list reference as it is. getItemCount, binding and the
     * click callback all read this same list object.
     */
    ArrayList<SelectableClassPojo> items;
    /**
     * Not used for display; it is only handed back in each click so one listener can tell adapters
     * built with different indices apart.
     */
    int groupIndex;
    OnChoiceSelectedListener listener;


    public MakeSelectionAdapter(Context context, ArrayList<SelectableClassPojo> items, OnChoiceSelectedListener listener, int groupIndex) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.groupIndex = groupIndex;
    }


    @NonNull
    @Override
    public MakeSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is passed only
        // so the row's layout params are applied.
        View v = LayoutInflater.from(context).inflate(R.layout.item_single, parent, false);
        return new MakeSelectionViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MakeSelectionViewHolder holder, int position) {
        // Holders are recycled, so text, color and background are all set on every bind. Setting
        // both style values in each branch stops a row from keeping a previous item's selected
        // look.
        holder.textViewText.setText(items.get(position).getClassStr());
        if (items.get(position).isSelected()) {
            holder.textViewText.setTextColor(context.getResources().getColor(R.color.white));
            holder.textViewText.setBackground(context.getResources().getDrawable(R.drawable.background_selected_choise));
        } else {
            holder.textViewText.setTextColor(context.getResources().getColor(R.color.textHeadingColor));
            holder.textViewText.setBackground(context.getResources().getDrawable(R.drawable.background_not_selected_choise));
        }
    }

    class MakeSelectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewText)
        TextView textViewText;

        public MakeSelectionViewHolder(@NonNull View view) {
            super(view);
            // This must run before the listener is attached, since textViewText is null until bind
            // fills it.
            ButterKnife.bind(this, view);

            textViewText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the group index, getAdapterPosition() and the live items list. The adapter never
                    // changes selection itself; a row's look changes only when it is rebound after
                    // the list has been edited.
                    listener.onChoiceSelected(groupIndex, MakeSelectionViewHolder.this.getAdapterPosition(), items);
                }
            });
        }
    }

    public interface OnChoiceSelectedListener {
        void onChoiceSelected(int groupIndex, int position, ArrayList<SelectableClassPojo> classList);
    }
}
