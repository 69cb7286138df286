/*
 * Shows one dua in full. onCreate logs to both analytics helpers and loads a banner ad. It then
 * reads five string extras from the launching intent: name, dua text, transliteration, translation
 * and reference. The name becomes the toolbar title, and the other four fill TextViews whose
 * typefaces come from CustomFont. Leaving by back or by the up arrow finishes the activity and
 * requests an interstitial ad.
 */
package com.evvivan.stepbystepsalah.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.helper.AdsManager;
import com.evvivan.stepbystepsalah.helper.AnalyticsManager;
import com.evvivan.stepbystepsalah.helper.CustomFont;
import com.evvivan.stepbystepsalah.helper.GoogleAnalyticsLogs;

public class DetailDua extends AppCompatActivity {
    Toolbar toolbar;
    String duaName;
    String dua;
    String translaiteration;
    String translation;
    String reference;

    TextView duaTextView;
    TextView translaiterationTextView;
    TextView translationTextView;
    TextView referenceTextView;
    FrameLayout adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_dua);
        GoogleAnalyticsLogs.getInstance().logEvent(DetailDua.this, 5, "DetailDua");
       adView = findViewById(R.id.detail_dua_native_ad);
        AdsManager.getInstance().showAdMobBanner(this,adView);
        AnalyticsManager.getInstance().sendAnalytics("Dua","DuaActivity");

        // Each value is read by its own key. A key the caller did not put yields null, which then
        // reaches the toolbar title or the matching TextView unchanged.
        duaName = getIntent().getStringExtra("duaNameKey");
        dua = getIntent().getStringExtra("duaKey");
        translaiteration = getIntent().getStringExtra("transliterationKey");
        translation = getIntent().getStringExtra("translationKey");
        reference = getIntent().getStringExtra("referenceKey");

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(duaName);
        toolbar.setBackgroundColor(getResources().getColor(R.color.toolbarColor));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        duaTextView = findViewById(R.id.dua_text);
        translaiterationTextView = findViewById(R.id.transliteration_text);
        translationTextView = findViewById(R.id.translation_text);
        referenceTextView = findViewById(R.id.reference_text);

        duaTextView.setText(dua);
        translaiterationTextView.setText(translaiteration);
        translationTextView.setText(translation);
        referenceTextView.setText(reference);

        // The dua text uses the "me_quran" typeface and the three supporting texts use
        // "times_new_roman"; CustomFont does the loading by name.
        duaTextView.setTypeface(CustomFont.getInstance().applyFont("me_quran"));
        translaiterationTextView.setTypeface(CustomFont.getInstance().applyFont("times_new_roman"));
        translationTextView.setTypeface(CustomFont.getInstance().applyFont("times_new_roman"));
        referenceTextView.setTypeface(CustomFont.getInstance().applyFont("times_new_roman"));

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returning true consumes the up event here, so it is not passed on to super.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();
            AdsManager.getInstance().showInterstitialAd(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has begun finishing the activity, so the ad request
        // receives a finishing activity as its context.
        AdsManager.getInstance().showInterstitialAd(this);

    }
}
