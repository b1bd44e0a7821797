/*
 * Shows one question received as the "question_info" extra, together with its comments and
 * answers, and lets the user post question comments and vote on, accept, delete, report or comment
 * on answers. onCreate fills the question header, asks AnswersViewModel for the comments, answers
 * and user profile, and registers observers that rebuild CommentsAdapter and ViewAnsAdapter when
 * results arrive. ViewAnsAdapter calls the AnswerActionListener methods with a row position. The
 * vote, delete, accept and comment actions send their request through the view model, then edit
 * the local list and notify the adapter without waiting for a reply. commentText, answerText,
 * answerCommentText and answerAuthorId are written just before a post and read later by the
 * comment-added observers to build notifications, so each post must set them first.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.viewAnswers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter.MakeSelectionAdapter;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionDetailsPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.SelectableClassPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.UserProfilePojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.writeAnswer.WriteAnswerActivity;

import app.onlinetest.OnlineTestViewModel;
import app.onlinetest.WindowInsetsHelper;

import java.util.ArrayList;

import model.Answer;
import model.Comment;

import ads.AdsHelper;
import utils.AppUtils;
import utils.ServerSetting;

/**
 * Receives per-answer actions from ViewAnsAdapter through AnswerActionListener, and report reason
 * taps from MakeSelectionAdapter through OnChoiceSelectedListener.
 */
public class ViewAnswersActivity extends AppCompatActivity implements ViewAnsAdapter.AnswerActionListener, MakeSelectionAdapter.OnChoiceSelectedListener {
    /**
     * Created in onCreate; every load and posted action goes through it, and its LiveData fields
     * drive the observers registered at the end of onCreate.
     */
    private AnswersViewModel viewModel;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.recyclerViewAnswers)
    RecyclerView recyclerViewAnswers;

    @BindView(R.id.textViewName)
    TextView textViewName;
    @BindView(R.id.textViewCreditScore)
    TextView textViewCreditScore;
    @BindView(R.id.textViewClass)
    TextView textViewClass;
    @BindView(R.id.textViewSubject)
    TextView textViewSubject;
    @BindView(R.id.textViewQuestion)
    TextView textViewQuestion;
    @BindView(R.id.textViewWriteAnswer)
    TextView textViewWriteAnswer;
    @BindView(R.id.spinkit_progress)
    ProgressBar spinkit_progress;
    @BindView(R.id.linearLayout_addQueComment)
    LinearLayout linearLayout_addQueComment;
    @BindView(R.id.editTextWriteQuestionComment)
    EditText editTextWriteQuestionComment;
    @BindView(R.id.buttonPostQuestionComment)
    Button buttonPostQuestionComment;
    @BindView(R.id.recyclerQuestionComments)
    RecyclerView recyclerQuestionComments;
    @BindView(R.id.imageViewQuestionImage)
    ImageView imageViewQuestionImage;

    /**
     * Empty means the question has no image; onCreate sets it from the question, and the image
     * click checks it before building the image address.
     */
    private String imageName = "";
    private ViewAnsAdapter answersAdapter;
    /**
     * Replaced by the list from each answers emission; vote, delete, accept and addComment edit it
     * by position and then notify answersAdapter.
     */
    ArrayList<Answer> answers;
    private QuestionDetailsPojo question;
    private UserProfilePojo userProfile;
    /**
     * Starts empty and is replaced only by a non-empty list from the server; locally posted
     * question comments are appended to whichever list it holds at the time.
     */
    private ArrayList<Comment> comments;
    private CommentsAdapter commentsAdapter;

    /**
     * The question author's id, passed to every ViewAnsAdapter built here.
     */
    private String authorId = "";
    /**
     * Holds "0" until onCreate reads the question; after that it is the id used for loading and
     * posting question comments and for loading answers.
     */
    private String questionId = "0";
    /**
     * Recipient of the notification sent when a question comment is added.
     */
    private String questionAuthorId;
    private String commentText;

    /**
     * Saved by addComment for the title of the answer-comment notification.
     */
    private String answerText;
    private String answerCommentText;
    //report
    private ArrayList<SelectableClassPojo> selectionItems;
    /**
     * Rebuilt on each showReportDialog call together with selectionItems; onChoiceSelected toggles
     * an item in selectionItems and redraws this adapter.
     */
    private MakeSelectionAdapter selectionAdapter;

    /**
     * Stays null until AdsHelper's LiveData delivers an ad; onBackPressed shows it only once it is
     * set.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;

    /**
     * Loads the banner at once and observes the interstitial LiveData with this activity as
     * lifecycle owner, so updates stop when the activity is destroyed.
     */
    public void setupAds() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AdsHelper.getInterstitialAd(ViewAnswersActivity.this).observe(this, new Observer<InterstitialAd>() {
            @Override
            public void onChanged(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }


    /**
     * A reportType of 1 reports the answer's author through OnlineTestViewModel.reportUser; any
     * other value reports the answer itself through viewModel.reportAnswer. selectedAnsPos indexes
     * answersList, the list the adapter passed in. The reason list is rebuilt on every call, so no
     * earlier selection carries over.
     */
    private void showReportDialog(final int reportType, final int selectedAnsPos, ArrayList<Answer> answersList) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_report_general);
        RecyclerView recyclerViewSelectReason = dialog.findViewById(R.id.recyclerViewSelectReason);
        TextView textViewReport = dialog.findViewById(R.id.textViewReport);
        TextView textViewCancel = dialog.findViewById(R.id.textViewCancel);
        EditText editTextOtherReason = dialog.findViewById(R.id.editTextOtherReason);


        textViewReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String otherReasons = editTextOtherReason.getText().toString().trim();
                String selectedReason = "";
                for (int i = 0; i < selectionItems.size(); i++) {
                    if (selectionItems.get(i).isSelected()) {
                        // Each ticked reason gets the prefix " ,". Ticking spam and abusive gives
                        // " ,spam ,abusive".
                        selectedReason = selectedReason + " ," + selectionItems.get(i).getClassStr();
                    }
                }
                // The report goes ahead if a reason is ticked or free text is typed. With neither,
                // only the toast appears and the dialog stays open.
                if (otherReasons.equalsIgnoreCase("") && selectedReason.equalsIgnoreCase("")) {
                    Toast.makeText(ViewAnswersActivity.this, "Please give the reason", Toast.LENGTH_SHORT).show();
                } else {
                    SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                    String userID = sharedPreferences.getString(ViewAnswersActivity.this.getString(R.string.UserPrimaryId), "");
                    // Example: with spam ticked, "rude" typed and user id u7, the reason becomes "
                    // ,spam,rude ReportedBy u7 ". With nothing typed it becomes " ,spam,
                    // ReportedBy u7 ".
                    selectedReason = selectedReason + "," + otherReasons + " ReportedBy " + userID + " ";
                    Answer answer = answersList.get(selectedAnsPos);
                    if (reportType == 1) {
                        // Reports the answer's author, as the question feed reports a question's.
                        QuestionDetailsPojo authorOfAnswer = new QuestionDetailsPojo();
                        authorOfAnswer.setUserIdP(answer.getUserId());
                        authorOfAnswer.setReportReason(selectedReason);
                        ViewModelProviders.of(ViewAnswersActivity.this).get(OnlineTestViewModel.class).reportUser(authorOfAnswer, ViewAnswersActivity.this);
                        dialog.dismiss();
                        // Returning here keeps a user report from also reporting the answer below.
                        return;
                    }
                    answer.setReportReason(selectedReason);
                    // The report carries the reason built above on the answer. The answer stays
                    // in the local list and the adapter is not notified.
                    viewModel.reportAnswer(answer, ViewAnswersActivity.this);
                    dialog.dismiss();
                }


            }
        });
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Five fixed reasons, all unticked; the order they are added here is the order shown in
        // the grid.
        selectionItems = new ArrayList<>();

        SelectableClassPojo selectableClassPojoSpam = new SelectableClassPojo();
        SelectableClassPojo selectableClassPojoOffensive = new SelectableClassPojo();
        SelectableClassPojo selectableClassPojoAbusive = new SelectableClassPojo();
        SelectableClassPojo selectableClassPojoHate = new SelectableClassPojo();
        SelectableClassPojo selectableClassAttention = new SelectableClassPojo();


        selectableClassPojoSpam.setClassStr("spam");
        selectableClassPojoSpam.setIsSelected(false);
        selectableClassPojoOffensive.setClassStr("offensive");
        selectableClassPojoOffensive.setIsSelected(false);
        selectableClassPojoAbusive.setClassStr("abusive");
        selectableClassPojoAbusive.setIsSelected(false);
        selectableClassPojoHate.setClassStr("hate speech");
        selectableClassPojoHate.setIsSelected(false);
        selectableClassAttention.setClassStr("needs attention");
        selectableClassAttention.setIsSelected(false);

        selectionItems.add(selectableClassPojoSpam);
        selectionItems.add(selectableClassPojoOffensive);
        selectionItems.add(selectableClassPojoAbusive);
        selectionItems.add(selectableClassPojoHate);
        selectionItems.add(selectableClassAttention);

        // Two columns, so the five reasons fill three rows and the last row holds one item.
        recyclerViewSelectReason.setLayoutManager(new GridLayoutManager(this, 2));
        // Group number 1 is the value onChoiceSelected checks before toggling; this activity is
        // the listener.
        selectionAdapter = new MakeSelectionAdapter(this, selectionItems, this, 1);
        recyclerViewSelectReason.setAdapter(selectionAdapter);


        dialog.show();
    }


    //IMAGE DIALOG Global
    public void showImageDialog(String imageUrl) {
        // Opens a full-screen dialog; the address goes through ServerSetting.rewrite before Glide
        // loads it, and the loading icon shows until the image arrives.
        final Dialog dialog = new Dialog(ViewAnswersActivity.this);
        dialog.setContentView(R.layout.dialog_zoom_image);

        //---Set Layout
        Window window = dialog.getWindow();
        // Makes the dialog window fill the screen instead of wrapping its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(getResources().getColor(R.color.white));
        }
        Glide.with(this).load(ServerSetting.rewrite(imageUrl)).placeholder(getResources().getDrawable(R.drawable.ic_icon_loadingff))
                .into((ImageView) dialog.findViewById(R.id.imageViewFullImage));

        dialog.show();
    }


    /**
     * ButterKnife routes clicks on the three bound views here, and the view id selects the action.
     */
    @OnClick(value = {R.id.textViewWriteAnswer, R.id.buttonPostQuestionComment, R.id.imageViewQuestionImage})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.textViewWriteAnswer:
                Intent writeAnsIntent = new Intent(this, WriteAnswerActivity.class);
                // The whole question is passed on under the same "question_info" key this activity
                // reads in onCreate.
                writeAnsIntent.putExtra("question_info", question);
                startActivity(writeAnsIntent);
                break;

            case R.id.buttonPostQuestionComment:
                // commentText is kept in a field because the questionCommentAdded observer reads
                // it later to build the notification. It must be assigned before
                // addQuestionComment is called.
                commentText = editTextWriteQuestionComment.getText().toString().trim();
                // Because the text was trimmed, input made only of whitespace is refused as well.
                if (commentText.isEmpty()) {
                    Toast.makeText(this, "Please write comment", Toast.LENGTH_SHORT).show();
                } else {
                    // Text flagged by AppUtils.containsBadWords is not posted; the toast asks for
                    // an edit and the field keeps its text.
                    boolean containsBadWords = AppUtils.containsBadWords(commentText);
                    if (!containsBadWords) {
                        try {
                            // The field is cleared before posting, since commentText already holds
                            // the text.
                            editTextWriteQuestionComment.setText("");
                            // The question comment is posted, and then appended locally without
                            // waiting for a reply.
                            viewModel.addQuestionComment(questionId, commentText, this);
                            SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                            String userName = sharedPreferences.getString(this.getString(R.string.UsersName), "");
                            // The local copy carries only the text and the user name from
                            // preferences; its other fields stay unset.
                            Comment comment = new Comment();
                            comment.setText(commentText);
                            comment.setUserName(userName);
                            comments.add(comment);
                            // When this is the first comment, no adapter exists yet, because the
                            // questionComments observer builds one only for a non-empty list. Otherwise
                            // the existing adapter is told about the new last row.
                            if (comments.size() == 1) {
                                commentsAdapter = new CommentsAdapter(comments, ViewAnswersActivity.this);
                                recyclerQuestionComments.setLayoutManager(new LinearLayoutManager(ViewAnswersActivity.this));
                                recyclerQuestionComments.setAdapter(commentsAdapter);
                            } else {
                                commentsAdapter.notifyItemInserted(comments.size() - 1);
                            }
                        } catch (Exception ex) {
                            // Any exception while posting or updating the list is printed and
                            // otherwise ignored, and by then the input field may already be
                            // cleared.
                            ex.printStackTrace();
                        }

                    } else {
                        Toast.makeText(this, "Please remove any offencive, inappropriate or spam text from comment", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case R.id.imageViewQuestionImage:
                // An empty name means no image; otherwise the question image folder plus the file
                // name is opened in the zoom dialog.
                if (!imageName.isEmpty()) {
                    String imageUrl = "https://www.media-host.example/All_Projects/BeepBeepProject/images/questions/" + imageName;
                    showImageDialog(imageUrl);
                } else {
                    Toast.makeText(this, "No image found", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * The adapter's report-user action opens the shared report dialog in mode 1.
     */
    @Override
    public void reportUser(int pos, ArrayList<Answer> answersList) {
        showReportDialog(1, pos, answersList);
    }

    /**
     * Recipient of the answer-comment notification; set by addComment.
     */
    private String answerAuthorId;
    /**
     * Type 1 adds one vote and marks the answer up-voted, and type 0 subtracts one and marks it
     * down-voted. Any other type sends the vote but changes no count. If the answer's author id
     * matches the stored user id, ignoring case, nothing is sent.
     */
    @Override
    public void vote(int type, int pos, ArrayList<Answer> answersList) {
        //Type :1:UpVote
        //Type :0:downVote
        Answer answer = answersList.get(pos);
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
        String userId = sharedPreferences.getString(this.getString(R.string.UserPrimaryId), "");
        if (answer.getAuthorId().equalsIgnoreCase(userId)) {
            Toast.makeText(this, "You can not vote your own answer", Toast.LENGTH_LONG).show();
        } else {
            // The request is sent first, and the local count then changes without waiting for a
            // reply.
            viewModel.voteAnswer(type, answer, this);
            if (type == 1) {
                // getVotes must hold a decimal integer string, or Integer.parseInt throws
                // NumberFormatException after the vote has been sent. Example: "4" becomes "5" on
                // an up-vote.
                int currentVotes = Integer.parseInt(answer.getVotes());
                currentVotes = currentVotes + 1;
                answers.get(pos).setVotes(String.valueOf(currentVotes));
                answers.get(pos).setUpVoted(true);
            } else if (type == 0) {
                int currentVotes = Integer.parseInt(answer.getVotes());
                currentVotes = currentVotes - 1;
                answers.get(pos).setVotes(String.valueOf(currentVotes));
                answers.get(pos).setDownVoted(true);

            }
            // Redraws only this row so it shows the new count and vote state.
            answersAdapter.notifyItemChanged(pos);
        }


    }

    @Override
    public void openImage(int pos, ArrayList<Answer> answersList) {
        // The answer images folder plus the answer's image name is opened in the same zoom dialog
        // as the question image.
        String imageUrl = "https://www.media-host.example/All_Projects/BeepBeepProject/images/answers/" + answersList.get(pos).getImage();
        showImageDialog(imageUrl);
    }

    // REPORT Method
    @Override
    public void reportAnswer(int pos, ArrayList<Answer> answersList) {
        // Mode 0 makes the dialog report the answer itself.
        showReportDialog(0, pos, answersList);
    }

    //--DELETE Method
    @Override
    public void deleteAnswer(final int pos, final ArrayList<Answer> answerList) {
        //Show Dialog
        final Answer answer = answerList.get(pos);
        // Nothing is sent until Delete is pressed. setCancelable(false) means the dialog closes
        // only through one of its two buttons.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setMessage("Do you really want to delete this answer? This action can not be undone!");
        alertBuilder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The delete is sent and the row is removed at once, using the position captured
                // when the dialog opened.
                viewModel.deleteAnswer(answer, ViewAnswersActivity.this);
                answers.remove(pos);
                answersAdapter.notifyItemRemoved(pos);
                dialog.dismiss();
            }
        });
        alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertBuilder.setCancelable(false);
        alertBuilder.show();
    }

    //ACCEPT METHOD
    @Override
    public void acceptAnswer(final int pos, final ArrayList<Answer> answerList) {
        final Answer answer = answerList.get(pos);
        // Nothing is sent until Accept is pressed, and Cancel sends nothing.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("Accept this answer?");
        alertBuilder.setMessage("Accept the answer if it is correct or helpful to you");

        alertBuilder.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The accepted flag is set locally right after the request, without waiting for a
                // reply.
                viewModel.acceptAnswer(answer, ViewAnswersActivity.this);
                answers.get(pos).setAccepted(true);
                answersAdapter.notifyItemChanged(pos);
                dialog.dismiss();
            }
        });
        alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertBuilder.setCancelable(false);
        alertBuilder.show();
    }

    //Method POST comment on Ans
    @Override
    public void addComment(final int pos, final ArrayList<Answer> answerList, String answerCommentText) {
        //Get values
        final Answer answer = answerList.get(pos);
        answerAuthorId = answer.getAuthorId();
        answerText = answer.getText();
        // These fields are set before addAnswerComment runs because the answerCommentAdded observer reads
        // them to build the notification. Setting them afterwards could send the previous
        // comment's text or author.
        this.answerCommentText = answerCommentText;
        viewModel.addAnswerComment(answerCommentText, answer, this);
        //Change UI
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
        String userId = sharedPreferences.getString(this.getString(R.string.UserPrimaryId), "");
        String userName = sharedPreferences.getString(this.getString(R.string.UsersName), "");
        // The local comment has type "1", the answer's id, and the current user's id and name from
        // preferences, so the row can show it before the server replies.
        Comment comment = new Comment();
        comment.setText(answerCommentText);
        comment.setUserName(userName);
        comment.setUserId(userId);
        comment.setAnswerId(answer.getId());
        comment.setType("1");
        // The answer's getComments() list must be non-null; the comment is appended to it and only
        // that row is redrawn.
        answers.get(pos).getComments().add(comment);
        answersAdapter.notifyItemChanged(pos);
    }

    /**
     * Only group 1, the report reasons, is handled. The tap flips isSelected in the activity's own
     * selectionItems, not in the list passed in, and the whole grid is redrawn, so tapping spam
     * twice leaves it unticked.
     */
    @Override
    public void onChoiceSelected(int groupNo, int pos, ArrayList<SelectableClassPojo> selectionItems) {
        //Listen to event of Select Report Recycler view
        if (groupNo == 1) {
            if (this.selectionItems.get(pos).isSelected()) {
                this.selectionItems.get(pos).setIsSelected(false);
            } else {
                this.selectionItems.get(pos).setIsSelected(true);
            }
            selectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the interstitial is shown if one has loaded.
        super.onBackPressed();
        if (interstitialAd != null)
            interstitialAd.show(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. Views are bound before anything touches them, the view model and lists
        // exist before the loads start, and the observers are registered last. LiveData hands each
        // observer its latest value once the activity is started, so a result that arrives early
        // is still shown.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_answers);
        ButterKnife.bind(this);
        WindowInsetsHelper.setupSystemBars(
                this,
                findViewById(R.id.rootView),
                getWindow(),
                this
        );

        setupAds();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }
        setSupportActionBar(mToolbar);
        // The title is blanked so that only the custom heading text shows.
        getSupportActionBar().setTitle("");
        textViewActionBarHeading.setText("ANSWERS");
        //Initiate
        viewModel = ViewModelProviders.of(this).get(AnswersViewModel.class);
        answers = new ArrayList<>();
        userProfile = new UserProfilePojo();
        comments = new ArrayList<>();


        //Load
        swipeContainer.setColorSchemeColors(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.textHeadingColor));
        // A failure reading the question, such as a missing extra, is printed, and the question
        // views stay unfilled; the observers below are still registered.
        try {

            question = (QuestionDetailsPojo) getIntent().getSerializableExtra("question_info");
            questionId = question.getQuestionId();
            // The three loads start before the header is filled, and their results reach the
            // screen only through the observers below.
            viewModel.loadQuestionComments(questionId, this);
            viewModel.loadAnswers(questionId, this);
            viewModel.loadUserInfo(this);
            questionAuthorId = question.getUserIdP();
            String creditScore = question.getCreditScore();
            String userName = question.getUsersName();
            authorId = question.getUserIdP();
            // Example: class "9" is shown as "Class 9".
            String classStr = "Class " + question.getClassStr();
            String subject = question.getSubject();
            String questionText = question.getQuestionText();
            imageName = question.getQuestionImage();


            textViewName.setText(userName);
            textViewCreditScore.setText(creditScore);
            textViewClass.setText(classStr);
            textViewSubject.setText(subject);
            textViewQuestion.setText(questionText);
            // The image view is shown only for a non-empty name; otherwise it is gone and takes no
            // space.
            if (!imageName.isEmpty() && !imageName.equalsIgnoreCase("")) {
                String imgURL = "https://www.media-host.example/All_Projects/BeepBeepProject/images/questions/" + imageName;
                Glide.with(ViewAnswersActivity.this).load(ServerSetting.rewrite(imgURL)).placeholder(getResources().getDrawable(R.drawable.ic_icon_loadingff)).centerCrop().into(imageViewQuestionImage);
                imageViewQuestionImage.setVisibility(View.VISIBLE);
            } else {
                imageViewQuestionImage.setVisibility(View.GONE);
            }

            // A refresh repeats the same three loads as the first open. The spinner is stopped by
            // the answers, message or errorMessage observers.
            swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    viewModel.loadQuestionComments(questionId, ViewAnswersActivity.this);
                    viewModel.loadAnswers(questionId, ViewAnswersActivity.this);
                    viewModel.loadUserInfo(ViewAnswersActivity.this);
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //VIEWMODEL
        viewModel.userInfo.observe(this, new Observer<UserProfilePojo>() {
            @Override
            public void onChanged(UserProfilePojo profilePojo) {
                userProfile = profilePojo;
                // A profile that arrives before any answers builds no adapter. The answers
                // observer picks up userProfile when the answers come in.
                if (answersAdapter != null && answers.size() > 0) {
                    recyclerViewAnswers.setNestedScrollingEnabled(false);
                    recyclerViewAnswers.setLayoutManager(new LinearLayoutManager(ViewAnswersActivity.this));
                    // The adapter receives the profile in its constructor, so a new adapter is
                    // built to apply it rather than updating the old one.
                    answersAdapter = new ViewAnsAdapter(ViewAnswersActivity.this, answers, ViewAnswersActivity.this, userProfile, authorId);
                    recyclerViewAnswers.setAdapter(answersAdapter);
                }
            }
        });
        viewModel.answers.observe(this, new Observer<ArrayList<Answer>>() {
            @Override
            public void onChanged(ArrayList<Answer> answerList) {
                // Every emission, empty or not, stops the refresh spinner, hides the progress bar
                // and builds a new adapter over the received list with the userProfile held at
                // that moment.
                swipeContainer.setRefreshing(false);
                answers.clear();
                // answers now refers to the list the view model emitted, so later local edits
                // change that same list object.
                answers = answerList;
                recyclerViewAnswers.setNestedScrollingEnabled(false);
                recyclerViewAnswers.setLayoutManager(new LinearLayoutManager(ViewAnswersActivity.this));
                answersAdapter = new ViewAnsAdapter(ViewAnswersActivity.this, answers, ViewAnswersActivity.this, userProfile, authorId);
                recyclerViewAnswers.setAdapter(answersAdapter);
                spinkit_progress.setVisibility(View.GONE);
                recyclerViewAnswers.setVisibility(View.VISIBLE);
            }
        });

        viewModel.message.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                swipeContainer.setRefreshing(false);
                spinkit_progress.setVisibility(View.GONE);
                // The message is shown as a toast; "" + s turns a null message into the text
                // "null" instead of throwing.
                Toast.makeText(ViewAnswersActivity.this, "" + s, Toast.LENGTH_SHORT).show();
            }
        });

        viewModel.errorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Errors only stop both spinners; nothing is shown to the user.
                swipeContainer.setRefreshing(false);
                spinkit_progress.setVisibility(View.GONE);
            }
        });


        viewModel.questionComments.observe(this, new Observer<ArrayList<Comment>>() {
            @Override
            public void onChanged(ArrayList<Comment> commentArrayList) {
                // An empty list is ignored, so comments and any existing adapter stay as they
                // were; a non-empty list replaces both.
                if (commentArrayList.size() > 0) {
                    comments.clear();
                    comments = commentArrayList;
                    commentsAdapter = new CommentsAdapter(comments, ViewAnswersActivity.this);
                    recyclerQuestionComments.setLayoutManager(new LinearLayoutManager(ViewAnswersActivity.this));
                    recyclerQuestionComments.setAdapter(commentsAdapter);
                }
            }
        });

        //--SEND notification
        viewModel.questionCommentAdded.observe(this, new Observer<String>() {
            // Each emission sends one notification to the question's author and ignores the
            // payload s. The title quotes the question text currently on screen, and the body uses
            // commentText from the latest post.
            @Override
            public void onChanged(String s) {
                //Send notification now !
                SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                String userName = sharedPreferences.getString(ViewAnswersActivity.this.getString(R.string.UsersName), "");
                String title = userName + " commented on your Q. \"" + textViewQuestion.getText().toString().trim() + "\"";
                String text = "Comment \"" + commentText + "\"";
                AppUtils.sendNotification(title, text, questionAuthorId, ViewAnswersActivity.this);

            }
        });
        viewModel.answerCommentAdded.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                String userName = sharedPreferences.getString(ViewAnswersActivity.this.getString(R.string.UsersName), "");
                // This uses the answer text, comment and author saved by the latest addComment
                // call.
                String title = userName + " commented on your Ans. \"" + answerText + "\"";
                String text = "Comment \"" + answerCommentText + "\"";
                // The notification goes to the answer author saved by addComment.
                AppUtils.sendNotification(title, text, answerAuthorId, ViewAnswersActivity.this);
            }
        });
    }
}
