/*
 * Builds an AlertDialog on MainActivity, which also serves as the CloseAppListener. createDialog()
 * must run before showDialog(), since dialog stays null until then.
 */
package com.evvivan.stepbystepsalah.dialog;

import androidx.appcompat.app.AlertDialog;

import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.activity.MainActivity;
import com.evvivan.stepbystepsalah.interfaces.CloseAppListener;

/**
 * Asks whether to leave the app. Yes closes it through CloseAppListener; no only dismisses.
 */
public class ShowExistDialog {

    private final MainActivity activity;
    private final CloseAppListener closeAppListener;
    private AlertDialog dialog;

    public ShowExistDialog(MainActivity activity) {
        this.activity = activity;
        this.closeAppListener = activity;
    }

    public void createDialog() {
        // Each call builds a fresh dialog and replaces the field, so calling it again after
        // showDialog() leaves the field pointing at a dialog that has not been shown.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.exit_title)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.yes, (dialogInterface, which) -> closeAppListener.closeApp())
                .setNegativeButton(R.string.no, (dialogInterface, which) -> dialogInterface.dismiss())
                .create();
    }

    public void showDialog() {
        dialog.show();
    }
}
