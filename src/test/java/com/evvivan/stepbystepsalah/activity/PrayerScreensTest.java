/*
 * Drives the prayer screens under Robolectric. A pick on a list of the main screen gives an
 * intent, and open() feeds that intent to the target activity. The test then checks the activity's
 * toolbar, its rows against PrayersData and the step pager those rows lead to. State passes
 * between screens only through intent extras and through values written to SharedPreferenceManager
 * before an activity opens. Every open and page change is followed by a drained main looper, so
 * posted work has run before views are read.
 */
package com.evvivan.stepbystepsalah.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.evvivan.stepbystepsalah.activity.Screens.idle;
import static com.evvivan.stepbystepsalah.activity.Screens.launchAfterFirstTime;
import static com.evvivan.stepbystepsalah.activity.Screens.pick;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.data.PrayersData;
import com.evvivan.stepbystepsalah.fragment.SwipeDemoFragment;
import com.evvivan.stepbystepsalah.helper.AdsManagerTest;
import com.evvivan.stepbystepsalah.helper.AppConstant;
import com.evvivan.stepbystepsalah.helper.SharedPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrayerScreensTest {

    /** Picks a prayer on a home list of the main screen and returns the intent that the pick starts. */
    private static Intent pickPrayer(int drawerItem, int position) {
        MainActivity activity = launchAfterFirstTime();
        pick(activity, drawerItem);
        ListView prayers = activity.findViewById(R.id.prayer_list);
        // performItemClick calls the list's click listener directly; getChildAt counts laid-out
        // children, so this picks the intended row only while the list starts at its first item.
        prayers.performItemClick(prayers.getChildAt(position), position, position);
        // getNextStartedActivity removes and returns the intent the click started, or null if the
        // click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * setup() takes the activity through create, start, resume and visible; idle() then runs what
     * those steps posted before the caller reads views.
     */
    private static <T extends Activity> T open(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Reads the title off the R.id.toolbar view; a missing view or a null title makes this throw.
     */
    private static String title(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    /**
     * Holds only while the toolbar background is a ColorDrawable; any other drawable makes the
     * cast throw.
     */
    private static int toolbarColor(Activity activity) {
        return ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor();
    }

    /**
     * Gives null for a position that is not laid out, so callers use it only on rows visible after
     * open() has idled.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aDailyPrayerPickListsItsRakaat() {
        // Position 2 on the daily list must reach DailyPrayerActivity with extra position=2; the
        // -1 default makes a missing extra fail the check.
        Intent intent = pickPrayer(R.id.daily_prayer, 2);
        assertEquals(DailyPrayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));

        DailyPrayerActivity asr = open(DailyPrayerActivity.class, intent);
        assertEquals("Asr Prayer Rakkat", title(asr));
        assertEquals(asr.getColor(R.color.prayer_three), toolbarColor(asr));
        RecyclerView rows = asr.findViewById(R.id.daily_prayer_data_list);
        PrayersData data = new PrayersData();
        assertEquals(2, rows.getAdapter().getItemCount());
        // Each of the two rows must show the strings at row 2 of both PrayersData arrays, e.g. row
        // i=1 is checked against dailyPrayerRakatArray[2][1] and dailyPrayerRakkatNo[2][1].
        for (int i = 0; i < 2; i++) {
            View rowView = row(rows, i).itemView;
            assertEquals(data.dailyPrayerRakatArray[2][i], ((TextView) rowView.findViewById(R.id.daily_prayer_rakat)).getText().toString());
            assertEquals(data.dailyPrayerRakkatNo[2][i], ((TextView) rowView.findViewById(R.id.no_of_rakkat)).getText().toString());
        }
    }

    @Test
    public void funeralRowsOpenTheStepsForMenOnly() {
        // Index 4 of the occasional list must carry its position in the extra occ_position, not in
        // position.
        Intent intent = pickPrayer(R.id.occasional_prayer, 4);
        assertEquals(OccasionalPayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("occ_position", -1));

        OccasionalPayerActivity men = open(OccasionalPayerActivity.class, intent);
        assertEquals("Funeral Prayer Rakkat", title(men));
        RecyclerView rows = men.findViewById(R.id.occasional_prayer_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The single row, tapped before GENDER_POSITION is set to 1 in this test, starts the step
        // pager, coloured prayer_five.
        row(rows, 0).itemView.performClick();
        PrayerMethodViewPager steps = open(PrayerMethodViewPager.class, shadowOf(men).getNextStartedActivity());
        assertEquals(men.getColor(R.color.prayer_five), toolbarColor(steps));

        // Gender 1 is stored before a second screen opens from the same intent; its row tap must
        // then start nothing, so the next started intent is null.
        SharedPreferenceManager.getInstance().setIntegerValue(AppConstant.GENDER_POSITION, 1);
        OccasionalPayerActivity women = open(OccasionalPayerActivity.class, intent);
        RecyclerView womenRows = women.findViewById(R.id.occasional_prayer_list);
        row(womenRows, 0).itemView.performClick();
        assertNull(shadowOf(women).getNextStartedActivity());
    }

    @Test
    public void aRakaatRowPagesThroughItsStepsWithTheTitleFollowing() throws Exception {
        // The school is stored before any screen opens, and the step title must end with it.
        SharedPreferenceManager.getInstance().setStringValue(AppConstant.THOUGHT_NAME_KEY, "Shafii");
        DailyPrayerActivity fajar = open(DailyPrayerActivity.class, pickPrayer(R.id.daily_prayer, 0));
        RecyclerView rows = fajar.findViewById(R.id.daily_prayer_data_list);
        row(rows, 0).itemView.performClick();

        PrayerMethodViewPager steps = open(PrayerMethodViewPager.class, shadowOf(fajar).getNextStartedActivity());
        ViewPager pager = steps.findViewById(R.id.prayer_method);
        // The pager holds 20 pages, and the title shows the page index plus one over that count:
        // index 0 reads 1 / 20, and index 2 reads 3 / 20.
        assertEquals(20, pager.getAdapter().getCount());
        assertEquals("Fajar( 1 / 20 ) Shafii", title(steps));

        pager.setCurrentItem(2, false);
        idle();
        assertEquals("Fajar( 3 / 20 ) Shafii", title(steps));
        // The fragment list is read directly: index 2 must hold pager item 2, and requireView
        // throws unless that page has a view after the idle above.
        View third = steps.prayerMethodFragmentArrayList.get(2).requireView();
        String html = new PrayersData().fajarMaleShafii[0][2];
        // The expected text is step 2 of fajarMaleShafii row 0, passed through HtmlCompat in
        // legacy mode so that tags are dropped the way the screen shows them.
        assertEquals(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                ((TextView) third.findViewById(R.id.method_text)).getText().toString());
        ImageView picture = third.findViewById(R.id.method_image);
        // getCreatedFromResId gives the resource the drawable was loaded from, so the picture must
        // come from R.drawable.prayer_step.
        assertEquals(R.drawable.prayer_step, shadowOf(picture.getDrawable()).getCreatedFromResId());

        // The final sitting of this two-rak'at prayer follows the second rak'at.
        pager.setCurrentItem(17, false);
        idle();
        // Index 17 is page 18 of 20.
        View sitting = steps.prayerMethodFragmentArrayList.get(17).requireView();
        assertTrue(((TextView) sitting.findViewById(R.id.method_text)).getText().toString()
                .contains("2nd sajdah of second rak'at."));

        // Back leaves the steps and asks for an interstitial.
        AdsManagerTest.renewAdsManager();
        // AdsManager was renewed just before, so a loading interstitial here can come only from
        // this back press.
        steps.onBackPressed();
        assertTrue(steps.isFinishing());
        // This is checked before any idle, since the stub posts its no-fill answer to the main
        // looper and loading stays true until that looper runs.
        assertTrue(AdsManagerTest.interstitialLoading());
    }

    @Test
    public void theSwipeDemoShowsUntilItIsTapped() {
        // An empty intent is enough here, because the test looks only at method_container, where
        // the first open shows a SwipeDemoFragment.
        PrayerMethodViewPager first = open(PrayerMethodViewPager.class, new Intent());
        SwipeDemoFragment demo = (SwipeDemoFragment) first.getSupportFragmentManager().findFragmentById(R.id.method_container);
        demo.requireView().performClick();
        idle();
        assertNull(first.getSupportFragmentManager().findFragmentById(R.id.method_container));

        // A second open must show no demo, so the first screen's tap has to outlast its activity.
        PrayerMethodViewPager second = open(PrayerMethodViewPager.class, new Intent());
        assertNull(second.getSupportFragmentManager().findFragmentById(R.id.method_container));
    }
}
