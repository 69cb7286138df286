package com.evvivan.stepbystepsalah.ad_consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Settles the user's consent to ads through Google's consent SDK before ads are requested.
 */
public class AdsConsentManager {

    private final ConsentInformation consentInformation;

    public AdsConsentManager(Activity activity) {
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    public boolean getCanRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * Asks for the latest consent information, then shows the consent form where it is required.
     * The callback receives the error that stopped either step, or null once consent is settled.
     */
    public void showGDPRConsent(Activity activity, boolean underAgeOfConsent, ConsentCallback callback) {
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(underAgeOfConsent)
                .build();
        consentInformation.requestConsentInfoUpdate(activity, parameters,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback::onConsentGathered),
                callback::onConsentGathered);
    }

    public interface ConsentCallback {
        Object onConsentGathered(FormError error);
    }
}
