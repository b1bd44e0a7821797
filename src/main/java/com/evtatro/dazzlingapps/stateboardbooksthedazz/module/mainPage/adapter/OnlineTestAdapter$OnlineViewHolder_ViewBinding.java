/*
 * Binds and clears the four views of a test participant row. The constructor finds each view by id
 * and stores it on the holder, and fails if any is missing or has the wrong type. unbind() nulls
 * every field and the target, so the holder keeps no view references. A second unbind() call
 * throws.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class OnlineTestAdapter$OnlineViewHolder_ViewBinding implements Unbinder {
    private OnlineTestAdapter.OnlineViewHolder target;

    public OnlineTestAdapter$OnlineViewHolder_ViewBinding(OnlineTestAdapter.OnlineViewHolder onlineViewHolder, View view) {
        this.target = onlineViewHolder;
        onlineViewHolder.textViewNumber = Utils.findRequiredViewAsType(view, R.id.textViewNumber, "field 'textViewNumber'", TextView.class);
        onlineViewHolder.textViewName = Utils.findRequiredViewAsType(view, R.id.textViewName, "field 'textViewName'", TextView.class);
        onlineViewHolder.textViewScore = Utils.findRequiredViewAsType(view, R.id.textViewScore, "field 'textViewScore'", TextView.class);
        // Looked up as a LinearLayout because the adapter sets this view's background color to
        // mark a row.
        onlineViewHolder.linearLayoutParent = Utils.findRequiredViewAsType(view, R.id.linearLayoutParent, "field 'linearLayoutParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OnlineTestAdapter.OnlineViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewNumber = null;
        target.textViewName = null;
        target.textViewScore = null;
        target.linearLayoutParent = null;
    }
}
