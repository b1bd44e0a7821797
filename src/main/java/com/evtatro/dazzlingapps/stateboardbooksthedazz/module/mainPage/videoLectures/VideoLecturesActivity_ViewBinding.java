/*
 * ButterKnife binding for the video lectures screen. The constructor looks up the toolbar, the
 * heading text and the expandable list in the given root view and assigns them to the activity's
 * fields, and unbind clears them again. findRequiredViewAsType throws when an id is missing or the
 * view has a different type.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.videoLectures;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import butterknife.internal.Utils;

public class VideoLecturesActivity_ViewBinding implements Unbinder {
  private VideoLecturesActivity target;

  public VideoLecturesActivity_ViewBinding(VideoLecturesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.textViewActionBarHeading = Utils.findRequiredViewAsType(source, R.id.textViewActionBarHeading, "field 'textViewActionBarHeading'", TextView.class);
    target.expandableListView_Parent = Utils.findRequiredViewAsType(source, R.id.expandableListView_Parent, "field 'expandableListView_Parent'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    VideoLecturesActivity target = this.target;
    // A second unbind call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textViewActionBarHeading = null;
    target.expandableListView_Parent = null;
  }
}
