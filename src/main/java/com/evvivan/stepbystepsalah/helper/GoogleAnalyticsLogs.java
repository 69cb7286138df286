package com.evvivan.stepbystepsalah.helper;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the opening of a screen to Firebase Analytics, as selected content: the screen's number is
 * the item id and its name the item name.
 */
public class GoogleAnalyticsLogs {

    private static GoogleAnalyticsLogs googleAnalyticsLogs;

    public static GoogleAnalyticsLogs getInstance() {
        if (googleAnalyticsLogs == null) {
            googleAnalyticsLogs = new GoogleAnalyticsLogs();
        }
        return googleAnalyticsLogs;
    }

    public void logEvent(Context context, int screenNo, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(screenNo));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screenName);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
