/*
 * Pages through the step-by-step method of one prayer, creating one PrayerMethodFragment for each
 * entry returned by LoadData.getPrayerData(). The toolbar shows the prayer name, the current page
 * out of the total, and the saved school of thought, and it is refreshed on every page change. The
 * prayer number and name are read from the PrayerCatagoriesController singleton, which this
 * activity also updates: it stores the page total before the adapter is built and resets the
 * current fragment number to 1 on both exit paths. A SwipeDemoFragment is added whenever the
 * DEMO_IS_RUN preference is not "methodDemo", and leaving requests an interstitial ad.
 */
package com.evvivan.stepbystepsalah.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.adapter.PrayerMethodAdapter;
import com.evvivan.stepbystepsalah.fragment.PrayerMethodFragment;
import com.evvivan.stepbystepsalah.fragment.SwipeDemoFragment;
import com.evvivan.stepbystepsalah.helper.AdsManager;
import com.evvivan.stepbystepsalah.helper.AppConstant;
import com.evvivan.stepbystepsalah.helper.GoogleAnalyticsLogs;
import com.evvivan.stepbystepsalah.helper.LoadData;
import com.evvivan.stepbystepsalah.helper.PrayerCatagoriesController;
import com.evvivan.stepbystepsalah.helper.SharedPreferenceManager;

import java.util.ArrayList;

public class PrayerMethodViewPager extends AppCompatActivity {

    Toolbar toolbar;
    ViewPager pager;
    PrayerMethodAdapter adapter;

    int prayerNo;

    String[] data;

    LoadData loadData;
    PrayerMethodFragment prayerMethodFragment;
    ArrayList<PrayerMethodFragment> prayerMethodFragmentArrayList;
    FrameLayout adView;

    String schoolThough;

    String demoIsRun;

    String prayerName;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prayer_method_view_pager);

        GoogleAnalyticsLogs.getInstance().logEvent(this, 4, "PrayerMethodViewPager");

        adView = findViewById(R.id.method_pager_native_ad);

        getWindowManager().getDefaultDisplay();


        AdsManager.getInstance().showAdMobBanner(this, adView);
        //action bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        toolbar = findViewById(R.id.toolbar);
        prayerNo = PrayerCatagoriesController.getInstance().getPrayerNo();

        // Only the length of this array is used here, as the page count and the title's
        // denominator.
        loadData = new LoadData();
        data = loadData.getPrayerData();

        prayerName = PrayerCatagoriesController.getInstance().getCheckPrayerName();

        toolbar.setTitleTextColor(getResources().getColor(R.color.whiteColor));

        // Falls back to "Hanfii" when no school has been saved; the string is appended verbatim to
        // the title.
        schoolThough = SharedPreferenceManager.getInstance().getStringValue(AppConstant.THOUGHT_NAME_KEY, "Hanfii");

        // The pager opens on its first page, so the title starts at 1; with 8 entries and the
        // default school it reads "<name>( 1 / 8 ) Hanfii".
        setToolbarText(prayerName, data.length, 1,schoolThough);

        setSupportActionBar(toolbar);

        //show Back icon
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);


        // The default "" never equals "methodDemo", so the demo is shown until that value is
        // stored.
        demoIsRun = SharedPreferenceManager.getInstance().getStringValue(AppConstant.DEMO_IS_RUN, "");

        if (!demoIsRun.equals("methodDemo")) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            SwipeDemoFragment swipeDemoFragment = new SwipeDemoFragment();
            // The fragment receives the same "methodDemo" string as its "demoKey" argument.
            Bundle bundle = new Bundle();

            bundle.putString("demoKey", "methodDemo");
            swipeDemoFragment.setArguments(bundle);

            // Uses add rather than replace, so the demo sits alongside whatever method_container
            // already holds.
            fragmentTransaction.add(R.id.method_container, swipeDemoFragment).commit();
        }
        //Tool Bar Color Change Code
        if (prayerNo == 0) {

            toolbar.setBackgroundColor(getResources().getColor(R.color.prayer_one));
            setStatusBarColoe(R.color.prayer_one);
        } else if (prayerNo == 1) {

            toolbar.setBackgroundColor(getResources().getColor(R.color.prayer_two));
            setStatusBarColoe(R.color.prayer_two);
        } else if (prayerNo == 2) {

            toolbar.setBackgroundColor(getResources().getColor(R.color.prayer_three));
            setStatusBarColoe(R.color.prayer_three);
        } else if (prayerNo == 3) {

            toolbar.setBackgroundColor(getResources().getColor(R.color.prayer_four));
            setStatusBarColoe(R.color.prayer_four);
        } else if (prayerNo == 4) {

            toolbar.setBackgroundColor(getResources().getColor(R.color.prayer_five));
            setStatusBarColoe(R.color.prayer_five);
        }

        pager = findViewById(R.id.prayer_method);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels ) {

            }

            @Override
            public void onPageSelected( int position ) {
                // ViewPager positions are zero-based, so 1 is added for display; position 2 of 8
                // becomes "( 3 / 8 )".
                int statePosition = position + 1;

                Log.d("PrayerMethodViewPager", "onPageSelected: "+statePosition);
                setToolbarText(prayerName, data.length, statePosition, schoolThough);
            }

            @Override
            public void onPageScrollStateChanged( int state ) {

            }
        });


        prayerMethodFragmentArrayList = new ArrayList<>();
        // Stored on the shared controller before the adapter is built, so the total is already in
        // place when the fragments are created.
        PrayerCatagoriesController.getInstance().setTotalFragment(data.length);
        // All fragments are created up front and get no arguments, so nothing here tells a
        // fragment which step it shows.
        for (int i = 0; i < data.length; i++) {

            prayerMethodFragment = new PrayerMethodFragment(); //Create fragment object
            prayerMethodFragmentArrayList.add(prayerMethodFragment); //add fragment to fragmentArrayList

        }
        adapter = new PrayerMethodAdapter(getSupportFragmentManager(), prayerMethodFragmentArrayList, this);
        pager.setAdapter(adapter);

    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // done button back
        if (item.getItemId() == android.R.id.home) {
            // Returns true after handling, so super is not consulted for the home item; the same
            // reset to 1 happens in onBackPressed, leaving the controller in the same state on
            // either exit path.
            finish();

            PrayerCatagoriesController.getInstance().setCurrentFragmentNo(1);

            AdsManager.getInstance().showInterstitialAd(PrayerMethodViewPager.this);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void setToolbarText(String prayerMethodName, int totalFragment, int position, String prayerMethod) {
        // No space is inserted between the name and "( ", so a name and school yield "<name>( 3 /
        // 8 ) Hanfii".
        toolbar.setTitle(prayerMethodName + "( " + position + " / " + totalFragment + " ) " + prayerMethod);
    }

    //status bar color set method
    private void setStatusBarColoe( int resId ) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(resId));
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes first, then the ad is requested and the controller reset, and the
        // transition override follows the finish so it applies to the exit.
        super.onBackPressed();
        AdsManager.getInstance().showInterstitialAd(PrayerMethodViewPager.this);
        PrayerCatagoriesController.getInstance().setCurrentFragmentNo(1);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

    }
}
