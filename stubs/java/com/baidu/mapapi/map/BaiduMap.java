/*
 * Stand-in for the Baidu map SDK (a map renderer and search service, not rebuilt): just enough for
 * the location screen to run.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
        void onMapPoiClick(MapPoi mapPoi);
    }

    private OnMapClickListener clickListener;
    private MapStatus status;

    public void setMyLocationEnabled(boolean enabled) { }
    public void setMyLocationData(MyLocationData data) { }
    public void setMapStatus(MapStatusUpdate update) { status = update.status; }
    public MapStatus getMapStatus() { return status; }
    public void setOnMapClickListener(OnMapClickListener listener) { clickListener = listener; }
    public OnMapClickListener getOnMapClickListener() { return clickListener; }
    public void clear() { }
    public void addOverlay(MarkerOptions options) { }
}
