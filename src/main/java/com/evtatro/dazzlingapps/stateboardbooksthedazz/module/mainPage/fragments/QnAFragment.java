/*
 * Shows a paged, filterable list of questions and handles the actions taken on each one.
 * fetchQuestions passes the cursor, class filter and subject filter to
 * OnlineTestViewModel.loadFilteredQuestions. The LiveData observers append each returned batch to
 * the shared questions list, build the adapter on the first page and advance the cursor. The
 * scroll listener asks for the next page when the last row becomes visible, gated by canFetchMore
 * and isLastPage. The filter and report dialogs, delete, vote and image zoom are reached through
 * the menu or the adapter and MakeSelectionAdapter callbacks.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.askQuestion.AskQuestionsActivity;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter.MakeSelectionAdapter;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter.QnAAdapter;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionDetailsPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.SelectableClassPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.UserProfilePojo;

import java.util.ArrayList;
import java.util.List;

import filter.FilterOption;
import utils.AppUtils;
import app.onlinetest.OnlineTestViewModel;
import utils.ServerSetting;

/**
 * Acts as the listener for question rows (report, delete, vote, image) and for every selection
 * grid in its dialogs; each grid passes a choice type, 1 for class, 2 for subject and 3 for report
 * reason, to tell them apart.
 */
public class QnAFragment extends Fragment implements QnAAdapter.OnQuestionActionListener, MakeSelectionAdapter.OnChoiceSelectedListener {
    @BindView(R.id.recyclerViewQuestions)
    RecyclerView recyclerViewQuestions;
    @BindView(R.id.relativeLayoutQuestionNotFound)
    RelativeLayout relativeLayoutQuestionNotFound;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.fetch_more_spin_kit)
    ProgressBar fetch_more_spin_kit;
    @BindView(R.id.spinkit_progress)
    ProgressBar spinkit_progress;
    @BindView(R.id.fabWriteQuestion)
    FloatingActionButton fabWriteQuestion;
    /**
     * Scroll positions, written and read only inside onScrolled to detect that the last row is on
     * screen.
     */
    int firstVisibleItem, visibleItemCount, totalItemCount;
    private OnlineTestViewModel viewModel;
    // "-2" requests a fresh first page; otherwise holds the id of the last loaded question
    private String fetchCursor;
    /**
     * Replaced by a new adapter each time a first page arrives or the profile changes while
     * questions are shown; later pages only notify it.
     */
    private QnAAdapter questionsAdapter;
    /**
     * A one-column grid; the scroll listener uses it to read visible positions.
     */
    private GridLayoutManager listLayoutManager;
    /**
     * Set on a touch drag and cleared once the end is reached, so each page load needs a new drag.
     */
    private boolean userScrolled;
    /**
     * Static, so it is shared by every instance of this fragment; false while a page request
     * triggered by scrolling is pending.
     */
    private static boolean canFetchMore;
    /**
     * Kept from onCreateOptionsMenu so item 0, the filter entry, can switch between the plain and
     * active filter icons.
     */
    private Menu optionsMenu;
    /**
     * Rebuilt each time the filter dialog opens; read back when Apply is pressed.
     */
    private ArrayList<SelectableClassPojo> classItems;
    private MakeSelectionAdapter classAdapter;
    private MakeSelectionAdapter subjectAdapter;
    private ArrayList<SelectableClassPojo> subjectItems;
    /**
     * Rebuilt each time a report dialog opens; choice type 3 toggles entries in this list.
     */
    private ArrayList<SelectableClassPojo> reportReasonItems;
    /**
     * Handed to every new QnAAdapter; starts empty and is replaced by the userInfo observer.
     */
    UserProfilePojo userProfile;
    /**
     * The same list object is given to the adapter, so clearing or appending here changes what the
     * adapter shows.
     */
    ArrayList questions;
    /**
     * Set true by onCreateView and false by onViewCreated before its first fetch, so each new view
     * loads once.
     */
    private boolean isFirstLoad;
    /**
     * An empty string means no filter on that field.
     */
    String classFilter = "", subjectFilter = "";
    /**
     * Points into the filter dialog currently open; stays null until the first dialog is built.
     */
    private EditText otherSubjectInput;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu reference must be stored before inflation so the refresh and Apply handlers can
        // later change the icon of item 0.
        optionsMenu = menu;
        inflater.inflate(R.menu.menu_question_fragment, menu);
        super.onCreateOptionsMenu(optionsMenu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_qn_a, container, false);
        ButterKnife.bind(this, v);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
        isFirstLoad = true;
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The inner else pairs with canProceed, so the filter item opens the dialog only when
        // AppUtils.canProceed allows it and otherwise does nothing; every other item shows the
        // toast.
        if (item.getItemId() == R.id.item_filter)
            if (AppUtils.canProceed(getActivity()))
                showFilterDialog();
            else
                ;
        else
            Toast.makeText(getActivity(), "Couldn't find item", Toast.LENGTH_SHORT).show();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Set by the questions observer; once true, onScrolled stops checking for more pages.
     */
    private boolean isLastPage;
    private boolean isUserLoggedIn = false;
    private List<FilterOption> filterOptions = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to the fragment, so it outlives view recreation while the
        // observers below are tied to the view's lifecycle.
        viewModel = ViewModelProviders.of(this).get(OnlineTestViewModel.class);
        // A batch kept from an earlier view is not delivered again; the list starts from the
        // first page.
        viewModel.questions.setValue(null);
        // "-2" marks the next response as a first page; the questions observer tests for this
        // value to build a new adapter.
        fetchCursor = "-2";
        classFilter = "";
        subjectFilter = "";
        userProfile = new UserProfilePojo();
        questions = new ArrayList();
        // Created before the observers, since both observers and onScrolled use it.
        listLayoutManager = new GridLayoutManager(getActivity(), 1);
        // Read once per view. Only logged-in users trigger loadUserInfo, here and on
        // refresh.
        isUserLoggedIn = getActivity().getSharedPreferences(getActivity().getString(R.string.sbb_pref_name), Context.MODE_PRIVATE).getBoolean(getActivity().getString(R.string.IsUserLoggedIn), false);
        // onCreateView has just set isFirstLoad to true, so this branch runs for each new view.
        if (isFirstLoad) {
            isFirstLoad = false;
            if (isUserLoggedIn)
                viewModel.loadUserInfo(getActivity());
            fetchQuestions();
        }
        // Resets cursor, filters and list and then loads the first page again. isFirstLoad is
        // already false here, so the inner check passes on each refresh.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hidden until the response arrives; the questions observer shows the list again
                // only if it holds questions.
                recyclerViewQuestions.setVisibility(View.INVISIBLE);
                if (!isFirstLoad) {
                    if (isUserLoggedIn)
                        viewModel.loadUserInfo(getActivity());
                    fetchCursor = "-2";
                    classFilter = "";
                    subjectFilter = "";
                    // Must be cleared before the fetch, because the observer appends to this list
                    // rather than replacing it.
                    questions.clear();
                    (optionsMenu.getItem(0)).setIcon(getActivity().getResources().getDrawable(R.drawable.icon_filter_list));
                    fetchQuestions();
                }
            }
        });
        // Two colors that the refresh spinner cycles through.
        swipeContainer.setColorSchemeColors(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.textHeadingColor));
        // A new profile rebuilds the adapter only if one exists and has questions. Otherwise the
        // profile is kept for the next adapter built in the questions observer.
        viewModel.userInfo.observe(getViewLifecycleOwner(), new Observer<UserProfilePojo>() {
            @Override
            public void onChanged(UserProfilePojo profile) {
                userProfile = profile;
                if (questionsAdapter != null) {
                    if (questions.size() > 0) {
                        recyclerViewQuestions.setLayoutManager(listLayoutManager);
                        questionsAdapter = new QnAAdapter(getActivity(), questions, QnAFragment.this, userProfile);
                        recyclerViewQuestions.setAdapter(questionsAdapter);
                    }
                }
            }
        });
        // Example: with the cursor at "-2", a batch of 10 is appended, a new adapter is built and
        // the cursor becomes the id of the 10th item; the next batch is appended and only notifies
        // the adapter.
        viewModel.questions.observe(getViewLifecycleOwner(), new Observer<ArrayList<QuestionDetailsPojo>>() {
            @Override
            public void onChanged(ArrayList<QuestionDetailsPojo> newQuestions) {
                // Skips the null written in onViewCreated, so an older batch is not appended
                // again.
                if (newQuestions == null) return;
                swipeContainer.setRefreshing(false);
                fetch_more_spin_kit.setVisibility(View.GONE);
                for (int i = 0; i < newQuestions.size(); i++) {
                    QuestionDetailsPojo question = newQuestions.get(i);
                    questions.add(question);
                }
                if (questions.size() > 0) {
                    // The cursor is moved only further down, so here it still says whether this
                    // batch is the first page.
                    if (fetchCursor.equalsIgnoreCase("-2")) {
                        recyclerViewQuestions.setLayoutManager(listLayoutManager);
                        questionsAdapter = new QnAAdapter(getActivity(), questions, QnAFragment.this, userProfile);
                        recyclerViewQuestions.setAdapter(questionsAdapter);
                        relativeLayoutQuestionNotFound.setVisibility(View.GONE);
                        spinkit_progress.setVisibility(View.GONE);
                        recyclerViewQuestions.setVisibility(View.VISIBLE);
                    } else questionsAdapter.notifyDataSetChanged();
                } else {
                    // Reached when the list holds no questions at all, including an empty first
                    // page.
                    relativeLayoutQuestionNotFound.setVisibility(View.VISIBLE);
                    recyclerViewQuestions.setVisibility(View.GONE);
                    spinkit_progress.setVisibility(View.GONE);
                }
                // Example: if the first item reports a last question id of 40 and the last item's
                // id is 40, isLastPage becomes true and scrolling asks for no more pages; an empty
                // batch leaves the cursor and isLastPage unchanged.
                if (newQuestions.size() > 0) {
                    // no further pages once the new cursor equals the last id reported by the first item
                    String top = newQuestions.get(0).getLastQuestionId();
                    QuestionDetailsPojo bottom = newQuestions.get(newQuestions.size() - 1);
                    fetchCursor = bottom.getQuestionId();
                    if (top.equalsIgnoreCase(fetchCursor)) isLastPage = true;
                    else isLastPage = false;
                }
                // Only this observer and noQuestionsMessage set canFetchMore back to true, which lets the
                // scroll listener start the next page.
                canFetchMore = true;
            }
        });
        // Only stops the refresh spinner; the value itself is not used.
        viewModel.testId.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                swipeContainer.setRefreshing(false);
            }
        });
        // Concatenating with "" lets a null message show as text instead of failing in makeText.
        viewModel.message.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                swipeContainer.setRefreshing(false);
                Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_LONG).show();
            }
        });
        // Shows the not-found layout and hides the list, even when earlier pages are already
        // loaded.
        viewModel.noQuestionsMessage.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                canFetchMore = true;
                swipeContainer.setRefreshing(false);
                fetch_more_spin_kit.setVisibility(View.GONE);
                relativeLayoutQuestionNotFound.setVisibility(View.VISIBLE);
                recyclerViewQuestions.setVisibility(View.GONE);
                spinkit_progress.setVisibility(View.GONE);
            }
        });
        // Failed votes are only reported; the vote count and stored remaining upvotes changed in
        // onVote stay as set.
        viewModel.voteFailedMessage.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                swipeContainer.setRefreshing(false);
                Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_LONG).show();
            }
        });
        recyclerViewQuestions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // AbsListView's SCROLL_STATE_TOUCH_SCROLL has the same value, 1, as RecyclerView's
                // dragging state, so this marks a finger drag.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                    userScrolled = true;

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up (negative dy) shows the write button and scrolling down hides it.
                if (dy < 0 && !fabWriteQuestion.isShown())
                    fabWriteQuestion.show();
                else if (dy > 0 && fabWriteQuestion.isShown())
                    fabWriteQuestion.hide();
                if (listLayoutManager == null) return;
                if (isLastPage) return;
                visibleItemCount = listLayoutManager.getChildCount();
                firstVisibleItem = listLayoutManager.findFirstVisibleItemPosition();
                totalItemCount = listLayoutManager.getItemCount();
                // Fetches only after a first page is loaded and the user dragged to the end.
                // Example: first visible 7 plus 3 visible equals a total of 10, so the last row is
                // on screen.
                if (!fetchCursor.equalsIgnoreCase("-2") && userScrolled && (firstVisibleItem + visibleItemCount == totalItemCount)) {
                    userScrolled = false;
                    if (canFetchMore) {
                        // Cleared before the request so further scroll events do not start a
                        // second request for the same cursor.
                        canFetchMore = false;
                        fetchQuestions();
                    }
                    // Shown even while a request is still running. questions or noQuestionsMessage
                    // hides it again.
                    fetch_more_spin_kit.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Always sends the current cursor and filters, so callers set these fields before calling it.
     */
    private void fetchQuestions() {
        viewModel.loadFilteredQuestions(fetchCursor, classFilter, subjectFilter, getActivity());
    }

    /**
     * Builds the filter dialog from the current classFilter and subjectFilter, so earlier choices
     * appear preselected.
     */
    private void showFilterDialog() {
        final Dialog filterDialog = new Dialog(getActivity());
        filterDialog.setContentView(R.layout.dialog_filter_questions);
        final CheckBox showAllCheckBox = filterDialog.findViewById(R.id.checkboxShowAllQuestions);
        RecyclerView classRecycler = filterDialog.findViewById(R.id.recyclerViewSelectClass);
        RecyclerView subjectRecycler = filterDialog.findViewById(R.id.recyclerViewSelectSubject);
        TextView applyTextView = filterDialog.findViewById(R.id.textViewApply);
        TextView cancelTextView = filterDialog.findViewById(R.id.textViewCancel);
        otherSubjectInput = filterDialog.findViewById(R.id.editTextOtherSubject);
        applyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides both the list and the empty state and shows the center spinner until the
                // filtered first page arrives.
                relativeLayoutQuestionNotFound.setVisibility(View.GONE);
                recyclerViewQuestions.setVisibility(View.GONE);
                spinkit_progress.setVisibility(View.VISIBLE);
                // Takes the first selected class; if none is selected, classFilter keeps the value
                // the dialog opened with.
                for (int i = 0; i < classItems.size(); i++) {
                    if (classItems.get(i).isSelected()) {
                        classFilter = classItems.get(i).getClassStr();
                        break;
                    }
                }
                for (int i = 0; i < subjectItems.size(); i++) {
                    if (subjectItems.get(i).isSelected()) {
                        subjectFilter = subjectItems.get(i).getClassStr();
                        // Choosing "Other" replaces the subject with the typed text; an empty
                        // entry shows a toast and returns with the dialog still open, after
                        // classFilter has already been updated.
                        if (subjectFilter.equalsIgnoreCase("Other")) {
                            if (otherSubjectInput != null) {
                                subjectFilter = otherSubjectInput.getText().toString().trim();
                                if (subjectFilter.isEmpty()) {
                                    Toast.makeText(getActivity(), "Enter other subject", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        break;
                    }
                }
                // Called here without the login check used on refresh and first load.
                viewModel.loadUserInfo(getActivity());
                questions.clear();
                // Returning the cursor to "-2" after clearing the list makes the observer build a
                // new adapter for the filtered results.
                fetchCursor = "-2";
                fetchQuestions();
                // The active icon is shown when either filter is set, e.g. class "7" with no
                // subject.
                if (classFilter.isEmpty() && subjectFilter.isEmpty()) {
                    (optionsMenu.getItem(0)).setIcon(getActivity().getResources().getDrawable(R.drawable.icon_filter_list));
                } else {
                    (optionsMenu.getItem(0)).setIcon(getActivity().getResources().getDrawable(R.drawable.icon_filter_list_on));
                }
                filterDialog.dismiss();
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });
        // Classes 1 to 12 plus ">12", 13 items in all, laid out in a five-column grid.
        classItems = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            final SelectableClassPojo selectableClass = new SelectableClassPojo();
            selectableClass.setClassStr("" + i);
            if (classFilter.equalsIgnoreCase(String.valueOf(i)))
                selectableClass.setIsSelected(true);
            else selectableClass.setIsSelected(false);
            classItems.add(selectableClass);
        }
        SelectableClassPojo selectableClass = new SelectableClassPojo();
        if (classFilter.equalsIgnoreCase(">12"))
            selectableClass.setIsSelected(true);
        else
            selectableClass.setIsSelected(false);
        selectableClass.setClassStr(">12");
        classItems.add(selectableClass);

        classRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // Choice type 1 makes onChoiceSelected treat this grid as single-choice classes.
        classAdapter = new MakeSelectionAdapter(getActivity(), classItems, this, 1);
        classRecycler.setAdapter(classAdapter);
        subjectItems = new ArrayList<>();

        // Subject names come from a string resource; an entry named "Other" enables the free-text
        // field.
        List<String> allSubjectsArray = java.util.Arrays.asList(getResources().getStringArray(R.array.all_subjects_list));
        for (int i = 0; i < allSubjectsArray.size(); i++) {
            String subject = allSubjectsArray.get(i);
            final SelectableClassPojo selectableSubject = new SelectableClassPojo();
            selectableSubject.setClassStr(subject);
            if (subjectFilter.equalsIgnoreCase(subject))
                selectableSubject.setIsSelected(true);
            else selectableSubject.setIsSelected(false);
            subjectItems.add(selectableSubject);
        }
        subjectRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Choice type 2 selects one subject at a time.
        subjectAdapter = new MakeSelectionAdapter(getActivity(), subjectItems, this, 2);
        subjectRecycler.setAdapter(subjectAdapter);

        // Checking "show all" clears every selection and both filters; unchecking it restores
        // nothing.
        showAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (int i = 0; i < subjectItems.size(); i++)
                        subjectItems.get(i).setIsSelected(false);
                    for (int i = 0; i < classItems.size(); i++)
                        classItems.get(i).setIsSelected(false);
                    classAdapter.notifyDataSetChanged();
                    subjectAdapter.notifyDataSetChanged();
                    classFilter = "";
                    subjectFilter = "";
                }
            }
        });
        filterDialog.show();
    }

    /**
     * reportType 0 reports the question and 1 reports its author; both store the built reason on
     * the question before calling the ViewModel.
     */
    private void showReportDialog(final int reportType, final int clickPosition, final ArrayList<QuestionDetailsPojo> questions) {
        final Dialog reportDialog = new Dialog(getActivity());
        reportDialog.setContentView(R.layout.dialog_report_general);
        RecyclerView reasonRecycler = reportDialog.findViewById(R.id.recyclerViewSelectReason);
        TextView reportTextView = reportDialog.findViewById(R.id.textViewReport);
        TextView cancelTextView = reportDialog.findViewById(R.id.textViewCancel);
        final EditText otherReasonInput = reportDialog.findViewById(R.id.editTextOtherReason);
        reportTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The free-text reason; it is combined with the ticked reasons below.
                String reportReason = otherReasonInput.getText().toString().trim();
                String reasonsInChoice = "";
                for (int i = 0; i < reportReasonItems.size(); i++) {
                    if (reportReasonItems.get(i).isSelected()) {
                        // Example: ticking spam and abusive gives " ,spam ,abusive".
                        reasonsInChoice = reasonsInChoice + " ," + reportReasonItems.get(i).getClassStr();
                    }
                }
                String reasonToReport = reasonsInChoice;
                // A report needs at least a ticked reason or typed text.
                if (reportReason.equalsIgnoreCase("") && reasonsInChoice.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please give the reason", Toast.LENGTH_SHORT).show();
                } else {
                    SharedPreferences pref = getActivity().getSharedPreferences(getActivity().getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                    String userId = pref.getString(getActivity().getString(R.string.UserPrimaryId), "");
                    // Example: with spam ticked and "rude" typed, the result is " ,spam,rude
                    // ReportedBy " followed by the stored user id and a space.
                    reasonToReport = reasonToReport + "," + reportReason + " ReportedBy " + userId + " ";
                    if (reportType == 0) {
                        QuestionDetailsPojo question = questions.get(clickPosition);
                        question.setReportReason(reasonToReport);
                        viewModel.reportQuestion(question, getActivity());
                    } else if (reportType == 1) {
                        QuestionDetailsPojo question = questions.get(clickPosition);
                        question.setReportReason(reasonToReport);
                        viewModel.reportUser(question, getActivity());
                    }
                    reportDialog.dismiss();
                }
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportDialog.dismiss();
            }
        });
        // Five fixed reasons, none selected when the dialog opens.
        reportReasonItems = new ArrayList<>();
        final SelectableClassPojo spam = new SelectableClassPojo();
        SelectableClassPojo offensive = new SelectableClassPojo();
        SelectableClassPojo abusive = new SelectableClassPojo();
        SelectableClassPojo hateSpeech = new SelectableClassPojo();
        SelectableClassPojo needAttention = new SelectableClassPojo();

        spam.setClassStr("spam");
        spam.setIsSelected(false);
        offensive.setClassStr("offensive");
        offensive.setIsSelected(false);
        abusive.setClassStr("abusive");
        abusive.setIsSelected(false);
        hateSpeech.setClassStr("hate speech");
        hateSpeech.setIsSelected(false);
        needAttention.setClassStr("needs attention");
        needAttention.setIsSelected(false);


        reportReasonItems.add(spam);
        reportReasonItems.add(offensive);
        reportReasonItems.add(abusive);
        reportReasonItems.add(hateSpeech);
        reportReasonItems.add(needAttention);

        reasonRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The subjectAdapter field now points at the reason grid, which is the adapter choice type
        // 3 notifies.
        subjectAdapter = new MakeSelectionAdapter(getActivity(), reportReasonItems, this, 3);
        reasonRecycler.setAdapter(subjectAdapter);
        reportDialog.show();
    }

    @Override
    public void onReportQuestion(int clickPosition, ArrayList<QuestionDetailsPojo> questions) {
        // Report type 0 flags the question itself.
        showReportDialog(0, clickPosition, questions);
    }

    @Override
    public void onReportUser(int clickPosition, ArrayList<QuestionDetailsPojo> questions) {
        // Report type 1 flags the user who posted it.
        showReportDialog(1, clickPosition, questions);
    }

    @Override
    public void onDeleteQuestion(int clickPosition, ArrayList<QuestionDetailsPojo> questions) {
        // Captured before the dialog so the confirm handler deletes the question the user tapped.
        final QuestionDetailsPojo question = questions.get(clickPosition);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Do you really want to delete this question? This action can not be undone!");
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The row is removed locally right after the request is sent, without waiting for
                // its result; the position is assumed to match the fragment's own list.
                viewModel.deleteQuestion(question, getActivity());
                QnAFragment.this.questions.remove(clickPosition);
                questionsAdapter.notifyItemRemoved(clickPosition);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The dialog cannot be dismissed by back or by touching outside; one of the two buttons
        // must be chosen.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onImageClick(int clickPos, ArrayList<QuestionDetailsPojo> questions) {
        String imageName = questions.get(clickPos).getQuestionImage();
        final Dialog zoomImageDialog = new Dialog(getActivity());
        zoomImageDialog.setContentView(R.layout.dialog_zoom_image);
        // Makes the zoom dialog fill the screen.
        zoomImageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // setNavigationBarColor exists only from API 21 (Lollipop).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            zoomImageDialog.getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }
        ImageView imageView = zoomImageDialog.findViewById(R.id.imageViewFullImage);
        // The image URL is built from the question's image name and passed through
        // ServerSetting.rewrite; a placeholder shows while Glide loads.
        Glide.with(this)
                .load(ServerSetting.rewrite("https://media.example/images/questions/" + imageName))
                .placeholder(getActivity().getResources().getDrawable(R.drawable.ic_icon_loadingff))
                .into(imageView);
        zoomImageDialog.show();
    }

    @Override
    public void onChoiceSelected(int choiceType, int clickPosition, ArrayList<SelectableClassPojo> items) {
        String choiceText = items.get(clickPosition).getClassStr();
        // Class and subject grids are single-choice: the clicked position is selected and all
        // others cleared.
        if (choiceType == 1) {
            for (int i = 0; i < classItems.size(); i++) {
                SelectableClassPojo selectableClass = classItems.get(i);
                if (clickPosition == i) {
                    selectableClass.setIsSelected(true);
                } else selectableClass.setIsSelected(false);
            }
            classAdapter.notifyDataSetChanged();
        } else if (choiceType == 2) {
            for (int i = 0; i < subjectItems.size(); i++) {
                SelectableClassPojo selectableSubject = subjectItems.get(i);
                if (clickPosition == i) {
                    selectableSubject.setIsSelected(true);
                    // Shows the free-text subject field only while "Other" is the selected
                    // subject.
                    if (subjectItems.get(i).getClassStr().equalsIgnoreCase("Other")) {
                        if (otherSubjectInput != null)
                            otherSubjectInput.setVisibility(View.VISIBLE);
                    } else {
                        if (otherSubjectInput != null)
                            otherSubjectInput.setVisibility(View.GONE);
                    }
                } else selectableSubject.setIsSelected(false);
            }
            subjectAdapter.notifyDataSetChanged();
        } else if (choiceType == 3) {
            // report reasons can be toggled independently
            if (reportReasonItems.get(clickPosition).isSelected())
                reportReasonItems.get(clickPosition).setIsSelected(false);
            else reportReasonItems.get(clickPosition).setIsSelected(true);
            subjectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * ButterKnife wires this method to the floating button bound above.
     */
    @OnClick(R.id.fabWriteQuestion)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fabWriteQuestion:
                // Opens the ask-question screen only when AppUtils.canProceed allows it.
                if (AppUtils.canProceed(getActivity())) {
                    Intent askQuestionIntent = new Intent(getActivity(), AskQuestionsActivity.class);
                    startActivity(askQuestionIntent);
                }
                break;
        }
    }

    @Override
    public void onVote(int voteType, int clickPosition, ArrayList<QuestionDetailsPojo> questions) {
        QuestionDetailsPojo question = questions.get(clickPosition);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(getActivity().getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
        String userId = sharedPreferences.getString(getActivity().getString(R.string.UserPrimaryId), "");
        // The remaining count is stored as a string; a missing entry parses as 0.
        int remainingUpvotes = Integer.parseInt(sharedPreferences.getString(getActivity().getString(R.string.tdyRemainingUpvotes), "" + 0));
        // Voting on one's own question stops here, before any count or stored value changes.
        if (question.getUserIdP().equalsIgnoreCase(userId)) {
            Toast.makeText(getActivity(), "You can not vote your own question", Toast.LENGTH_LONG).show();
            return;
        }
        // Collects the QuestionDetailsPojo entries from the raw list; clickPosition indexes this
        // copy, so it must match the adapter's order.
        ArrayList<QuestionDetailsPojo> questionsToUpvote = new ArrayList<QuestionDetailsPojo>();
        for (int i = 0; i < QnAFragment.this.questions.size(); i++) {
            if (QnAFragment.this.questions.get(i) instanceof QuestionDetailsPojo)
                questionsToUpvote.add((QuestionDetailsPojo) QnAFragment.this.questions.get(i));
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Decremented for both vote types before the request, e.g. 5 becomes 4.
        editor.putString(getActivity().getString(R.string.tdyRemainingUpvotes), "" + (remainingUpvotes - 1));
        editor.apply();
        viewModel.voteQuestion(voteType, question, getActivity());
        // Updates the row before the server replies: an upvote turns "7" into "8", a downvote
        // turns "7" into "6".
        if (voteType == 1) {
            int totalvotes = Integer.parseInt(questionsToUpvote.get(clickPosition).getVotes()) + 1;
            questionsToUpvote.get(clickPosition).setVotes(String.valueOf(totalvotes));
            questionsToUpvote.get(clickPosition).setIsUpVoted(true);
        } else if (voteType == 0) {
            int totalvotes = Integer.parseInt(questionsToUpvote.get(clickPosition).getVotes()) - 1;
            questionsToUpvote.get(clickPosition).setVotes(String.valueOf(totalvotes));
            questionsToUpvote.get(clickPosition).setIsDownVoted(true);
        }
        // Redraws only the voted row with its new count and vote flag.
        questionsAdapter.notifyItemChanged(clickPosition);
    }
}
