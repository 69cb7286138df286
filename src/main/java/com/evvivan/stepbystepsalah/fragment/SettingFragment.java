/*
 * Restores two RadioGroups from SharedPreferenceManager and writes a new value on every checked
 * change. The keys come from AppConstant.
 */
package com.evvivan.stepbystepsalah.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.helper.AppConstant;
import com.evvivan.stepbystepsalah.helper.SharedPreferenceManager;

/**
 * Gender (stored as 0 for male, 1 for female) and school of thought ("Hanfii" or "Shafii"), which
 * pick the prayers' steps. Shows the stored choices and stores each change.
 */
public class SettingFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        SharedPreferenceManager preferences = SharedPreferenceManager.getInstance();
        RadioGroup genderGroup = view.findViewById(R.id.gender_group);
        RadioGroup thoughtGroup = view.findViewById(R.id.thought_group);

        // Any stored value other than 1 or "Shafii", including the defaults 0 and "Hanfii",
        // selects male and Hanfii.
        genderGroup.check(preferences.getIntegerValue(AppConstant.GENDER_POSITION, 0) == 1 ? R.id.female : R.id.male);
        thoughtGroup.check(preferences.getStringValue(AppConstant.THOUGHT_NAME_KEY, "Hanfii").equals("Shafii") ? R.id.shafii : R.id.hanfii);

        // Listeners are attached only after the initial check() calls, so restoring the saved
        // state does not write it back. Any id other than female or shafii, including -1 after a
        // cleared check, stores 0 or "Hanfii".
        genderGroup.setOnCheckedChangeListener((group, checkedId) ->
                preferences.setIntegerValue(AppConstant.GENDER_POSITION, checkedId == R.id.female ? 1 : 0));
        thoughtGroup.setOnCheckedChangeListener((group, checkedId) ->
                preferences.setStringValue(AppConstant.THOUGHT_NAME_KEY, checkedId == R.id.shafii ? "Shafii" : "Hanfii"));
        return view;
    }
}
