package com.evvivan.stepbystepsalah.fragment;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.activity.OccasionalPayerActivity;

/**
 * Lists the occasional prayers in the row order of PrayersData.occasionalPrayer; a pick works as
 * on the daily prayers' list.
 */
public class OccasionalPrayerHomeFragment extends DailyPrayerHomeFragment {

    public OccasionalPrayerHomeFragment() {
        super(R.array.occasional_prayer_names, OccasionalPayerActivity.class, "occ_position");
    }
}
