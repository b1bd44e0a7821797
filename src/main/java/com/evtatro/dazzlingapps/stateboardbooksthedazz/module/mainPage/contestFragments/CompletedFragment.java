/*
 * Shows up to ten completed contests in a list, loading them through OnlineTestViewModel only
 * after the page has been marked visible to the user. setUserVisibleHint and onViewCreated decide
 * when loadContests runs, sharing the dataLoaded flag between them. loadContests asks the view
 * model to load, then observes contests, which filters and shows the list or the empty panel, and
 * message, which hides the spinner and shows the empty panel. The observers use
 * getViewLifecycleOwner and the views bound in onCreateView, so loadContests needs the fragment's
 * view to exist.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.contestFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.onlinetest.OnlineTestViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter.ContestListAdapter;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ContestPojo;

import java.util.ArrayList;

public class CompletedFragment extends Fragment {
  @BindView(R.id.recyclerViewContests) RecyclerView recyclerViewContests;
  @BindView(R.id.relativeLayoutNoContestFound) RelativeLayout relativeLayoutNoContestFound;
  @BindView(R.id.spinkit_progress) ProgressBar spinkit_progress;

  /**
   * Obtained from ViewModelProviders.of(this), so repeated calls return the same instance for this
   * fragment.
   */
  private OnlineTestViewModel contestViewModel;
  /**
   * True once the page has been shown to the user; onViewCreated reads it to decide whether to
   * load.
   */
  private boolean dataLoaded = false;

  /**
   * Starts the load, then registers both observers on the view lifecycle, so they stop receiving
   * values when the view is destroyed.
   */
  private void loadContests() {
    contestViewModel = ViewModelProviders.of(this).get(OnlineTestViewModel.class);
    contestViewModel.loadContests(getContext());

    // LiveData gives a newly active observer its latest value, so a result posted before this call
    // is still delivered.
    contestViewModel.contests.observe(getViewLifecycleOwner(), new Observer<ArrayList<ContestPojo>>() {
      @Override public void onChanged(ArrayList<ContestPojo> contestPojos) {
        // The spinner is hidden for every result, empty or not.
        spinkit_progress.setVisibility(View.GONE);
        // Keep only completed contests, newest first
        ArrayList<ContestPojo> groupedList = new ArrayList<>();
        if (contestPojos.size() > 0) {
          // Walks from the last index down and checks the size before adding, so at most ten are
          // kept. Example: 25 contests, all completed, adds indexes 24 to 15, then at index 14 the
          // size is 10 and the loop stops.
          for (int i = contestPojos.size() - 1; i >= 0; i--) {
            ContestPojo contest = contestPojos.get(i);
            // Show at most 10 entries
            if (groupedList.size() >= 10)
              break;
            else if (contest.getIsCompleted().equalsIgnoreCase("1"))
              groupedList.add(contest);
          }
          // If no contest had the completed flag "1", control falls through to the empty panel
          // below.
          if (groupedList.size() > 0) {
            ContestListAdapter completedFragAdapter = new ContestListAdapter(groupedList, getContext(), true);
            // Recycler view
            recyclerViewContests.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerViewContests.setAdapter(completedFragAdapter);

            relativeLayoutNoContestFound.setVisibility(View.GONE);
            recyclerViewContests.setVisibility(View.VISIBLE);
            // Returning skips the empty-panel lines that follow.
            return;
          }
        }
        // Reached for an empty list or when no contest is completed.
        relativeLayoutNoContestFound.setVisibility(View.VISIBLE);
        recyclerViewContests.setVisibility(View.GONE);
      }
    });

    // Any emitted string counts as a failure; its text is not shown here.
    contestViewModel.message.observe(getViewLifecycleOwner(), new Observer<String>() {
      @Override public void onChanged(String s) {
        // The null check covers the spinner field, which the binding's unbind sets to null.
        if (spinkit_progress != null)
          spinkit_progress.setVisibility(View.GONE);
        relativeLayoutNoContestFound.setVisibility(View.VISIBLE);
        recyclerViewContests.setVisibility(View.GONE);
      }
    });
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container.
    View view = inflater.inflate(R.layout.fragment_completed, container, false);
    // Fills the @BindView fields through CompletedFragment_ViewBinding; loadContests needs them
    // set.
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * Loads when the fragment is added and isVisibleToUser is true. Setting dataLoaded lets
   * onViewCreated load when the view is created later, also for a page told it is visible before
   * it is added.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Added and visible: loads at once and records that a load has happened.
    if (isAdded()) {
      if (isVisibleToUser) {
        loadContests();
        dataLoaded = true;
      }
    } else if (isVisibleToUser) {
      dataLoaded = true;
    }
  }

  /**
   * Reloads only after an earlier setUserVisibleHint call has loaded, so a recreated view gets its
   * observers and data again.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (dataLoaded)
      loadContests();
  }
}
