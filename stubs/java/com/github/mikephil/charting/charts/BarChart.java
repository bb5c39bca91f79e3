/*
 * Stand-in for MPAndroidChart (not served): a plain bar chart drawing only what the bill charts set.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public BarData getData() { return data; }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing without data, whereas MPAndroidChart shows its no-data text.
        if (data == null) return;
        // With no axis maximum set, the scale is 1, whereas MPAndroidChart fits the axis to the
        // data; axes and legend are never drawn.
        float max = axisLeft.getAxisMaximum() > 0 ? axisLeft.getAxisMaximum() : 1;
        for (BarDataSet set : data.getDataSets()) {
            int count = set.getEntries().size();
            float slot = getWidth() / (float) Math.max(1, count);
            for (BarEntry entry : set.getEntries()) {
                float left = entry.getX() * slot + slot * (1 - data.getBarWidth()) / 2;
                float top = getHeight() * (1 - entry.getY() / max);
                paint.setColor(set.getColor());
                canvas.drawRect(left, top, left + slot * data.getBarWidth(), getHeight(), paint);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
                canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getY()), left, top, paint);
            }
        }
    }
}
