/*
 * Screen that lists either the user's own questions or the questions they answered, chosen by the
 * intent's show extra, and lets the user vote on, report, delete or enlarge the image of each
 * item. onCreate binds the views, starts the profile load and subscribes to the view model's
 * LiveData. onResume then starts the matching questions load, and the questions observer rebuilds
 * the adapter with the current profile. Item actions come back through QnAAdapter callbacks, which
 * call the view model and change the shown list in place. The report dialog keeps its reason items
 * and adapter in fields, and onChoiceSelected toggles those items.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.myQuestions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter.MakeSelectionAdapter;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter.QnAAdapter;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionDetailsPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.SelectableClassPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.UserProfilePojo;

import app.onlinetest.OnlineTestViewModel;
import app.onlinetest.WindowInsetsHelper;

import java.util.ArrayList;
import utils.ServerSetting;

/**
 * Acts as the listener for both adapters it creates, passing itself to QnAAdapter and to
 * MakeSelectionAdapter.
 */
public class MyQuestionsActivity extends AppCompatActivity implements QnAAdapter.OnQuestionActionListener, MakeSelectionAdapter.OnChoiceSelectedListener {
    @BindView(R.id.recyclerViewQuestions)
    RecyclerView recyclerViewQuestions;
    @BindView(R.id.relativeLayoutQuestionNotFound)
    RelativeLayout relativeLayoutQuestionNotFound;
    @BindView(R.id.spinkit_progress)
    ProgressBar spinkit_progress;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;
    /**
     * Set to true just before it is tested in onCreate, so that block runs on every onCreate.
     */
    private boolean isFirstLoad;
    /**
     * Obtained through ViewModelProviders, so the same instance survives configuration changes and
     * its LiveData replays the latest value to new observers.
     */
    private OnlineTestViewModel viewModel;
    /**
     * Starts as an empty profile, so an adapter built before the profile arrives still gets a
     * non-null object.
     */
    UserProfilePojo userProfile;
    /**
     * Raw list. Each questions update replaces it entirely, so vote handling filters it by type before
     * indexing into it.
     */
    ArrayList questions;
    /**
     * Null until the first non-empty questions update; the profile observer and the vote and
     * delete handlers use it.
     */
    private QnAAdapter questionAdapter;
    /**
     * my_questions or my_answers selects what onResume loads and which heading it shows; any other
     * value loads nothing.
     */
    private String showType = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_questions);
        ButterKnife.bind(this);
        WindowInsetsHelper.setupSystemBars(this, findViewById(R.id.rootView), getWindow(), this);
        setSupportActionBar(mToolbar);
        // The title is blank so that only the custom heading TextView shows text.
        getSupportActionBar().setTitle("");
        isFirstLoad = true;
        viewModel = ViewModelProviders.of(this).get(OnlineTestViewModel.class);
        userProfile = new UserProfilePojo();
        questions = new ArrayList();
        if (isFirstLoad) {
            isFirstLoad = false;
            // The load starts before the observers are attached; LiveData still delivers the
            // latest value to an observer added later.
            viewModel.loadUserInfo(this);
            // showType is set only here and drives every later onResume load.
            showType = getIntent().getStringExtra("show");

        }
        // A profile update rebuilds the list only when an adapter already exists and questions are
        // loaded, so the new adapter gets the fresh userProfile. Before the first questions update,
        // only userProfile is stored.
        viewModel.userInfo.observe(this, new Observer<UserProfilePojo>() {
            @Override
            public void onChanged(UserProfilePojo profile) {
                userProfile = profile;
                if (questionAdapter != null) {
                    if (questions.size() > 0) {
                        recyclerViewQuestions.setLayoutManager(new LinearLayoutManager(MyQuestionsActivity.this));
                        questionAdapter = new QnAAdapter(MyQuestionsActivity.this, questions, MyQuestionsActivity.this, userProfile);
                        recyclerViewQuestions.setAdapter(questionAdapter);
                    }
                }
            }
        });
        // Each update replaces the list and builds a new adapter with the current userProfile. An
        // empty result shows the not-found view instead.
        viewModel.questions.observe(this, new Observer<ArrayList<QuestionDetailsPojo>>() {
            @Override
            public void onChanged(ArrayList<QuestionDetailsPojo> questionDetailsPojos) {
                questions.clear();
            questions=questionDetailsPojos;
                if (questionDetailsPojos.size() > 0) {
                    recyclerViewQuestions.setLayoutManager(new LinearLayoutManager(MyQuestionsActivity.this));
                    questionAdapter = new QnAAdapter(MyQuestionsActivity.this, questions, MyQuestionsActivity.this, userProfile);
                    recyclerViewQuestions.setAdapter(questionAdapter);
                    // The progress bar is hidden in both branches, so the first update of either
                    // kind ends the loading state.
                    relativeLayoutQuestionNotFound.setVisibility(View.GONE);
                    spinkit_progress.setVisibility(View.GONE);
                    recyclerViewQuestions.setVisibility(View.VISIBLE);
                } else {
                    relativeLayoutQuestionNotFound.setVisibility(View.VISIBLE);
                    recyclerViewQuestions.setVisibility(View.GONE);
                    spinkit_progress.setVisibility(View.GONE);
                }
            }
        });
        viewModel.voteFailedMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Concatenating with an empty string shows the text "null" instead of throwing
                // when the value is null.
                Toast.makeText(MyQuestionsActivity.this, ""+s, Toast.LENGTH_LONG).show();
            }
        });
        viewModel.message.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toast.makeText(MyQuestionsActivity.this, ""+s, Toast.LENGTH_LONG).show();
            }
        });
        // Any noQuestionsMessage update switches to the not-found view, whatever its value.
        viewModel.noQuestionsMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                relativeLayoutQuestionNotFound.setVisibility(View.VISIBLE);
                recyclerViewQuestions.setVisibility(View.GONE);
                spinkit_progress.setVisibility(View.GONE);
            }
        });
        viewModel.testId.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A testId update is shown as a toast, just like a plain message.
                Toast.makeText(MyQuestionsActivity.this, ""+s, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen reloads the list and the
        // observers rebuild it.
        if(showType.equalsIgnoreCase("my_questions")){
            textViewActionBarHeading.setText("MY QUESTIONS");
            viewModel.loadMyQuestions(this);
        }else if(showType.equalsIgnoreCase("my_answers")) {
            textViewActionBarHeading.setText("ANSWERED QUESTIONS");
            viewModel.loadMyAnsweredQuestions(this);
        }

    }

    @Override
    public void onReportQuestion(int position, ArrayList<QuestionDetailsPojo> questions) {
        showReportDialog(0, position, questions);
    }

    /**
     * Builds and shows a fresh report dialog on each call. reasonItems and selectionAdapter are
     * replaced, so earlier selections are not kept. reportType picks the view model call, and
     * position indexes the list the adapter passed in.
     */
    private void showReportDialog(int reportType, int position, ArrayList<QuestionDetailsPojo> questions) {
        // A plain Dialog with a custom layout; the widgets below are looked up inside it, so the
        // layout must contain each of these ids.
        Dialog alertDialogReportChoice = new Dialog(this);
        alertDialogReportChoice.setContentView(R.layout.dialog_report_general);
        RecyclerView recyclerViewSelectReason = alertDialogReportChoice.findViewById(R.id.recyclerViewSelectReason);
        TextView textViewReport = alertDialogReportChoice.findViewById(R.id.textViewReport);
        TextView textViewCancel = alertDialogReportChoice.findViewById(R.id.textViewCancel);
        EditText editTextOtherReason = alertDialogReportChoice.findViewById(R.id.editTextOtherReason);
        textViewReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so whitespace alone counts as no reason.
                String otherReason = editTextOtherReason.getText().toString().trim();
                String selectedReason = "";
                // Each selected reason is appended after a space and a comma; with spam and
                // abusive picked this gives " ,spam ,abusive".
                for (int i = 0; i < reasonItems.size(); i++) {
                    if (reasonItems.get(i).isSelected()) {
                        selectedReason = selectedReason + " ," + reasonItems.get(i).getClassStr();
                    }
                }
                // With neither a selected reason nor a typed one, a toast is shown and the dialog
                // stays open.
                if (otherReason.equalsIgnoreCase("") && selectedReason.equalsIgnoreCase("")) {
                    Toast.makeText(MyQuestionsActivity.this, "Please give the reason", Toast.LENGTH_SHORT).show();
                } else {
                    // The typed text follows one more comma. For example, " ,spam ,abusive" plus
                    // "late" becomes " ,spam ,abusive,late"; with no typed text the result ends in
                    // a bare comma.
                    String reason = selectedReason + "," + otherReason;
                    QuestionDetailsPojo questionData = questions.get(position);
                    // The reason is stored on the question object itself before the object goes to
                    // the view model.
                    questionData.setReportReason(reason);
                    // reportType 0 reports the question and 1 reports its author.
                    if (reportType == 1)
                        viewModel.reportUser(questionData, MyQuestionsActivity.this);
                    else
                        viewModel.reportQuestion(questionData, MyQuestionsActivity.this);
                    // Dismissed right after the question is handed to the view model, without
                    // waiting for any result.
                    alertDialogReportChoice.dismiss();
                }

            }
        });
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogReportChoice.dismiss();
            }
        });
        // The order here is the order in the two-column grid. onChoiceSelected indexes this list
        // by position.
        reasonItems = new ArrayList<>();
        SelectableClassPojo spam = new SelectableClassPojo();
        SelectableClassPojo offensive = new SelectableClassPojo();
        SelectableClassPojo abusive = new SelectableClassPojo();
        SelectableClassPojo hateSpeech = new SelectableClassPojo();
        SelectableClassPojo needsAttention = new SelectableClassPojo();
        spam.setClassStr("spam");
        spam.setIsSelected(false);
        offensive.setClassStr("offensive");
        offensive.setIsSelected(false);
        abusive.setClassStr("abusive");
        abusive.setIsSelected(false);
        hateSpeech.setClassStr("hate speech");
        hateSpeech.setIsSelected(false);
        needsAttention.setClassStr("needs attention");
        needsAttention.setIsSelected(false);
        reasonItems.add(spam);
        reasonItems.add(offensive);
        reasonItems.add(abusive);
        reasonItems.add(hateSpeech);
        reasonItems.add(needsAttention);
        // Two columns, so the five reasons fill three rows.
        recyclerViewSelectReason.setLayoutManager(new GridLayoutManager(this,2));
        // The value 3 pairs with the choiceType test in onChoiceSelected.
        selectionAdapter = new MakeSelectionAdapter(this, reasonItems, this, 3);
        recyclerViewSelectReason.setAdapter(selectionAdapter);
        alertDialogReportChoice.show();
    }

    @Override
    public void onReportUser(int position, ArrayList<QuestionDetailsPojo> questions) {
        showReportDialog(1, position, questions);
    }

    @Override
    public void onVote(int vote, int position, ArrayList<QuestionDetailsPojo> questions) {
        // The question is taken from the adapter's list at the clicked position before any check
        // runs.
        QuestionDetailsPojo question = questions.get(position);
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.sbb_pref_name), MODE_PRIVATE);
        // The stored user id defaults to the empty string when it is absent.
        String userId = sharedPreferences.getString(getString(R.string.UserPrimaryId), "");
        // Users cannot vote on their own questions; the ids are compared ignoring case.
        if (question.getUserIdP().equalsIgnoreCase(userId)) {
            Toast.makeText(this, "You can not vote your own question", Toast.LENGTH_LONG).show();
        } else {
            String voteLabel = "";
            // Vote 1 means up and 0 means down; any other value leaves the label empty but still
            // opens the dialog.
            if (vote == 1) {
                voteLabel = "UP VOTE";
            } else if(vote == 0){
                voteLabel = "DOWN VOTE";
            }
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            // Set the message show for the Alert time
            dialogBuilder.setMessage("Do you want to " + voteLabel + " this question?");
            dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ArrayList<QuestionDetailsPojo> questionPojos = new ArrayList<>();
                    for (int i = 0; i < MyQuestionsActivity.this.questions.size(); i++) {
                        if (MyQuestionsActivity.this.questions.get(i) instanceof QuestionDetailsPojo) {
                            questionPojos.add(((QuestionDetailsPojo) MyQuestionsActivity.this.questions.get(i)));
                        }
                    }
                    // The view model is called before the local count changes, and the count
                    // update does not wait for its result.
                    viewModel.voteQuestion(vote, question, MyQuestionsActivity.this);
                    if (vote == 1) {
                        // Votes are held as text, so the value is parsed, changed by one and
                        // stored back: "5" becomes "6" on an up vote, or "4" on a down vote.
                        int updatedValue = Integer.parseInt(questionPojos.get(position).getVotes());
                        updatedValue = updatedValue + 1;
                        questionPojos.get(position).setVotes(String.valueOf(updatedValue));
                        questionPojos.get(position).setIsUpVoted(true);
                    } else if (vote == 0) {
                        int updatedValue = Integer.parseInt(questionPojos.get(position).getVotes());
                        updatedValue = updatedValue - 1;
                        questionPojos.get(position).setVotes(String.valueOf(updatedValue));
                        questionPojos.get(position).setIsDownVoted(true);
                    }
                    // Only the changed row is rebound.
                    questionAdapter.notifyItemChanged(position);
                    dialog.dismiss();
                }
            });
            dialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            // Show the Alert Dialog box
            dialogBuilder.setCancelable(false);
            // With cancelable off, only the Yes or No button closes the dialog.
            dialogBuilder.show();
        }
    }

    @Override
    public void onImageClick(int position, ArrayList<QuestionDetailsPojo> questions) {
        String imageName = questions.get(position).getQuestionImage();
        Dialog zoomImageDialog = new Dialog(this);
        zoomImageDialog.setContentView(R.layout.dialog_zoom_image);
        // The dialog is stretched to fill the screen.
        zoomImageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // setNavigationBarColor exists only from API 21 onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            zoomImageDialog.getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }
        // The stored image name is appended to a fixed path and passed through
        // ServerSetting.rewrite before Glide loads it into the dialog, showing a placeholder until
        // then.
        Glide.with(this)
                .load(ServerSetting.rewrite("https://www.question-images.example/All_Projects/BeepBeepProject/images/questions/" + imageName))
                .placeholder(getResources().getDrawable(R.drawable.ic_icon_loadingff))
                .into((ImageView) zoomImageDialog.findViewById(R.id.imageViewFullImage));
        zoomImageDialog.show();
    }

    @Override
    public void onDeleteQuestion(int position, ArrayList<QuestionDetailsPojo> questions) {
        // Captured before the dialog opens, so the confirm action deletes this object even if the
        // list changes in the meantime.
        QuestionDetailsPojo question = questions.get(position);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        // Set the message show for the Alert time
        dialogBuilder.setMessage("Do you really want to delete this question? This action can not be undone!");
        dialogBuilder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The view model is told first, and the row is then removed locally without
                // waiting for any result.
                viewModel.deleteQuestion(question, MyQuestionsActivity.this);
                // Removes the item by index from the activity's list and notifies the adapter
                // about that one position.
                MyQuestionsActivity.this.questions.remove(position);
                questionAdapter.notifyItemRemoved(position);
                dialog.dismiss();
            }
        });
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Show the Alert Dialog box
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

    /**
     * Replaced each time a report dialog opens; onChoiceSelected refreshes whichever adapter is
     * current.
     */
    private MakeSelectionAdapter selectionAdapter;
    /**
     * Holds the selectable reasons of the open report dialog, rebuilt with all items unselected
     * each time the dialog opens.
     */
    private ArrayList<SelectableClassPojo> reasonItems;
    @Override
    public void onChoiceSelected(int choiceType, int position, ArrayList<SelectableClassPojo> list) {
        // Only choice type 3, the one the report dialog passes, is handled; the list argument is
        // ignored in favour of reasonItems.
        if (choiceType == 3) {
            // Flips the item's selected flag, so a second tap on the same reason deselects it.
            reasonItems.get(position).setIsSelected(reasonItems.get(position).isSelected() ? false : true);
            // The whole grid is redrawn.
            selectionAdapter.notifyDataSetChanged();
        }
    }
}
