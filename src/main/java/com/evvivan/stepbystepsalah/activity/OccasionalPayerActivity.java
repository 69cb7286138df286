/*
 * Shows the rakaat breakdown of one occasional prayer as a vertical list, with the toolbar and
 * status bar tinted for that prayer. onCreate takes the list index from the "occ_position" intent
 * extra and the display name from the shared PrayerCatagoriesController singleton, so the caller
 * must set both before starting it. The index selects matching rows from
 * PrayersData.occasionalPrayer and occasionalPrayerRakkatNo, which are paired into PrayerDataModel
 * items for a RecyclerViewAdapter. Leaving through the up button or the back key requests an
 * interstitial ad and plays a slide transition.
 */
package com.evvivan.stepbystepsalah.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.adapter.RecyclerViewAdapter;
import com.evvivan.stepbystepsalah.data.PrayersData;
import com.evvivan.stepbystepsalah.helper.AdsManager;
import com.evvivan.stepbystepsalah.helper.AnalyticsManager;
import com.evvivan.stepbystepsalah.helper.GoogleAnalyticsLogs;
import com.evvivan.stepbystepsalah.helper.PrayerCatagoriesController;
import com.evvivan.stepbystepsalah.model.PrayerDataModel;

import java.util.ArrayList;
import java.util.Objects;

public class OccasionalPayerActivity extends AppCompatActivity {

    Toolbar toolbar;
    String[] prayerRakaat;
    String[] rakkatNo;
    PrayersData prayersData;

    String prayerName;
    FrameLayout adView;

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerViewAdapter adapter;
    PrayerDataModel prayerDataModel;
    ArrayList<PrayerDataModel> dailyPrayerArrayList;
    int prayerNo;
    int gender;


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_occasional_payer_activity);

        GoogleAnalyticsLogs.getInstance().logEvent(this, 3, "OccasionalPayerActivity");

        adView = findViewById(R.id.occasional_activity_native_ad);

        AdsManager.getInstance().showAdMobBanner(this, adView);

        //send analytics
        AnalyticsManager.getInstance().sendAnalytics("OccasinalPayerClicked", "OccasinalPayerActivity");
        Intent intent = getIntent();

        // Defaults to 0 when the extra is missing, so an absent extra shows the first occasional
        // prayer.
        prayerNo = intent.getIntExtra("occ_position", 0);

        GoogleAnalyticsLogs.getInstance().logEvent(this, 3, "occasionalPrayer");

        //Action Bar Code
        prayerName =  PrayerCatagoriesController.getInstance().getCheckPrayerName();

        //action bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(prayerName+" Prayer Rakkat");
        toolbar.setTitleTextColor(Color.WHITE);

        // Switching on a String needs prayerName to be non-null, and it must match a label
        // exactly; an unmatched name leaves the toolbar and status bar at their layout defaults.
        switch (prayerName) {
            case "Istikhara":
                toolbar.setBackgroundColor(getResources().getColor(R.color.prayer_four));
                setStatusBarColoe(R.color.prayer_four);
                break;
            case "Eid":
                toolbar.setBackgroundColor(getResources().getColor(R.color.prayer_two));
                setStatusBarColoe(R.color.prayer_two);
                break;
            case "Jumma":
                toolbar.setBackgroundColor(getResources().getColor(R.color.prayer_one));
                setStatusBarColoe(R.color.prayer_one);
                break;
            case "Tasbeeh":
                toolbar.setBackgroundColor(getResources().getColor(R.color.prayer_three));
                setStatusBarColoe(R.color.prayer_three);
                break;
            case "Funeral":
                toolbar.setBackgroundColor(getResources().getColor(R.color.prayer_five));
                setStatusBarColoe(R.color.prayer_five);
                break;
            default:
                break;
        }

        // The toolbar is installed as the action bar only after its title and colour are set;
        // requireNonNull turns a missing action bar into an immediate exception.
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        prayersData = new PrayersData();
        // prayerNo indexes both arrays, so it must be within the bounds of each outer array or
        // this throws ArrayIndexOutOfBoundsException.
        prayerRakaat = prayersData.occasionalPrayer[prayerNo];
        rakkatNo = prayersData.occasionalPrayerRakkatNo[prayerNo];


        recyclerView = findViewById(R.id.occasional_prayer_list);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        dailyPrayerArrayList = new ArrayList<>();

        // The loop length comes from prayerRakaat alone while rakkatNo is read at the same index,
        // so each rakkatNo row must be at least as long; with a 3-entry row the list shows 3
        // items, item i pairing label i with count i.
        for (int i = 0; i < prayerRakaat.length; i++) {
            prayerDataModel = new PrayerDataModel(prayerRakaat[i], rakkatNo[i]);
            dailyPrayerArrayList.add(prayerDataModel);
        }

        adapter = new RecyclerViewAdapter(dailyPrayerArrayList, this, "prayer");
        recyclerView.setAdapter(adapter);

    }

    //status bar color set method
    private void setStatusBarColoe( int colorCode ) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(colorCode));
        }
    }


    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // The home button reuses onBackPressed, so it gets the same interstitial ad and transition
        // as the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

        }

        return super.onOptionsItemSelected(item);
    }

    //Related to Ad
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first; overridePendingTransition must come
        // after that finish to replace its exit animation.
        super.onBackPressed();

        AdsManager.getInstance().showInterstitialAd(OccasionalPayerActivity.this);

        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

    }
}
