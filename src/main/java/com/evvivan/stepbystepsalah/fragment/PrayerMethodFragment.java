/*
 * Reads an image resource id and an HTML string from the fragment's arguments and shows both in
 * one inflated layout.
 */
package com.evvivan.stepbystepsalah.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import com.evvivan.stepbystepsalah.R;

/**
 * One step of a prayer: its "methodImage" and its HTML "textMethod" shown as formatted text.
 */
public class PrayerMethodFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prayer_method, container, false);
        // requireArguments() throws IllegalStateException when the fragment was created without
        // arguments, so whoever creates it must set both keys. In legacy mode, block elements such
        // as paragraphs are separated by blank lines.
        Bundle arguments = requireArguments();
        ((ImageView) view.findViewById(R.id.method_image)).setImageResource(arguments.getInt("methodImage"));
        ((TextView) view.findViewById(R.id.method_text))
                .setText(HtmlCompat.fromHtml(arguments.getString("textMethod"), HtmlCompat.FROM_HTML_MODE_LEGACY));
        return view;
    }
}
