/*
 * Lists the online tests the user has completed in a RecyclerView, with a progress bar and an
 * empty-state panel. When the tab becomes visible, the fragment requests the test list over
 * Retrofit and fills the list straight from the response callback. It also observes the
 * ViewModel's tests LiveData, which is filtered the same way but without a cap. A request failure
 * is written to the ViewModel's errorMessage, whose observer shows it as a toast. The three bound
 * views must exist before either path runs.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.onlineTestFragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter.CompletedOTAdapter;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.TestEntryPojo;

import java.util.ArrayList;

import api.OnlineTestService;

import utils.RetrofitClient;

import app.onlinetest.OnlineTestViewModel2;

import response.OnlineTestResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompletedOTFragment extends Fragment {


    @BindView(R.id.recyclerViewOnlineTests)
    RecyclerView recyclerViewOnlineTests;
    @BindView(R.id.relativeLayoutNoContestFound)
    RelativeLayout relativeLayoutNoContestFound;
    @BindView(R.id.spinkit_progress)
    ProgressBar spinkit_progress;
    /**
     * Also carries the errorMessage LiveData that the request's failure callback writes and the
     * observer reads, so it must be assigned before a request can fail.
     */
    private OnlineTestViewModel2 viewModel;
    // set once the tab became visible, so the tests are loaded again when the view is recreated
    private boolean dataLoaded = false;

    private void observeTests() {
        // Fetched before the request is enqueued because onFailure writes to
        // viewModel.errorMessage; the same instance is returned on later calls for this fragment.
        viewModel = ViewModelProviders.of(this).get(OnlineTestViewModel2.class);
        fetchOnlineTests();
        // Tied to the view lifecycle, so updates stop when the view is destroyed and the observer
        // is added again from onViewCreated.
        viewModel.tests.observe(getViewLifecycleOwner(), new Observer<ArrayList<TestEntryPojo>>() {
            @Override
            public void onChanged(ArrayList<TestEntryPojo> list) {
                Log.d("CompletedOTFragment", "onChanged: ");
                // keep only completed tests
                ArrayList<TestEntryPojo> completedTests = new ArrayList<>();
                for(int i = 0;i<list.size();i++){
                    TestEntryPojo pojo = list.get(i);
                    // Only flags equal to "1", ignoring case, count; for example flags "1", "0",
                    // "1" give a list of two.
                    if(pojo.getIsCompleted().equalsIgnoreCase("1")){
                        completedTests.add(pojo);
                    }
                }
                // With no completed entries any previous adapter is left in place and only the
                // empty-state panel is made visible.
                if(completedTests.size()>0){
                    recyclerViewOnlineTests.setLayoutManager(new LinearLayoutManager(getContext()));
                    CompletedOTAdapter adapter = new CompletedOTAdapter(completedTests,getContext());
                    recyclerViewOnlineTests.setAdapter(adapter);
                    relativeLayoutNoContestFound.setVisibility(View.GONE);
                }else{
                    relativeLayoutNoContestFound.setVisibility(View.VISIBLE);
                }
                spinkit_progress.setVisibility(View.GONE);

            }
        });

        viewModel.errorMessage.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                spinkit_progress.setVisibility(View.GONE);
                relativeLayoutNoContestFound.setVisibility(View.GONE);
                // Concatenating with an empty string turns a null message into the text "null"
                // before it reaches makeText.
                Toast.makeText(getContext(), ""+message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void fetchOnlineTests() {
        OnlineTestService api = RetrofitClient.getClient().create(OnlineTestService.class);
        api.getOnlineTests().enqueue(new Callback<OnlineTestResponse>() {
            @Override
            public void onResponse(Call<OnlineTestResponse> call, Response<OnlineTestResponse> response) {
                // Retrofit gives a null body for non-2xx responses; then only the spinner is
                // hidden and the list is left as it was.
                OnlineTestResponse body = response.body();
                spinkit_progress.setVisibility(View.GONE);
                if (body == null) {
                    return;
                }

                // A status other than "1" hides both the spinner and the empty panel, leaving
                // whatever the list already showed.
                if (!body.getStatus().equalsIgnoreCase("1")) {
                    spinkit_progress.setVisibility(View.GONE);
                    relativeLayoutNoContestFound.setVisibility(View.GONE);
                    return;
                }

                ArrayList<TestEntryPojo> list = body.getTests();

                Log.d("CompletedOTFragment", "onChanged: ");
                // keep at most the first 10 completed tests
                ArrayList<TestEntryPojo> completedTests = new ArrayList<>();
                // The size check ends the scan once ten are collected; with 15 entries where
                // entries 0 to 11 are completed, entry 9 is the last added and the loop stops at i
                // = 10.
                for(int i = 0; i < list.size() && completedTests.size()<10; i++) {
                    TestEntryPojo pojo = list.get(i);
                    if (pojo.getIsCompleted().equalsIgnoreCase("1")) {
                        completedTests.add(pojo);
                    }
                }
                if (completedTests.size() > 0) {
                    recyclerViewOnlineTests.setLayoutManager(new LinearLayoutManager(getContext()));
                    CompletedOTAdapter adapter = new CompletedOTAdapter(completedTests, getContext());
                    recyclerViewOnlineTests.setAdapter(adapter);
                    relativeLayoutNoContestFound.setVisibility(View.GONE);
                } else {
                    relativeLayoutNoContestFound.setVisibility(View.VISIBLE);
                }
                spinkit_progress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<OnlineTestResponse> call, Throwable t) {
                spinkit_progress.setVisibility(View.GONE);
                relativeLayoutNoContestFound.setVisibility(View.GONE);
                // Sent through the LiveData so the observer added in observeTests shows it as a
                // toast.
                viewModel.errorMessage.setValue(t.getMessage());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_completed_o_t, container, false);
        // Fills the three @BindView fields through the generated binding class; the returned
        // unbinder is not kept.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isAdded stops a hint that arrives before attachment from starting a load; each later
        // visible hint fetches and subscribes again.
        if (isAdded() && isVisibleToUser) {
            observeTests();
            dataLoaded = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only a view recreated after a load has happened reloads here; the first load comes from
        // setUserVisibleHint.
        if (dataLoaded) {
            observeTests();
        }
    }
}
