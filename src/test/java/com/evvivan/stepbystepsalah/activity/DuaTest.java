/*
 * Robolectric test of the dua screens: picking the dua drawer item must show one row per entry of
 * the dua_topics array, numbered from one, and tapping a row must open DetailDua with that dua's
 * topic as title and its Arabic, transliteration, translation and reference taken from the arrays
 * at the same index.
 */
package com.evvivan.stepbystepsalah.activity;

import static com.evvivan.stepbystepsalah.activity.Screens.launchAfterFirstTime;
import static com.evvivan.stepbystepsalah.activity.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.stepbystepsalah.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DuaTest {

    /**
     * Finds a TextView by id under the given view and returns its text; a missing id or a view of
     * another type fails the test with an exception.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void theDuasAreNumberedAndATapShowsOneWhole() {
        MainActivity activity = launchAfterFirstTime();
        pick(activity, R.id.dua_item);

        Resources resources = activity.getResources();
        String[] topics = resources.getStringArray(R.array.dua_topics);
        RecyclerView list = activity.findViewById(R.id.dua_list);
        assertEquals(topics.length, list.getAdapter().getItemCount());
        // The list must already have laid out a second row, or the holder is null; position 1
        // shows number 2, so numbers are position plus one.
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2", text(second, R.id.dua_no));
        assertEquals(topics[1], text(second, R.id.dua_name));

        second.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The captured intent is fed to a fresh DetailDua, so the detail screen is checked with
        // exactly what the tap sent.
        DetailDua detail = Robolectric.buildActivity(DetailDua.class, intent).setup().get();
        assertEquals(topics[1], ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle().toString());
        View content = detail.findViewById(android.R.id.content);
        assertEquals(resources.getStringArray(R.array.dua_arabic)[1], text(content, R.id.dua_text));
        assertEquals(resources.getStringArray(R.array.dua_transliterations)[1], text(content, R.id.transliteration_text));
        assertEquals(resources.getStringArray(R.array.dua_translations)[1], text(content, R.id.translation_text));
        assertEquals(resources.getStringArray(R.array.dua_references)[1], text(content, R.id.reference_text));
    }
}
