package com.evvivan.stepbystepsalah.helper;

import android.content.Context;

/**
 * Values shared across the app: the application context that StepByStepSalah sets, the
 * preference keys and the store address.
 */
public class AppConstant {

    public static Context context;

    // Preference keys
    public static final String CHECK_APP = "check_app";
    public static final String GENDER_POSITION = "gender_position";
    public static final String THOUGHT_NAME_KEY = "thought_name";
    public static final String DEMO_IS_RUN = "demo_is_run";

    // A package name appended to this opens that app's store page.
    public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=";
}
