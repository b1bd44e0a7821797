/*
 * Posts a question as user 3 and follows it to the two places that list it. On the ask screen the
 * user picks a class and a subject, the subject being one that opens a free-text field. They also
 * enter the question and attach a gallery picture, which comes back as an activity result. Posting
 * shows "Question posted". The feed in Host then shows the new question first with its picture
 * decoded. The user's own list shows it first among five, and the backend's asked-question count
 * reaches 5.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.qna;

import static com.evtatro.dazzlingapps.stateboardbooksthedazz.module.qna.QnATestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.BackendTest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.askQuestion.AskQuestionsActivity;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.myQuestions.MyQuestionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class AskQuestionsActivityTest extends BackendTest {
    @Before
    public void setUp() throws Exception {
        // Every test here runs signed in as user 3.
        signIn("3", "Meera Joshi");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void askedQuestionLeadsTheFeedAndMyQuestions() throws Exception {
        AskQuestionsActivity ask = Robolectric.buildActivity(AskQuestionsActivity.class).setup().get();
        // Class row 7 is the one the feed later shows as "Class 8".
        row(ask.findViewById(R.id.recyclerViewSelectClass), 7).findViewById(R.id.textViewText).performClick();
        // Subject row 11 is the choice that reveals the other-subject field checked next.
        row(ask.findViewById(R.id.recyclerViewSelectSubject), 11).findViewById(R.id.textViewText).performClick();
        EditText otherSubject = ask.findViewById(R.id.editTextOtherSubject);
        assertEquals(View.VISIBLE, otherSubject.getVisibility());
        otherSubject.setText("Astronomy");
        ((EditText) ask.findViewById(R.id.editTextWriteQuestion)).setText("How far is the Moon?");
        // A picture from the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ask.findViewById(R.id.imageViewAttachImage).performClick();
        // Keeps the picker intent that was started for a result, so it can be answered below.
        Intent chooser = shadowOf(ask).getNextStartedActivityForResult().intent;
        Uri picture = Uri.parse("content://gallery.example/pictures/7");
        // Makes the content resolver return the PNG bytes from the answer test for this uri, so
        // the screen can read the picture.
        shadowOf(ask.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(WriteAnswerActivityTest.PNG));
        shadowOf(ask).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
        // Lets the screen finish reading the picture before the preview is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ask.findViewById(R.id.imageViewQuestionImage).getVisibility());
        ask.findViewById(R.id.buttonPostQuestion).performClick();

        TextView posted = ask.findViewById(R.id.textViewQuestionPosted);
        waitUntil(() -> posted.getVisibility() == View.VISIBLE);
        assertEquals("Question posted", posted.getText().toString());

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView feed = host.findViewById(R.id.recyclerViewQuestions);
        // Waits until the feed has loaded from the backend.
        waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        View first = row(feed, 0);
        assertEquals("How far is the Moon?", text(first, R.id.textViewQuestion));
        assertEquals("Class 8", text(first, R.id.textViewClass));
        assertEquals("Astronomy", text(first, R.id.textViewSubject));
        ImageView feedPicture = first.findViewById(R.id.imageViewQuestionImage);
        assertEquals(View.VISIBLE, feedPicture.getVisibility());
        // The picture itself, decoded from the backend's copy, in place of the loading placeholder.
        waitUntil(() -> feedPicture.getDrawable() instanceof BitmapDrawable);
        // The backend stored the uploaded picture with question 14, the new one.
        assertFalse(backend.row("questions", "14").get("question_image").isEmpty());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyQuestionsActivity.class).putExtra("show", "my_questions");
        MyQuestionsActivity mine = Robolectric.buildActivity(MyQuestionsActivity.class, intent).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerViewQuestions);
        // This user's list now holds five questions, the new one included.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals("MY QUESTIONS", ((TextView) mine.findViewById(R.id.textViewActionBarHeading)).getText().toString());
        assertEquals("How far is the Moon?", text(row(list, 0), R.id.textViewQuestion));
        // The backend's count of questions asked by this user rose to match.
        assertEquals("5", backend.row("users", "3").get("count_questions_asked"));
    }
}
