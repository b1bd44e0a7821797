/*
 * Screen that shows one question passed in the intent and lets the user post an answer, optionally
 * with a photo from the camera or gallery, or post a comment on it. onCreate fills the question
 * views and observes four LiveData streams of AnswerViewModel that carry back the answer and
 * comment results. postAnswer swaps the form for a progress panel, starts a 5-second timer and
 * sends the request; updatePostStatus shows the outcome only once the timer has finished and a
 * result has arrived. The onClick, onActivityResult and onRequestPermissionsResult trio obtains an
 * image into imageFile and sets imageSelected, which postAnswer reads to decide whether to attach
 * it.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.writeAnswer;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionDetailsPojo;

import app.answers.AnswerViewModel;
import app.onlinetest.WindowInsetsHelper;
import models.AnswerRequest;
import utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import utils.ServerSetting;

public class WriteAnswerActivity extends AppCompatActivity {

    /**
     * Obtained from ViewModelProviders in onCreate; its LiveData fields carry the results of
     * answer and comment posts back to the observers registered there.
     */
    private AnswerViewModel viewModel;
    /**
     * Created only when a comment is posted; both comment observers cancel it if it is non-null.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;
    @BindView(R.id.nestedScrollViewParent)
    NestedScrollView nestedScrollViewParent;
    @BindView(R.id.relativeLayoutParent)
    RelativeLayout relativeLayoutParent;
    @BindView(R.id.relativeLayoutAdViewNProgress)
    RelativeLayout relativeLayoutAdViewNProgress;
    @BindView(R.id.textViewQuestionPosted)
    TextView textViewQuestionPosted;
    @BindView(R.id.textViewGoBack)
    TextView textViewGoBack;
    @BindView(R.id.spinkit_progress)
    ProgressBar spinkit_progress;
    @BindView(R.id.relativeLayoutProgress)
    RelativeLayout relativeLayoutProgress;
    @BindView(R.id.editTextWriteAns)
    EditText editTextWriteAns;
    @BindView(R.id.relativeLayoutQuestionNotFound)
    RelativeLayout relativeLayoutQuestionNotFound;
    @BindView(R.id.textViewName)
    TextView textViewName;
    @BindView(R.id.textViewCreditScore)
    TextView textViewCreditScore;
    @BindView(R.id.textViewClass)
    TextView textViewClass;
    @BindView(R.id.imageViewQuestionImage)
    ImageView imageViewQuestionImage;
    @BindView(R.id.editTextWriteQuestionComment)
    EditText editTextWriteQuestionComment;
    @BindView(R.id.textViewSubject)
    TextView textViewSubject;
    @BindView(R.id.imageViewQuestionsAnswer)
    ImageView imageViewQuestionsAnswer;
    @BindView(R.id.textViewQuestion)
    TextView textViewQuestion;
    @BindView(R.id.imageViewCamera)
    ImageView imageViewCamera;
    @BindView(R.id.imageViewAttachImage)
    ImageView imageViewAttachImage;

    /**
     * questionImage holds the question's image name, with empty meaning none; questionId goes with
     * every answer and comment; askerId is the recipient of the notifications sent after a post.
     */
    private String questionImage = "", answerText = "", questionId = "", imageFileName = "", askerId;
    /**
     * answerSubmitted blocks further taps on the post button while true and is cleared only by the
     * failure branch of updatePostStatus; imageSelected decides whether postAnswer attaches
     * imageFile.
     */
    private boolean answerSubmitted = false, imageSelected;
    /**
     * Either the file the camera writes into or the saved copy of a gallery bitmap; it is also
     * what the answer image dialog displays.
     */
    private File imageFile;
    private Bitmap imageBitmap;
    private AdView mAdView;
    /**
     * The minimum-display timer started by postAnswer; each post replaces it with a new one.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pending onFinish so it cannot update views after the activity is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_write_answer);
        // Must follow setContentView because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        WindowInsetsHelper.setupSystemBars(this, findViewById(R.id.rootView),getWindow(),this);

        viewModel=ViewModelProviders.of(this).get(AnswerViewModel.class);
        // Marks the answer as failed; updatePostStatus shows it now only if the 5-second timer has
        // already finished, otherwise the timer's onFinish shows it.
        viewModel.errorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                answerFailed=true;
                updatePostStatus();
            }
        });
        viewModel.answerLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Builds the notification from what is on screen now. With an empty stored name
                // the head starts with a space: " answered your Q. "…"".
                answerSucceeded=true;
                SharedPreferences pref = getSharedPreferences(getString(R.string.sbb_pref_name), MODE_PRIVATE);
                String usersName = pref.getString(getString(R.string.UsersName), "");

                String question = textViewQuestion.getText().toString().trim();
                String answer = editTextWriteAns.getText().toString().trim();

                String notificationHead = usersName + " answered your Q. \"" + question + "\"";
                String notificationBody = "Ans. \"" + answer + "\"";

                AppUtils.sendNotification(notificationHead, notificationBody, askerId, WriteAnswerActivity.this);
                updatePostStatus();
            }
        });

        // Navigation bar colour can only be set on API 21 and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }

        // Keeps the soft keyboard closed when the screen opens, so the question is read before
        // typing starts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setSupportActionBar(mToolbar);
        // Title is blanked because the heading is shown in the toolbar's own TextView.
        getSupportActionBar().setTitle("");
        textViewActionBarHeading.setText("WRITE ANSWER OR COMMENT");

        // If the extra is missing, getSerializableExtra returns null and the first getter throws;
        // the catch prints it, leaving questionId as "" and askerId null.
        try {
            QuestionDetailsPojo questionDetails = (QuestionDetailsPojo) getIntent().getSerializableExtra("question_info");

            questionId=questionDetails.getQuestionId();

            askerId=questionDetails.getUserIdP();

            String name = questionDetails.getUsersName();
            String creditScore = questionDetails.getCreditScore();
            String cls = "Class " + questionDetails.getClassStr();
            String subject = questionDetails.getSubject();
            String question = questionDetails.getQuestionText();
            String questionImage = questionDetails.getQuestionImage();
            // Kept in the field so the thumbnail click can open the same image full-screen.
            this.questionImage = questionImage;

            textViewName.setText(name);
            textViewCreditScore.setText(creditScore);
            textViewClass.setText(cls);
            textViewSubject.setText(subject);
            textViewQuestion.setText(question);

            // An empty name hides the thumbnail; otherwise Glide loads the server path
            // centre-cropped, with a loading drawable until it arrives.
            if (questionImage.isEmpty() || questionImage.equalsIgnoreCase("")) {
                imageViewQuestionImage.setVisibility(View.GONE);
            } else {
                Glide
                        .with(WriteAnswerActivity.this)
                        .load(ServerSetting.rewrite("https://www.app-host.example/All_Projects/BeepBeepProject/images/questions/" + questionImage))
                        .placeholder(getResources().getDrawable(R.drawable.ic_icon_loadingff))
                        .centerCrop()
                        .into(imageViewQuestionImage);

                imageViewQuestionImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On a successful comment: notify the asker, show the server's message, close the progress
        // dialog and leave the screen.
        viewModel.commentLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                SharedPreferences pref = getSharedPreferences(getString(R.string.sbb_pref_name), MODE_PRIVATE);
                String usersName = pref.getString(getString(R.string.UsersName), "");

                String question = textViewQuestion.getText().toString().trim();
                String comment = editTextWriteQuestionComment.getText().toString().trim();

                String notificationHead = usersName + " commented on your Q. \"" + question + "\"";
                String notificationBody = "Comment \"" + comment + "\"";

                AppUtils.sendNotification(notificationHead, notificationBody, askerId, WriteAnswerActivity.this);

                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null to the Toast.
                Toast.makeText(WriteAnswerActivity.this, "" + s, Toast.LENGTH_SHORT).show();

                if (progressDialog != null)
                    progressDialog.cancel();

                // Going back finishes this activity, so a second comment needs the screen to be
                // opened again.
                onBackPressed();
            }
        });

        // On a failed comment the screen stays open with the comment text intact, so the user can
        // retry.
        viewModel.commentErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toast.makeText(WriteAnswerActivity.this, "" + s, Toast.LENGTH_SHORT).show();

                if (progressDialog != null)
                    progressDialog.cancel();
            }
        });


        // The how-to dialog appears each time this screen is created.
        showHowToAnswerDialog();

        loadAd();
    }

    public void loadAd() {
        // The ad view is not ButterKnife-bound, so it is looked up here.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * These three flags are shared by the timer and both answer observers; the result is shown
     * only when timeoutElapsed and one outcome are set together.
     */
    boolean timeoutElapsed=false;
    boolean answerSucceeded=false;
    boolean answerFailed=false;
    /**
     * Called by every party that sets a flag; whichever arrives last does the work. Example: the
     * reply comes at 1 s, sets answerSucceeded and returns early; at 5 s onFinish sets
     * timeoutElapsed and shows success. A reply at 7 s finds timeoutElapsed already true and is
     * shown at once.
     */
    private void updatePostStatus() {
        if(!(timeoutElapsed&&(answerSucceeded||answerFailed))){
            return;
        }
        // Success is tested first, so if both outcome flags are set the success panel wins; it
        // reveals the "Answer posted" and "Go back" texts prepared in postAnswer.
        if(answerSucceeded){
            textViewGoBack.setVisibility(View.VISIBLE);
            textViewQuestionPosted.setVisibility(View.VISIBLE);
            relativeLayoutProgress.setVisibility(View.GONE);
        }
        else if(answerFailed){
            // Allows the post button to work again, and relabels the panel so the "Dismiss" text
            // makes the textViewGoBack click return to the form instead of leaving.
            answerSubmitted = false;
            textViewQuestionPosted.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_red_24dp, 0, 0, 0);
            textViewQuestionPosted.setText("Failed to post");
            textViewGoBack.setText("Dismiss");

            textViewGoBack.setVisibility(View.VISIBLE);
            textViewQuestionPosted.setVisibility(View.VISIBLE);
            relativeLayoutProgress.setVisibility(View.GONE);

            Toast.makeText(this, "Failed to post answer", Toast.LENGTH_SHORT).show();
            // Clears all three flags so the next attempt waits for its own timer and result.
            timeoutElapsed=false;
            answerSucceeded=false;
            answerFailed=false;
        }
    }

    private void startTimeout() {
        // 5000 ms in total with 250 ms ticks; onTick does nothing, only onFinish matters.
        countDownTimer=new CountDownTimer(5000,250){
            @Override
            public void onTick(long l) {

            }
            @Override
            public void onFinish() {
                timeoutElapsed=true;
                updatePostStatus();
            }
        };
        countDownTimer.start();
    }
    private void postAnswer(){
        // Trimmed text is checked for emptiness and then for bad words; either failure only shows
        // a toast and posts nothing.
        String answer=editTextWriteAns.getText().toString().trim();
        if(answer.isEmpty()){
            Toast.makeText(WriteAnswerActivity.this, "Please write your answer", Toast.LENGTH_SHORT).show();
        }
        else if(AppUtils.containsBadWords(answer)){
            Toast.makeText(this, "Please remove any offencive, inappropriate or spam text from answer", Toast.LENGTH_LONG).show();
        }
        else{
            this.answerText=answer;
           // Started before the request so the progress panel stays up for at least 5 seconds even
           // when the reply is quick.
           startTimeout();

            // Hides the form and shows the panel with the success texts preset but hidden;
            // updatePostStatus reveals them or overwrites them for failure.
            nestedScrollViewParent.setVisibility(View.GONE);
            relativeLayoutAdViewNProgress.setVisibility(View.VISIBLE);
            textViewQuestionPosted.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tick_filled, 0, 0, 0);
            textViewQuestionPosted.setText("Answer posted");
            textViewGoBack.setText("Go back");

            textViewGoBack.setVisibility(View.GONE);
            textViewQuestionPosted.setVisibility(View.GONE);
            relativeLayoutProgress.setVisibility(View.VISIBLE);

            // Further taps on the post button now only show "Please wait..." until a failure
            // clears this.
            answerSubmitted = true;

            SharedPreferences pref = getSharedPreferences(getString(R.string.sbb_pref_name), MODE_PRIVATE);
            pref.getString(getString(R.string.UsersName), "");

            // The request carries just the text and question id; the image travels as a separate
            // argument to postAnswerAsync.
            AnswerRequest answerRequest=new AnswerRequest();
            answerRequest.setAnswerText(answer);
            answerRequest.setQuestionId(questionId);

            // imageSelected stays set after a picked or captured image, so later posts keep
            // attaching imageFile.
            if(imageSelected){
                viewModel.postAnswerAsync(answerRequest, imageFile, WriteAnswerActivity.this);
            }
            else{
                // Clearing imageFile also drops any camera file left from a cancelled capture, so
                // no file is sent.
                imageFile=null;
                viewModel.postAnswerAsync(answerRequest, null, WriteAnswerActivity.this);
            }
        }
    }
    /**
     * Result codes for the two image sources, distinct from the permission request codes 211 and
     * 213.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 212;
    private static final int REQUEST_CODE_CLICK_IMAGE = 11;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_CLICK_IMAGE:
                // The camera wrote into imageFile, set in onClick before launch through
                // EXTRA_OUTPUT, so the field is used instead of the returned intent.
                if (resultCode == RESULT_OK) {

                    imageViewQuestionsAnswer.setVisibility(View.VISIBLE);
                    imageSelected=true;

                    AppUtils.scanFile(imageFile);

                    // Preview is loaded straight from the captured file.
                    Glide.with(this).load(imageFile).into(imageViewQuestionsAnswer);
                    Uri imageUri = Uri.fromFile(imageFile);
                } else {
                    // imageFile now names the empty camera file, so no picture is attached.
                    imageSelected = false;
                    imageViewQuestionsAnswer.setVisibility(View.GONE);
                    Toast.makeText(this, "Failed to capture photo!", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_CODE_PICK_IMAGE:
                if (resultCode == RESULT_OK) {
                    // Drops any earlier camera file before the gallery copy replaces it.
                    imageFile=null;
                    imageViewQuestionsAnswer.setVisibility(View.VISIBLE);
                    // The picker returns a content Uri for the chosen image.
                    Uri selectedImage = data.getData();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                        imageSelected=true;
                        imageBitmap=bitmap;
                        // The first save only measures the size. Example: a save of 2400 KB
                        // exceeds 1000, so the bitmap goes through AppUtils.resizeBitmap with 500
                        // and is saved again; a 600 KB save is saved again unchanged. Integer
                        // division makes anything under 1024 bytes count as 0 KB.
                        File file=AppUtils.saveBitmapToFile(bitmap,WriteAnswerActivity.this);

                        long resultSize=(file.length() / 1024);
                        if (resultSize > 1000) {
                            Bitmap bMapScaled = AppUtils.resizeBitmap(bitmap, 500);
                            file = AppUtils.saveBitmapToFile(bMapScaled, WriteAnswerActivity.this);
                        }
                        else{
                            file = AppUtils.saveBitmapToFile(bitmap, WriteAnswerActivity.this);
                        }

                        // This final saved file is what postAnswer uploads and what the answer
                        // image dialog shows.
                        this.imageFile=file;

                        long sizeInKB = file.length() / 1024;
                        Log.d("WriteAnswerActivity", "onActivityResult:resultSize "+sizeInKB);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Nothing was saved, so no picture is shown or attached.
                        imageSelected = false;
                        imageViewQuestionsAnswer.setVisibility(View.GONE);
                        Toast.makeText(this, "Failed to get photo!", Toast.LENGTH_SHORT).show();
                        // This break leaves the switch, skipping the preview code below.
                        break;
                    }

                    // The preview uses the picked Uri, not the saved file, so it shows the image
                    // before any resizing.
                    imageViewQuestionsAnswer.setImageURI(selectedImage);
                    imageViewQuestionsAnswer.setVisibility(View.VISIBLE);
                } else
                    Toast.makeText(this, "Failed to get photo!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * One handler serves seven views, told apart by view id.
     */
    @OnClick({R.id.buttonPostAnswer, R.id.textViewGoBack, R.id.imageViewQuestionImage, R.id.imageViewQuestionsAnswer,
            R.id.buttonPostQuestionComment, R.id.imageViewCamera, R.id.imageViewAttachImage})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonPostAnswer:
                if(!answerSubmitted) {
                    postAnswer();
                }
                else{
                    Toast.makeText(this, "Please wait...", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.textViewGoBack:
                // The label decides the action: "Dismiss" is set only after a failed post and
                // returns to the form; any other label leaves the screen.
                if (textViewGoBack.getText().toString().trim().equalsIgnoreCase("Dismiss")) {
                    relativeLayoutAdViewNProgress.setVisibility(View.GONE);
                    nestedScrollViewParent.setVisibility(View.VISIBLE);
                } else
                    onBackPressed();
                break;

            case R.id.imageViewQuestionImage:
                // An empty name means the question has no image.
                if(!questionImage.isEmpty()) {
                    showImageDialog(questionImage);
                } else {
                    Toast.makeText(this, "No image found", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.imageViewQuestionsAnswer: {
                // Shows the image chosen for the answer, read from imageFile.
                showAnswerImageDialog();
                break;
            }

            case R.id.buttonPostQuestionComment: {
                String comment = editTextWriteQuestionComment.getText().toString().trim();

                if (comment.isEmpty()) {
                    Toast.makeText(this, "Please write comment", Toast.LENGTH_SHORT).show();
                }
                else if(AppUtils.containsBadWords(comment)){
                    Toast.makeText(this, "Please remove any offencive, inappropriate or spam words from comment", Toast.LENGTH_LONG).show();
                }
                else {
                    try {
                        // A new dialog is made for each post; the comment observers cancel it when
                        // the reply arrives.
                        progressDialog = new ProgressDialog(this);
                        progressDialog.setMessage("Posing your comment...");
                        progressDialog.show();

                        viewModel.postCommentAsync(questionId,comment, WriteAnswerActivity.this);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            break;

            case R.id.imageViewCamera:
                // The camera path needs storage as well as camera permission because the photo is
                // written to external storage.
                if (ContextCompat.checkSelfPermission(WriteAnswerActivity.this,
                        Manifest.permission.CAMERA)
                        ==
                        PackageManager.PERMISSION_GRANTED &&
                        (ContextCompat.checkSelfPermission(WriteAnswerActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                PackageManager.PERMISSION_GRANTED)) {

                    if (Build.VERSION.SDK_INT >= 24) {
                        try {
                            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                            m.invoke(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // A millisecond timestamp keeps names distinct between captures.
                    imageFileName = System.currentTimeMillis() + ".jpg";
                    File photoFile = new File(Environment.getExternalStorageDirectory(), imageFileName);
                    // Stored before launch because onActivityResult reads the result from this
                    // field.
                    imageFile=photoFile;
                    try {
                        // Creates the empty file first so the camera app has a target to write
                        // into.
                        photoFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    Uri outputFileUri = Uri.fromFile(photoFile);
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivityForResult(cameraIntent, REQUEST_CODE_CLICK_IMAGE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Both permissions are requested together, and the result handler needs both.
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, REQUEST_PERMISSION_CAMERA_CODE_CAPTURE_IMAGE);
                }
                break;

            case R.id.imageViewAttachImage:
                if (ContextCompat.checkSelfPermission(WriteAnswerActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        ==
                        PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Image"), REQUEST_CODE_PICK_IMAGE);
                }
                else {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, REQUEST_PERMISSION_CODE_PICK_IMAGE);
                }

                break;
        }
    }

    /**
     * Permission request codes, checked in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_CODE_PICK_IMAGE = 213;
    private static final int REQUEST_PERMISSION_CAMERA_CODE_CAPTURE_IMAGE = 211;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_PERMISSION_CAMERA_CODE_CAPTURE_IMAGE:
                // Two permissions were requested, so both results must exist and both be granted;
                // even then the capture is not resumed and the user must tap again.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Please click camera button again", Toast.LENGTH_SHORT).show();

                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                        || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(this, "Please grant permission to get photo", Toast.LENGTH_LONG).show();
                } else {
                    //Never asked again clicked
                    AppUtils.openPermissionSettings(this);
                }
                break;

            case REQUEST_PERMISSION_CODE_PICK_IMAGE:
                // Only one permission was requested, so one granted result is enough.
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Please click gallery button again", Toast.LENGTH_LONG).show();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(this, "Please grant permission to get photo", Toast.LENGTH_LONG).show();
                } else {
                    //Never asked again clicked
                    AppUtils.openPermissionSettings(this);
                }
                break;
        }
    }


     /**
      * Full-screen dialog with the zoom layout showing the local imageFile; the navigation bar is
      * coloured white on API 21 and later.
      */
     void showAnswerImageDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_zoom_image);
        dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }
        Glide.with(this).load(imageFile).into((ImageView) dialog.findViewById(R.id.imageViewFullImage));

        dialog.show();
    }
    /**
     * Same full-screen layout as the answer image, but loads the question image from the server
     * path with a loading drawable and no centre crop.
     */
    public void showImageDialog(String imagePath) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_zoom_image);
        dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        }
        Glide.with(this)
                .load(ServerSetting.rewrite("https://www.app-host.example/All_Projects/BeepBeepProject/images/questions/" + imagePath))
                .placeholder(getResources().getDrawable(R.drawable.ic_icon_loadingff))
                .into((ImageView) dialog.findViewById(R.id.imageViewFullImage));

        dialog.show();
    }

    /**
     * Instruction dialog whose OK button only dismisses it.
     */
    void showHowToAnswerDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_how_to_give_answer);

        Button okBtn=dialog.findViewById(R.id.buttonOK);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
