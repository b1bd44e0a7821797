/*
 * Shows the all-time top ten ranking as a list. When the view is created it sets the activity's
 * heading and asks a fragment-scoped OnlineTestViewModel to load the ranking. It then observes two
 * LiveData values: topUsers fills the list, while message shows a toast and switches to the
 * not-found layout. Either observer hides the progress indicator, so the spinner stays visible
 * until one of them fires.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.onlinetest.OnlineTestViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter.TrophyAdapter;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.UserProfilePojo;

import java.util.ArrayList;

public class TrophyFragment extends Fragment {
    /**
     * Obtained in onViewCreated and used only there.
     */
    private OnlineTestViewModel viewModel;
    public static String TAG="TrophyFragment";

    /**
     * This and the two fields below are filled by ButterKnife.bind in onCreateView and must not be
     * read before that call.
     */
    @BindView(R.id.recyclerViewTopStudents)
    RecyclerView recyclerViewTopStudents;
    @BindView(R.id.spinkit_progress)
    ProgressBar spinkit_progress;
    @BindView(R.id.relativeLayoutDataNotFound)
    RelativeLayout relativeLayoutDataNotFound;
    public TrophyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_trophy, container, false);
        // Binds the @BindView fields to the views inside the layout just inflated.
        ButterKnife.bind(this,view);
        // Looks the heading up in the hosting activity's layout, so the activity must contain
        // textViewActionBarHeading or setText throws a NullPointerException.
        TextView textViewActionBarHeading=getActivity().findViewById(R.id.textViewActionBarHeading);
        textViewActionBarHeading.setText("ALL TIME TOP 10");
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment. loadAllTimeTopTen runs on every onViewCreated, so
        // each new view starts a fresh load.
        viewModel = ViewModelProviders.of(this).get(OnlineTestViewModel.class);
        viewModel.loadAllTimeTopTen(getContext());

        // Tied to the view lifecycle, so the observer is removed when this view is destroyed and a
        // recreated view registers a fresh one.
        viewModel.topUsers.observe(getViewLifecycleOwner(), new Observer<ArrayList<UserProfilePojo>>() {
            @Override
            public void onChanged(ArrayList<UserProfilePojo> userProfilePojoArrayList) {
                // A non-empty result is shown as the list. An empty result switches to the
                // not-found layout instead.
                if(userProfilePojoArrayList.size()>0)
                {
                    // Pads the list with placeholder rows until it holds ten entries, so a ranking
                    // of 7 users gets 3 extra rows showing "-" for name and score. The padding is
                    // added to the list object received from the view model.
                    while (userProfilePojoArrayList.size()!=10)
                    {
                        UserProfilePojo userProfilePojo=new UserProfilePojo();
                        userProfilePojo.setCreditScore("-");
                        userProfilePojo.setName("-");
                        userProfilePojoArrayList.add(userProfilePojo);
                    }
                    // A new layout manager and a new adapter are set on every emission, replacing
                    // the previous ones.
                    recyclerViewTopStudents.setLayoutManager(new LinearLayoutManager(getContext()));
                    TrophyAdapter trophyAdapter=new TrophyAdapter(userProfilePojoArrayList,getContext());
                    recyclerViewTopStudents.setAdapter(trophyAdapter);
                    recyclerViewTopStudents.setVisibility(View.VISIBLE);
                    relativeLayoutDataNotFound.setVisibility(View.GONE);
                }
                else
                {
                    relativeLayoutDataNotFound.setVisibility(View.VISIBLE);
                    recyclerViewTopStudents.setVisibility(View.GONE);
                }
                spinkit_progress.setVisibility(View.GONE);
            }
        });
        viewModel.message.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Concatenating with an empty string turns s into text, so a null message is shown
                // as "null".
                Toast.makeText(getContext(), ""+s, Toast.LENGTH_SHORT).show();
                // Any message is handled as a failure: the list is hidden even if an earlier
                // emission had filled it.
                relativeLayoutDataNotFound.setVisibility(View.VISIBLE);
                recyclerViewTopStudents.setVisibility(View.GONE);
                spinkit_progress.setVisibility(View.GONE);
            }
        });
    }
}
