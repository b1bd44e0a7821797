/*
 * Shows a list of comments as rows of comment text and author name inside a RecyclerView. The
 * adapter keeps the caller's list reference, so the row count and row contents follow whatever
 * that list holds each time the view asks. Each row is inflated from the comment item layout, and
 * its holder gets its two text views through ButterKnife.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.viewAnswers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import java.util.ArrayList;

import model.Comment;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsViewHolder> {

    ArrayList<Comment> comments;
    Context context;

    public CommentsAdapter(ArrayList<Comment> aComments, Context aContext) {
        comments = aComments;
        context = aContext;
    }

    @Override
    public CommentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        return new CommentsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(CommentsViewHolder holder, int position) {
        Comment comment = comments.get(position);
        holder.textViewText.setText(comment.getText());
        // The author name follows a dash and a space, so a name N appears as "- N".
        holder.textViewUsersName.setText("- " + comment.getUserName());
    }

    public class CommentsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewText) TextView textViewText;
        @BindView(R.id.textViewUsersName) TextView textViewUsersName;

        public CommentsViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the matching binding class, which fills both text fields
            // before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
