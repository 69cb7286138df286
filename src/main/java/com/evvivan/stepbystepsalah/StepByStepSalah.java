/*
 * Application subclass that runs once per process: it stores the application context in both
 * AppConstant.context and a private static field, then starts the ad manager and the Fresco image
 * pipeline.
 */
package com.evvivan.stepbystepsalah;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.evvivan.stepbystepsalah.helper.AdsManager;
import com.evvivan.stepbystepsalah.helper.AppConstant;

public class StepByStepSalah extends Application {

    private static Context context;
    @Override
    public void onCreate() {
        super.onCreate();
        AppConstant.context = getApplicationContext();
        context = AppConstant.context;
        AdsManager.getInstance().initialize(this);
        Fresco.initialize(this);
    }
    /**
     * Returns null until onCreate above has assigned the field.
     */
    public static Context getContext() {
        return context;
    }
}
