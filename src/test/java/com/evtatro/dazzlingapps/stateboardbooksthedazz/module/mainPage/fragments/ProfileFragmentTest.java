/*
 * Robolectric tests for ProfileFragment's two sign-in paths, logout, and the refresh and reward of
 * a signed-in profile, run against the backend fixture. Each test checks that three places agree:
 * the profile's views, the SharedPreferences file named by sbb_pref_name, and the rows in the
 * backend's users table. showProfile must run before signInWithResult, since that helper reads the
 * activity it stores. Work that goes to the server is awaited with ContestFragmentTest's waitFor.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments;

import static com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage.fragments.ContestFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evtatro.dazzlingapps.stateboardbooksthedazz.BackendTest;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.R;
import com.evtatro.dazzlingapps.stateboardbooksthedazz.module.myQuestions.MyQuestionsActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import dialog.LoginDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest extends BackendTest {
    /**
     * Set by showProfile and null until then; signInWithResult reads it.
     */
    private AppCompatActivity activity;
    private Context context;

    /**
     * No one is signed in here, unlike the contest tests, so the profile starts signed out unless
     * a test writes the login keys into the preferences first.
     */
    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
    }

    private SharedPreferences prefs() {
        // The preferences file the tests both seed before showing the profile and check
        // afterwards.
        return context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE);
    }

    private View showProfile() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProfileFragment fragment = new ProfileFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, ProfileFragment.TAG).commitNow();
        return fragment.getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void click(View view, int id) {
        // Idling before the click settles pending work, and idling after it lets the dialogs or
        // screen starts it posts happen before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
        view.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the Google button and hands back the given sign-in result. */
    private void signInWithResult(View view, int resultCode, Intent result) {
        click(view, R.id.relativeLayoutSign_in_button);
        // The Google button starts an activity for a result; that recorded request is taken from
        // the shadow so the result can be delivered against the same intent, as if the sign-in
        // screen had returned.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(signIn.intent, resultCode, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Map<String, String> user(String email) {
        // First users row with that email, or null when there is none, in which case callers fail
        // on get.
        return backend.rows("users").stream().filter(u -> email.equals(u.get("email"))).findFirst().orElse(null);
    }

    @Test
    public void failedGoogleSignInFallsBackToManualLoginWhichRegistersAndFillsTheProfile() throws Exception {
        View view = showProfile();
        assertEquals(View.VISIBLE, view.findViewById(R.id.layoutBefLogin).getVisibility());

        // A cancelled result with no data is a failed sign-in, after which the fragment must open
        // a LoginDialog.
        signInWithResult(view, Activity.RESULT_CANCELED, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginDialog);
        ((EditText) dialog.findViewById(R.id.editTextName)).setText("Kiran Rao");
        ((EditText) dialog.findViewById(R.id.editTextEmail)).setText("kiran@example.com");
        dialog.findViewById(R.id.textViewLogin).performClick();

        // The profile section becomes visible only after the login round trip to the server
        // completes.
        waitFor(() -> view.findViewById(R.id.relativeLayoutUserProfile).getVisibility() == View.VISIBLE);
        Map<String, String> user = user("kiran@example.com");
        assertEquals("Kiran Rao", user.get("name"));
        assertEquals("Kiran Rao", text(view, R.id.textViewUsersName));
        assertEquals("kiran@example.com", text(view, R.id.textViewEmail));
        // The shown diamonds must equal the count the server stored for the new user.
        assertEquals(user.get("diamonds"), text(view, R.id.textViewDiamonds));
        assertEquals(View.GONE, view.findViewById(R.id.layoutBefLogin).getVisibility());
        assertTrue(prefs().getBoolean(context.getString(R.string.IsUserLoggedIn), false));
        // The id stored locally must be the user_id the server assigned on registering.
        assertEquals(user.get("user_id"), prefs().getString(context.getString(R.string.UserPrimaryId), ""));
    }

    @Test
    public void googleSignInRegistersAndLogoutClearsTheProfile() throws Exception {
        View view = showProfile();
        signInWithResult(view, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Neha Kulkarni")
                .putExtra(GoogleSignIn.EXTRA_EMAIL, "neha@example.com"));
        waitFor(() -> "Neha Kulkarni".equals(text(view, R.id.textViewUsersName)));
        assertEquals("Neha Kulkarni", user("neha@example.com").get("name"));
        // Default 0 makes a missing key fail; a Google sign-in must store 1.
        assertEquals(1, prefs().getInt(context.getString(R.string.userLoggedInFrom), 0));

        click(view, R.id.textViewLogout);
        assertEquals(View.VISIBLE, view.findViewById(R.id.layoutBefLogin).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.relativeLayoutUserProfile).getVisibility());
        // Each read uses the opposite default, true or "x", so logout passes only if it writes
        // false and empty strings rather than leaving or removing the keys.
        assertFalse(prefs().getBoolean(context.getString(R.string.IsUserLoggedIn), true));
        assertEquals("", prefs().getString(context.getString(R.string.UserPrimaryId), "x"));
        assertEquals("", prefs().getString(context.getString(R.string.UsersName), "x"));
        assertEquals("", prefs().getString(context.getString(R.string.UsersEmail), "x"));
    }

    @Test
    public void signedInProfileRefreshesAndARewardAddsTenDiamondsOnTheServer() throws Exception {
        // Meera (user 3) with stale stored figures.
        prefs().edit()
                .putBoolean(context.getString(R.string.IsUserLoggedIn), true)
                .putString(context.getString(R.string.UserPrimaryId), "3")
                .putString(context.getString(R.string.UsersName), "Meera Joshi")
                .putString(context.getString(R.string.UsersEmail), "meera@example.com")
                .putInt(context.getString(R.string.diamonds), 0)
                .commit();
        // The stored diamonds are 0; waiting for 80 proves the fragment replaces stored figures
        // with the server's.
        View view = showProfile();
        assertEquals("Meera Joshi", text(view, R.id.textViewUsersName));
        waitFor(() -> "80".equals(text(view, R.id.textViewDiamonds)));
        // The question count comes from the server as well: 4 for user 3.
        assertEquals("Questions Asked (4)", text(view, R.id.textViewQuestionsAsked));

        click(view, R.id.textViewAddDiamonds);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the offer adds 10 on the server, 80 becoming 90, and the view follows.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "90".equals(backend.row("users", "3").get("diamonds")));
        assertEquals("90", text(view, R.id.textViewDiamonds));
        // The next video is loaded once this one closes, so the offer comes again.
        click(view, R.id.textViewAddDiamonds);
        // A different dialog instance shows the offer was built afresh and not the old one
        // reopened.
        assertNotSame(offer, ShadowDialog.getLatestDialog());

        click(view, R.id.relativeLayoutQuestionsAsked);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyQuestionsActivity.class.getName(), started.getComponent().getClassName());
        // MyQuestionsActivity gets "my_questions" under the "show" extra.
        assertEquals("my_questions", started.getStringExtra("show"));
    }
}
