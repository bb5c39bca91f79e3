/*
 * Stand-in for AndroidPicker's time value (not served).
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

/**
 * Holds no second, unlike AndroidPicker's TimeEntity.
 */
public class TimeEntity {
    private final int hour;
    private final int minute;

    private TimeEntity(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public static TimeEntity now() {
        Calendar calendar = Calendar.getInstance();
        return new TimeEntity(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
