/*
 * Checks the splash screen's timed hand-off by advancing Robolectric's paused main looper by hand.
 * One test shows that nothing has started at 2900 ms, and that at 3000 ms MainActivity is started
 * and the splash finishes. The other test leaves the screen by back and destroys it early, then
 * shows that nothing starts after the full 3 seconds.
 */
package com.syrazo.btdog.ui.splash;

import android.content.Intent;

import com.syrazo.btdog.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensMainAfterThreeSecondsAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // 100 ms short of the delay, so the hand-off must not have happened yet.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // 2900 + 100 = 3000 ms, exactly when the hand-off is due.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backBeforeThreeSecondsOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().onBackPressed();
        // Takes the activity through pause, stop and destroy as leaving would, so any start still
        // scheduled would fire during the idle below.
        controller.pause().stop().destroy();

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
