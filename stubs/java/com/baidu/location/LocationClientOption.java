/*
 * Stand-in for the Baidu map SDK (a map renderer and search service, not rebuilt): just enough for
 * the location screen to run.
 */
package com.baidu.location;

public class LocationClientOption {
    public boolean openGps;
    public void setCoorType(String type) { }
    public void setScanSpan(int millis) { }
    public void setIsNeedAddress(boolean need) { }
}
