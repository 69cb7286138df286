// Stand-in for Google's consent SDK, which is not served here. No consent form is required on
// this host: an update always succeeds and from then on ads may be requested, kept across
// launches in the app's preferences as the SDK keeps its own.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    private static final String CAN_REQUEST_ADS = "can_request_ads";

    private final SharedPreferences preferences;

    ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        preferences.edit().putBoolean(CAN_REQUEST_ADS, true).apply();
        successListener.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return preferences.getBoolean(CAN_REQUEST_ADS, false);
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
