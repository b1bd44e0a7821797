/*
 * Shows only the contests whose upcoming flag is "1" in a vertical list, or a "no contest" layout
 * when nothing matches or the view model posts a message. Loading starts from setUserVisibleHint
 * once the fragment is attached and visible, and that call sets dataLoaded. onViewCreated repeats
 * the load only when the flag is already set, so a view rebuilt after the first visible load gets
 * its observers again. observeContests asks the view model to load and then observes its contests
 * and message LiveData against the view lifecycle, so the bound views must exist before it runs.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter.ContestListAdapter;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ContestPojo;

import java.util.ArrayList;

import app.onlinetest.OnlineTestViewModel;

public class UpcomingFragment extends Fragment {
    @BindView(R.id.recyclerViewContests)
    RecyclerView recyclerViewContests;
    @BindView(R.id.spinkit_progress)
    ProgressBar spinkit_progress;
    @BindView(R.id.relativeLayoutNoContestFound)
    RelativeLayout relativeLayoutNoContestFound;
    /**
     * Becomes true after the first load made while visible; onViewCreated reads it to reload into
     * a rebuilt view.
     */
    private boolean dataLoaded = false;

    private OnlineTestViewModel viewModel;

    private void observeContests() {
        // Scoping to this fragment returns the same view model instance on every call while the
        // fragment lives.
        viewModel = ViewModelProviders.of(this).get(OnlineTestViewModel.class);
        viewModel.loadContests(requireContext());
        // Tied to the view lifecycle, so updates stop once the view is destroyed;
        // getViewLifecycleOwner needs the fragment's view to exist at this point.
        viewModel.contests.observe(getViewLifecycleOwner(), new Observer<ArrayList<ContestPojo>>() {
            @Override
            public void onChanged(ArrayList<ContestPojo> contestPojos) {
                // The progress bar is hidden for every outcome, empty or not.
                spinkit_progress.setVisibility(View.GONE);
                ArrayList<ContestPojo> dataList = new ArrayList<>();
                // An empty result shows the no-contest layout and skips filtering.
                if (contestPojos.size() <= 0) {
                    relativeLayoutNoContestFound.setVisibility(View.VISIBLE);
                    recyclerViewContests.setVisibility(View.GONE);
                } else {
                    for (int index = 0; index < contestPojos.size(); ++index) {
                        ContestPojo contestPojo = contestPojos.get(index);
                        // The flag is compared with "1", ignoring case; for example flags "1",
                        // "0", "1" give a two-row list.
                        if (contestPojo.getIsUpcoming().equalsIgnoreCase("1")) {
                            dataList.add(contestPojo);
                        }
                    }
                    // If filtering leaves nothing, the same no-contest layout as the empty case is
                    // shown.
                    if (dataList.size() > 0) {
                        // A new adapter and layout manager are set on each emission, replacing the
                        // earlier list.
                        ContestListAdapter adapter = new ContestListAdapter(dataList, requireContext(), false);
                        recyclerViewContests.setLayoutManager(new LinearLayoutManager(requireContext()));
                        recyclerViewContests.setAdapter(adapter);
                        relativeLayoutNoContestFound.setVisibility(View.GONE);
                        recyclerViewContests.setVisibility(View.VISIBLE);
                    } else {
                        relativeLayoutNoContestFound.setVisibility(View.VISIBLE);
                        recyclerViewContests.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Any message, whatever its text, is handled as "nothing to show".
        viewModel.message.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (spinkit_progress != null)
                    spinkit_progress.setVisibility(View.GONE);
                relativeLayoutNoContestFound.setVisibility(View.VISIBLE);
                recyclerViewContests.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded guards the load, because the pager can call this before the fragment is
        // attached, when requireContext would throw.
        if (isAdded() && isVisibleToUser) {
            observeContests();
            dataLoaded = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(dataLoaded){
            observeContests();
        }
    }
}
