/*
 * Test helpers that drive MainActivity as a user does: they launch it, pick drawer items and read
 * the fragment in main_containter. launch and pick end with idle(), which drains the main looper
 * so that queued work such as fragment transactions has run before the caller reads views.
 * pickOnly skips that step, for tests that must look before the work runs.
 */
package com.evvivan.stepbystepsalah.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.helper.AppConstant;
import com.evvivan.stepbystepsalah.helper.SharedPreferenceManager;
import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives MainActivity as a user does. */
final class Screens {

    private Screens() {
    }

    static void idle() {
        // Runs each task due now on the paused main looper; tasks posted with a delay stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity launch() {
        // The permission is granted before the activity is built, so any check made during create
        // already sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Launches as on any launch after the first, which skips the Settings screen. */
    static MainActivity launchAfterFirstTime() {
        SharedPreferenceManager.getInstance().setIntegerValue(AppConstant.CHECK_APP, 1);
        return launch();
    }

    static Fragment shownScreen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_containter);
    }

    /** Picks a drawer item, without letting the main looper run. */
    static void pickOnly(MainActivity activity, int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.navigation_layout);
        // Runs the menu item's action as a tap would, with no flags.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
    }

    static void pick(MainActivity activity, int itemId) {
        pickOnly(activity, itemId);
        idle();
    }
}
