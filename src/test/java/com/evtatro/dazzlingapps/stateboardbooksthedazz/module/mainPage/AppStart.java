/*
 * Starts the backend on a free port, points the server property at it and sets up
 * MainPageActivity. It then idles the main looper twenty times at 50 ms steps, about one second,
 * so early server answers reach the screen before print walks the view tree. The finally block
 * clears the property and stops the backend even if setup throws.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz.module.mainPage;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TalviZoBackend;

/**
 * Starts the program: the backend replacement, then the launcher activity under Robolectric
 * against it, and prints what the first screen shows. Run by the README's start command; not
 * part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TalviZoBackend backend = TalviZoBackend.start(0);
        System.setProperty("talvizo.server", backend.url());
        try {
            MainPageActivity activity = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("Backend at " + backend.url() + "; the first screen shows:");
            print(activity.getWindow().getDecorView());
        } finally {
            System.clearProperty("talvizo.server");
            backend.stop();
        }
    }

    private static void print(View view) {
        // A hidden view, or one with no on-screen area, is skipped along with its whole subtree,
        // so only what a user could see is printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty text views are left out. Groups are walked depth first in child order, so the
        // output follows layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
