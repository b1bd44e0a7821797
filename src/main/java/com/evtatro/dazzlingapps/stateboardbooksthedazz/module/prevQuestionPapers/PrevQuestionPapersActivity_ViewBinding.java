package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.prevQuestionPapers;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import v1.c_2;

/**
 * Fills three PrevQuestionPapersActivity fields from source. There are no click handlers, so no
 * view besides target is kept.
 */
public class PrevQuestionPapersActivity_ViewBinding implements Unbinder {
    private PrevQuestionPapersActivity target;

    public PrevQuestionPapersActivity_ViewBinding(PrevQuestionPapersActivity target, View source) {
        this.target = target;
        // The field is named toolbar but is read from R.id.mToolbar, the id the other screens also
        // use.
        target.toolbar = c_2.c(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
        target.textViewActionBarHeading = c_2.c(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
        target.expandableListView_Parent = c_2.c(source, R.id.expandableListView_Parent, "field 'expandableListView_Parent'", ExpandableListView.class);
    }
}
