package com.evvivan.stepbystepsalah.helper;

/**
 * The prayer that the user is going through: its name and number from the home screens, the
 * rakaat row picked on the prayer's screen, and the step pager's page count and current page.
 */
public class PrayerCatagoriesController {

    private static PrayerCatagoriesController prayerCatagoriesController;

    private String checkPrayerName;
    private int prayerNo;
    private int rakkatNo;
    private int totalFragment;
    private int currentFragmentNo = 1;

    public static PrayerCatagoriesController getInstance() {
        if (prayerCatagoriesController == null) {
            prayerCatagoriesController = new PrayerCatagoriesController();
        }
        return prayerCatagoriesController;
    }

    public String getCheckPrayerName() {
        return checkPrayerName;
    }

    public void setCheckPrayerName(String checkPrayerName) {
        this.checkPrayerName = checkPrayerName;
    }

    public int getPrayerNo() {
        return prayerNo;
    }

    public void setPrayerNo(int prayerNo) {
        this.prayerNo = prayerNo;
    }

    public int getRakkatNo() {
        return rakkatNo;
    }

    public void setRakkatNo(int rakkatNo) {
        this.rakkatNo = rakkatNo;
    }

    public void setTotalFragment(int totalFragment) {
        this.totalFragment = totalFragment;
    }

    public void setCurrentFragmentNo(int currentFragmentNo) {
        this.currentFragmentNo = currentFragmentNo;
    }
}
