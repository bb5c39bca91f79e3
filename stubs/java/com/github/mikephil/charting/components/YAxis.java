/*
 * Stand-in for MPAndroidChart (not served): a plain bar chart drawing only what the bill charts set.
 */
package com.github.mikephil.charting.components;

public class YAxis {
    private float axisMaximum;
    private float axisMinimum;
    private boolean enabled = true;

    public void setAxisMaximum(float max) { axisMaximum = max; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
