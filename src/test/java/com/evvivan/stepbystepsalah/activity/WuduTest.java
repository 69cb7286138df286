/*
 * Checks the wudu pager reached from the main drawer. page() moves the pager, drains the looper
 * and asks the adapter for the fragment at that position. picture() reads which drawable resource
 * a page's image came from.
 */
package com.evvivan.stepbystepsalah.activity;

import static com.evvivan.stepbystepsalah.activity.Screens.idle;
import static com.evvivan.stepbystepsalah.activity.Screens.launchAfterFirstTime;
import static com.evvivan.stepbystepsalah.activity.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvivan.stepbystepsalah.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WuduTest {

    private static View page(ViewPager pager, int position) {
        // Moving without smooth scroll and then idling lays out the page before its fragment's
        // view is read; requireView throws if that fragment has no view.
        pager.setCurrentItem(position, false);
        idle();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).requireView();
    }

    private static int picture(View page) {
        return shadowOf(((ImageView) page.findViewById(R.id.wudu_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nineStepsWithAPictureFromTheSecondOn() {
        MainActivity activity = launchAfterFirstTime();
        pick(activity, R.id.wudu);
        ViewPager pager = activity.findViewById(R.id.wudu_pager);
        // Nine pages with headers numbered "n of 9": the first hides its picture, while later
        // pages show one, with index 1 drawn from wash_hand and index 8 from wash_feet.
        assertEquals(9, pager.getAdapter().getCount());

        View first = page(pager, 0);
        assertEquals("Starting Supplication(1 of 9)", ((TextView) first.findViewById(R.id.wudu_header)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.wudu_image).getVisibility());

        View second = page(pager, 1);
        assertEquals("Wash Your hands(2 of 9)", ((TextView) second.findViewById(R.id.wudu_header)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.wudu_image).getVisibility());
        assertEquals(R.drawable.wash_hand, picture(second));
        assertEquals(R.drawable.wash_feet, picture(page(pager, 8)));
    }
}
