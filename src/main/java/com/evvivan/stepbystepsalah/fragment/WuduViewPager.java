/*
 * The page count equals the length of PrayersData.wuduMethod, and the pages belong to this
 * fragment's child fragment manager.
 */
package com.evvivan.stepbystepsalah.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.adapter.WuduAdapter;
import com.evvivan.stepbystepsalah.data.PrayersData;

import java.util.ArrayList;

/**
 * Pages through the steps of wudu, one WuduFragment for each entry of PrayersData.wuduMethod.
 */
public class WuduViewPager extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wudu_view_pager, container, false);
        ArrayList<WuduFragment> wuduFragments = new ArrayList<>();
        // The loop condition constructs a PrayersData on every test only to read
        // wuduMethod.length. An empty array adds no fragments.
        for (int i = 0; i < new PrayersData().wuduMethod.length; i++) {
            wuduFragments.add(new WuduFragment());
        }
        ViewPager pager = view.findViewById(R.id.wudu_pager);
        // The child fragment manager ties the pages to this fragment's lifecycle, so they are
        // removed along with it and not left in the activity's manager.
        pager.setAdapter(new WuduAdapter(getChildFragmentManager(), wuduFragments));
        return view;
    }
}
