/*
 * Builds the class and subject choice grids, validates the form, then posts in two stages. When an
 * image is attached it is uploaded through Retrofit first, and the name the server returns is
 * passed on. The question itself is then posted with Volley, with an empty image name when there
 * is no image. The form and the result panel take turns on screen, and questionSubmitted blocks
 * repeat posts while a request runs. imageFile and imageSelected are set by the camera and gallery
 * results and read by askQuestion and uploadImage.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.askQuestion;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.adapter.MakeSelectionAdapter;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.SelectableClassPojo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiService;
import app.onlinetest.WindowInsetsHelper;
import models.ImageUploadResponse;
import models.ImageUploadResult;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import utils.AppUtils;
import utils.RetrofitClient;
import utils.ServerSetting;

/**
 * Asks a new question: a class and a subject ("Other" takes the typed subject), the text and an
 * optional camera or gallery image. The image is uploaded first, then the question is posted.
 */
public class AskQuestionsActivity extends AppCompatActivity implements MakeSelectionAdapter.OnChoiceSelectedListener {

    @BindView(R.id.nestedScrollViewParent)
    NestedScrollView nestedScrollViewParent;
    @BindView(R.id.recyclerViewSelectClass)
    RecyclerView recyclerViewSelectClass;
    @BindView(R.id.recyclerViewSelectSubject)
    RecyclerView recyclerViewSelectSubject;
    @BindView(R.id.editTextOtherSubject)
    EditText editTextOtherSubject;
    @BindView(R.id.buttonPostQuestion)
    Button buttonPostQuestion;
    @BindView(R.id.imageViewQuestionImage)
    ImageView imageViewQuestionImage;
    @BindView(R.id.imageViewAttachImage)
    ImageView imageViewAttachImage;
    @BindView(R.id.imageViewCamera)
    ImageView imageViewCamera;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.textViewGoBack)
    TextView textViewGoBack;
    @BindView(R.id.textViewQuestionPosted)
    TextView textViewQuestionPosted;
    @BindView(R.id.relativeLayoutProgress)
    RelativeLayout relativeLayoutProgress;
    @BindView(R.id.relativeLayoutAdViewNProgress)
    RelativeLayout relativeLayoutAdViewNProgress;
    @BindView(R.id.textViewActionBarHeading)
    TextView textViewActionBarHeading;
    @BindView(R.id.editTextWriteQuestion)
    EditText editTextWriteQuestion;

    /**
     * Each item's isSelected flag is the form's only record of the chosen class or subject;
     * selectedChoice reads it back at post time.
     */
    private ArrayList<SelectableClassPojo> classItems;
    private ArrayList<SelectableClassPojo> subjectItems;
    /**
     * The 1 and 2 passed to these adapters match the groupIndex values that onChoiceSelected
     * checks.
     */
    private MakeSelectionAdapter classAdapter;
    private MakeSelectionAdapter subjectAdapter;
    /**
     * questionSubmitted is set in askQuestion and cleared only by a failed post, so after a
     * success the post button only shows "Please wait...". imageSelected picks uploadImage over a
     * direct post.
     */
    private boolean questionSubmitted = false, imageSelected;
    /**
     * Either the camera's output file or the gallery bitmap saved by AppUtils; uploadImage sends
     * whatever it holds.
     */
    private File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_questions);
        ButterKnife.bind(this);
        WindowInsetsHelper.setupSystemBars(this, (ViewGroup) findViewById(R.id.rootView), getWindow(), this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        textViewActionBarHeading.setText("ASK QUESTION");

        // The same choices as the feed's filter dialog: classes 1 to 12 and ">12", then the subjects.
        classItems = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            SelectableClassPojo selectableClass = new SelectableClassPojo();
            selectableClass.setClassStr("" + i);
            classItems.add(selectableClass);
        }
        SelectableClassPojo selectableClass = new SelectableClassPojo();
        selectableClass.setClassStr(">12");
        classItems.add(selectableClass);
        // Thirteen class choices in a grid of 5 columns lay out as rows of 5, 5 and 3.
        recyclerViewSelectClass.setLayoutManager(new GridLayoutManager(this, 5));
        classAdapter = new MakeSelectionAdapter(this, classItems, this, 1);
        recyclerViewSelectClass.setAdapter(classAdapter);

        subjectItems = new ArrayList<>();
        // Subject labels come from the all_subjects_list string array and are shown three per row;
        // choosing the "Other" entry reveals the free-text subject field.
        for (String subject : getResources().getStringArray(R.array.all_subjects_list)) {
            SelectableClassPojo selectableSubject = new SelectableClassPojo();
            selectableSubject.setClassStr(subject);
            subjectItems.add(selectableSubject);
        }
        recyclerViewSelectSubject.setLayoutManager(new GridLayoutManager(this, 3));
        subjectAdapter = new MakeSelectionAdapter(this, subjectItems, this, 2);
        recyclerViewSelectSubject.setAdapter(subjectAdapter);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * For example, tapping position 3 in the subject grid clears every other subject and marks
     * index 3, and then only that grid is redrawn.
     */
    @Override
    public void onChoiceSelected(int groupIndex, int position, ArrayList<SelectableClassPojo> items) {
        // Single choice in each group.
        for (int i = 0; i < items.size(); i++)
            items.get(i).setIsSelected(i == position);
        if (groupIndex == 1) {
            classAdapter.notifyDataSetChanged();
        } else if (groupIndex == 2) {
            // Visibility follows the latest subject choice, so moving off "Other" hides the field
            // but keeps its text; askQuestion reads the field only when "Other" is selected.
            if (items.get(position).getClassStr().equalsIgnoreCase("Other"))
                editTextOtherSubject.setVisibility(View.VISIBLE);
            else
                editTextOtherSubject.setVisibility(View.GONE);
            subjectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the first selected label, or "" when nothing is selected, which askQuestion treats
     * as a missing choice.
     */
    private String selectedChoice(ArrayList<SelectableClassPojo> items) {
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).isSelected())
                return items.get(i).getClassStr();
        return "";
    }

    private void askQuestion() {
        String question = editTextWriteQuestion.getText().toString().trim();
        String classStr = selectedChoice(classItems);
        String subject = selectedChoice(subjectItems);
        // With "Other" chosen and the field left blank, subject becomes "" and the check below
        // reports "Please select subject".
        if (subject.equalsIgnoreCase("Other"))
            subject = editTextOtherSubject.getText().toString().trim();
        // Checks run in order and stop at the first failure: class, subject, question text, then
        // the bad-word check on the question and subject only; the class is not checked for words.
        if (classStr.isEmpty()) {
            Toast.makeText(this, "Please select class", Toast.LENGTH_SHORT).show();
        } else if (subject.isEmpty()) {
            Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
        } else if (question.isEmpty()) {
            Toast.makeText(this, "Please write your question", Toast.LENGTH_SHORT).show();
        } else if (AppUtils.containsBadWords(question) || AppUtils.containsBadWords(subject)) {
            Toast.makeText(this, "Please remove any offencive, inappropriate or spam text from question", Toast.LENGTH_LONG).show();
        } else {
            // The form is hidden and the result panel shows only the spinner. The labels are reset
            // to their success text because an earlier failure left "Failed to post" and "Dismiss"
            // in place.
            nestedScrollViewParent.setVisibility(View.GONE);
            relativeLayoutAdViewNProgress.setVisibility(View.VISIBLE);
            textViewQuestionPosted.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tick_filled, 0, 0, 0);
            textViewQuestionPosted.setText("Question posted");
            textViewGoBack.setText("Go back");
            textViewGoBack.setVisibility(View.GONE);
            textViewQuestionPosted.setVisibility(View.GONE);
            relativeLayoutProgress.setVisibility(View.VISIBLE);
            // Set before any request starts, so a second tap on post during the upload cannot send
            // the question twice.
            questionSubmitted = true;
            if (imageSelected)
                uploadImage(question, classStr, subject);
            else
                postQuestion("", question, classStr, subject);
        }
    }

    private void uploadImage(final String question, final String classStr, final String subject) {
        SharedPreferences pref = getSharedPreferences(getString(R.string.sbb_pref_name), MODE_PRIVATE);
        // The stored user id is parsed to int for the query; with no stored id the default "0"
        // sends user 0.
        int userId = Integer.parseInt(pref.getString(getString(R.string.UserPrimaryId), "0"));
        RequestBody requestImgObj = RequestBody.create(MediaType.parse("image/*"), imageFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestImgObj);
        Call<ImageUploadResponse> fileCall = RetrofitClient.getClient().create(ApiService.class).uploadImage(body, userId);
        fileCall.enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(Call<ImageUploadResponse> call, retrofit2.Response<ImageUploadResponse> response) {
                // Only an HTTP success whose data status is "1" continues to postQuestion with the
                // server's image name. Any other result, or a network failure, ends in
                // showPostResult(false), and the question is never posted.
                ImageUploadResult result = response.isSuccessful() ? response.body().getData() : null;
                if (result != null && result.getStatus().equalsIgnoreCase("1"))
                    postQuestion(result.getImageName(), question, classStr, subject);
                else
                    showPostResult(false);
            }

            @Override
            public void onFailure(Call<ImageUploadResponse> call, Throwable t) {
                showPostResult(false);
            }
        });
    }

    /**
     * imageName is "" when no image was attached. The form fields are read in getParams, which
     * Volley calls when it sends the request, so the user id and name come from preferences at
     * that moment.
     */
    private void postQuestion(final String imageName, final String question, final String classStr, final String subject) {
        final Context context = this;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://www.quizboard.example/All_Projects/BeepBeepProject/index.php/TalviZoServices_C/addNewQuestion",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            // The reply must be JSON whose status is "1" to count as posted; a
                            // body that does not parse, or that has no status key, throws
                            // JSONException and counts as a failure.
                            showPostResult(obj.getString("status").equalsIgnoreCase("1"));
                        } catch (JSONException e) {
                            showPostResult(false);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showPostResult(false);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
                Map<String, String> params = new HashMap<>();
                params.put("user_id", pref.getString(context.getString(R.string.UserPrimaryId), "0"));
                params.put("users_name", pref.getString(context.getString(R.string.UsersName), ""));
                params.put("question_txt", question);
                params.put("class", classStr);
                params.put("subject", subject);
                params.put("image_name", imageName);
                return params;
            }
        };
        RequestQueue requestQueue = ServerSetting.requestQueue(context);
        // Sets a 10 second timeout, no retries and a backoff multiplier of 1, so a timeout ends in
        // one failure instead of a resend of the POST.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1));
        requestQueue.add(stringRequest);
    }

    /**
     * Every outcome ends here, swapping the spinner for the result text and the go-back link. A
     * success keeps the labels askQuestion set. A failure switches to the red icon and failure
     * text and clears questionSubmitted so the user can post again.
     */
    private void showPostResult(boolean posted) {
        if (!posted) {
            questionSubmitted = false;
            textViewQuestionPosted.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_red_24dp, 0, 0, 0);
            textViewQuestionPosted.setText("Failed to post");
            // textViewGoBack's click reads this label to tell dismissing from leaving.
            textViewGoBack.setText("Dismiss");
            Toast.makeText(this, "Failed to post question", Toast.LENGTH_SHORT).show();
        }
        textViewGoBack.setVisibility(View.VISIBLE);
        textViewQuestionPosted.setVisibility(View.VISIBLE);
        relativeLayoutProgress.setVisibility(View.GONE);
    }

    /**
     * Request codes 11 and 212 identify the camera and gallery results in onActivityResult, and
     * 211 and 213 the matching permission requests in onRequestPermissionsResult; each code must
     * stay distinct.
     */
    private static final int REQUEST_CODE_CLICK_IMAGE = 11;
    private static final int REQUEST_CODE_PICK_IMAGE = 212;
    private static final int REQUEST_PERMISSION_CAMERA_CODE_CAPTURE_IMAGE = 211;
    private static final int REQUEST_PERMISSION_CODE_PICK_IMAGE = 213;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // imageFile was created before the camera started, and the camera wrote the photo into
            // it. AppUtils.scanFile runs on the file before Glide loads it into the preview. On a
            // cancel, any earlier image stays selected.
            case REQUEST_CODE_CLICK_IMAGE:
                if (resultCode == RESULT_OK) {
                    imageSelected = true;
                    AppUtils.scanFile(imageFile);
                    Glide.with(this).load(imageFile).into(imageViewQuestionImage);
                    imageViewQuestionImage.setVisibility(View.VISIBLE);
                } else
                    Toast.makeText(this, "Failed to capture photo!", Toast.LENGTH_SHORT).show();
                break;
            case REQUEST_CODE_PICK_IMAGE:
                if (resultCode == RESULT_OK) {
                    // The picked content is decoded to a bitmap and rewritten to a local file,
                    // because the upload sends a File rather than the Uri.
                    Uri selectedImage = data.getData();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                        // The first save is kept when it is small enough. With integer division,
                        // 1,024,000 bytes gives 1000 and is kept, while 1,100,000 bytes gives 1074
                        // and is saved again from a bitmap resized with 500.
                        File file = AppUtils.saveBitmapToFile(bitmap, this);
                        // Images over 1000 KB are scaled down before upload, as for answers.
                        if (file.length() / 1024 > 1000)
                            file = AppUtils.saveBitmapToFile(AppUtils.resizeBitmap(bitmap, 500), this);
                        imageFile = file;
                        imageSelected = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    imageViewQuestionImage.setImageURI(selectedImage);
                    imageViewQuestionImage.setVisibility(View.VISIBLE);
                } else
                    Toast.makeText(this, "Failed to get photo!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @OnClick({R.id.buttonPostQuestion, R.id.imageViewQuestionImage, R.id.imageViewAttachImage, R.id.imageViewCamera, R.id.textViewGoBack})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonPostQuestion:
                if (!questionSubmitted)
                    askQuestion();
                else
                    Toast.makeText(this, "Please wait...", Toast.LENGTH_SHORT).show();
                break;
            case R.id.textViewGoBack:
                // The label set by showPostResult decides the action: "Dismiss" brings the form
                // back with its contents for another try, and anything else leaves the screen.
                if (textViewGoBack.getText().toString().trim().equalsIgnoreCase("Dismiss")) {
                    relativeLayoutAdViewNProgress.setVisibility(View.GONE);
                    nestedScrollViewParent.setVisibility(View.VISIBLE);
                } else
                    onBackPressed();
                break;
            case R.id.imageViewQuestionImage:
                showImageDialog();
                break;
            case R.id.imageViewCamera:
                // The camera path needs both camera and storage permission, because the photo is
                // written to a file on external storage; if either is missing both are requested,
                // and the user must tap again.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        try {
                            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                            m.invoke(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // A new empty file at the external storage root, named from the current time
                    // in milliseconds, receives the photo through EXTRA_OUTPUT.
                    imageFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
                    try {
                        imageFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // If no app handles the capture intent, the exception is logged and
                        // nothing else happens.
                        startActivityForResult(cameraIntent, REQUEST_CODE_CLICK_IMAGE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, REQUEST_PERMISSION_CAMERA_CODE_CAPTURE_IMAGE);
                }
                break;
            case R.id.imageViewAttachImage:
                // Gallery picking needs only storage permission; ACTION_GET_CONTENT inside a
                // chooser lets the user pick any app that returns an image.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Image"), REQUEST_CODE_PICK_IMAGE);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, REQUEST_PERMISSION_CODE_PICK_IMAGE);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the two permission requests made from onClick are handled; any other code stops
        // here.
        if (requestCode != REQUEST_PERMISSION_CAMERA_CODE_CAPTURE_IMAGE && requestCode != REQUEST_PERMISSION_CODE_PICK_IMAGE)
            return;
        // The rationale check uses the camera permission for the camera request and the storage
        // permission for the gallery request.
        String permission = requestCode == REQUEST_PERMISSION_CAMERA_CODE_CAPTURE_IMAGE ? Manifest.permission.CAMERA : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Only the first result is checked, which for the camera request is CAMERA. A grant does
        // not restart the action; the user is asked to tap the button again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, requestCode == REQUEST_PERMISSION_CAMERA_CODE_CAPTURE_IMAGE ? "Please click camera button again" : "Please click gallery button again", Toast.LENGTH_SHORT).show();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            Toast.makeText(this, "Please grant permission to get photo", Toast.LENGTH_LONG).show();
        } else {
            AppUtils.openPermissionSettings(this);
        }
    }

    /**
     * Shows the preview's current drawable in a full-screen dialog; the same Drawable object is
     * shared rather than reloaded from the file.
     */
    private void showImageDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_zoom_image);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imageView = dialog.findViewById(R.id.imageViewFullImage);
        imageView.setImageDrawable(imageViewQuestionImage.getDrawable());
        dialog.show();
    }
}
