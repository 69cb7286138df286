/*
 * Main screen: a navigation drawer that swaps content fragments into main_containter. onCreate
 * binds views, builds the exit dialog, and sets up the toolbar and drawer toggle. It then shows
 * DailyPrayerHomeFragment and, on first launch, pushes SettingFragment on top. Each of the five
 * content items in the drawer clears the back stack and pushes a fresh fragment; a shared tap
 * counter makes every third such tap request an interstitial ad. Back closes an open drawer, shows
 * the exit dialog when the back stack is empty, and pops otherwise. The dialog can end the
 * activity through the CloseAppListener callback closeApp.
 */
package com.evvivan.stepbystepsalah.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.dialog.ShowExistDialog;
import com.evvivan.stepbystepsalah.fragment.DailyPrayerHomeFragment;
import com.evvivan.stepbystepsalah.fragment.DuaFragment;
import com.evvivan.stepbystepsalah.fragment.OccasionalPrayerHomeFragment;
import com.evvivan.stepbystepsalah.fragment.SettingFragment;
import com.evvivan.stepbystepsalah.fragment.WuduViewPager;
import com.evvivan.stepbystepsalah.helper.AdsManager;
import com.evvivan.stepbystepsalah.helper.AnalyticsManager;
import com.evvivan.stepbystepsalah.helper.AppConstant;
import com.evvivan.stepbystepsalah.helper.GoogleAnalyticsLogs;
import com.evvivan.stepbystepsalah.helper.SharedPreferenceManager;
import com.evvivan.stepbystepsalah.helper.UtilClass;
import com.evvivan.stepbystepsalah.interfaces.CloseAppListener;

public class MainActivity extends AppCompatActivity implements CloseAppListener {


    DrawerLayout mDrawerLayout;
    ActionBarDrawerToggle mActionBarDrawerToggle;
    NavigationView mNavigationView;
    Toolbar mToolbar;
    OccasionalPrayerHomeFragment occasionalPrayerHomeFragment;
    DailyPrayerHomeFragment dailyPrayerHomeFragment;
    WuduViewPager wuduViewPager;
    SharedPreferenceManager sharedPreferenceManager;
    /**
     * Holds the CHECK_APP preference: 0 until the first launch writes 1.
     */
    int checkAppFirstTime;
    ShowExistDialog showExistDialog;
    SettingFragment settingFragment;
    /**
     * Counts taps on the five fragment items only. It starts at 0 with each new activity instance
     * and is never reset while the instance lives.
     */
    int counter = 0;


    @BindView(R.id.ad_btn)
   ImageView adBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run right after setContentView so that adBtn and the @OnClick handler are bound
        // before adBtnAnim uses the button.
        ButterKnife.bind(this);

        sharedPreferenceManager = SharedPreferenceManager.getInstance();
        showExistDialog = new ShowExistDialog(this);
        // The dialog is built once here; onBackPressed later only shows it.
        showExistDialog.createDialog();



        mDrawerLayout = findViewById(R.id.drawre_layout);
        mNavigationView = findViewById(R.id.navigation_layout);
        GoogleAnalyticsLogs.getInstance().logEvent(this,1,"MAinActivity");
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("Prayer");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.prayer_one));
         setSupportActionBar(mToolbar);

        adBtnAnim();
         // Links the toolbar's drawer icon to mDrawerLayout. syncState, called after the listener
         // is added, draws the icon to match the drawer's current open or closed state.
         mActionBarDrawerToggle = new ActionBarDrawerToggle(this,mDrawerLayout,mToolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
         mDrawerLayout.addDrawerListener(mActionBarDrawerToggle);
         mActionBarDrawerToggle.syncState();
        dailyPrayerHomeFragment = new DailyPrayerHomeFragment();
        // Replaced without addToBackStack, so the back stack is empty on the home screen. That
        // empty stack is what makes back show the exit dialog there.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_containter,dailyPrayerHomeFragment).commit();
        settingFragment = new SettingFragment();
        checkAppFirstTime = sharedPreferenceManager.getIntegerValue(AppConstant.CHECK_APP, 0);
        // On first launch SettingFragment goes on the back stack, so back returns to daily prayer
        // home. The flag is written straight away, so later launches skip this step even if the
        // settings screen is left untouched.
        if(checkAppFirstTime==0) {
            createFragemt(settingFragment);
            sharedPreferenceManager.setIntegerValue(AppConstant.CHECK_APP, 1);
        }

        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.daily_prayer:
                        // With the checks below, taps 1 and 2 show no ad, tap 3 requests one
                        // because 3 % 3 == 0, and the next comes at tap 6. The count is shared
                        // across all five fragment items.
                        counter++;
                        dailyPrayerHomeFragment = new DailyPrayerHomeFragment();
                        if(getSupportFragmentManager().getBackStackEntryCount()>0){
                            // POP_BACK_STACK_INCLUSIVE with a null name pops every entry, down to
                            // the base home fragment. The pop is queued before the commit in
                            // createFragemt, so the new fragment becomes the only entry. The stack
                            // depth therefore stays at 1, and back from any section returns to
                            // daily prayer home.
                            getSupportFragmentManager().popBackStack(null,getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
                            createFragemt(dailyPrayerHomeFragment);

                        }
                        else{
                            createFragemt(dailyPrayerHomeFragment);
                        }
                        if (counter % 3 == 0)
                        {
                            AdsManager.getInstance().showInterstitialAd(MainActivity.this);

                        }
                        AnalyticsManager.getInstance().sendAnalytics("DailyPrayerClicked","MainAcivity");


                        break;
                    case R.id.occasional_prayer:
                        counter++;
                        occasionalPrayerHomeFragment = new OccasionalPrayerHomeFragment();
                        if(getSupportFragmentManager().getBackStackEntryCount()>0){
                           getSupportFragmentManager().popBackStack(null,getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
                           createFragemt(occasionalPrayerHomeFragment);
                        }else{
                            createFragemt(occasionalPrayerHomeFragment);
                        }
                        if (counter % 3 == 0)
                        {
                            AdsManager.getInstance().showInterstitialAd(MainActivity.this);

                        }
                        AnalyticsManager.getInstance().sendAnalytics("OccasionalPrayerClicked","MainAcivity");

                        break;
                        case R.id.dua_item:
                            counter++ ;
                        DuaFragment duaFragment = new DuaFragment();
                        if(getSupportFragmentManager().getBackStackEntryCount()>0){
                            getSupportFragmentManager().popBackStack(null,getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
                            createFragemt(duaFragment);
                        }else{
                            createFragemt(duaFragment);
                        }
                        if (counter % 3 == 0)
                        {
                            AdsManager.getInstance().showInterstitialAd(MainActivity.this);

                        }
                        AnalyticsManager.getInstance().sendAnalytics("DuaClicked","MainAcivity");

                        break;
                    case R.id.wudu:
                        counter++;
                        wuduViewPager = new WuduViewPager();
                        if(getSupportFragmentManager().getBackStackEntryCount()>0){
                            getSupportFragmentManager().popBackStack(null,getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
                            createFragemt(wuduViewPager);
                        }
                        else {
                            createFragemt(wuduViewPager);
                        }
                        if (counter % 3 == 0)
                        {
                            AdsManager.getInstance().showInterstitialAd(MainActivity.this);

                        }
                        AnalyticsManager.getInstance().sendAnalytics("WuduClicked","MainAcivity");
                        break;
                    case R.id.setting_item:
                        counter++;
                        SettingFragment setting = new SettingFragment();
                        if(getSupportFragmentManager().getBackStackEntryCount()>0){
                            getSupportFragmentManager().popBackStack(null,getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
                            createFragemt(setting);
                        }
                        else{
                            createFragemt(setting);
                        }
                        if (counter % 3 == 0)
                        {
                            AdsManager.getInstance().showInterstitialAd(MainActivity.this);

                        }
                        AnalyticsManager.getInstance().sendAnalytics("SettingClicked","MainAcivity");
                        break;
                    // This item and share leave counter unchanged, so they never trigger the
                    // interstitial.
                    case R.id.moreApps:
                        moreApp();

                        break;
                        case R.id.share:
                        // Built from getPackageName, so the shared store link always points at the
                        // installed app's own id.
                        String link = "https://play.google.com/store/apps/details?id="+getPackageName();
                        UtilClass.getInstaance().shareText(MainActivity.this,link);
                        AnalyticsManager.getInstance().sendAnalytics("ShareClicked","MainAcivity");

                        break;
                }
                // The drawer closes for every item. Returning false means NavigationView does not
                // show the tapped item as selected.
                mDrawerLayout.closeDrawer(mNavigationView);
                return false;
            }
        });



        String isFirstTime = getResources().getString(R.string.is_first_time);
        SharedPreferenceManager.getInstance().getBoolean(isFirstTime);
        SharedPreferenceManager.getInstance().setBoolean(isFirstTime, true);


        // POST_NOTIFICATIONS exists only from API 33. Below that the permission is not requested
        // at runtime, and a denied permission is asked for again each time the activity is
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            int isGrantedPostNotificationPermission = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS);
            if (isGrantedPostNotificationPermission !=  PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);

        }


    }



    /**
     * Replaces the container's content and records the transaction unnamed on the back stack. Each
     * call adds one entry, and back pops it to restore the previous fragment. commit is
     * asynchronous, so the swap happens after this method returns.
     */
    private void createFragemt(Fragment fragment) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_containter, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
       // Closing an open drawer takes priority over both fragment navigation and the exit dialog.
       if(mDrawerLayout.isDrawerOpen(mNavigationView)){
           mDrawerLayout.closeDrawer(mNavigationView);
       }

       else if(getSupportFragmentManager().getBackStackEntryCount()==0){
           // An empty back stack means the base home fragment is showing, so back shows the exit
           // dialog instead of finishing.
           showExistDialog.showDialog();
        }
       else
           super.onBackPressed();

    }

    /**
     * Tries the market: scheme first and falls back to the https store page when no app can handle
     * it, which raises ActivityNotFoundException.
     */
    private void moreApp() {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://developer?id=ExampleDeveloper")));
        }
        catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW",Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
        }
    }

    public void adBtnAnim() {
       // Fades adBtn from opaque to transparent over 500 ms. Combined with INFINITE and REVERSE,
       // it blinks forever with a 1000 ms full cycle.
       ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(adBtn, View.ALPHA, 1f, 0f).setDuration(500);
       objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
       objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
       objectAnimator.start();
    }

    @OnClick(R.id.ad_btn)
    public void onViewClicked() {
        Intent intent = new Intent(MainActivity.this,PromotionActivity.class);
        startActivity(intent);
        AnalyticsManager.getInstance().sendAnalytics("PromotionClicked","MainActivity");

    }

    @Override
    public void closeApp() {
        finish();
    }
}
