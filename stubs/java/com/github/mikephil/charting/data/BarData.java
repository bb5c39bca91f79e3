/*
 * Stand-in for MPAndroidChart (not served): a plain bar chart drawing only what the bill charts set.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets = new ArrayList<>();
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> sets) {
        for (IBarDataSet set : sets) dataSets.add((BarDataSet) set);
    }

    public List<BarDataSet> getDataSets() { return dataSets; }
    public void setBarWidth(float width) { barWidth = width; }
    public float getBarWidth() { return barWidth; }
}
