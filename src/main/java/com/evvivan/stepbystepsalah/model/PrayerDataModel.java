package com.evvivan.stepbystepsalah.model;

/** One rakaat row of a prayer: its label and its count. */
public class PrayerDataModel {

    private final String prayerRakat;
    private final String rakkatNo;

    public PrayerDataModel(String prayerRakat, String rakkatNo) {
        this.prayerRakat = prayerRakat;
        this.rakkatNo = rakkatNo;
    }

    public String getPrayerRakat() {
        return prayerRakat;
    }

    public String getRakkatNo() {
        return rakkatNo;
    }
}
