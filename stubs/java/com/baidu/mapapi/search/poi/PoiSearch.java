/*
 * Stand-in for the Baidu map SDK (a map renderer and search service, not rebuilt): just enough for
 * the location screen to run.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

/** No place search server: a nearby search looks through a small local list of places by keyword and distance. */
public class PoiSearch {
    private static final PoiInfo[] PLACES = {
            place("天安门广场", 39.9055, 116.3976), place("故宫博物院", 39.9163, 116.3972),
            place("景山公园", 39.9254, 116.3966), place("北海公园", 39.9250, 116.3889),
            place("王府井步行街", 39.9145, 116.4108), place("前门大街", 39.8960, 116.3976),
            place("外滩", 31.2400, 121.4900), place("西湖", 30.2460, 120.1480)};
    private OnGetPoiSearchResultListener listener;

    private static PoiInfo place(String name, double latitude, double longitude) {
        PoiInfo info = new PoiInfo();
        info.name = name;
        info.address = name;
        info.location = new LatLng(latitude, longitude);
        return info;
    }

    public static PoiSearch newInstance() { return new PoiSearch(); }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) { this.listener = listener; }

    public void searchNearby(PoiNearbySearchOption option) {
        PoiResult result = new PoiResult();
        result.error = SearchResult.ERRORNO.NO_ERROR;
        for (PoiInfo place : PLACES) {
            float[] metres = new float[1];
            android.location.Location.distanceBetween(option.location.latitude, option.location.longitude,
                    place.location.latitude, place.location.longitude, metres);
            if (metres[0] <= option.radius && place.name.contains(option.keyword)) result.pois.add(place);
        }
        if (listener != null) listener.onGetPoiResult(result);
    }

    public void destroy() { listener = null; }
}
