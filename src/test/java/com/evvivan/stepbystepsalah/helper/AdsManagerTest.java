/*
 * Tests AdsManager against the ad stubs and gives other tests two reflection helpers.
 * interstitialLoading reads the private interstitialAd field and asks whether it is loading.
 * renewAdsManager clears the private static manager field so that getInstance builds a new
 * instance. The stub posts its no-fill answer to the main looper, so loading stays true from a
 * request until that looper runs.
 */
package com.evvivan.stepbystepsalah.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.activity.DailyPrayerActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /** Whether AdsManager's interstitial is loading an ad. */
    public static boolean interstitialLoading() throws ReflectiveOperationException {
        // Depends on the private field name interstitialAd; if the field is renamed,
        // getDeclaredField throws NoSuchFieldException.
        Field field = AdsManager.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return ((InterstitialAd) field.get(AdsManager.getInstance())).isLoading();
    }

    /**
     * Starts AdsManager anew, as a new process does: the instance that an earlier test left may
     * still count a load whose answer that test's end dropped.
     */
    public static void renewAdsManager() throws ReflectiveOperationException {
        Field manager = AdsManager.class.getDeclaredField("manager");
        manager.setAccessible(true);
        // A null target sets the static field, so the next getInstance() builds a new manager.
        manager.set(null, null);
        AdsManager.getInstance();
        // Draining here stops anything the new manager posted from landing inside the caller's
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anInterstitialIsRequestedWhenNoneIsReadyAndNeverWhileAdsAreDisabled() throws Exception {
        renewAdsManager();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(interstitialLoading());

        AdsManager.getInstance().showInterstitialAd(activity);
        // With no ad ready, a show request starts a load; after idle, the stub's no-fill answer
        // has cleared it.
        assertTrue(interstitialLoading());
        // The stand-in never fills.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(interstitialLoading());

        // Once is_ad_disabled is stored as true, a further show request starts no load.
        SharedPreferenceManager.getInstance().setBoolean(RuntimeEnvironment.getApplication().getString(R.string.is_ad_disabled), true);
        AdsManager.getInstance().showInterstitialAd(activity);
        assertFalse(interstitialLoading());
    }

    @Test
    public void aContentScreenBannerFrameReceivesItsAdView() {
        Activity activity = Robolectric.buildActivity(DailyPrayerActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout frame = activity.findViewById(R.id.prayer_activity_native_ad);
        // After setup and idle, the banner frame must hold exactly one child, an AdView.
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof AdView);
    }
}
