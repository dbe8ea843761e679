/*
 * Resolves the launcher activity from the manifest instead of naming it, then checks that it is
 * Splashscreen and that it opens the menu and finishes once its timer fires.
 */
package com.lorlalor.luiscantero.disenodecolumnascompuestas_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

    /** The manifest's launcher shows the splash, then after 2 s opens the menu and finishes. */
    @Test
    public void launcherOpensMenuAfterTwoSecondsAndFinishes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage reads the manifest's launcher entry, so the test fails if a
        // different activity becomes the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(Splashscreen.class, splash.getClass());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // Splashscreen uses java.util.Timer, so real time has to pass.
        long deadline = System.currentTimeMillis() + 10000;
        // The first 2 s match the splash delay; the loop then polls every 50 ms until the activity
        // finishes or 10 s have passed in total.
        Thread.sleep(2000);
        while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }

        // Only the started intent and the finishing flag are checked, so the order of those two
        // steps inside the splash does not matter.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(seleccionar.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
