package com.evvivan.stepbystepsalah.model;

/** A promoted app: its package name and the drawable resource of its icon. */
public class PromotionCategoryModel {

    private final String packageName;
    private final int imagePath;

    public PromotionCategoryModel(String packageName, int imagePath) {
        this.packageName = packageName;
        this.imagePath = imagePath;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getImagePath() {
        return imagePath;
    }
}
