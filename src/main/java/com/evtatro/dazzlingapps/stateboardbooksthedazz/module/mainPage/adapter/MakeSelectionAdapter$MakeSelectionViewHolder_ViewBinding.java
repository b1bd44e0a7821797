/*
 * Binds and clears the one text view of a choice row's view holder. The constructor looks up the
 * text view by id in the inflated row and stores it on the holder. unbind() later drops both the
 * holder and that view reference.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import butterknife.internal.Utils;

public class MakeSelectionAdapter$MakeSelectionViewHolder_ViewBinding implements Unbinder {
    private MakeSelectionAdapter.MakeSelectionViewHolder target;

    public MakeSelectionAdapter$MakeSelectionViewHolder_ViewBinding(MakeSelectionAdapter.MakeSelectionViewHolder makeSelectionViewHolder, View view) {
        this.target = makeSelectionViewHolder;
        // This throws if the id is missing from the row or the view is not a TextView. The quoted
        // string names the field in that error.
        makeSelectionViewHolder.textViewText = Utils.findRequiredViewAsType(view, R.id.textViewText, "field 'textViewText'", TextView.class);
    }

    @Override
    public void unbind() {
        MakeSelectionAdapter.MakeSelectionViewHolder target = this.target;
        // target is nulled on the first call, so a second unbind() fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewText = null;
    }
}
