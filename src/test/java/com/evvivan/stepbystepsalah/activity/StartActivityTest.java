/*
 * Checks the splash timing under a paused main looper: with ads allowed, nothing has started at
 * 1400 ms, and at 1500 ms MainActivity has started and the splash is finishing.
 */
package com.evvivan.stepbystepsalah.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evvivan.stepbystepsalah.ad_consent.AdsConsentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void splashOpensMainActivityAfterOneAndAHalfSeconds() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();
        // The consent check must allow ad requests before the timing checks begin.
        assertTrue(new AdsConsentManager(activity).getCanRequestAds());

        // idleFor moves the fake clock forward and runs only tasks due by then, so work set for
        // 1500 ms after setup is still pending here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
