/*
 * Stand-in for MPAndroidChart (not served): a plain bar chart drawing only what the bill charts set.
 */
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
