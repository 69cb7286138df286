/*
 * Feeds a pager with prepared prayer-method fragments, one per page. When the pager asks for a
 * page, the adapter gives the fragment at that index arguments holding two values: the method text
 * at the same index in the loaded prayer data, and the image id returned for that position. It
 * then returns that fragment. The page count is the size of the fragment list, so the text array
 * must have at least that many entries.
 */
package com.evvivan.stepbystepsalah.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evvivan.stepbystepsalah.data.OccasionalPrayerData;
import com.evvivan.stepbystepsalah.data.PrayersData;
import com.evvivan.stepbystepsalah.fragment.PrayerMethodFragment;
import com.evvivan.stepbystepsalah.helper.LoadData;

import java.util.ArrayList;

public class PrayerMethodAdapter extends FragmentStatePagerAdapter {
    PrayersData prayersData;
    ArrayList<PrayerMethodFragment> prayerMethodFragmentArrayList;
    LoadData loadData;
    String[] data;
    OccasionalPrayerData occasionalPrayerData;
    Context context;

    public PrayerMethodAdapter(FragmentManager fm, ArrayList<PrayerMethodFragment> prayerMethodFragmentArrayList, Context context) {
        super(fm);
        this.context = context;
        this.prayerMethodFragmentArrayList = prayerMethodFragmentArrayList;
        prayersData = new PrayersData();
        occasionalPrayerData= new OccasionalPrayerData();
        loadData = new LoadData();
    }


    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // The text array is reloaded on every page request and kept in the data field.
        data= loadData.getPrayerData();
        bundle.putString("textMethod", data[position]);
        bundle.putInt("methodImage", loadData.getImageMethodArray(position));

        // The same fragment instance gets fresh arguments each time its page is requested.
        prayerMethodFragmentArrayList.get(position).setArguments(bundle);


        return prayerMethodFragmentArrayList.get(position);
    }

    @Override
    public int getCount() {
        return prayerMethodFragmentArrayList.size();
    }
}
