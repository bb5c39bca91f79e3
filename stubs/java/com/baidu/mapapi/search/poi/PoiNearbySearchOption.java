/*
 * Stand-in for the Baidu map SDK (a map renderer and search service, not rebuilt): just enough for
 * the location screen to run.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
    public PoiNearbySearchOption location(LatLng location) { return this; }
    public PoiNearbySearchOption radius(int radius) { return this; }
    public PoiNearbySearchOption keyword(String keyword) { return this; }
    public PoiNearbySearchOption scope(int scope) { return this; }
}
