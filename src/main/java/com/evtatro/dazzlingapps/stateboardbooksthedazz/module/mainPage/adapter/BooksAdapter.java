/*
 * Shows a list of class standards as clickable rows, each with the number and its English ordinal
 * suffix. The caller's list is kept by reference, so getItemCount, each bind and each click read
 * it as it stands at that moment. Taps on a row's button go to the OnBookClickListener given at
 * construction, with the row's position and item.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ClassStandardPojo;

import java.util.ArrayList;

public class BooksAdapter extends RecyclerView.Adapter<BooksAdapter.BooksViewHolder> {

    Context context;
    ArrayList<ClassStandardPojo> books;
    /**
     * Must be non-null, because the click handler calls it without a check.
     */
    OnBookClickListener clickListener;

    public BooksAdapter(Context context, ArrayList<ClassStandardPojo> classes, OnBookClickListener clickListener) {
        this.context = context;
        this.books = classes;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public BooksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_class_background_new, parent, false);
        return new BooksViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BooksViewHolder holder, int position) {
        // The standard must be non-null. It is compared as text, so "1", "2" and "3" get "st",
        // "nd" and "rd", and any other text, such as "4" or "12", gets "th".
        ClassStandardPojo book = books.get(position);
        String standard = book.getStandard();
        if (standard.equalsIgnoreCase("1")){
            holder.textViewClassExt.setText("st");
        }
        else if (standard.equalsIgnoreCase("2")){
            holder.textViewClassExt.setText("nd");
        }
        else if (standard.equalsIgnoreCase("3")){
            holder.textViewClassExt.setText("rd");
        }
        else {
            holder.textViewClassExt.setText("th");
        }
        // Number and suffix sit in separate views, so "2" shows as 2 beside "nd".
        holder.textViewClassNumber.setText(standard);

    }

    class BooksViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relativeLayoutClassButton)
        RelativeLayout relativeLayoutClassButton;
        @BindView(R.id.textViewClassNumber)
        TextView textViewClassNumber;
        @BindView(R.id.textViewClassExt)
        TextView textViewClassExt;

        public BooksViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields before the listener below uses
            // relativeLayoutClassButton.
            ButterKnife.bind(this, itemView);

            relativeLayoutClassButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the listener gets the row's current
                    // index and the item now at that index; a row being changed has none.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    getAdapter().clickListener.onBookSelected(getAdapterPosition(),
                            getAdapter().books.get(getAdapterPosition()));
                }
            });

        }

        /**
         * Gives the listener the enclosing adapter, whose books list and listener it reads at
         * click time.
         */
        final BooksAdapter getAdapter(){
            return BooksAdapter.this;
        }
    }

    /**
     * Receives taps from rows: position is the adapter position, and clickedBook is the item at
     * that position in the list.
     */
    public interface OnBookClickListener {
        void onBookSelected(int position, ClassStandardPojo clickedBook);
    }
}
