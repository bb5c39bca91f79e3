/*
 * Stand-in for AndroidPicker's wheel layouts (not served): a row of number wheels with labels.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

class Wheels extends LinearLayout {
    final NumberPicker[] wheels = new NumberPicker[3];
    final TextView[] labels = new TextView[3];

    Wheels(Context context) {
        super(context);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            labels[i] = new TextView(context);
            addView(wheels[i]);
            addView(labels[i]);
        }
    }

    void setLabels(String first, String second, String third) {
        labels[0].setText(first);
        labels[1].setText(second);
        labels[2].setText(third);
    }

    static void range(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }
}
