/*
 * Shows one in-progress contest with its standings and lets the signed-in user join or withdraw.
 * onViewCreated reads the user's name from SharedPreferences, asks OnlineTestViewModel to load
 * contests and registers five observers. The contest list picks the first contest whose
 * in-progress flag is "1", saves its id and requests standings; the standings observer fills the
 * list and sets the button; joinResult, requestFailedMessage and message handle replies and close
 * the progress dialog. The contestId and participants fields carry state from these observers to
 * the click handler, which chooses between joining and a withdraw confirmation.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.contestFragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.onlinetest.OnlineTestViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter.InProgressAdapter;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ContestPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.ParticipantScorePojo;

import java.util.ArrayList;

import utils.AppUtils;
import common.HowToPlayDialog;
import common.TermsDialog;

/**
 * Shows the first in-progress contest, its participants and a Join/Withdraw button. From the view
 * model, joinResult gives 1 joined or 0 withdrawn, requestFailedMessage gives a toast text, and
 * message signals failure.
 */
public class InProgressFragment extends Fragment {
  @BindView(R.id.linearLayoutContestDetailsParent) LinearLayout linearLayoutContestDetailsParent;
  @BindView(R.id.linearLayoutNameAtBottom) LinearLayout linearLayoutNameAtBottom;
  @BindView(R.id.textViewPrizeDistribution) TextView textViewPrizeDistribution;
  @BindView(R.id.textViewEndsInTimer) TextView textViewEndsInTimer;
  @BindView(R.id.textViewDateRange) TextView textViewDateRange;
  @BindView(R.id.textViewDaysCount) TextView textViewDaysCount;
  @BindView(R.id.recyclerViewContestParticipants) RecyclerView recyclerViewContestParticipants;
  @BindView(R.id.textViewJoinWithdraw) TextView textViewJoinWithdraw;
  @BindView(R.id.textViewUsersName) TextView textViewUsersName;
  @BindView(R.id.textViewErrorMessage) TextView textViewErrorMessage;
  @BindView(R.id.textViewHowToPlay) TextView textViewHowToPlay;
  @BindView(R.id.textViewTnC) TextView textViewTnC;
  @BindView(R.id.textViewContestScore) TextView textViewContestScore;
  @BindView(R.id.textViewContestName) TextView textViewContestName;
  @BindView(R.id.textViewPrizePool) TextView textViewPrizePool;
  @BindView(R.id.relativeLayoutNoContestFound) RelativeLayout relativeLayoutNoContestFound;
  @BindView(R.id.relativeLayoutContestParent) RelativeLayout relativeLayoutContestParent;
  @BindView(R.id.relativeLayoutNameNButton) RelativeLayout relativeLayoutNameNButton;
  @BindView(R.id.spinkit_progress) ProgressBar spinkit_progress;

  private OnlineTestViewModel contestViewModel;
  /**
   * Last standings received; onViewCreated starts it empty, so a click before standings arrive
   * treats the user as not joined.
   */
  private ArrayList<ParticipantScorePojo> participants;
  /**
   * Opened in onViewCreated; isUserJoined and the observers read it, so they require onViewCreated
   * to have run first.
   */
  private SharedPreferences preferences;
  /**
   * Empty means no in-progress contest has been found. Each contest list clears it before looking.
   */
  private String contestId = "";
  /**
   * Equals 24 × 60 × 60 × 1000, one day in milliseconds.
   */
  private long dayMillis = 86400000;
  /**
   * Created only when a join request is sent; every observer that closes it checks for null first.
   */
  private ProgressDialog progressDialog;

  /**
   * Compares each participant's user id with the stored UserPrimaryId ignoring case and stops at
   * the first match; an empty list gives false.
   */
  private boolean isUserJoined(ArrayList<ParticipantScorePojo> participantNScore) {
    String primaryId = preferences.getString(getContext().getString(R.string.UserPrimaryId), "");
    for (int i = 0; i < participantNScore.size(); i++) {
      ParticipantScorePojo pojo = participantNScore.get(i);
      if (pojo.getUserId().equalsIgnoreCase(primaryId))
        return true;
    }
    return false;
  }

  /**
   * Builds a new adapter and layout manager on every call, replacing whatever list was shown.
   */
  private void showParticipants(ArrayList<ParticipantScorePojo> participantNScore) {
    // Recycler view
    InProgressAdapter inProgressAdapter = new InProgressAdapter(participantNScore, getContext());
    recyclerViewContestParticipants.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerViewContestParticipants.setAdapter(inProgressAdapter);
  }

  /**
   * 1 asks to join and 0 asks to withdraw. The outcome arrives on the joinResult observer.
   */
  private void updateContestStatus(int status) {
    contestViewModel.joinOrWithdrawContest(getContext(), status);
  }

  private void openHowToPlay() {
    HowToPlayDialog dialog = new HowToPlayDialog();
    // Shown through the child fragment manager, so the dialog belongs to this fragment.
    dialog.show(getChildFragmentManager(), dialog.getTag());
  }

  private void openTermsDialog() {
    TermsDialog termsDialog = new TermsDialog();
    termsDialog.show(getChildFragmentManager(), termsDialog.getTag());
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_in_progress, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Reset each time the view is created, before any standings arrive.
    participants = new ArrayList<>();
    // Preferences instance
    preferences = getContext().getSharedPreferences(getContext().getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
    // Get user's info
    String userName = preferences.getString(getContext().getString(R.string.UsersName), "");
    textViewUsersName.setText("" + userName);

    // Load the contests
    contestViewModel = ViewModelProviders.of(this).get(OnlineTestViewModel.class);
    // The load is requested before the observers exist; LiveData still delivers the latest value
    // once they are registered.
    contestViewModel.loadContests(getContext());

    contestViewModel.contests.observe(getViewLifecycleOwner(), new Observer<ArrayList<ContestPojo>>() {
      @Override public void onChanged(ArrayList<ContestPojo> contestPojos) {
        spinkit_progress.setVisibility(View.GONE);
        // Cleared on every list so a list without an in-progress contest shows the empty panel
        // instead of reusing an earlier id.
        contestId = "";
        if (contestPojos.size() > 0) {
          // The first match wins because of the break below. Example: flags "0", "1", "1" show the
          // contest at index 1.
          for (int i = 0; i < contestPojos.size(); i++) {
            ContestPojo contest = contestPojos.get(i);

            if (contest.getIsInProgress().equalsIgnoreCase("1")) {
              contestId = contest.getContestId();
              textViewContestName.setText("" + contest.getContestName());
              textViewDateRange.setText(contest.getFromDate() + " to " + contest.getToDate());
              textViewDaysCount.setText(contest.getHowManyDays() + " Day");

              linearLayoutContestDetailsParent.setVisibility(View.VISIBLE);

              String contestPrize = contest.getPrize();
              String contestPrizeDistribution = contest.getPrizeDistribution();

              // Prize pool, distribution and the terms link are shown only when both strings are
              // non-empty; a prize with an empty distribution hides all three.
              if (!contestPrizeDistribution.isEmpty() && !contestPrize.isEmpty()) {
                textViewPrizePool.setVisibility(View.VISIBLE);
                textViewPrizeDistribution.setVisibility(View.VISIBLE);
                textViewTnC.setVisibility(View.VISIBLE);

                textViewPrizePool.setText("" + contestPrize);
                textViewPrizeDistribution.setText("" + contestPrizeDistribution);
              } else {
                textViewPrizePool.setVisibility(View.GONE);
                textViewPrizeDistribution.setVisibility(View.GONE);
                textViewTnC.setVisibility(View.GONE);
              }
              break;
            }
          }

          // Stores the id under InProgressContestId and requests that contest's participants. The
          // reply comes back on the contestStandings observer.
          if (!contestId.equalsIgnoreCase("") && !contestId.isEmpty()) {
            SharedPreferences.Editor prefEditor = preferences.edit();
            prefEditor.putString(getContext().getString(R.string.InProgressContestId), contestId);
            // apply writes the preference in the background without blocking the UI thread.
            prefEditor.apply();

            contestViewModel.loadContestStandings(getContext(), contestId);

            relativeLayoutNoContestFound.setVisibility(View.GONE);
            relativeLayoutContestParent.setVisibility(View.VISIBLE);
            // Returning skips the empty-panel lines below.
            return;
          }
        }
        // Reached for an empty list or when no contest has the in-progress flag.
        relativeLayoutNoContestFound.setVisibility(View.VISIBLE);
        relativeLayoutContestParent.setVisibility(View.GONE);
      }
    });

    contestViewModel.contestStandings.observe(getViewLifecycleOwner(), new Observer<ArrayList<ParticipantScorePojo>>() {
      @Override public void onChanged(ArrayList<ParticipantScorePojo> participantScorePojos) {
        // Kept so the Join/Withdraw click can check membership against the latest standings.
        participants = participantScorePojos;
        if (participantScorePojos.size() > 0) {
          showParticipants(participantScorePojos);

          String primaryId = preferences.getString(getContext().getString(R.string.UserPrimaryId), "");
          if (isUserJoined(participantScorePojos)) {
            // Searches the list again to find the user's own row and show its credit score.
            for (int i = 0; i < participantScorePojos.size(); i++) {
              ParticipantScorePojo score = participantScorePojos.get(i);
              if (score.getUserId().equalsIgnoreCase(primaryId)) {
                String score_n_bonus = score.getCreditScore();
                textViewContestScore.setText("" + score_n_bonus);
                break;
              }
            }
            // Change the button to Withdraw
            textViewJoinWithdraw.setText("Withdraw");
            textViewJoinWithdraw.setTextColor(getContext().getResources().getColor(R.color.textHintColor));
            textViewJoinWithdraw.setBackground(getContext().getResources().getDrawable(R.drawable.background_withdraw_button));
            linearLayoutNameAtBottom.setVisibility(View.VISIBLE);
          } else {
            // When not joined, only the name and score row is hidden; the button keeps its current
            // text.
            linearLayoutNameAtBottom.setVisibility(View.GONE);
          }
        } else {
          // Placeholder rows when nobody has joined yet
          ArrayList<ParticipantScorePojo> dummyList = new ArrayList<>();
          // Ten placeholder rows are shown, while participants stays the empty list, so a click
          // still sends a join.
          for (int i = 0; i < 10; i++) {
            ParticipantScorePojo pojo = new ParticipantScorePojo();
            pojo.setUsersName("-");
            pojo.setCreditScore("-");

            dummyList.add(pojo);
          }
          showParticipants(dummyList);
        }
        // Runs after either branch, so the list and the name-and-button row appear even with
        // placeholder rows.
        recyclerViewContestParticipants.setVisibility(View.VISIBLE);
        relativeLayoutNameNButton.setVisibility(View.VISIBLE);
        relativeLayoutNoContestFound.setVisibility(View.GONE);
      }
    });

    // Runs after a join or withdraw request. It dismisses the progress dialog and fetches
    // participants again so the list reflects the change. Values other than 1 and 0 leave the
    // button unchanged.
    contestViewModel.joinResult.observe(getViewLifecycleOwner(), new Observer<Integer>() {
      @Override
      public void onChanged(Integer integer) {
        if (progressDialog != null)
          progressDialog.dismiss();

        // Reloads standings for the stored contestId; that observer then sets the user's real
        // score and the button again.
        contestViewModel.loadContestStandings(getContext(), contestId);

        relativeLayoutNameNButton.setVisibility(View.VISIBLE);
        if (integer == 1) { // Joined
          // Change the button to Withdraw
          textViewJoinWithdraw.setText("Withdraw");
          textViewJoinWithdraw.setTextColor(getContext().getResources().getColor(R.color.textHintColor));
          textViewJoinWithdraw.setBackground(getContext().getResources().getDrawable(R.drawable.background_withdraw_button));

          // Shows 0 until the reloaded standings replace it with the user's credit score.
          textViewContestScore.setText("0");
          linearLayoutNameAtBottom.setVisibility(View.VISIBLE);
        } else if (integer == 0) { // Withdrawn
          // Change the button to Join
          textViewJoinWithdraw.setText("Join");
          textViewJoinWithdraw.setTextColor(getContext().getResources().getColor(R.color.white));
          textViewJoinWithdraw.setBackground(getContext().getResources().getDrawable(R.drawable.background_button_regular));

          linearLayoutNameAtBottom.setVisibility(View.GONE);
        }
      }
    });

    contestViewModel.requestFailedMessage.observe(getViewLifecycleOwner(), new Observer<String>() {
      @Override
      public void onChanged(String message) {
        // String concatenation turns a null message into the text "null" instead of throwing.
        Toast.makeText(getContext(), "" + message, Toast.LENGTH_SHORT).show();
        if (progressDialog != null)
          progressDialog.dismiss();
      }
    });

    // Any emitted string is treated as failure: closes the dialog, hides the spinner, shows the
    // empty panel and toasts the text.
    contestViewModel.message.observe(getViewLifecycleOwner(), new Observer<String>() {
      @Override
      public void onChanged(String message) {
        if (progressDialog != null)
          progressDialog.dismiss();
        if (spinkit_progress != null)
          spinkit_progress.setVisibility(View.GONE);
        relativeLayoutNoContestFound.setVisibility(View.VISIBLE);
        relativeLayoutContestParent.setVisibility(View.GONE);

        Toast.makeText(getContext(), "" + message, Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * The binding class routes clicks on all three ids to this one method, which dispatches on the
   * view id.
   */
  @OnClick({ R.id.textViewHowToPlay, R.id.textViewJoinWithdraw, R.id.textViewTnC }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.textViewHowToPlay:
        openHowToPlay();
        break;
      case R.id.textViewJoinWithdraw:
        // With no network the click does nothing. Already-joined users must confirm before
        // withdrawing, while joining is sent at once with a progress dialog. The joinResult,
        // requestFailedMessage or message observers dismiss that dialog.
        if (AppUtils.isNetworkAvailable(getContext())) {
          // Decides from participants, the last standings received, not from the button's current
          // text.
          if (isUserJoined(participants)) {
            showWithdrawConfirmation();
          } else {
            updateContestStatus(1);
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Hang on...");
            progressDialog.show();
          }
        }
        break;
      case R.id.textViewTnC:
        openTermsDialog();
        break;
    }
  }

  /**
   * Not cancelable, so back or an outside touch does not close it; only the two buttons do.
   * Confirming sends status 0 without opening a progress dialog.
   */
  void showWithdrawConfirmation() {
    // Confirmation dialog
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setMessage("Do you want to withdraw from this contest? Your existing score will be deleted.");
    builder.setPositiveButton("Withdraw", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        updateContestStatus(0);
        dialog.dismiss();
      }
    });
    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.setCancelable(false);
    builder.show();
  }
}
