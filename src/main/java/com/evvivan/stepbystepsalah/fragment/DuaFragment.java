/*
 * Builds one DuaDataProvider per dua from five parallel string arrays and shows them in a vertical
 * RecyclerView.
 */
package com.evvivan.stepbystepsalah.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.adapter.RecyclerViewAdapter;
import com.evvivan.stepbystepsalah.model.DuaDataProvider;

import java.util.ArrayList;

/**
 * Lists the duas of res/values/arrays.xml; a tap opens one in DetailDua.
 */
public class DuaFragment extends Fragment {

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dua, container, false);
        Resources resources = getResources();
        String[] topics = resources.getStringArray(R.array.dua_topics);
        String[] duas = resources.getStringArray(R.array.dua_arabic);
        String[] transliterations = resources.getStringArray(R.array.dua_transliterations);
        String[] translations = resources.getStringArray(R.array.dua_translations);
        String[] references = resources.getStringArray(R.array.dua_references);

        // Raw, as RecyclerViewAdapter holds either row type.
        ArrayList duaList = new ArrayList();
        // Entry i of every array belongs to the same dua. The other four arrays need at least as
        // many entries as dua_topics, or the loop throws ArrayIndexOutOfBoundsException, and any
        // extra entries are ignored. An empty dua_topics gives an empty list.
        for (int i = 0; i < topics.length; i++) {
            duaList.add(new DuaDataProvider(topics[i], duas[i], transliterations[i], translations[i], references[i]));
        }
        RecyclerView recyclerView = view.findViewById(R.id.dua_list);
        // Without a layout manager the RecyclerView would lay out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerViewAdapter(duaList, getContext(), "duaList"));
        return view;
    }
}
