/*
 * Reads and writes int, boolean and string settings in one private preferences file named
 * step_by_step_salah. The file is fetched again through AppConstant.context on every call, so that
 * context must be set before any read or write.
 */
package com.evvivan.stepbystepsalah.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings. The preferences are looked up over AppConstant.context on each call,
 * so the manager always follows the running application.
 */
public class SharedPreferenceManager {

    private static final String PREFERENCES_NAME = "step_by_step_salah";
    private static SharedPreferenceManager sharedPreferenceManager;

    public static SharedPreferenceManager getInstance() {
        if (sharedPreferenceManager == null) {
            sharedPreferenceManager = new SharedPreferenceManager();
        }
        return sharedPreferenceManager;
    }

    private SharedPreferences getPreferences() {
        return AppConstant.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public int getIntegerValue(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * straight after a set already sees the new value.
     */
    public void setIntegerValue(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    /**
     * An unset key reads as false here, while the int and string getters return the default the
     * caller passes.
     */
    public boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public String getStringValue(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public void setStringValue(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }
}
