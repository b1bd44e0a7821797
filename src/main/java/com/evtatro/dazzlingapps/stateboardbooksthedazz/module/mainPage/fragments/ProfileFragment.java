/*
 * Shows either a sign-in prompt or the signed-in user's profile, and lets the user earn diamonds
 * by watching a rewarded video ad. A user signs in through Google Sign-In, either from the last
 * signed-in account found in onViewCreated or from the sign-in activity whose result arrives in
 * onActivityResult. If that result throws, a manual login dialog is shown instead. Every path ends
 * in saveUserProfile, which passes a UserProfilePojo to the fragment-scoped OnlineTestViewModel.
 * The registeredUser, userInfo and message LiveData observers fill the same views and switch
 * between the logged-out layout and the profile layout, while shared preferences hold the login
 * flag and cached profile fields. One rewarded ad is kept in a field and reloaded after it is
 * dismissed, fails to show or grants its reward.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.faq.FaqActivity;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.UserProfilePojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.myQuestions.MyQuestionsActivity;

import dialog.LoginDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.onlinetest.OnlineTestViewModel;

import utils.AppUtils;

/**
 * onCreateView must bind the views before onViewCreated runs, because onViewCreated writes to the
 * bound fields directly. onViewCreated also creates googleSignInClient and profileViewModel, which
 * the click handlers and sign-in callbacks use later.
 */
public class ProfileFragment extends Fragment {

    public static String TAG="ProfileFragment";
    @BindView(R.id.relativeLayoutSign_in_button)
    RelativeLayout relativeLayoutSign_in_button;
    @BindView(R.id.relativeLayoutQuestionsAsked)
    RelativeLayout relativeLayoutQuestionsAsked;
    @BindView(R.id.relativeLayoutFAQ)
    RelativeLayout relativeLayoutFAQ;
    @BindView(R.id.textViewLogout)
    TextView textViewLogout;
    @BindView(R.id.textViewTnC)
    TextView textViewTnC;
    @BindView(R.id.relativeLayoutAnsweredQue)
    RelativeLayout relativeLayoutAnsweredQue;
    @BindView(R.id.relativeLayoutGameAd)
    RelativeLayout relativeLayoutGameAd;

    /**
     * This layout and relativeLayoutUserProfile are always toggled as a pair, so exactly one of
     * them is visible after any observer, sign-out or onViewCreated update.
     */
    @BindView(R.id.layoutBefLogin)
    RelativeLayout layoutBefLogin;
    @BindView(R.id.relativeLayoutUserProfile)
    RelativeLayout relativeLayoutUserProfile;
    @BindView(R.id.imageViewProfilePic)
    ImageView imageViewProfilePic;
    @BindView(R.id.textViewUsersName)
    TextView textViewUsersName;
    @BindView(R.id.textViewEmail)
    TextView textViewEmail;
    @BindView(R.id.textViewQuestionsAsked)
    TextView textViewQuestionsAsked;
    @BindView(R.id.textViewAnswersGiven)
    TextView textViewAnswersGiven;
    @BindView(R.id.textViewCreditScoree)
    TextView textViewCreditScoree;
    @BindView(R.id.textViewDiamonds)
    TextView textViewDiamonds;
    @BindView(R.id.textViewAddDiamonds)
    TextView textViewAddDiamonds;

    /**
     * Looked up with findViewById instead of being bound, so it may be null; showProgress and
     * hideProgress check for null before touching it.
     */
    private ProgressBar progressBar;
    /**
     * Passed to startActivityForResult and compared again in onActivityResult. Any value works as
     * long as both places agree.
     */
    private int SIGN_IN_REQUEST_CODE =12;
    /**
     * Built in onViewCreated, so startGoogleSignIn and signOut can run only after the view exists.
     */
    private GoogleSignInClient googleSignInClient;
    /**
     * Obtained in onViewCreated; addDiamonds and saveUserProfile call into it, so neither may run
     * before that.
     */
    private  OnlineTestViewModel profileViewModel;


    /**
     * Holds the ad that is ready to show, or null while none is ready. It is set in onAdLoaded and
     * cleared on a load failure or on dismissal. OnClick checks it before offering the ad dialog.
     */
    private RewardedAd rewardedAd;

    /**
     * Runs from the earned-reward listener. It asks the view model to record the reward, then
     * bumps the shown count locally without waiting for the view model to answer.
     */
    private void addDiamonds(){
        profileViewModel.rewardDiamonds(getContext());
        Toast.makeText(requireContext(),"Great! you just got +10 Diamonds :)",Toast.LENGTH_LONG).show();

        try {
            // Adds 10 to the count currently on screen, so "25" becomes "35". If the text is not a
            // whole number, the exception is caught and the label keeps its old text.
            int diamonds = Integer.parseInt(textViewDiamonds.getText().toString())+10;
            textViewDiamonds.setText(""+diamonds);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null account means no Google account is signed in, and nothing happens. Otherwise the
     * method reads the name, email and photo, records the login source, and saves the profile. Any
     * exception is swallowed; if getContext() returns null after the fragment detaches, nothing is
     * saved.
     */
    private void  handleSignInAccount(GoogleSignInAccount googleSignInAccount){

        if (googleSignInAccount!=null){

            try {
                String name = googleSignInAccount.getDisplayName();
                String emailAddress = googleSignInAccount.getEmail();
                Uri userProfilePicUrl = googleSignInAccount.getPhotoUrl();
                SharedPreferences sharedPreferences =  getContext().getSharedPreferences(getContext().getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor =sharedPreferences.edit();
                // Writes 1 under the userLoggedInFrom key on the Google path. The manual path
                // through onManualLogin does not write this key.
                editor.putInt(getContext().getString(R.string.userLoggedInFrom),1);
                editor.apply();
                saveUserProfile(name,emailAddress,userProfilePicUrl);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Called with the values typed into LoginDialog. With no photo URL, saveUserProfile stores an
     * empty picture string, so the default icon is shown.
     */
    private void onManualLogin(String userName, String emailAddress){

        saveUserProfile(userName,emailAddress,null);
    }
    /**
     * Loads asynchronously: rewardedAd stays as it was until one of the two callbacks runs. Called
     * from onViewCreated and again after each ad is used, so a new ad can be ready for the next
     * tap.
     */
    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(requireContext(), getString(R.string.rewarded_video_ad_id),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error.
                        Log.d(TAG, adError.toString());
                        // Clearing the field makes the add-diamonds tap show the "not loaded yet"
                        // toast instead of the confirmation dialog.
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
    }

    /**
     * Attaches the full-screen callback before calling show, so dismissal and show-failure events
     * are caught for this ad. When no ad is loaded it only logs; the field can be cleared between
     * opening the dialog and tapping Ok.
     */
    private void showRewardedAd() {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when ad is clicked.
                    Log.d(TAG, "Ad was clicked.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    // The field is cleared before reloading, so this used ad cannot be shown again
                    // and the reload's onAdLoaded can store its replacement.
                    rewardedAd = null;
                    loadRewardedAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    loadRewardedAd();
                    // Requests a fresh ad when showing fails. rewardedAd keeps its current value
                    // until the new load callback replaces it or sets it to null.
                    super.onAdFailedToShowFullScreenContent(adError);
                }

                @Override
                public void onAdImpression() {
                    // Called when ad records an impression.
                    Log.d(TAG, "Ad recorded an impression.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.");
                }
            });
            // The listener runs only when the user earns the reward, so closing the ad early
            // grants no diamonds. It credits the reward and starts loading the next ad.
            rewardedAd.show(requireActivity(), new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Handle the reward.
                    addDiamonds();
                    loadRewardedAd();

                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }

    }


    /**
     * LoginDialog returns the typed name and email through the lambda, which forwards them to
     * onManualLogin.
     */
    private void showManualLoginDialog(){
        LoginDialog dialog = new LoginDialog(getContext(),(userName, emailAddress) -> onManualLogin(userName,emailAddress));
        dialog.show();
    }

    private void startGoogleSignIn(){
        // The result comes back to onActivityResult under SIGN_IN_REQUEST_CODE.
        startActivityForResult(googleSignInClient.getSignInIntent(),SIGN_IN_REQUEST_CODE);
    }

    private void signOut(){
        // The UI and preference updates run in onComplete, which fires whether the sign-out task
        // succeeded or failed. The listener is scoped to the activity.
        googleSignInClient.signOut().addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {

                layoutBefLogin.setVisibility(View.VISIBLE);
                relativeLayoutUserProfile.setVisibility(View.GONE);
                SharedPreferences sharedPreferences = getContext().getSharedPreferences(getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Clears the login flag and the identity strings only. Diamonds, question and
                // answer counts, credit score and userLoggedInFrom keep their stored values.
                editor.putBoolean(getString(R.string.IsUserLoggedIn),false);
                editor.putString(getString(R.string.UsersName),"");
                editor.putString(getString(R.string.UserPrimaryId),"");
                editor.putString(getString(R.string.UsersEmail),"");
                editor.putString(getString(R.string.ProfileUrl),"");
                editor.apply();
                Toast.makeText(getContext(),"Signed out successfully",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The progress bar shown here is hidden only by the registeredUser observer registered in
     * onViewCreated.
     */
    private void saveUserProfile(String userName, String emailAddress, Uri userProfilePicUrl){

        showProgress();
        UserProfilePojo userProfilePojo = new UserProfilePojo();
        userProfilePojo.setName(userName);
        userProfilePojo.setEmail(emailAddress);
        // The Uri is stored as a string, and a missing photo becomes an empty string, which the
        // observers treat as no picture.
        userProfilePojo.setProfilePicUrl(userProfilePicUrl!=null? String.valueOf(userProfilePicUrl): "");
        // Only name, email and picture are set on the pojo. Credit score, diamonds and counts
        // shown later come from whatever the view model posts back.
        profileViewModel.saveUserProfile(userProfilePojo,getContext());

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binds every @BindView field and wires the @OnClick method to views inside this inflated
        // layout.
        ButterKnife.bind(this,view);
        progressBar = view.findViewById(R.id.progressBar);

        return view;
    }

    @OnClick({R.id.relativeLayoutGameAd, R.id.relativeLayoutQuestionsAsked, R.id.relativeLayoutAnsweredQue,
            R.id.relativeLayoutFAQ, R.id.textViewTnC, R.id.textViewAddDiamonds})
    public void OnClick(View view){
        SharedPreferences sharedPreferences =getContext().getSharedPreferences(getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
        switch (view.getId()){
            case R.id.textViewAddDiamonds:
                // The confirmation dialog is offered only when an ad is loaded. Ok shows the ad,
                // and Cancel just closes the dialog.
                if (rewardedAd != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("+10 Diamonds will be added to your account after a short video ad");
                    // Not cancelable, so Back or a tap outside does not close it; the user must
                    // pick Ok or Cancel.
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    showRewardedAd();
                                    dialog.dismiss();
                                }
                            }
                    );
                    builder.setNegativeButton(
                            "Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();

                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    Toast.makeText(getContext(),"The rewarded ad wasn't loaded yet. Please try again",Toast.LENGTH_SHORT).show();
                    // Logs under the literal tag "TAG" rather than the class's TAG constant.
                    Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                }
                break;
            case R.id.relativeLayoutQuestionsAsked:
                // When no network is available this case does nothing at all, with no toast.
                if (AppUtils.isNetworkAvailable(getContext())){
                    // Counts are stored as strings, and a missing key reads as "0", which leads to
                    // the toast. A stored "3" parses to 3, which is greater than 0, so the list
                    // opens.
                    int quesAsked = Integer.parseInt(sharedPreferences.getString(getString(R.string.QuestionAsked),"0"));
                    if (quesAsked>0) {
                        Intent intent = new Intent(getContext(), MyQuestionsActivity.class);
                        // The same activity is started with show=my_answers in the answers case,
                        // so this extra is what tells the two cases apart.
                        intent.putExtra("show","my_questions");
                        startActivity(intent);
                    }else {
                        Toast.makeText(getContext(),"You haven't asked any questions",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.relativeLayoutFAQ:
                Intent intent = new Intent(getContext(), FaqActivity.class);
                startActivity(intent);
                break;
            case R.id.textViewTnC:
                // Opens the terms page in whichever app handles ACTION_VIEW for a web address.
                Intent termsIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://apps.example/termsAndConditions.html"));
                startActivity(termsIntent);
                break;
            case R.id.relativeLayoutAnsweredQue:
                if (AppUtils.isNetworkAvailable(getContext())){
                    int quesAnswers = Integer.parseInt(sharedPreferences.getString(getString(R.string.AnswersGiven),"0"));
                    if (quesAnswers>0) {
                        Intent answersIntent = new Intent(getContext(), MyQuestionsActivity.class);
                        answersIntent.putExtra("show","my_answers");
                        startActivity(answersIntent);
                    }else {
                        Toast.makeText(getContext(),"You haven't given any answers",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.relativeLayoutGameAd:
                // The link comes from a string resource. This tile is hidden in onViewCreated when
                // the linked game's package is installed.
                Uri uri = Uri.parse(getResources().getString(R.string.skyBallLink));
                Intent gameIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(gameIntent);
                break;

        }

    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ad load starts first so it can finish while the profile is being shown.
        loadRewardedAd();
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        profileViewModel = ViewModelProviders.of(this).get(OnlineTestViewModel.class);
        // This observer fills the view without checking IsUserLoggedIn, and always switches to the
        // profile layout. The userInfo observer below shows the profile only when the
        // stored flag is true.
        profileViewModel.registeredUser.observe(getViewLifecycleOwner(), new Observer<UserProfilePojo>() {
            @Override
            public void onChanged(UserProfilePojo userProfilePojo) {
                hideProgress();
                String userProfilePicUrl = userProfilePojo.getProfilePicUrl();
                // A null value, an empty string, or the literal text "null" in any letter case all
                // fall back to the bundled default icon, so "NULL" shows the icon.
                if (userProfilePicUrl!=null && !userProfilePicUrl.isEmpty() && !userProfilePicUrl.equalsIgnoreCase("null")) {
                    Glide
                            .with(getContext())
                            .load(userProfilePicUrl)
                            .apply(new RequestOptions()
                                    .circleCrop())
                            .into(imageViewProfilePic);
                } else {
                    Glide
                            .with(getContext())
                            .load(getContext().getResources().getDrawable(R.drawable.icon_user_profile_hd))
                            .apply(new RequestOptions()
                                    .circleCrop())
                            .into(imageViewProfilePic);
                }

                // Concatenating with "" turns a null field into the text "null" instead of
                // throwing.
                textViewUsersName.setText(""+userProfilePojo.getName());
                textViewEmail.setText(""+userProfilePojo.getEmail());
                textViewCreditScoree.setText(""+userProfilePojo.getCreditScore());
                textViewDiamonds.setText(""+userProfilePojo.getDiamonds());
                textViewQuestionsAsked.setText("Questions Asked ("+userProfilePojo.getCountQuestionsAsked()+")");
                textViewAnswersGiven.setText("Answers Given ("+userProfilePojo.getCountAnswersGiven()+")");

                layoutBefLogin.setVisibility(View.GONE);
                relativeLayoutUserProfile.setVisibility(View.VISIBLE);

            }
        });
        profileViewModel.userInfo.observe(getViewLifecycleOwner(), new Observer<UserProfilePojo>() {
            @Override
            public void onChanged(UserProfilePojo userProfilePojo) {

                SharedPreferences sharedPreferences =getContext().getSharedPreferences(getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                // The flag is read when each value is delivered, so an emission that arrives after
                // signOut cleared it shows the logged-out layout.
                boolean isUserLoggedIn = sharedPreferences.getBoolean(getString(R.string.IsUserLoggedIn),false);
                if (isUserLoggedIn){

                    String userName = userProfilePojo.getName();
                    String email = userProfilePojo.getEmail();
                    String  profileUrl = userProfilePojo.getProfilePicUrl();
                    String  questionAsked = userProfilePojo.getCountQuestionsAsked();
                    String  answerGiven = userProfilePojo.getCountAnswersGiven();
                    String  creditScore = userProfilePojo.getCreditScore();
                    // Diamonds come as an int while the other counts are strings, which is why
                    // they are converted differently for display.
                    int  diamonds = userProfilePojo.getDiamonds();

                    if (profileUrl!=null && !profileUrl.isEmpty() && !profileUrl.equalsIgnoreCase("null")) {
                        // Here the string is parsed into a Uri before loading, while
                        // registeredUser passes the string directly; the Glide load accepts
                        // either.
                        Uri userProfilePicUrl = Uri.parse(profileUrl);
                        Glide
                                .with(getContext())
                                .load(userProfilePicUrl)
                                .apply(new RequestOptions()
                                        .circleCrop())
                                .into(imageViewProfilePic);
                    } else {
                        Glide
                                .with(getContext())
                                .load(getContext().getResources().getDrawable(R.drawable.icon_user_profile_hd))
                                .apply(new RequestOptions()
                                        .circleCrop())
                                .into(imageViewProfilePic);
                    }
                    textViewUsersName.setText(""+userName);
                    textViewEmail.setText(""+email);
                    textViewCreditScoree.setText(""+creditScore);
                    textViewDiamonds.setText(""+diamonds);
                    textViewQuestionsAsked.setText("Questions Asked ("+questionAsked+")");
                    textViewAnswersGiven.setText("Answers Given ("+answerGiven+")");

                    layoutBefLogin.setVisibility(View.GONE);
                    relativeLayoutUserProfile.setVisibility(View.VISIBLE);

                }else {
                    layoutBefLogin.setVisibility(View.VISIBLE);
                    relativeLayoutUserProfile.setVisibility(View.GONE);
                }
            }
        });

        profileViewModel.message.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Every message posted by the view model is toasted, and a null message shows as
                // "null".
                Toast.makeText(getContext(),""+message,Toast.LENGTH_LONG).show();
            }
        });

        SharedPreferences sharedPreferences =getContext().getSharedPreferences(getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
        boolean isUserLoggedIn = sharedPreferences.getBoolean(getString(R.string.IsUserLoggedIn),false);
        // The cached values below fill the views right away. loadUserProfile is requested first,
        // and if an observer fires afterward it overwrites them.
        if (isUserLoggedIn){
            profileViewModel.loadUserProfile(getContext());
            String userName = sharedPreferences.getString(getString(R.string.UsersName),"");
            String email = sharedPreferences.getString(getString(R.string.UsersEmail),"");
            String  profileUrl = sharedPreferences.getString(getString(R.string.ProfileUrl),"");
            String  questionAsked = sharedPreferences.getString(getString(R.string.QuestionAsked),"0");
            String  answerGiven = sharedPreferences.getString(getString(R.string.AnswersGiven),"0");
            String  creditScore = sharedPreferences.getString(getString(R.string.CreditScore),"0");
            int  diamonds = sharedPreferences.getInt(getString(R.string.diamonds),0);
            Uri userProfilePicUrl = Uri.parse(profileUrl);

            if (profileUrl!=null && !profileUrl.isEmpty() && !profileUrl.equalsIgnoreCase("null")) {
                Glide
                        .with(getContext())
                        .load(userProfilePicUrl)
                        .apply(new RequestOptions()
                                .circleCrop())
                        .into(imageViewProfilePic);
            } else {
                Glide
                        .with(getContext())
                        .load(getContext().getResources().getDrawable(R.drawable.icon_user_profile_hd))
                        .apply(new RequestOptions()
                                .circleCrop())
                        .into(imageViewProfilePic);
            }
            textViewUsersName.setText(""+userName);
            textViewEmail.setText(""+email);
            textViewCreditScoree.setText(""+creditScore);
            textViewDiamonds.setText(""+diamonds);
            textViewQuestionsAsked.setText("Questions Asked ("+questionAsked+")");
            textViewAnswersGiven.setText("Answers Given ("+answerGiven+")");
            layoutBefLogin.setVisibility(View.GONE);
            relativeLayoutUserProfile.setVisibility(View.VISIBLE);

        }else {
            layoutBefLogin.setVisibility(View.VISIBLE);
            relativeLayoutUserProfile.setVisibility(View.GONE);
        }

        // requestEmail is needed for getEmail to return an address; DEFAULT_SIGN_IN provides the
        // user id and basic profile.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(getContext(),gso);
        // Returns null when no account is signed in, and handleSignInAccount then does nothing.
        // Otherwise the profile is saved again each time this view is created.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getContext());
        handleSignInAccount(account);

        // Must be set after googleSignInClient exists, because startGoogleSignIn uses it.
        relativeLayoutSign_in_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startGoogleSignIn();

            }
        });
        textViewLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signOut();
            }
        });


        // Hides the game promotion tile when AppUtils reports the game's package as installed, and
        // shows it otherwise.
        if (AppUtils.isPackageInstalled("com.DreamWorldBuilders.skyball",getContext().getPackageManager())){
            relativeLayoutGameAd.setVisibility(View.GONE);
        }else {
            relativeLayoutGameAd.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hides only a visible bar. It is called from the registeredUser observer and is a no-op when
     * no bar was found in the layout.
     */
    void hideProgress(){
        if (progressBar!=null) {
            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called by saveUserProfile; the registeredUser observer is what hides it again.
     */
    void showProgress(){
        if (progressBar!=null) {
            progressBar.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Only the sign-in request code is handled here. getResult(ApiException.class) throws when
     * sign-in fails or is cancelled, for example when the user backs out of the account picker,
     * and the catch block then opens the manual login dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {

            if (requestCode==SIGN_IN_REQUEST_CODE){
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                GoogleSignInAccount account = task.getResult(ApiException.class);
                handleSignInAccount(account);
            }

        } catch (Exception e) {
           // Any exception in the sign-in handling, not only ApiException, leads to the manual
           // name and email dialog.
           showManualLoginDialog(); e.printStackTrace();
        }
    }
}
