/*
 * Replaces FirebaseAnalytics.logEvent with a shadow that appends each event name and bundle to a
 * static list. It then builds the splash and promotion screens and checks that list for their
 * events. The analytics package is listed under instrumentedPackages so that Robolectric applies
 * the shadow to that library class. The list is static and shared, so the test clears it first.
 */
package com.evvivan.stepbystepsalah.helper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.evvivan.stepbystepsalah.activity.PromotionActivity;
import com.evvivan.stepbystepsalah.activity.StartActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsTest.RecordingFirebaseAnalytics.class,
        instrumentedPackages = "com.google.firebase.analytics")
public class AnalyticsTest {

    /** Records the events handed to Firebase Analytics, which collects nothing on this host. */
    @Implements(FirebaseAnalytics.class)
    public static class RecordingFirebaseAnalytics {
        static final List<String> events = new ArrayList<>();

        @Implementation
        public void logEvent(String name, Bundle params) {
            // Bundle.toString prints in-process extras as Bundle[{key=value}], which is the form
            // the substring checks match, e.g. Open Bundle[{screen=PromotonActivity}].
            events.add(name + " " + params);
        }
    }

    @Test
    public void screensSendTheirEventsToFirebase() {
        RecordingFirebaseAnalytics.events.clear();
        Robolectric.buildActivity(StartActivity.class).setup();
        Robolectric.buildActivity(PromotionActivity.class).setup();
        // Lets events the screens post during setup be logged before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        String events = RecordingFirebaseAnalytics.events.toString();
        // The whole list is passed as the failure message, so a miss shows every recorded event.
        assertTrue(events, events.contains(FirebaseAnalytics.Event.SELECT_CONTENT));
        assertTrue(events, events.contains("item_name=StartActivity"));
        assertTrue(events, events.contains("item_id=0"));
        assertTrue(events, events.contains("Open Bundle[{screen=PromotonActivity}]"));
    }
}
