/*
 * Splash screen that settles ad consent, initialises ads and Fresco, then after 1.5 seconds
 * replaces itself with MainActivity. If AdsConsentManager reports that ads cannot yet be
 * requested, the consent form is shown first and canRequestAd runs from its callback whatever
 * error it reports; otherwise canRequestAd runs immediately.
 */
package com.evvivan.stepbystepsalah.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.ad_consent.AdsConsentManager;
import com.evvivan.stepbystepsalah.helper.AdsManager;
import com.evvivan.stepbystepsalah.helper.GoogleAnalyticsLogs;

public class StartActivity extends AppCompatActivity {


    private AdsConsentManager adsConsentManager = null;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {

        //Google Analytics event
        GoogleAnalyticsLogs.getInstance().logEvent(this,0,"StartActivity");

        // setTheme must precede super.onCreate and setContentView for the theme to apply to this
        // window.
        setTheme(R.style.StartTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        adsConsentManager = new AdsConsentManager(this);

        init();

    }

    private void init( ){
        if (!adsConsentManager.getCanRequestAds()) {
            adsConsentManager.showGDPRConsent(this, false, errorRequestConsent -> {
                canRequestAd();
                // The callback's return value is required by its type and carries nothing.
                return null;
            });
        }else{
            canRequestAd();
        }
    }

    private void canRequestAd(){
        adsConsentManager.getCanRequestAds();
        // initialize ads
        AdsManager.getInstance().initialize(this);
        // initialize Fresco image loading
        Fresco.initialize(this);
        //....go to next activity
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }, 1500);

    }

}
