/*
 * Stand-in for the Baidu map SDK (a map renderer and search service, not rebuilt): just enough for
 * the location screen to run.
 */
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;

    public BDLocation(double latitude, double longitude, float radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public float getDirection() { return 0f; }
    public String getAddrStr() { return latitude + "," + longitude; }
    public String getProvince() { return ""; }
    public String getCity() { return ""; }
}
