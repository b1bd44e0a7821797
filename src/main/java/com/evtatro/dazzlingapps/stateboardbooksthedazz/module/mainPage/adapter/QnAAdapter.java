/*
 * Shows question rows in a RecyclerView and routes taps on a row to toasts, the answer screens or
 * a listener supplied by the caller. onBindViewHolder fills one row from the QuestionDetailsPojo
 * at that position. It sets the text fields, the top-ten standing badges and a moderator badge. It
 * also sets vote icons, worked out from the signed-in user's vote lists and then from the
 * question's own vote flags, and an optional remote image. The inner QnAViewHolder reads the
 * adapter's items, context, user and listener directly. Its onClick rebuilds a question-only list
 * on each tap and passes it on with the tapped position. The items list and the user object are
 * held by reference, not copied.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionDetailsPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.UserProfilePojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.viewAnswers.ViewAnswersActivity;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.writeAnswer.WriteAnswerActivity;

import java.util.ArrayList;

import utils.AppUtils;
import utils.ServerSetting;

public class QnAAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is typed as Object, but onBindViewHolder casts every entry it binds to
     * QuestionDetailsPojo, so an entry of any other type fails when it is bound.
     */
    ArrayList<Object> items;
    /**
     * The user's email, when non-null, enables the vote buttons. The user's comma-separated vote
     * lists mark rows as already voted.
     */
    UserProfilePojo user;

    Context context;

    /**
     * Receives vote, image-tap, delete and report actions. This class calls onVote and
     * onImageClick directly.
     */
    OnQuestionActionListener listener;


    /**
     * The caller's list and user are stored by reference, so later changes to them show up on the
     * next bind.
     */
    public QnAAdapter(Context context, ArrayList<Object> items, OnQuestionActionListener listener, UserProfilePojo user) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.user = user;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView hands a recycled holder back only to
        // the same position. onCreateViewHolder ignores the type.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Every holder comes from onCreateViewHolder, which always builds a QnAViewHolder, so this
        // cast holds.
        QnAAdapter.QnAViewHolder holder2 = (QnAAdapter.QnAViewHolder) holder;

        QuestionDetailsPojo question = (QuestionDetailsPojo) items.get(position);

        // Concatenating with "" turns numbers into text, and a null value shows as the word null.
        holder2.textViewQid.setText(question.getQuestionId() + "");
        holder2.textViewName.setText(question.getUsersName() + "");
        holder2.textViewClass.setText("Class " + question.getClassStr());
        holder2.textViewSubject.setText(question.getSubject() + "");
        holder2.textViewQuestion.setText(question.getQuestionText() + "");

        // vote count
        holder2.textViewVoteCount.setText(question.getVotes() + "");

        //creditScore
        holder2.textViewCreditScore.setText(question.getCreditScore() + "");

        // View answer
        holder2.textViewViewAnswers.setText("View answers (" + question.getNoOfAns() + ") | comments (" + question.getCommentCount() + ")");

        //Contest Standing and all time standing
        String contestPositionStr = question.getContestPosition();
        String allTimePositionStr = question.getAllTimePosition();

        // Both standing strings must hold decimal integers. Otherwise parseInt throws
        // NumberFormatException and the bind is aborted.
        int contestStanding = Integer.parseInt(contestPositionStr);
        int allTimeStanding = Integer.parseInt(allTimePositionStr);

        // Only ranks 1 to 10 get a badge. For example, contestStanding 3 shows a badge reading 3,
        // while 0, negative values or 12 set the badge GONE.
        if (contestStanding > 0 && contestStanding <= 10) {
            holder2.textViewContestStanding.setBackground(context.getResources().getDrawable(R.drawable.background_contest_standing_number));
            holder2.textViewContestStanding.setText(contestStanding + "");
            holder2.textViewContestStanding.setVisibility(View.VISIBLE);
        } else {
            holder2.textViewContestStanding.setVisibility(View.GONE);
        }

        if (allTimeStanding > 0 && allTimeStanding <= 10) {
            holder2.textViewAllTimeStanding.setBackground(context.getResources().getDrawable(R.drawable.background_all_time_standing_number));
            holder2.textViewAllTimeStanding.setText(allTimeStanding + "");
            holder2.textViewAllTimeStanding.setVisibility(View.VISIBLE);
        } else {
            holder2.textViewAllTimeStanding.setVisibility(View.GONE);
        }

        //Set score filled circle inside the user name
        if ((contestStanding > 0 && contestStanding <= 10) || (allTimeStanding > 0 && allTimeStanding <= 10)) {
            // The filled circle beside the name appears when either standing is in the top ten. It
            // is cleared otherwise so that a reused row loses it.
            holder2.textViewName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.icon_circle_filled), null);
        } else {
            holder2.textViewName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        //Check if user is moderator
        if (question.getClassStr().toLowerCase().equalsIgnoreCase("moderator")) {
            // For a moderator, the contest badge is reused to show M on its own background,
            // overriding what the standing check set. The name gets the circle whatever the rank.
            holder2.textViewName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.icon_circle_filled), null);
            holder2.textViewContestStanding.setBackground(context.getResources().getDrawable(R.drawable.background_moderator_circle));
            holder2.textViewContestStanding.setText("M");
            holder2.textViewContestStanding.setVisibility(View.VISIBLE);
        }

        // A reused row starts from the unvoted look before the checks below.
        holder2.imageViewUpVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_upvote_empty));
        holder2.imageViewDownVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_downvote_empty));
        holder2.imageViewUpVote.setEnabled(true);
        holder2.imageViewDownVote.setEnabled(true);

        //check if question voted or not
        if (user.getEmail() != null) {

            // An array holding one empty string is the default when a list is null or empty. The
            // empty-id check in the loops keeps that entry from matching.
            String[] upvotedIds = {""};
            String[] downvotedIds = {""};

            String upvoted = user.getUpvotedQuestions();
            if (upvoted != null && !upvoted.isEmpty()) {
                // For example, "12,40" splits into "12" and "40", and a question whose id is 40
                // then matches in the loop below.
                upvotedIds = upvoted.split(",");
            }

            String downvoted = user.getDownvotedQuestions();
            if (downvoted != null && !downvoted.isEmpty()) {
                downvotedIds = downvoted.split(",");
            }

            String id = question.getQuestionId();

            if (upvotedIds.length > 0) {
                for (int i = 0; i < upvotedIds.length; i++) {
                    // A match fills the up icon and disables both buttons, so this question cannot
                    // be voted on again from this row. break stops at the first hit.
                    if (upvotedIds[i].equalsIgnoreCase(id) && !upvotedIds[i].equalsIgnoreCase("")) {
                        holder2.imageViewUpVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_upvote_filled));
                        holder2.imageViewDownVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_downvote_empty));

                        holder2.imageViewUpVote.setEnabled(false);
                        holder2.imageViewDownVote.setEnabled(false);
                        break;
                    }
                }

            }

            // This runs after the upvote list, so an id found in both lists ends up with the
            // downvote look.
            if (downvotedIds.length > 0) {
                for (int i = 0; i < downvotedIds.length; i++) {
                    if (downvotedIds[i].equalsIgnoreCase(id) && !downvotedIds[i].equalsIgnoreCase("")) {
                        holder2.imageViewUpVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_upvote_empty));
                        holder2.imageViewDownVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_downvote_filled));

                        holder2.imageViewUpVote.setEnabled(false);
                        holder2.imageViewDownVote.setEnabled(false);
                        break;
                    }
                }
            }
        }

        // The question's own flags are applied last and override the result from the user's lists.
        // If neither flag is set, that result stays as it is.
        if (question.isUpVoted()) {
            holder2.imageViewUpVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_upvote_filled));
            holder2.imageViewDownVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_downvote_empty));

            holder2.imageViewUpVote.setEnabled(false);
            holder2.imageViewDownVote.setEnabled(false);

        } else if (question.isDownVoted()) {
            holder2.imageViewUpVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_upvote_empty));
            holder2.imageViewDownVote.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_downvote_filled));

            holder2.imageViewUpVote.setEnabled(false);
            holder2.imageViewDownVote.setEnabled(false);
        }

        // check question image and set image
        String imageName = question.getQuestionImage();
        // getQuestionImage must not return null here. An empty name hides the image view.
        if (!imageName.isEmpty()) {
            holder2.imageViewQuestionImage.setVisibility(View.VISIBLE);
            // Glide loads the name appended to a fixed base path, after passing it through
            // ServerSetting.rewrite. It shows a loading placeholder and center-crops the result
            // into the row's image view.
            com.bumptech.glide.Glide.with(context)
                    .load(ServerSetting.rewrite("https://www.question-images.example/All_Projects/BeepBeepProject/images/questions/" + imageName))
                    .placeholder(context.getResources().getDrawable(R.drawable.ic_icon_loadingff))
                    .centerCrop()
                    .into(holder2.imageViewQuestionImage);
        } else {
            holder2.imageViewQuestionImage.setVisibility(View.GONE);
        }

        // Set listener on overflow menu
        holder2.textViewOverflowMenuDots.setOnClickListener(new OverflowMenuClickListener(this, holder2, question, position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_layout, parent, false);
        return new QnAViewHolder(view);

    }

    /**
     * This is a non-static inner class, so onClick reads the adapter's items, context, user and
     * listener at the moment of the tap.
     */
    class QnAViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewCreditScore)
        TextView textViewCreditScore;

        @BindView(R.id.textViewName)
        TextView textViewName;

        @BindView(R.id.textViewAllTimeStanding)
        TextView textViewAllTimeStanding;

        @BindView(R.id.textViewQid)
        TextView textViewQid;

        @BindView(R.id.textViewContestStanding)
        TextView textViewContestStanding;

        @BindView(R.id.textViewClass)
        TextView textViewClass;

        @BindView(R.id.textViewSubject)
        TextView textViewSubject;

        @BindView(R.id.textViewQuestion)
        TextView textViewQuestion;

        @BindView(R.id.textViewWriteAnswer)
        TextView textViewWriteAnswer;

        @BindView(R.id.textViewViewAnswers)
        TextView textViewViewAnswers;

        @BindView(R.id.imageViewQuestionImage)
        ImageView imageViewQuestionImage;

        @BindView(R.id.imageViewUpVote)
        ImageView imageViewUpVote;

        @BindView(R.id.imageViewDownVote)
        ImageView imageViewDownVote;

        @BindView(R.id.textViewVoteCount)
        TextView textViewVoteCount;

        @BindView(R.id.textViewOverflowMenuDots)
        TextView textViewOverflowMenuDots;

        public QnAViewHolder(View itemView) {
            super(itemView);
            // Binding happens in the constructor so that every field is set before
            // onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.textViewCreditScore, R.id.textViewAllTimeStanding, R.id.textViewContestStanding,
                R.id.textViewWriteAnswer, R.id.textViewViewAnswers, R.id.imageViewQuestionImage,
                R.id.imageViewUpVote, R.id.imageViewDownVote})
        void onClick(View view) {
            // The list is rebuilt on each tap from the entries that are QuestionDetailsPojo. Its
            // indexes match adapter positions as long as every entry is one, which
            // onBindViewHolder's cast already requires.
            ArrayList<QuestionDetailsPojo> qList = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof QuestionDetailsPojo) {
                    qList.add((QuestionDetailsPojo) items.get(i));
                }
            }

            switch (view.getId()) {
                // Taps on the three score badges only show a short toast.
                case R.id.textViewContestStanding:
                    Toast.makeText(context, "Contest standing", Toast.LENGTH_SHORT).show();
                    break;

                case R.id.textViewAllTimeStanding:
                    Toast.makeText(context, "All time standing", Toast.LENGTH_SHORT).show();
                    break;

                case R.id.textViewCreditScore:
                    Toast.makeText(context, "Credit score", Toast.LENGTH_SHORT).show();
                    break;

                case R.id.textViewWriteAnswer:
                    // When AppUtils.isNetworkAvailable reports no connection, the tap does
                    // nothing.
                    if (AppUtils.isNetworkAvailable(context)) {
                        QuestionDetailsPojo questionDetailsPojo = qList.get(getAdapterPosition());
                        Intent writeAnswerIntent = new Intent(context, WriteAnswerActivity.class);
                        writeAnswerIntent.putExtra("question_info", questionDetailsPojo);
                        context.startActivity(writeAnswerIntent);
                    }
                    break;

                case R.id.textViewViewAnswers:
                    if (AppUtils.isNetworkAvailable(context)) {

                        QuestionDetailsPojo question = qList.get(getAdapterPosition());
                        String noOfAns = question.getNoOfAns();
                        int noOfComm = question.getCommentCount();

                        // The answer screen opens only when there is at least one answer or
                        // comment. For example, 0 answers and 2 comments opens it, while 0 and 0
                        // shows a toast. noOfAns must be a decimal string for parseInt.
                        if (Integer.parseInt(noOfAns) > 0 || noOfComm > 0) {
                            question = qList.get(getAdapterPosition());
                            Intent viewAnswersIntent = new Intent(context, ViewAnswersActivity.class);
                            viewAnswersIntent.putExtra("question_info", question);
                            context.startActivity(viewAnswersIntent);
                        } else {
                            Toast.makeText(context, "No answer or comment available", Toast.LENGTH_SHORT).show();
                        }

                    }
                    break;

                case R.id.imageViewQuestionImage:
                    // Image taps skip the network check and go straight to the listener.
                    listener.onImageClick(getAdapterPosition(), qList);
                    break;

                case R.id.imageViewUpVote:
                    if (AppUtils.isNetworkAvailable(context)) {
                        if (user.getEmail() != null) {
                            // Type 1 marks an upvote and 0 a downvote. A null email blocks the
                            // vote and shows a toast instead.
                            listener.onVote(1, getAdapterPosition(), qList);
                        } else {
                            Toast.makeText(context, "Please wait or restart the app", Toast.LENGTH_SHORT).show();
                        }

                    }
                    break;

                case R.id.imageViewDownVote:
                    if (AppUtils.isNetworkAvailable(context)) {
                        if (user.getEmail() != null) {
                            listener.onVote(0, getAdapterPosition(), qList);
                        } else {
                            Toast.makeText(context, "Please wait or restart the app", Toast.LENGTH_SHORT).show();
                        }

                    }
                    break;
            }
        }
    }

    /**
     * Each callback receives the tapped position and the question-only list built in onClick, and
     * the position indexes that list.
     */
    public interface OnQuestionActionListener {

        /**
         * type is 1 for an upvote tap and 0 for a downvote tap.
         */
        void onVote(int type, int position, ArrayList<QuestionDetailsPojo> items);

        void onImageClick(int position, ArrayList<QuestionDetailsPojo> items);

        void onDeleteQuestion(int position, ArrayList<QuestionDetailsPojo> items);

        void onReportQuestion(int position, ArrayList<QuestionDetailsPojo> items);

        void onReportUser(int position, ArrayList<QuestionDetailsPojo> items);

    }
}
