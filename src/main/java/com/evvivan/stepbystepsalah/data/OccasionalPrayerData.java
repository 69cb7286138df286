package com.evvivan.stepbystepsalah.data;

/**
 * Step data of the occasional prayers. The project holds none yet; PrayerMethodAdapter makes one
 * and reads nothing from it.
 */
public class OccasionalPrayerData {
}
