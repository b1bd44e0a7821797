/*
 * Connects the thirteen views of an answer row holder to their ids in the row's item view and
 * releases them on unbind. The constructor fills every field in one pass. Unbind clears the held
 * target first and then each field, so the holder no longer refers to the row's views.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.viewAnswers;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

public class ViewAnsAdapter$ViewAnsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ViewAnsAdapter.ViewAnsViewHolder target;

  public ViewAnsAdapter$ViewAnsViewHolder_ViewBinding(ViewAnsAdapter.ViewAnsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the given class, otherwise it throws an
    // error naming the quoted field, so a layout missing any of these ids fails as soon as a
    // holder is built.
    target.constrainedLayoutQuestion = Utils.findRequiredViewAsType(source, R.id.constrainedLayoutQuestion, "field 'constrainedLayoutQuestion'", ConstraintLayout.class);
    target.recyclerAnswerComments = Utils.findRequiredViewAsType(source, R.id.recyclerAnswerComments, "field 'recyclerAnswerComments'", RecyclerView.class);
    target.textViewUsersName = Utils.findRequiredViewAsType(source, R.id.textViewUsersName, "field 'textViewUsersName'", TextView.class);
    // This view is also the anchor the overflow popup menu opens from.
    target.textViewOverflowMenuDots = Utils.findRequiredViewAsType(source, R.id.textViewOverflowMenuDots, "field 'textViewOverflowMenuDots'", TextView.class);
    target.textViewCreditScore = Utils.findRequiredViewAsType(source, R.id.textViewCreditScore, "field 'textViewCreditScore'", TextView.class);
    target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.textViewQuestion, "field 'textViewQuestion'", TextView.class);
    target.textViewVoteCount = Utils.findRequiredViewAsType(source, R.id.textViewVoteCount, "field 'textViewVoteCount'", TextView.class);
    target.imageViewQuestionImage = Utils.findRequiredViewAsType(source, R.id.imageViewQuestionImage, "field 'imageViewQuestionImage'", ImageView.class);
    target.imageViewUpVote = Utils.findRequiredViewAsType(source, R.id.imageViewUpVote, "field 'imageViewUpVote'", ImageView.class);
    target.imageViewAcceptAnswer = Utils.findRequiredViewAsType(source, R.id.imageViewAcceptAnswer, "field 'imageViewAcceptAnswer'", ImageView.class);
    target.imageViewDownVote = Utils.findRequiredViewAsType(source, R.id.imageViewDownVote, "field 'imageViewDownVote'", ImageView.class);
    // The comment box and post button must be bound here, since the holder attaches its click
    // handler right after binding and that handler reads the box.
    target.editTextWriteComment = Utils.findRequiredViewAsType(source, R.id.editTextWriteComment, "field 'editTextWriteComment'", EditText.class);
    target.buttonPostComment = Utils.findRequiredViewAsType(source, R.id.buttonPostComment, "field 'buttonPostComment'", Button.class);
  }

  @Override
  public void unbind() {
    ViewAnsAdapter.ViewAnsViewHolder target = this.target;
    // A second call fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines any access to the views through the holder gets null.
    target.constrainedLayoutQuestion = null;
    target.recyclerAnswerComments = null;
    target.textViewUsersName = null;
    target.textViewOverflowMenuDots = null;
    target.textViewCreditScore = null;
    target.textViewQuestion = null;
    target.textViewVoteCount = null;
    target.imageViewQuestionImage = null;
    target.imageViewUpVote = null;
    target.imageViewAcceptAnswer = null;
    target.imageViewDownVote = null;
    target.editTextWriteComment = null;
    target.buttonPostComment = null;
  }
}
