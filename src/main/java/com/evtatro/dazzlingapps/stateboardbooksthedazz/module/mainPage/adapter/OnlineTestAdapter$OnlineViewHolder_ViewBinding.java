package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import v1.ViewFinder;

public class OnlineTestAdapter$OnlineViewHolder_ViewBinding implements Unbinder {
    private OnlineTestAdapter.OnlineViewHolder target;

    /**
     * Each holder field is taken from the row view by its id and typed as the declared field. The
     * quoted label names the field.
     */
    public OnlineTestAdapter$OnlineViewHolder_ViewBinding(OnlineTestAdapter.OnlineViewHolder onlineViewHolder, View view) {
        this.target = onlineViewHolder;
        onlineViewHolder.textViewNumber = ViewFinder.findRequiredViewAsType(view, R.id.textViewNumber, "field 'textViewNumber'", TextView.class);
        onlineViewHolder.textViewName = ViewFinder.findRequiredViewAsType(view, R.id.textViewName, "field 'textViewName'", TextView.class);
        onlineViewHolder.textViewScore = ViewFinder.findRequiredViewAsType(view, R.id.textViewScore, "field 'textViewScore'", TextView.class);
        onlineViewHolder.linearLayoutParent = ViewFinder.findRequiredViewAsType(view, R.id.linearLayoutParent, "field 'linearLayoutParent'", LinearLayout.class);
    }
}
