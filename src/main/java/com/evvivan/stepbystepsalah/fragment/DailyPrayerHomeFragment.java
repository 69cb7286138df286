/*
 * Shows the names from a string array in a ListView. A tap stores the picked name and index in the
 * PrayerCatagoriesController singleton, then starts an activity with the index as an int extra.
 * The array, activity class and extra key come from the constructor, so a subclass can reuse the
 * screen with its own three values.
 */
package com.evvivan.stepbystepsalah.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.activity.DailyPrayerActivity;
import com.evvivan.stepbystepsalah.helper.PrayerCatagoriesController;

/**
 * Lists the five daily prayers. A pick holds the prayer's name and number in
 * PrayerCatagoriesController and opens its rakaat screen with the number as an extra.
 */
public class DailyPrayerHomeFragment extends Fragment {

    private final int prayerNamesId;
    private final Class<?> prayerActivity;
    private final String positionKey;

    /**
     * The framework calls the public no-argument constructor when it recreates the fragment. The
     * defaults here therefore define the daily list, because the three values are never saved in
     * arguments.
     */
    public DailyPrayerHomeFragment() {
        this(R.array.daily_prayer_names, DailyPrayerActivity.class, "position");
    }

    DailyPrayerHomeFragment(int prayerNamesId, Class<?> prayerActivity, String positionKey) {
        this.prayerNamesId = prayerNamesId;
        this.prayerActivity = prayerActivity;
        this.positionKey = positionKey;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prayer_home, container, false);
        String[] prayerNames = getResources().getStringArray(prayerNamesId);
        ListView prayerList = view.findViewById(R.id.prayer_list);
        prayerList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, prayerNames));
        // For example, tapping the third row gives position 2: prayerNames[2] and 2 are stored
        // before the activity starts, and the intent carries 2 under positionKey.
        prayerList.setOnItemClickListener((parent, item, position, id) -> {
            PrayerCatagoriesController.getInstance().setCheckPrayerName(prayerNames[position]);
            PrayerCatagoriesController.getInstance().setPrayerNo(position);
            Intent intent = new Intent(getContext(), prayerActivity);
            intent.putExtra(positionKey, position);
            startActivity(intent);
        });
        return view;
    }
}
