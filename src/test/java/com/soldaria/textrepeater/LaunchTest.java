/*
 * Robolectric tests that drive the start menu and the three screens it opens. One test resolves
 * the launcher activity through the package manager instead of naming it, clicks each menu button
 * and checks which screen the captured intent targets. The other creates each screen directly and
 * checks that the up arrow finishes it.
 */
package com.soldaria.textrepeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.soldaria.textrepeater.activity.CrazyTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Starts the app from its launcher, as a user does, and leaves each screen by the up arrow. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherMenuOpensEachScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the package declares no launcher entry, so
        // the test would fail here with a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(start, launch).setup().get();

        // buttons and screens are parallel arrays: the button at index i must open the screen at
        // index i.
        int[] buttons = {R.id.main_repeatedTextButton, R.id.main_randomTextButton, R.id.main_crazyTextButton};
        Class<?>[] screens = {RepeatedTextActivity.class, RandomTextActivity.class, CrazyTextActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent started by its own click.
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // the started screen opens with its layout
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), opened).setup();
        }
    }

    @Test
    public void upArrowClosesEachScreenCanceled() {
        Class<?>[] screens = {RepeatedTextActivity.class, RandomTextActivity.class, CrazyTextActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // true means the screen handled the home item itself instead of passing it on.
            assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            assertTrue(activity.isFinishing());
            // Leaving by the up arrow must set no result other than the default canceled one.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        }
    }
}
