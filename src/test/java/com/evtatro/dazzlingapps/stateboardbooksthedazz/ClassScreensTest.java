/*
 * Robolectric tests of the per-class book screens, each of which lists titles in an expandable
 * list. Tapping a title on a CHOOSER_SCREENS entry opens a chooser dialog whose buttons start a
 * VIEW intent, while Class2 starts the link directly. Toasts, dialogs and started intents are read
 * back from Robolectric shadows, so checks compare counts or latest values taken before and after
 * a click. The back test checks that the interstitial held by AdsHelper is shown before the screen
 * finishes.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import ads.AdsHelper;

@RunWith(RobolectricTestRunner.class)
public class ClassScreensTest {
    /**
     * Class2_2020 is listed rather than Class2, because Class2 opens links without a dialog and
     * has its own test below.
     */
    private static final List<Class<? extends Activity>> CHOOSER_SCREENS = Arrays.asList(Class1.class,
            Class2_2020.class, Class3.class, Class4.class, Class5.class, Class6.class, Class7.class,
            Class8.class, Class9.class, Class10.class, Class11.class, Class12.class);
    /** The c2 arrays are written for Class2_2020; the older Class2 has no case for these. */
    private static final List<String> UNKNOWN_TO_CLASS2 = Arrays.asList("Marathi: Khelu Karu Shiku",
            "Sindhi: Khelu Karu Shiku", "Urdu: Khelu Karu Shiku");

    private static Activity start(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks the child through the list's own child-click handling, as a tap does. */
    private static void clickChild(ExpandableListView list, int group, int child) {
        list.expandGroup(group);
        // A child's flat position counts every visible group and child above it, so the group must
        // be expanded first. Example: with only group 0 expanded and holding three children, group
        // 1's first child is at flat position 5 (group 0 at 0, its children at 1 to 3, group 1 at
        // 4).
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // Passing the flat position routes the click to the list's child-click listener. The child
        // view is built from the adapter, so it need not be on screen.
        list.performItemClick(list.getExpandableListAdapter().getChildView(group, child, false, null, list), flat, child);
    }

    @Test
    public void everyTitleOfEveryMediumOpensItsLink() {
        for (Class<? extends Activity> screen : CHOOSER_SCREENS) {
            Activity activity = start(screen);
            String heading = ((TextView) activity.findViewById(R.id.textViewActionBarHeading)).getText().toString();
            // The expected heading is derived from the class name. For example, Class2_2020 gives
            // "Class 2" and Class10 gives "Class 10".
            assertEquals(screen.getSimpleName().replace("_2020", "").replace("Class", "Class "), heading);
            ExpandableListView list = activity.findViewById(R.id.expandablelistview);
            ExpandableListAdapter adapter = list.getExpandableListAdapter();
            // Every screen must have at least eight groups, and each group at least one title.
            assertTrue(adapter.getGroupCount() >= 8);
            for (int g = 0; g < adapter.getGroupCount(); g++) {
                assertTrue(screen + " " + adapter.getGroup(g), adapter.getChildrenCount(g) > 0);
                for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                    String title = screen.getSimpleName() + " " + adapter.getChild(g, c);
                    // The toast count and latest dialog are taken before the click. A new toast,
                    // or no new dialog, then fails the checks below.
                    int toasts = ShadowToast.shownToastCount();
                    Dialog before = ShadowDialog.getLatestDialog();
                    clickChild(list, g, c);
                    assertEquals(title, toasts, ShadowToast.shownToastCount());
                    Dialog chooser = ShadowDialog.getLatestDialog();
                    assertNotSame(title, before, chooser);
                    assertTrue(title, chooser.isShowing());
                    // The default button must start a VIEW intent with an https link and close the
                    // chooser.
                    chooser.findViewById(R.id.buttonDefault).performClick();
                    Intent intent = shadowOf(activity).getNextStartedActivity();
                    assertEquals(title, Intent.ACTION_VIEW, intent.getAction());
                    assertTrue(title, intent.getDataString().startsWith("https://"));
                    assertFalse(title, chooser.isShowing());
                }
            }
        }
    }

    @Test
    public void class2OpensTheLinkStraightAwayAndToastsAnUnknownTitle() {
        Activity activity = start(Class2.class);
        ExpandableListView list = activity.findViewById(R.id.expandablelistview);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                String title = (String) adapter.getChild(g, c);
                clickChild(list, g, c);
                Intent intent = shadowOf(activity).getNextStartedActivity();
                // Titles in UNKNOWN_TO_CLASS2 start nothing and only show the switch's default
                // toast. reset clears the toast record so the next unknown title's check sees its
                // own toast.
                if (UNKNOWN_TO_CLASS2.contains(title)) {
                    assertNull(title, intent);
                    assertEquals("deafult case..", ShadowToast.getTextOfLatestToast());
                    ShadowToast.reset();
                } else {
                    assertEquals(title, Intent.ACTION_VIEW, intent.getAction());
                    assertTrue(title, intent.getDataString().startsWith("https://"));
                }
            }
        }
        // Class2 never opens the chooser dialog for any title.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void chooserButtonsOpenTheBookInThatBrowserOrItsStorePage() {
        // The link expected for the first child of group 0 on Class1.
        String link = "https://drive.google.com/file/d/1JqRG4pUZj1aOIBQGrjyt4BZwODtunX2t/view?usp=sharing";
        Activity activity = start(Class1.class);
        ExpandableListView list = activity.findViewById(R.id.expandablelistview);
        assertEquals("Gujrati: Ganit", list.getExpandableListAdapter().getChild(0, 0));

        clickChild(list, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonChrome).performClick();
        Intent chrome = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chrome.getAction());
        assertEquals(link, chrome.getDataString());
        // This button pins the intent to a specific browser package.
        assertEquals("com.android.chrome", chrome.getPackage());

        // Firefox is not installed: only its store page resolves.
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, Robolectric only starts intents that resolve, so the store
        // intent needs a registered ResolveInfo. The second browser's intent does not resolve, so
        // the screen must fall back to the store page.
        shadowOf(app).checkActivities(true);
        Intent store = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox&hl=en_IN"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new android.content.pm.ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        clickChild(list, 0, 0);
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.buttonFirefox).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The fallback intent carries the store URI with no package, a toast asks the user to
        // install the app, and the chooser closes.
        assertEquals(store.getData(), opened.getData());
        assertNull(opened.getPackage());
        assertEquals(app.getString(R.string.please_install_app_and_try_again), ShadowToast.getTextOfLatestToast());
        assertFalse(chooser.isShowing());
    }

    @Test
    public void backShowsTheInterstitialFromAdsHelper() {
        for (Class<? extends Activity> screen : CHOOSER_SCREENS) {
            backShowsTheInterstitial(screen);
        }
        // Class2 is checked as well, although it has no chooser.
        backShowsTheInterstitial(Class2.class);
    }

    private static void backShowsTheInterstitial(Class<? extends Activity> screen) {
        Activity activity = start(screen);
        // A one-element array lets the anonymous callback set a flag that the method reads
        // afterwards.
        boolean[] shown = {false};
        AdsHelper.getInstance(RuntimeEnvironment.getApplication()).getValue()
                .setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        shown[0] = true;
                    }
                });
        // The callback is set before back is pressed so the show is caught. Back must show the ad
        // and also finish the activity.
        activity.onBackPressed();
        assertTrue(screen.getSimpleName(), shown[0]);
        assertTrue(activity.isFinishing());
    }
}
