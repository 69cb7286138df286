package com.evvivan.stepbystepsalah.helper;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.data.PrayersData;

/**
 * Picks the steps of the prayer held by PrayerCatagoriesController, for the stored gender and
 * school of thought.
 */
public class LoadData {

    private final PrayersData prayersData = new PrayersData();

    /**
     * The steps of the held prayer's rakaat row. Steps are held for Fajar (male and female Hanfii,
     * male Shafii) and Asr (male Shafii); any other prayer or setting has none.
     */
    public String[] getPrayerData() {
        PrayerCatagoriesController controller = PrayerCatagoriesController.getInstance();
        SharedPreferenceManager preferences = SharedPreferenceManager.getInstance();
        boolean male = preferences.getIntegerValue(AppConstant.GENDER_POSITION, 0) == 0;
        String school = preferences.getStringValue(AppConstant.THOUGHT_NAME_KEY, "Hanfii");
        String prayerName = controller.getCheckPrayerName();

        String[][] steps = null;
        if ("Fajar".equals(prayerName)) {
            if (school.equals("Hanfii")) {
                steps = male ? prayersData.fajarMaleHanfii : prayersData.fajarFemaleHanfii;
            } else if (male && school.equals("Shafii")) {
                steps = prayersData.fajarMaleShafii;
            }
        } else if ("Asr".equals(prayerName) && male && school.equals("Shafii")) {
            steps = prayersData.asrMaleShafii;
        }
        return steps == null ? new String[0] : steps[controller.getRakkatNo()];
    }

    /** The picture of a step. There is one placeholder for every step. */
    public int getImageMethodArray(int position) {
        return R.drawable.prayer_step;
    }
}
