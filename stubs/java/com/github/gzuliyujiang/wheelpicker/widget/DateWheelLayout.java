/*
 * Stand-in for AndroidPicker's date wheels (not served): year, month and day wheels.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends Wheels {
    public DateWheelLayout(Context context) {
        super(context);
        setRange(DateEntity.target(1970, 1, 1), DateEntity.yearOnFuture(10), DateEntity.today());
        wheels[0].setOnValueChangedListener((p, o, n) -> fitDays());
        wheels[1].setOnValueChangedListener((p, o, n) -> fitDays());
    }

    /** Only the year-month-day mode is offered. */
    public void setDateMode(int mode) {
    }

    public void setDateLabel(String year, String month, String day) {
        setLabels(year, month, day);
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        range(wheels[0], start.getYear(), end.getYear(), defaultValue.getYear());
        // Months and days here ignore the start and end dates, whereas AndroidPicker narrows them
        // in the first and last year.
        range(wheels[1], 1, 12, defaultValue.getMonth());
        range(wheels[2], 1, 31, defaultValue.getDay());
        fitDays();
    }

    private void fitDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        range(wheels[2], 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), wheels[2].getValue());
    }

    public int getSelectedYear() {
        return wheels[0].getValue();
    }

    public int getSelectedMonth() {
        return wheels[1].getValue();
    }

    public int getSelectedDay() {
        return wheels[2].getValue();
    }
}
