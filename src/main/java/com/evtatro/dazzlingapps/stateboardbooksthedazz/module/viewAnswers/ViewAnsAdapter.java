/*
 * Shows the answers to one question as connected rows, each with author, credit score, text, vote
 * count, an optional image, its comments in a nested list, vote and accept icons, and a comment
 * box. The adapter turns user actions into calls on an AnswerActionListener, passing the shared
 * answers list and a row position each time. Who may accept an answer is decided by comparing the
 * user id stored in shared preferences with the question owner's id; OverflowClickListener does
 * the same with the answer author's id for delete. Vote icons are set first from the profile's
 * comma-separated voted id lists and then from each answer's own vote flags.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.viewAnswers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.UserProfilePojo;

import java.util.ArrayList;

import model.Answer;
import model.Comment;

import utils.AppUtils;
import utils.ServerSetting;

public class ViewAnsAdapter extends RecyclerView.Adapter<ViewAnsAdapter.ViewAnsViewHolder> {

    /**
     * Used for inflation, preferences, resources, toasts and image loading.
     */
    Context context;
    /**
     * The caller's list, read directly by getItemCount, every bind and the click handlers;
     * MenuItemClickListener also passes it on to the listener.
     */
    ArrayList<Answer> answers;
    /**
     * Receives every row action; the adapter itself only checks conditions and shows toasts.
     */
    AnswerActionListener listener;
    /**
     * Its upvoted-answers value also serves as a readiness check: vote clicks are refused and the
     * voted id lists are skipped while it is null.
     */
    UserProfilePojo userProfile;
    /**
     * Id of the question's author, compared ignoring case with the stored user id to decide who
     * sees and can use the accept icon.
     */
    String questionUserId;

    public ViewAnsAdapter(Context aContext, ArrayList<Answer> aAnswers, AnswerActionListener aListener, UserProfilePojo aUserProfile, String aQuestionUserId) {
        context = aContext;
        answers = aAnswers;
        listener = aListener;
        userProfile = aUserProfile;
        questionUserId = aQuestionUserId;
    }

    /**
     * Inner class
     */
    class ViewAnsViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.constrainedLayoutQuestion) ConstraintLayout constrainedLayoutQuestion;
        @BindView(R.id.recyclerAnswerComments) RecyclerView recyclerAnswerComments;
        @BindView(R.id.textViewUsersName) TextView textViewUsersName;
        @BindView(R.id.textViewOverflowMenuDots) TextView textViewOverflowMenuDots;
        @BindView(R.id.textViewCreditScore) TextView textViewCreditScore;
        @BindView(R.id.textViewQuestion) TextView textViewQuestion;
        @BindView(R.id.textViewVoteCount) TextView textViewVoteCount;
        @BindView(R.id.imageViewQuestionImage) ImageView imageViewQuestionImage;
        @BindView(R.id.imageViewUpVote) ImageView imageViewUpVote;
        @BindView(R.id.imageViewAcceptAnswer) ImageView imageViewAcceptAnswer;
        @BindView(R.id.imageViewDownVote) ImageView imageViewDownVote;
        @BindView(R.id.editTextWriteComment) EditText editTextWriteComment;
        @BindView(R.id.buttonPostComment) Button buttonPostComment;

        /**
         * Listeners are attached once per holder, not on each bind, so each handler gets the row's
         * current place from getAdapterPosition at click time and reads the adapter's fields as
         * they are then.
         */
        public ViewAnsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            buttonPostComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leading and trailing spaces are removed, so a comment of only spaces counts
                    // as empty.
                    String comment = editTextWriteComment.getText().toString().trim();
                    if (comment.isEmpty()) {
                        Toast.makeText(context, "Write your comment", Toast.LENGTH_SHORT).show();
                    } else{
                        // Text is sent only when containsBadWords returns false.
                        if (!AppUtils.containsBadWords(comment)){
                            // The box is cleared before the listener is called, whatever the
                            // listener then does with the text.
                            editTextWriteComment.setText("");
                            getOuterAdapter().listener.addComment(getAdapterPosition(), answers, comment);
                        } else {
                            Toast.makeText(context, "Please remove any offencive, inappropriate or spam text from comment", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            imageViewQuestionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOuterAdapter().listener.openImage(getAdapterPosition(), answers);
                }
            });

            imageViewUpVote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Until the profile's upvoted value is loaded, a vote click only shows a
                    // toast; 1 is the up vote type.
                    if (userProfile.getUpvotedAnswers() != null) {
                        getOuterAdapter().listener.vote(1, getAdapterPosition(), answers);
                    } else {
                        Toast.makeText(context, "Please wait or restart the app", Toast.LENGTH_SHORT).show();
                    }

                }
            });

            imageViewAcceptAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                    String userId = sharedPreferences.getString(context.getString(R.string.UserPrimaryId), "");
                    userProfile.getUpvotedAnswers();
                    // Only the question's author can accept; for anyone else the click does
                    // nothing.
                    if (userId.equalsIgnoreCase(questionUserId)) {
                        boolean anyAccepted = false;
                        // The whole list is scanned, so no answer can be accepted while any answer
                        // has the flag; for example, with flags [false, true, false], a tap on row
                        // 0 shows the toast.
                        for (int i=0; i<answers.size(); i++) {
                            if (answers.get(i).isAccepted()) {
                                anyAccepted = true;
                                break;
                            }
                        }
                        if (!anyAccepted) {
                            getOuterAdapter().listener.acceptAnswer(getAdapterPosition(), answers);
                        } else {
                            Toast.makeText(context, "Only one answer can be accepted for one question", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            imageViewDownVote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same readiness check as the upvote handler; 0 is the down vote type.
                    if (userProfile.getUpvotedAnswers() != null) {
                        getOuterAdapter().listener.vote(0, getAdapterPosition(), answers);
                    } else {
                        Toast.makeText(context, "Please wait or restart the app", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }

        /**
         * Gives the anonymous click handlers an explicit path to the enclosing adapter and its
         * listener.
         */
        final ViewAnsAdapter getOuterAdapter() {
            return ViewAnsAdapter.this;
        }
    }


    @Override
    public ViewAnsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout parameters but not attached, which
        // RecyclerView requires.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_ans, parent, false);
        return new ViewAnsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @Override
    public void onBindViewHolder(ViewAnsViewHolder holder, int position) {

        // Preferences are read on every bind, so a change of stored user shows on the next bind.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
        String userId = sharedPreferences.getString(context.getString(R.string.UserPrimaryId), "");
        Answer answer = answers.get(position);
        // The tick is shown to the question's author and hidden for others, unless the accepted
        // check below shows it again.
        if (userId.equalsIgnoreCase(questionUserId)) {
            holder.imageViewAcceptAnswer.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewAcceptAnswer.setVisibility(View.GONE);
        }

        // An accepted answer gets the filled tick, made visible to every user; an unaccepted one
        // gets the empty tick and keeps the visibility chosen above.
        if (answer.isAccepted()) {
            holder.imageViewAcceptAnswer.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_tick_filled));
            holder.imageViewAcceptAnswer.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewAcceptAnswer.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_tick_empty));
        }

        // Concatenating with an empty string turns each value, numeric ones included, into text
        // for setText.
        holder.textViewUsersName.setText(""+answer.getUserName());
        holder.textViewCreditScore.setText(""+answer.getCreditScore());
        holder.textViewQuestion.setText(""+answer.getAnswerText());
        holder.textViewVoteCount.setText(""+answer.getVoteCount());

        // Setting question image if it exists
        String url = answer.getImageUrl();
        // A non-empty image name is appended to the answers image folder path and passed through
        // ServerSetting.rewrite before Glide loads it center-cropped, with a loading placeholder
        // showing meanwhile.
        if (!url.isEmpty()) {
            Glide.with(context).load(ServerSetting.rewrite("https://www.app-server.example/All_Projects/BeepBeepProject/images/answers/"+url))
                    .placeholder(context.getResources().getDrawable(R.drawable.ic_icon_loadingff))
                    .centerCrop()
                    .into(holder.imageViewQuestionImage);
            holder.imageViewQuestionImage.setVisibility(View.VISIBLE);
        } else {
            // Both branches set the visibility because holders are reused; without this branch a
            // recycled row would keep showing an earlier answer's image view.
            holder.imageViewQuestionImage.setVisibility(View.GONE);
        }

        // Styling the top and bottom margin of answers cell - so it looks elegantly connected as segments in display page
        if (answers.size()-1 == position && answers.size() == 1) { // Only one answer for that question
            holder.constrainedLayoutQuestion.setBackground(context.getResources().getDrawable(R.drawable.background_viewans_single));
        } else if (position == 0) { // first cell
            holder.constrainedLayoutQuestion.setBackground(context.getResources().getDrawable(R.drawable.background_ans_first));
        } else if ((answers.size()-1) == position) { // last cell
            holder.constrainedLayoutQuestion.setBackground(context.getResources().getDrawable(R.drawable.background_ans_last));
        } else { // middle cells
            holder.constrainedLayoutQuestion.setBackground(context.getResources().getDrawable(R.drawable.background_ans_middle));
        }


        ArrayList<Comment> comments = answer.getComments();
        // Rows with comments get a new CommentsAdapter and layout manager on each bind; rows
        // without comments only hide the nested list.
        if (comments.size() > 0) {
            CommentsAdapter commentsAdapter = new CommentsAdapter(comments, context);
            holder.recyclerAnswerComments.setLayoutManager(new LinearLayoutManager(context));
            holder.recyclerAnswerComments.setAdapter(commentsAdapter);
            holder.recyclerAnswerComments.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerAnswerComments.setVisibility(View.GONE);
        }

        // A reused row starts from the unvoted look before the checks below.
        holder.imageViewUpVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_upvote_empty));
        holder.imageViewDownVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_downvote_empty));
        holder.imageViewUpVote.setEnabled(true);
        holder.imageViewDownVote.setEnabled(true);

        // The profile lists are used only once the upvoted value is loaded; the downvoted value is
        // then checked for null on its own.
        if (userProfile.getUpvotedAnswers() != null) {
            String upVotedAnswers = userProfile.getUpvotedAnswers();
            String[] upVotedAnswerIds = {};
            if (upVotedAnswers != null && !upVotedAnswers.isEmpty()) {
                // Ids are comma separated, so "12,40" gives the entries "12" and "40".
                upVotedAnswerIds = upVotedAnswers.split(",");
            }
            String downVotedAnswers = userProfile.getDownvotedAnswers();
            String[] downVotedAnswerIds = {};
            if (downVotedAnswers != null && !downVotedAnswers.isEmpty()) {
                downVotedAnswerIds = downVotedAnswers.split(",");
            }
            String currentAnswerId = answer.getId();
            // An answer found here gets the filled upvote icon and both buttons disabled, so no
            // further vote can be made from this row. If the id is in both lists, the downvote
            // loop runs later and its look wins.
            if (upVotedAnswerIds.length > 0) {
                for (int i=0;i<upVotedAnswerIds.length; i++) {
                    // Ids match ignoring case, and empty entries, such as the one in "12,,40", are
                    // skipped so that they never match.
                    if (upVotedAnswerIds[i].equalsIgnoreCase(currentAnswerId) && ! upVotedAnswerIds[i].equalsIgnoreCase("") ) {
                        holder.imageViewUpVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_upvote_filled));
                        holder.imageViewDownVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_downvote_empty));
                        holder.imageViewUpVote.setEnabled(false);
                        holder.imageViewDownVote.setEnabled(false);
                        break;
                    }
                }

            }
            if (downVotedAnswerIds.length > 0) {
                for (int i=0; i<downVotedAnswerIds.length; i++){
                    if (downVotedAnswerIds[i].equalsIgnoreCase(currentAnswerId) && ! downVotedAnswerIds[i].equalsIgnoreCase("")) {
                        holder.imageViewUpVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_upvote_empty));
                        holder.imageViewDownVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_downvote_filled));
                        holder.imageViewUpVote.setEnabled(false);
                        holder.imageViewDownVote.setEnabled(false);
                        break;
                    }
                }
            }

        }

        // Default view for upvote/downvote
        if (answer.isUpvoted()) {
            holder.imageViewUpVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_upvote_filled));
            holder.imageViewDownVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_downvote_empty));
            holder.imageViewUpVote.setEnabled(false);
            holder.imageViewDownVote.setEnabled(false);
        } else if (answer.isDownvoted()) {
            holder.imageViewUpVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_upvote_empty));
            holder.imageViewDownVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_downvote_filled));
            holder.imageViewUpVote.setEnabled(false);
            holder.imageViewDownVote.setEnabled(false);
        }

        // A new listener is attached on each bind, capturing this answer and its bind-time
        // position for the overflow menu.
        holder.textViewOverflowMenuDots.setOnClickListener(new OverflowClickListener(this, holder, answer, position));

    }



    /**
     * Actions the hosting screen carries out; every method receives the adapter's list and a row
     * position so the host can find the answer.
     */
    public static interface AnswerActionListener{
        void acceptAnswer(int position, ArrayList<Answer> answers);
        void reportUser(int position, ArrayList<Answer> answers);
        void openImage(int position, ArrayList<Answer> answers);
        void addComment(int position, ArrayList<Answer> answers, String commentText);
        void deleteAnswer(int position, ArrayList<Answer> answers);
        void reportAnswer(int position, ArrayList<Answer> answers);

        /**
         * voteType is 1 for an up vote and 0 for a down vote, as sent by the holder's vote icons.
         */
        void vote(int voteType, int position, ArrayList<Answer> answers);
    }
}
