package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.viewAnswers;

import static app.onlinetest.HttpTalviZoApiTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.BackendTest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import app.answers.AnswerViewModel;
import model.Answer;
import models.AnswerRequest;

/** An answer with an uploaded image (AnswerPoster), then its listing (AnswerRequests). */
@RunWith(RobolectricTestRunner.class)
public class HttpAnswersTest extends BackendTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE).edit()
                .putString(app.getString(R.string.UserPrimaryId), "1")
                .putInt(app.getString(R.string.userLoggedInFrom), 1).commit();
    }

    @Test
    public void answerWithImageThenListing() throws Exception {
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 13, 10, 4, (byte) 0xFF, (byte) 0xD9};
        File file = new File(app.getCacheDir(), "photo.jpg");
        Files.write(file.toPath(), image);
        AnswerRequest request = new AnswerRequest();
        request.setQuestionId("5");
        request.setAnswerText("Sunlight is scattered by the air.");
        AnswerViewModel poster = new AnswerViewModel(app);
        poster.postAnswerAsync(request, file, app);
        assertEquals("Answer posted successfully", await(poster.answerLiveData));
        assertEquals("1", backend.row("questions", "5").get("no_of_ans"));

        AnswersViewModel answers = new AnswersViewModel(app);
        answers.loadSection("5", app);
        ArrayList<Answer> list = await(answers.showAnswerDetails_answers);
        assertEquals(1, list.size());
        assertEquals("Sunlight is scattered by the air.", list.get(0).getAnswerText());
        assertEquals("Asha Patil", list.get(0).getUserName());
        try (InputStream in = new URL(backend.url() + "/All_Projects/BeepBeepProject/images/answers/" + list.get(0).getImageUrl()).openStream()) {
            assertArrayEquals(image, in.readAllBytes());
        }
    }

    @Test
    public void answerWithoutLoginIsRefused() throws Exception {
        app.getSharedPreferences(app.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE).edit()
                .putInt(app.getString(R.string.userLoggedInFrom), 0).commit();
        AnswerRequest request = new AnswerRequest();
        request.setQuestionId("5");
        request.setAnswerText("x");
        AnswerViewModel poster = new AnswerViewModel(app);
        poster.postAnswerAsync(request, null, app);
        assertEquals(app.getString(R.string.loginFromGoogle), await(poster.errorLiveData));
        assertEquals("0", backend.row("questions", "5").get("no_of_ans"));
    }
}
