/*
 * Binds Class12's toolbar and heading text view from a root view and clears them on unbind.
 * findRequiredViewAsType fails when either view is missing or of another type. unbind nulls target
 * first, so a second call throws IllegalStateException.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class Class12_ViewBinding implements Unbinder {
    private Class12 target;

    public Class12_ViewBinding(Class12 target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.textViewActionBarHeading = Utils.findRequiredViewAsType(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
    }

    @Override
    public void unbind() {
        Class12 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.textViewActionBarHeading = null;
    }
}
