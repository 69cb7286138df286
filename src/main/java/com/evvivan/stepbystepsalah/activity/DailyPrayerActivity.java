/*
 * Shows the rakaat list for one daily prayer. onCreate logs analytics and loads a banner ad. It
 * then takes the chosen prayer name from PrayerCatagoriesController to title and color the toolbar
 * and status bar. Next it reads the "position" extra to pick a row from PrayersData's two parallel
 * arrays, and turns that row into PrayerDataModel items for a RecyclerView. Both back and the
 * toolbar's up arrow leave with the slide_in/slide_out transition.
 */
package com.evvivan.stepbystepsalah.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.adapter.RecyclerViewAdapter;
import com.evvivan.stepbystepsalah.data.PrayersData;
import com.evvivan.stepbystepsalah.helper.AdsManager;
import com.evvivan.stepbystepsalah.helper.GoogleAnalyticsLogs;
import com.evvivan.stepbystepsalah.helper.PrayerCatagoriesController;
import com.evvivan.stepbystepsalah.model.PrayerDataModel;

import java.util.ArrayList;

public class DailyPrayerActivity extends AppCompatActivity {

    PrayersData prayersData;
    String[] prayerRakaat;
    String prayerName;
    int prayerNo;
    String[] rakkatNo;
    PrayerDataModel prayerDataModel;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<PrayerDataModel> dailyPrayerArrayList;
    RecyclerViewAdapter adapter;
    Toolbar toolbar;
    FrameLayout adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_prayer_activity);
        GoogleAnalyticsLogs.getInstance().logEvent(DailyPrayerActivity.this, 2, "DailyPrayerActivity");
        adView = findViewById(R.id.prayer_activity_native_ad);
        AdsManager.getInstance().showAdMobBanner(this,adView);
        GoogleAnalyticsLogs.getInstance().logEvent(this,2,"DailyPrayer");
        prayerName = PrayerCatagoriesController.getInstance().getCheckPrayerName();
        toolbar = findViewById(R.id.toolbar);
        // A null name still concatenates, giving the title "null Prayer Rakkat"; only the coloring
        // below is guarded by the null check.
        toolbar.setTitle(prayerName+" Prayer Rakkat");
        toolbar.setTitleTextColor(Color.WHITE);

        try {
            if (prayerName != null) {
                // Any name other than these five matches no case, so the toolbar and status bar
                // keep their layout colors. The surrounding catch prints the error and lets the
                // screen finish building even if a color lookup throws.
                switch (prayerName) {
                    case "Fajar":
                        toolbar.setBackgroundColor(getResources().getColor(R.color.prayer_one));
                        setStatusBarColoe(R.color.prayer_one);
                        break;
                    case "Zuhr":
                        toolbar.setBackgroundColor(getResources().getColor(R.color.prayer_two));
                        setStatusBarColoe(R.color.prayer_two);
                        break;
                    case "Asr":
                        toolbar.setBackgroundColor(getResources().getColor(R.color.prayer_three));
                        setStatusBarColoe(R.color.prayer_three);
                        break;
                    case "Maghrib":
                        toolbar.setBackgroundColor(getResources().getColor(R.color.prayer_four));
                        setStatusBarColoe(R.color.prayer_four);
                        break;
                    case "Isha":
                        toolbar.setBackgroundColor(getResources().getColor(R.color.prayer_five));
                        setStatusBarColoe(R.color.prayer_five);
                        break;
                }
            }
            }
            catch(Exception e){
                e.printStackTrace();
            }

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar above; the up arrow
        // enabled here arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
         // A missing extra defaults to 0, the first prayer. The value must be a valid index into
         // both PrayersData arrays or the next lines throw ArrayIndexOutOfBoundsException.
         prayerNo = getIntent().getIntExtra("position",0);
        prayersData = new PrayersData();
        // Row prayerNo of dailyPrayerRakatArray and row prayerNo of dailyPrayerRakkatNo are paired
        // entry by entry. rakkatNo must be at least as long as prayerRakaat, because the loop
        // below runs over prayerRakaat.length.
        prayerRakaat = prayersData.dailyPrayerRakatArray[prayerNo];
        rakkatNo = prayersData.dailyPrayerRakkatNo[prayerNo];
        recyclerView = findViewById(R.id.daily_prayer_data_list);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        dailyPrayerArrayList = new ArrayList<>();
        // Builds one row per rakaat entry in array order. For example, a prayerRakaat of four
        // strings gives four PrayerDataModel rows, where row i holds prayerRakaat[i] and
        // rakkatNo[i].
        for(int i = 0; i<prayerRakaat.length; i++ ){
            prayerDataModel = new PrayerDataModel(prayerRakaat[i],rakkatNo[i]);
            dailyPrayerArrayList.add(prayerDataModel);
        }
         adapter = new RecyclerViewAdapter(dailyPrayerArrayList,this,"prayer");
        recyclerView.setAdapter(adapter);

    }

    /**
     * Takes a color resource id, not a color int, and resolves it here.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS makes the window paint the status bar itself, which
     * setStatusBarColor needs. The color is applied only on API 21 and above.
     */
    private void setStatusBarColoe(int colorCode) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(colorCode));
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The up arrow is handled as back, so onBackPressed below finishes the activity with the
        // slide animation.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            this.overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow super.onBackPressed, which starts finishing the activity, so that the
        // transition applies to this closing screen.
        this.overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
    }
}
