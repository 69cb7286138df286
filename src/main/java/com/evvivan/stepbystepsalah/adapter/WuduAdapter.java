/*
 * Feeds a pager with wudu step fragments, one per page, filling each with its step text, header
 * and, from the second page on, an image. Text and header come from index position of the prayer
 * data arrays, and the image from position minus one, so the image array may be one entry shorter
 * than the others.
 */
package com.evvivan.stepbystepsalah.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evvivan.stepbystepsalah.data.PrayersData;
import com.evvivan.stepbystepsalah.fragment.WuduFragment;

import java.util.ArrayList;

public class WuduAdapter extends FragmentStatePagerAdapter {
    PrayersData prayersData;
    ArrayList<WuduFragment> wuduFragmentArrayList;

    public WuduAdapter(FragmentManager fm, ArrayList<WuduFragment> wuduFragmentArrayList) {
        super(fm);
        this.wuduFragmentArrayList = wuduFragmentArrayList;
        prayersData = new PrayersData();
    }


    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("wuduData", prayersData.wuduMethod[position]);
        bundle.putString("wuduHeader", prayersData.wuduMethodHeader[position]);
        // the first page has no image
        if (position != 0) {
            // For example, page 3 takes image index 2.
            bundle.putInt("wuduImage", prayersData.wuduMethodImage[position - 1]);
        }

        wuduFragmentArrayList.get(position).setArguments(bundle);
        return wuduFragmentArrayList.get(position);
    }

    @Override
    public int getCount() {
        return wuduFragmentArrayList.size();
    }
}
