/*
 * Fills a header, a text and an optional image from the fragment's arguments. requireArguments()
 * throws if none were set.
 */
package com.evvivan.stepbystepsalah.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evvivan.stepbystepsalah.R;

/**
 * One step of wudu: its "wuduHeader", its "wuduData" text, and its "wuduImage" where the step has
 * one.
 */
public class WuduFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wudu, container, false);
        Bundle arguments = requireArguments();
        ((TextView) view.findViewById(R.id.wudu_header)).setText(arguments.getString("wuduHeader"));
        ((TextView) view.findViewById(R.id.wudu_text)).setText(arguments.getString("wuduData"));
        // Only a present wuduImage key changes the image view. Without it, the view keeps whatever
        // visibility the layout gives it. The check is needed because getInt would return 0 for a
        // missing key.
        if (arguments.containsKey("wuduImage")) {
            ImageView wuduImage = view.findViewById(R.id.wudu_image);
            wuduImage.setImageResource(arguments.getInt("wuduImage"));
            wuduImage.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
