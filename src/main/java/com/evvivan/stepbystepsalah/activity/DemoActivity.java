/*
 * Minimal activity that only inflates activity_demo; it has no fields, listeners or other
 * behavior.
 */
package com.evvivan.stepbystepsalah.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvivan.stepbystepsalah.R;

public class DemoActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);


    }
}
