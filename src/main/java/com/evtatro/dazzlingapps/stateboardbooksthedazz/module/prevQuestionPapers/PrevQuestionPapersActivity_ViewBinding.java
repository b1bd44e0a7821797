/*
 * Binds the toolbar, heading text and expandable list of a PrevQuestionPapersActivity from a
 * source view, and clears those three fields again on unbind. No click handlers are attached, so
 * unbinding only nulls fields.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.prevQuestionPapers;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import butterknife.internal.Utils;

public class PrevQuestionPapersActivity_ViewBinding implements Unbinder {
    private PrevQuestionPapersActivity target;

    public PrevQuestionPapersActivity_ViewBinding(PrevQuestionPapersActivity target, View source) {
        this.target = target;
        // The field named toolbar is filled from the view with id mToolbar; the description uses
        // the field name, so a failed lookup names toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
        target.textViewActionBarHeading = Utils.findRequiredViewAsType(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
        target.expandableListView_Parent = Utils.findRequiredViewAsType(source, R.id.expandableListView_Parent, "field 'expandableListView_Parent'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        PrevQuestionPapersActivity target = this.target;
        // Calling unbind twice throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.textViewActionBarHeading = null;
        target.expandableListView_Parent = null;
    }
}
