/*
 * Shows the details and standings of one contest, which is passed in the launching intent as a
 * serialized ContestPojo under the key "contest_details". onCreate binds the views with Butter
 * Knife and fills the header texts. It shows the prize texts only when both prize fields are
 * non-empty. It then asks OnlineTestViewModel to load the standings and observes its
 * contestStandings LiveData, filling a RecyclerView or showing an empty-state layout. A banner ad
 * is also loaded, and the latest interstitial from AdsHelper is kept so it can be shown on back
 * press.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.showContDetails;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter.InProgressAdapter;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ContestPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ParticipantScorePojo;

import java.util.ArrayList;

import app.onlinetest.OnlineTestViewModel;
import app.onlinetest.WindowInsetsHelper;

import ads.AdsHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ContestDetailsActivity extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so none of them may be used before
     * that call.
     */
    @BindView(R.id.textViewContestName)
    TextView textViewContestName;
    @BindView(R.id.textViewPrizeDistribution)
    TextView textViewPrizeDistribution;
    @BindView(R.id.textViewDateRange)
    TextView textViewDateRange;
    @BindView(R.id.textViewDaysCount)
    TextView textViewDaysCount;
    @BindView(R.id.textViewPrizePool)
    TextView textViewPrizePool;
    @BindView(R.id.relativeLayoutContestParent)
    RelativeLayout relativeLayoutContestParent;
    @BindView(R.id.recyclerViewContestParticipants)
    RecyclerView recyclerViewContestParticipants;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;
    @BindView(R.id.spinkit_progress)
    ProgressBar spinkit_progress;
    @BindView(R.id.relativeLayoutNoContestFound)
    RelativeLayout relativeLayoutNoContestFound;

    /**
     * Obtained in onCreate through ViewModelProviders scoped to this activity, so it survives
     * configuration changes; it supplies the standings LiveData.
     */
    private OnlineTestViewModel viewModel;
    /**
     * Null until AdsHelper's LiveData first delivers a value, and replaced each time it emits
     * again.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;


    /**
     * Must run after setContentView, because the banner is looked up by id. The observer is tied
     * to this activity's lifecycle, so updates stop once the activity is destroyed.
     */
    public void setupAds(){
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AdsHelper.getInstance(this).observe(this, new Observer<InterstitialAd>() {
            @Override
            public void onChanged(InterstitialAd interstitialAd) {
                ContestDetailsActivity.this.interstitialAd = interstitialAd;
            }
        });


    }




    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling runs first; the interstitial is then shown only if AdsHelper
        // has already delivered one, otherwise back behaves as usual.
        if (interstitialAd != null) {
            interstitialAd.show(this);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest_details);
        // Binding must follow setContentView so the annotated views exist; a missing id makes this
        // call throw.
        ButterKnife.bind(this);
        WindowInsetsHelper.setupSystemBars(this, findViewById(R.id.rootView), getWindow(), this);

        setSupportActionBar(mToolbar);
        // The toolbar's own title is blanked and the heading text view carries the label instead.
        getSupportActionBar().setTitle("");
        textViewActionBarHeading.setText("COMPLETED CONTEST");
        viewModel = ViewModelProviders.of(this).get(OnlineTestViewModel.class);
        setupAds();
        // The extras must contain a ContestPojo under "contest_details"; getSerializable returns a
        // Serializable, hence the cast.
        ContestPojo pojo = (ContestPojo) getIntent().getExtras().getSerializable("contest_details");
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // failing.
        textViewContestName.setText("" + pojo.getContestName());

        textViewDateRange.setText(pojo.getFromDate() + " to " + pojo.getToDate());
        // For example, when getHowManyDays returns 3 the text reads "3 Day".
        textViewDaysCount.setText(pojo.getHowManyDays() + " Day");

        String prize = pojo.getPrize();
        String prizeDistribution = pojo.getPrizeDistribution();

        // Both prize texts are shown only when both strings are non-empty; if either is empty,
        // such as a prize with no distribution, both views are hidden.
        if (!prizeDistribution.isEmpty() && !prize.isEmpty()) {

            textViewPrizePool.setVisibility(View.VISIBLE);
            textViewPrizeDistribution.setVisibility(View.VISIBLE);

            textViewPrizePool.setText("" + prize);
            textViewPrizeDistribution.setText("" + prizeDistribution);


        } else {

            textViewPrizePool.setVisibility(View.GONE);
            textViewPrizeDistribution.setVisibility(View.GONE);

        }

        // Requests the standings for this contest id. Results arrive through
        // viewModel.contestStandings.
        viewModel.loadContestStandings(this,pojo.getContestId());
        // The observer runs for each emission while the activity is at least started. Each
        // emission hides the spinner and rebuilds the list display from the new data.
        viewModel.contestStandings.observe(this, new Observer<ArrayList<ParticipantScorePojo>>() {
            @Override
            public void onChanged(ArrayList<ParticipantScorePojo> participantScorePojos) {
                spinkit_progress.setVisibility(View.GONE);
                // A list of size zero shows the no-contest layout and hides the list; any entries
                // get a new adapter and layout manager each time.
                if (participantScorePojos.size() > 0) {
                    InProgressAdapter adapter = new InProgressAdapter(participantScorePojos, ContestDetailsActivity.this);

                    recyclerViewContestParticipants.setLayoutManager(new LinearLayoutManager(ContestDetailsActivity.this));
                    recyclerViewContestParticipants.setAdapter(adapter);
                    relativeLayoutNoContestFound.setVisibility(View.GONE);
                    recyclerViewContestParticipants.setVisibility(View.VISIBLE);
                } else {
                    relativeLayoutNoContestFound.setVisibility(View.VISIBLE);
                    recyclerViewContestParticipants.setVisibility(View.GONE);

                }
            }
        });

    }


}
