/*
 * Connects OTStandingActivity's annotated fields to views found by id in the source view, then
 * routes clicks on the check-answers and expand/collapse views to the activity's OnClick. Each
 * lookup is required, so a missing id or a view of the wrong type fails while binding rather than
 * leaving a null field. The two clickable views are kept so unbind can remove their listeners.
 * unbind clears every field it set and the listeners, and a second call throws.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.onlineTest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class OTStandingActivity_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run; unbind uses this to reject a second call.
     */
    private OTStandingActivity target;

    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    private View viewCheckAnswers;

    private View viewExpandCollapse;

    /**
     * Fields are assigned directly on the target, so they must not be private in the activity.
     * Both click listeners are debounced, which drops rapid repeat taps before they reach OnClick.
     */
    public OTStandingActivity_ViewBinding(final OTStandingActivity target, View source) {
        this.target = target;

        View view;
        target.linearLayout_EntryFee = Utils.findRequiredViewAsType(source, R.id.linearLayout_EntryFee, "field 'linearLayout_EntryFee'", LinearLayout.class);
        target.linearLayoutInst = Utils.findRequiredViewAsType(source, R.id.linearLayoutInst, "field 'linearLayoutInst'", LinearLayout.class);
        // This view is both a bound field and a click target, so it is looked up once and then
        // cast to TextView.
        view = Utils.findRequiredView(source, R.id.textViewExpandCollapse, "field 'textViewExpandCollapse' and method 'OnClick'");
        target.textViewExpandCollapse = Utils.castView(view, R.id.textViewExpandCollapse, "field 'textViewExpandCollapse'", TextView.class);
        viewExpandCollapse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.recyclerViewTestStanding = Utils.findRequiredViewAsType(source, R.id.recyclerViewTestStanding, "field 'recyclerViewTestStanding'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.textViewActionBarHeading = Utils.findRequiredViewAsType(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
        target.relativeLayoutDataNotFound = Utils.findRequiredViewAsType(source, R.id.relativeLayoutDataNotFound, "field 'relativeLayoutDataNotFound'", RelativeLayout.class);
        target.textViewTotalPrize = Utils.findRequiredViewAsType(source, R.id.textViewTotalPrize, "field 'textViewTotalPrize'", TextView.class);
        target.textViewPrizeDistribution = Utils.findRequiredViewAsType(source, R.id.textViewPrizeDistribution, "field 'textViewPrizeDistribution'", TextView.class);
        target.textViewOTName = Utils.findRequiredViewAsType(source, R.id.textViewOTName, "field 'textViewOTName'", TextView.class);
        target.textViewDateOfOT = Utils.findRequiredViewAsType(source, R.id.textViewDateOfOT, "field 'textViewDateOfOT'", TextView.class);
        target.textViewClassDifficulty = Utils.findRequiredViewAsType(source, R.id.textViewClassDifficulty, "field 'textViewClassDifficulty'", TextView.class);
        target.textViewOTDuration = Utils.findRequiredViewAsType(source, R.id.textViewOTDuration, "field 'textViewOTDuration'", TextView.class);
        target.textViewTotalQuestions = Utils.findRequiredViewAsType(source, R.id.textViewTotalQuestions, "field 'textViewTotalQuestions'", TextView.class);
        target.textViewSubjects = Utils.findRequiredViewAsType(source, R.id.textViewSubjects, "field 'textViewSubjects'", TextView.class);
        target.textViewEntryFees = Utils.findRequiredViewAsType(source, R.id.textViewEntryFees, "field 'textViewEntryFees'", TextView.class);
        target.linearLayoutButtonBottom = Utils.findRequiredViewAsType(source, R.id.linearLayoutButtonBottom, "field 'linearLayoutButtonBottom'", LinearLayout.class);
        target.spinkit_progress = Utils.findRequiredViewAsType(source, R.id.spinkit_progress, "field 'spinkit_progress'", ProgressBar.class);
        // The check-answers view is a click target only; no activity field holds it.
        view = Utils.findRequiredView(source, R.id.textViewCheckAnswers, "method 'OnClick'");
        viewCheckAnswers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    /**
     * Clears the target's view fields and both listeners so the views no longer point back into
     * the activity.
     */
    @Override
    public void unbind() {
        OTStandingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout_EntryFee = null;
        target.linearLayoutInst = null;
        target.textViewExpandCollapse = null;
        target.recyclerViewTestStanding = null;
        target.mToolbar = null;
        target.textViewActionBarHeading = null;
        target.relativeLayoutDataNotFound = null;
        target.textViewTotalPrize = null;
        target.textViewPrizeDistribution = null;
        target.textViewOTName = null;
        target.textViewDateOfOT = null;
        target.textViewClassDifficulty = null;
        target.textViewOTDuration = null;
        target.textViewTotalQuestions = null;
        target.textViewSubjects = null;
        target.textViewEntryFees = null;
        target.linearLayoutButtonBottom = null;
        target.spinkit_progress = null;

        viewExpandCollapse.setOnClickListener(null);
        viewExpandCollapse = null;
        viewCheckAnswers.setOnClickListener(null);
        viewCheckAnswers = null;
    }

}
