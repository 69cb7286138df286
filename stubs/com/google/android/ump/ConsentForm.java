// Stand-in for Google's consent SDK, which is not served here: only what the app calls.
package com.google.android.ump;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
