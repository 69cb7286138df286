package com.evvivan.stepbystepsalah.helper;

import android.app.Activity;
import android.content.Intent;

import com.evvivan.stepbystepsalah.R;

public class UtilClass {

    private static UtilClass utilClass;

    public static UtilClass getInstaance() {
        if (utilClass == null) {
            utilClass = new UtilClass();
        }
        return utilClass;
    }

    /** Offers the text to any app that sends plain text, through the system chooser. */
    public void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
    }
}
