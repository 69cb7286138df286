/*
 * Creates typefaces from assets/fonts on first request and keeps each in a map keyed by name, so
 * repeated calls share one Typeface. AppConstant.context must be set before the first request for
 * any name.
 */
package com.evvivan.stepbystepsalah.helper;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's fonts, from assets/fonts/NAME.ttf. Each is made once and kept.
 */
public class CustomFont {

    private static CustomFont customFont;
    private final Map<String, Typeface> typefaces = new HashMap<>();

    public static CustomFont getInstance() {
        if (customFont == null) {
            customFont = new CustomFont();
        }
        return customFont;
    }

    public Typeface applyFont(String fontName) {
        Typeface typeface = typefaces.get(fontName);
        // Only a miss reads the asset; for example "x" loads fonts/x.ttf once and every later call
        // gets the stored one.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(AppConstant.context.getAssets(), "fonts/" + fontName + ".ttf");
            typefaces.put(fontName, typeface);
        }
        return typeface;
    }
}
