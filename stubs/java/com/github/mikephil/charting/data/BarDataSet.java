/*
 * Stand-in for MPAndroidChart (not served): a plain bar chart drawing only what the bill charts set.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int color = 0xFF000000;
    private int valueTextColor = 0xFF000000;
    private float valueTextSize = 8f;
    private ValueFormatter valueFormatter = new ValueFormatter();

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<BarEntry> getEntries() { return entries; }
    public void setColor(int color) { this.color = color; }
    public int getColor() { return color; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public int getValueTextColor() { return valueTextColor; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    public float getValueTextSize() { return valueTextSize; }
    /**
     * A null formatter is kept and returned as is, unlike MPAndroidChart, which then falls back to
     * its default formatter.
     */
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
}
