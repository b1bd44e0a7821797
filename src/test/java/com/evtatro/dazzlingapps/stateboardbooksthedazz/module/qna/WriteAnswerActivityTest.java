/*
 * Drives WriteAnswerActivity as user 3 answering question 4 of user 1; setUp opens it with that
 * question as extra and closes the how-to dialog. The tests cover a camera photo after a
 * permission refusal, a cancelled camera after a gallery pick, a post refused for a non-Google
 * login and a blank answer. Posting shows a progress area and later a message in
 * textViewQuestionPosted, which the tests await by idling the looper in 250 ms steps. The answers
 * table holds three rows before each test, so a posted answer is the fourth, at index 3.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.qna;

import static com.evtatro.dazzlingapps.stateboardbooksthedazz.module.qna.QnATestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.BackendTest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.pojo.QuestionDetailsPojo;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.viewAnswers.ViewAnswersActivity;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.writeAnswer.WriteAnswerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WriteAnswerActivityTest extends BackendTest {
    /**
     * Image bytes written as the camera's photo and served for the gallery picture.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mOYsGQdSYhhVMOohuGrAQAgTuIQC0gB3QAAAABJRU5ErkJggg==");
    private QuestionDetailsPojo question;
    /**
     * Kept so a test can pause and resume the activity.
     */
    private ActivityController<WriteAnswerActivity> controller;
    private WriteAnswerActivity activity;

    @Before
    public void setUp() throws Exception {
        signIn("3", "Meera Joshi");
        question = question("4", "1", "Asha Patil", "Who wrote the poem Daffodils?", "", "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteAnswerActivity.class).putExtra("question_info", question);
        controller = Robolectric.buildActivity(WriteAnswerActivity.class, intent).setup();
        activity = controller.get();
        // The how-to dialog opens with the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOK).performClick();
    }

    @Test
    public void answerWithCameraImageShowsInViewAnswers() throws Exception {
        // Camera allowed but storage refused for good: the settings open.
        activity.findViewById(R.id.imageViewCamera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The result is handed in directly: camera granted, storage denied. The assertion expects
        // this app's details settings screen to be started instead of the camera.
        activity.onRequestPermissionsResult(211, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // With both permissions granted, the next tap starts the camera for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.imageViewCamera).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app writes the photo where it is asked to.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file at the EXTRA_OUTPUT path must hold the image before the result is delivered.
        try (FileOutputStream out = new FileOutputStream(new File(output.getPath()))) {
            out.write(PNG);
        }
        // RESULT_OK with a null intent is how a camera reports a photo saved to EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageViewQuestionsAnswer).getVisibility());

        ((EditText) activity.findViewById(R.id.editTextWriteAns)).setText("William Wordsworth wrote it.");
        activity.findViewById(R.id.buttonPostAnswer).performClick();
        // The progress area shows as soon as the post starts, before any reply.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayoutAdViewNProgress).getVisibility());
        TextView posted = activity.findViewById(R.id.textViewQuestionPosted);
        // Each try, idleFor runs the main-looper tasks that fall due within the next 250 ms of its
        // clock, so delayed work such as showing the result can run.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return posted.getVisibility() == View.VISIBLE;
        });
        assertEquals("Answer posted", posted.getText().toString());

        // Index 3 is the fourth answer row, the one just posted.
        Map<String, String> answer = backend.rows("answers").get(3);
        assertEquals("4", answer.get("question_p_id"));
        assertEquals("3", answer.get("user_id_p"));
        // A non-empty answer_image shows the photo's name was sent with the answer.
        assertFalse(answer.get("answer_image").isEmpty());
        waitUntil(() -> backend.rows("push_messages").size() == 1);
        // One push message is sent, and its body names user_1, the asker.
        assertTrue(backend.rows("push_messages").get(0).get("body").contains("user_1"));

        // The extra's answer count is raised to 1 so the answers screen, opened next, expects one
        // row.
        question.setNoOfAns("1");
        Intent view = new Intent(RuntimeEnvironment.getApplication(), ViewAnswersActivity.class).putExtra("question_info", question);
        ViewAnswersActivity answers = Robolectric.buildActivity(ViewAnswersActivity.class, view).setup().get();
        RecyclerView list = answers.findViewById(R.id.recyclerViewAnswers);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("William Wordsworth wrote it.", ((TextView) row.findViewById(R.id.textViewQuestion)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageViewQuestionImage).getVisibility());
    }

    @Test
    public void aCancelledCameraAfterAGalleryPictureAttachesNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The content resolver is set to serve the PNG bytes for this URI, which the gallery
        // result then carries as its data.
        Uri picture = Uri.parse("content://gallery.example/pictures/7");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(PNG));
        activity.findViewById(R.id.imageViewAttachImage).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();
        // The camera is opened after the gallery, then cancelled.
        activity.findViewById(R.id.imageViewCamera).performClick();
        // Cancelling the camera must drop the earlier gallery picture too. The preview goes GONE
        // and the answer is stored with an empty image name.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.imageViewQuestionsAnswer).getVisibility());

        ((EditText) activity.findViewById(R.id.editTextWriteAns)).setText("William Wordsworth wrote it.");
        activity.findViewById(R.id.buttonPostAnswer).performClick();
        TextView posted = activity.findViewById(R.id.textViewQuestionPosted);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return posted.getVisibility() == View.VISIBLE;
        });
        assertEquals("Answer posted", posted.getText().toString());
        assertEquals("", backend.rows("answers").get(3).get("answer_image"));
    }

    @Test
    public void answerWithoutTheGoogleLoginIsRefused() throws Exception {
        // Signed in through the app's own login dialog, not with Google.
        RuntimeEnvironment.getApplication().getSharedPreferences(activity.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE)
                .edit().putInt(activity.getString(R.string.userLoggedInFrom), 0).commit();
        ((EditText) activity.findViewById(R.id.editTextWriteAns)).setText("William Wordsworth wrote it.");
        activity.findViewById(R.id.buttonPostAnswer).performClick();
        // Away from the screen and back during the wait: the result still shows.
        controller.pause().resume();
        // The refusal shows as "Failed to post" in the same message view, and the answers table
        // keeps its three rows.
        TextView posted = activity.findViewById(R.id.textViewQuestionPosted);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return posted.getVisibility() == View.VISIBLE;
        });
        assertEquals("Failed to post", posted.getText().toString());
        assertEquals(3, backend.rows("answers").size());
    }

    @Test
    public void emptyAnswerIsRefused() throws Exception {
        ((EditText) activity.findViewById(R.id.editTextWriteAns)).setText("   ");
        activity.findViewById(R.id.buttonPostAnswer).performClick();
        // A text of only spaces is refused before any request is sent: a toast shows and the
        // progress area stays GONE.
        assertEquals("Please write your answer", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.relativeLayoutAdViewNProgress).getVisibility());
        // settle gives any stray request time to land before the row count, still 3, is checked.
        settle();
        assertEquals(3, backend.rows("answers").size());
    }
}
