package com.evvivan.stepbystepsalah.helper;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends a user action to Firebase Analytics as an event of that name, with the screen it came
 * from.
 */
public class AnalyticsManager {

    private static AnalyticsManager analyticsManager;

    public static AnalyticsManager getInstance() {
        if (analyticsManager == null) {
            analyticsManager = new AnalyticsManager();
        }
        return analyticsManager;
    }

    public void sendAnalytics(String action, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen", screenName);
        FirebaseAnalytics.getInstance(AppConstant.context).logEvent(action, bundle);
    }
}
