/*
 * Base class for tests that use the backend replacement. Its JUnit hooks surround every subclass
 * test, so RetrofitClient and ServerSetting's queue reach the replacement without any change to
 * the app code. Subclasses call signIn to appear logged in and waitUntil to pump the main looper
 * until asynchronous answers land.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.TalviZoBackend;
import utils.ServerSetting;

/**
 * A test against the backend replacement: it starts on a free port before each test, with the
 * app's server setting pointed at it, and stops after.
 */
public abstract class BackendTest {
    protected TalviZoBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TalviZoBackend.start(0);
        // From here on, every URL the app builds is rewritten to this server's scheme and host.
        System.setProperty(ServerSetting.PROPERTY, backend.url());
    }

    @After
    public void stopBackend() {
        // Clearing the property means any later test sees URLs unchanged rather than pointed at a
        // stopped server.
        System.clearProperty(ServerSetting.PROPERTY);
        backend.stop();
    }

    /** Signs in a seeded user, as the profile tab leaves the preferences. */
    protected static void signIn(String userId, String name) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are in place before a screen started next
        // reads them.
        context.getSharedPreferences(context.getString(R.string.sbb_pref_name), Context.MODE_PRIVATE).edit()
                .putBoolean(context.getString(R.string.IsUserLoggedIn), true)
                .putString(context.getString(R.string.UserPrimaryId), userId)
                .putString(context.getString(R.string.UsersName), name)
                .putInt(context.getString(R.string.userLoggedInFrom), 1)
                .commit();
    }

    /** Runs the main looper until the condition holds (server answers arrive there). */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 30 seconds. Each round idles the main looper so posted callbacks run,
        // checks the condition, then sleeps 20 ms so network threads can progress.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting");
            Thread.sleep(20);
        }
    }
}
