package com.evvivan.stepbystepsalah.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.helper.AppConstant;
import com.evvivan.stepbystepsalah.helper.SharedPreferenceManager;

/**
 * Lies over the pages and tells the user to swipe for the next step. A tap removes it and stores
 * its "demoKey" under DEMO_IS_RUN, so it is not shown again.
 */
public class SwipeDemoFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swipe_demo, container, false);
        view.setOnClickListener(v -> {
            SharedPreferenceManager.getInstance().setStringValue(AppConstant.DEMO_IS_RUN, requireArguments().getString("demoKey"));
            getParentFragmentManager().beginTransaction().remove(this).commit();
        });
        return view;
    }
}
