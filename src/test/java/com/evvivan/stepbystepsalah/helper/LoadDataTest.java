/*
 * Checks which step array LoadData returns. The choice depends on the prayer name and rakat row
 * held by the PrayerCatagoriesController singleton, and on the gender and school stored in
 * SharedPreferenceManager. The steps() helpers set that shared state and only then build a new
 * LoadData and call getPrayerData. Results are compared with arrays from a new PrayersData.
 */
package com.evvivan.stepbystepsalah.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.evvivan.stepbystepsalah.data.PrayersData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadDataTest {

    private static String[] steps(String prayerName, int rakkatNo) {
        PrayerCatagoriesController.getInstance().setCheckPrayerName(prayerName);
        PrayerCatagoriesController.getInstance().setRakkatNo(rakkatNo);
        return new LoadData().getPrayerData();
    }

    private static String[] steps(String prayerName, int rakkatNo, int gender, String school) {
        // Both preferences are written before the lookup, e.g. gender 1 with Hanfii must select
        // fajarFemaleHanfii.
        SharedPreferenceManager.getInstance().setIntegerValue(AppConstant.GENDER_POSITION, gender);
        SharedPreferenceManager.getInstance().setStringValue(AppConstant.THOUGHT_NAME_KEY, school);
        return steps(prayerName, rakkatNo);
    }

    @Test
    public void picksTheStepsHeldForThePrayerRowGenderAndSchool() {
        PrayersData data = new PrayersData();
        // Nothing stored yet: male and Hanfii.
        assertArrayEquals(data.fajarMaleHanfii[1], steps("Fajar", 1));
        // Rakat index 0 with gender 0 and Hanfii must give row 0 of fajarMaleHanfii.
        assertArrayEquals(data.fajarMaleHanfii[0], steps("Fajar", 0, 0, "Hanfii"));
        assertArrayEquals(data.fajarFemaleHanfii[1], steps("Fajar", 1, 1, "Hanfii"));
        assertArrayEquals(data.fajarMaleShafii[0], steps("Fajar", 0, 0, "Shafii"));
        assertArrayEquals(data.asrMaleShafii[1], steps("Asr", 1, 0, "Shafii"));

        // No steps are held for these.
        assertEquals(0, steps("Fajar", 0, 1, "Shafii").length);
        assertEquals(0, steps("Asr", 0, 0, "Hanfii").length);
        assertEquals(0, steps("Asr", 0, 1, "Shafii").length);
        assertEquals(0, steps("Zuhr", 0, 0, "Shafii").length);
    }
}
