// Stand-in for Google's ad SDK, which is not served here: every load ends without an ad.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
    interface Listener {
        AdListener current();
    }

    private NoFill() {
    }

    /** Tells the listener set by then, on the main thread as the SDK does, that no ad filled. */
    static void report(Listener listener, Runnable done) {
        new Handler(Looper.getMainLooper()).post(() -> {
            done.run();
            AdListener adListener = listener.current();
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
