/*
 * Robolectric tests that drive MainActivity through its drawer, back key, buttons and dialogs, and
 * check the screen it shows, the settings it stores and the intents it starts. Activities come
 * from the Screens helpers, and state stored by one launch is seen by the next within the same
 * test, which is how the first-run settings screen is checked to appear once. Further tests cover
 * counting content picks toward an interstitial, the share chooser, the store links, the promotion
 * list and the small demo screen.
 */
package com.evvivan.stepbystepsalah.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.evvivan.stepbystepsalah.activity.Screens.idle;
import static com.evvivan.stepbystepsalah.activity.Screens.launch;
import static com.evvivan.stepbystepsalah.activity.Screens.launchAfterFirstTime;
import static com.evvivan.stepbystepsalah.activity.Screens.pick;
import static com.evvivan.stepbystepsalah.activity.Screens.pickOnly;
import static com.evvivan.stepbystepsalah.activity.Screens.shownScreen;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;


import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.fragment.DailyPrayerHomeFragment;
import com.evvivan.stepbystepsalah.fragment.DuaFragment;
import com.evvivan.stepbystepsalah.fragment.OccasionalPrayerHomeFragment;
import com.evvivan.stepbystepsalah.fragment.SettingFragment;
import com.evvivan.stepbystepsalah.fragment.WuduViewPager;
import com.evvivan.stepbystepsalah.helper.AppConstant;
import com.evvivan.stepbystepsalah.helper.SharedPreferenceManager;
import com.evvivan.stepbystepsalah.helper.AdsManagerTest;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstLaunchPushesSettingsOnceOverTheDailyPrayers() {
        // With empty preferences the first launch must show settings as one back-stack entry while
        // the toolbar still reads Prayer.
        MainActivity first = launch();
        assertTrue(shownScreen(first) instanceof SettingFragment);
        assertEquals(1, first.getSupportFragmentManager().getBackStackEntryCount());
        // The entry is added before the commit, so it gets an id of its own.
        assertTrue(first.getSupportFragmentManager().getBackStackEntryAt(0).getId() >= 0);
        assertEquals("Prayer", ((Toolbar) first.findViewById(R.id.toolbar)).getTitle().toString());

        // The same launch repeated must skip settings and open on the daily prayers with nothing
        // to pop.
        MainActivity second = launch();
        assertTrue(shownScreen(second) instanceof DailyPrayerHomeFragment);
        assertEquals(0, second.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void drawerPicksShowTheirScreenOverAnEmptiedBackStack() {
        // launch() starts with the settings entry already on the stack, so depth staying at 1
        // after wudu shows the stack is emptied before each pick adds its own; after five picks it
        // is still 1, not 6.
        MainActivity activity = launch();
        FragmentManager fragments = activity.getSupportFragmentManager();

        pick(activity, R.id.wudu);
        assertTrue(shownScreen(activity) instanceof WuduViewPager);
        assertEquals(1, fragments.getBackStackEntryCount());

        pick(activity, R.id.dua_item);
        assertTrue(shownScreen(activity) instanceof DuaFragment);
        assertEquals(1, fragments.getBackStackEntryCount());

        pick(activity, R.id.occasional_prayer);
        assertTrue(shownScreen(activity) instanceof OccasionalPrayerHomeFragment);
        pick(activity, R.id.setting_item);
        assertTrue(shownScreen(activity) instanceof SettingFragment);
        pick(activity, R.id.daily_prayer);
        assertTrue(shownScreen(activity) instanceof DailyPrayerHomeFragment);
        assertEquals(1, fragments.getBackStackEntryCount());

        // Back pops the picked screen and returns to the daily prayers of the start.
        activity.onBackPressed();
        idle();
        assertEquals(0, fragments.getBackStackEntryCount());
        assertTrue(shownScreen(activity) instanceof DailyPrayerHomeFragment);
    }

    @Test
    public void everyThirdContentPickAsksForAnInterstitial() throws Exception {
        // Renewed first so the count of content picks this test relies on starts fresh.
        AdsManagerTest.renewAdsManager();
        MainActivity activity = launchAfterFirstTime();
        // Traced count: wudu is pick 1, dua 2, share and more apps leave it at 2, setting is 3 and
        // asks, daily prayer is 4 and does not.
        int[] contentPicks = {R.id.wudu, R.id.dua_item, R.id.share, R.id.moreApps, R.id.setting_item, R.id.daily_prayer};
        for (int itemId : contentPicks) {
            pickOnly(activity, itemId);
            // Only the third content pick asks; share and more apps do not count.
            assertEquals(itemId == R.id.setting_item, AdsManagerTest.interstitialLoading());
            idle();
        }
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeExitingAndYesFinishes() {
        MainActivity activity = launchAfterFirstTime();
        DrawerLayout drawer = activity.findViewById(R.id.drawre_layout);
        NavigationView navigationView = activity.findViewById(R.id.navigation_layout);
        // Opened without animation so the drawer is fully open at once, before the listener is
        // added.
        drawer.openDrawer(navigationView, false);
        // A one-element array lets the anonymous listener write the latest state into something
        // the test still reads, since captured locals must be effectively final.
        int[] drawerState = {DrawerLayout.STATE_IDLE};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerState[0] = newState;
            }
        });

        // The first back starts closing the drawer and asks nothing.
        activity.onBackPressed();
        // SETTLING shows the back press began an animated close rather than leaving the drawer
        // open.
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState[0]);
        assertEquals(null, ShadowDialog.getLatestDialog());
        // Closed without animation so the next back press finds the drawer already shut.
        drawer.closeDrawer(navigationView, false);

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative answer must dismiss the dialog and leave the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The positive answer on the dialog asked for by the third back press must finish the
        // activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        MainActivity activity = launchAfterFirstTime();
        pick(activity, R.id.share);

        // The started intent is the chooser; the send intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the GOOGLE_PLAY_URL prefix followed by the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.evvivan.stepbystepsalah",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsOpensTheStoreAppOrElseTheWebPage() {
        MainActivity activity = launchAfterFirstTime();
        Application application = RuntimeEnvironment.getApplication();
        // checkActivities(true) makes starting an intent that nothing resolves throw, so each
        // started intent must match a ResolveInfo registered here.
        shadowOf(application).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());

        // With only the web page resolvable, the pick must fall back to it.
        pick(activity, R.id.moreApps);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=ExampleDeveloper"));
        // Once the market URI also resolves, the same pick must prefer the store app over the web
        // page.
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(store, new ResolveInfo());
        pick(activity, R.id.moreApps);
        assertEquals(store.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void theBlinkingButtonOpensThePromotionWithACardPerApp() {
        MainActivity activity = launchAfterFirstTime();
        // The button only starts PromotionActivity; the test then builds that activity from the
        // captured intent to check its list.
        activity.findViewById(R.id.ad_btn).performClick();
        Intent promotion = shadowOf(activity).getNextStartedActivity();
        assertEquals(PromotionActivity.class.getName(), promotion.getComponent().getClassName());

        PromotionActivity promotionActivity = Robolectric.buildActivity(PromotionActivity.class, promotion).setup().get();
        idle();
        assertEquals("Islamic App", ((Toolbar) promotionActivity.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView adsList = promotionActivity.findViewById(R.id.ads_list);
        String[] packages = promotionActivity.getResources().getStringArray(R.array.app_pkg_name);
        assertEquals(packages.length, adsList.getAdapter().getItemCount());
        // Child count equal to item count means every card is laid out, so getChildAt(1) below is
        // the second app.
        assertEquals(packages.length, adsList.getChildCount());

        adsList.getChildAt(1).performClick();
        Intent store = shadowOf(promotionActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // A tap on card 1 opens GOOGLE_PLAY_URL plus packages[1], the same prefix the share link
        // uses.
        assertEquals(AppConstant.GOOGLE_PLAY_URL + packages[1], store.getDataString());
    }

    @Test
    public void settingsShowTheStoredChoicesAgain() {
        // launch() with empty preferences opens on settings, so its radio buttons are found
        // directly on the activity.
        MainActivity activity = launch();
        RadioButton male = activity.findViewById(R.id.male);
        RadioButton hanfii = activity.findViewById(R.id.hanfii);
        // With nothing stored, male and Hanfii are checked, matching LoadData's defaults of gender
        // position 0 and "Hanfii".
        assertTrue(male.isChecked());
        assertTrue(hanfii.isChecked());

        ((RadioButton) activity.findViewById(R.id.female)).performClick();
        ((RadioButton) activity.findViewById(R.id.shafii)).performClick();
        // Female is stored as gender position 1 and the school as its name string, the keys and
        // forms LoadData reads.
        assertEquals(1, SharedPreferenceManager.getInstance().getIntegerValue(AppConstant.GENDER_POSITION, 0));
        assertEquals("Shafii", SharedPreferenceManager.getInstance().getStringValue(AppConstant.THOUGHT_NAME_KEY, "Hanfii"));

        // Picking settings again must show the stored choices rather than fall back to the
        // defaults.
        pick(activity, R.id.setting_item);
        assertTrue(((RadioButton) activity.findViewById(R.id.female)).isChecked());
        assertTrue(((RadioButton) activity.findViewById(R.id.shafii)).isChecked());
    }

    @Test
    public void demoScreenShowsItsLayout() {
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        // Only checks that the content root holds exactly one child, so a layout was set.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
