/*
 * Fills Class3's two annotated view fields from the given root view, and clears them again on
 * unbind.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class Class3_ViewBinding implements Unbinder {
    private Class3 target;

    /**
     * Each lookup fails if the view is missing or has the wrong type; the quoted text names the
     * field in that error.
     */
    public Class3_ViewBinding(Class3 activity, View view) {
        this.target = activity;
        activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        activity.textViewActionBarHeading = Utils.findRequiredViewAsType(view, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
    }

    /**
     * The target is cleared first, so a second unbind finds null and throws.
     */
    @Override
    public void unbind() {
        Class3 activity = this.target;
        if (activity != null) {
            this.target = null;
            activity.mToolbar = null;
            activity.textViewActionBarHeading = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
