package com.evvivan.stepbystepsalah.model;

/** A promoted app: its package name and the drawable resource of its icon. */
public class PromotionCategoryModel {

    private final String packageName;
    private final int imageResId;

    public PromotionCategoryModel(String packageName, int imageResId) {
        this.packageName = packageName;
        this.imageResId = imageResId;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getImageResId() {
        return imageResId;
    }
}
