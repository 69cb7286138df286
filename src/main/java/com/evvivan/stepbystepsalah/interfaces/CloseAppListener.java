/*
 * A one-method callback for asking the listener to close the app.
 */
package com.evvivan.stepbystepsalah.interfaces;

public interface CloseAppListener {
    void closeApp();
}
