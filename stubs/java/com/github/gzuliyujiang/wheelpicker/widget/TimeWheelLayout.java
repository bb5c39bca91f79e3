/*
 * Stand-in for AndroidPicker's time wheels (not served): hour and minute wheels.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class TimeWheelLayout extends Wheels {
    public TimeWheelLayout(Context context) {
        super(context);
        range(wheels[0], 0, 23, 0);
        range(wheels[1], 0, 59, 0);
        wheels[2].setVisibility(View.GONE);
    }

    /** Only the 24-hour mode without seconds is offered. */
    public void setTimeMode(int mode) {
    }

    public void setTimeLabel(String hour, String minute, String second) {
        setLabels(hour, minute, second);
    }

    public void setRange(TimeEntity start, TimeEntity end, TimeEntity defaultValue) {
        range(wheels[0], start == null ? 0 : start.getHour(), end == null ? 23 : end.getHour(), defaultValue.getHour());
        // Minutes always span 0 to 59 here, whereas AndroidPicker narrows them at the start and
        // end hours.
        range(wheels[1], 0, 59, defaultValue.getMinute());
    }

    public int getSelectedHour() {
        return wheels[0].getValue();
    }

    public int getSelectedMinute() {
        return wheels[1].getValue();
    }
}
