/*
 * Robolectric tests of MainActivity's class and result buttons, drawer items and launch-count
 * dialogs. Each check reads the next started intent, or the latest dialog or toast, from shadows.
 * Counters come from the TalviZoBooksRateUs preferences, which persist across launches within a
 * test, so launching the activity repeatedly walks the counters forward.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        // The rate and promo counters live in this preferences file, apart from the app's main
        // preferences.
        return app.getSharedPreferences("TalviZoBooksRateUs", Context.MODE_PRIVATE);
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void classButtonsOpenTheClassScreensAndResultButtonsWait() {
        MainActivity activity = launch();
        Class<?>[] screens = {Class1.class, Class2_2020.class, Class3.class, Class4.class, Class5.class,
                Class6.class, Class7.class, Class8.class, Class9.class, Class10.class, Class11.class, Class12.class};
        int[] buttons = {R.id.main_activity_button_class01, R.id.main_activity_button_class02,
                R.id.main_activity_button_class03, R.id.main_activity_button_class04,
                R.id.main_activity_button_class05, R.id.main_activity_button_class06,
                R.id.main_activity_button_class07, R.id.main_activity_button_class08,
                R.id.main_activity_button_class09, R.id.main_activity_button_class10,
                R.id.main_activity_button_class11, R.id.main_activity_button_class12};
        // Buttons and screens are paired by index, so the two arrays must stay in the same order.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), next(activity).getComponent().getClassName());
        }

        // The two result buttons follow the class buttons; no result address is ever known.
        View class12 = activity.findViewById(R.id.main_activity_button_class12);
        ViewGroup parent = (ViewGroup) class12.getParent();
        for (int i = 1; i <= 2; i++) {
            // The two views just after class12 in its parent are reached by position. Each click
            // must only toast and start nothing.
            parent.getChildAt(parent.indexOfChild(class12) + i).performClick();
            assertEquals("Just a second..", ShadowToast.getTextOfLatestToast());
            assertNull(next(activity));
        }
    }

    @Test
    public void drawerItemsRateShareLinkAndNotes() {
        MainActivity activity = launch();
        NavigationView nav = activity.findViewById(R.id.navigationView);

        // Rating from the drawer opens the store link and sets didYouRate to 1, which later
        // suppresses the rate dialog.
        nav.getMenu().performIdentifierAction(R.id.nav_rateUs, 0);
        Intent rate = next(activity);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(activity.getString(R.string.state_board_books), rate.getDataString());
        assertEquals(1, prefs().getInt("didYouRate", 0));

        nav.getMenu().performIdentifierAction(R.id.nav_allNCERTBooks, 0);
        Intent link = next(activity);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(activity.getString(R.string.ncertBooksLink), link.getDataString());

        nav.getMenu().performIdentifierAction(R.id.nav_appShare, 0);
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_app), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The share intent travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.app_sharing_msz), share.getStringExtra(Intent.EXTRA_TEXT));

        nav.getMenu().performIdentifierAction(R.id.nav_notes, 0);
        assertEquals(NotesActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void rateUsDialogOnTheEighthLaunchUntilRated() {
        // Launches 1 to 7 only raise the count to the launch number and show no dialog. The eighth
        // launch shows the non-cancelable rate dialog.
        for (int launch = 1; launch <= 7; launch++) {
            launch();
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals(launch, prefs().getInt("TalviZoBooksRateUsClickCount", 0));
        }
        MainActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.MainActivityDialogOkRateButton));
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.MainActivityDialogOkRateButton).performClick();
        assertEquals(1, prefs().getInt("didYouRate", 0));
        assertEquals(activity.getString(R.string.state_board_books), next(activity).getDataString());
        assertFalse(dialog.isShowing());

        // The dialog record is reset so the check below sees only the ninth launch. With
        // didYouRate now 1, no dialog appears.
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void statusSaverDialogWhenTheStoredCountReachesTen() {
        // didYouRate 1 keeps the rate dialog away. Starting the count at 9, the first launch
        // raises it to 10 with no dialog, and the second raises it to 11 and shows the promo. The
        // dialog therefore appears on the launch that finds 10 already stored.
        prefs().edit().putInt("didYouRate", 1).putInt("TalviZoBooksStatusSaverAdShownCount", 9).commit();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(10, prefs().getInt("TalviZoBooksStatusSaverAdShownCount", 0));

        MainActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.imageViewStatusImage));
        assertEquals(11, prefs().getInt("TalviZoBooksStatusSaverAdShownCount", 0));
        // The ok button records the click in didYouClickStatusSaverAd and opens the promo link.
        dialog.findViewById(R.id.dialog_statusSaverApp_button_ok).performClick();
        assertEquals(1, prefs().getInt("didYouClickStatusSaverAd", 0));
        assertEquals(activity.getString(R.string.status_saver_link), next(activity).getDataString());
    }
}
