/*
 * Stand-in for the Baidu map SDK (a map renderer and search service, not rebuilt): just enough for
 * the location screen to run.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** Answers a reverse lookup with the point itself and no named place (no geocoding server). */
public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.error = SearchResult.ERRORNO.NO_ERROR;
        result.location = option.location;
        result.addressDetail = new ReverseGeoCodeResult.AddressComponent();
        result.addressDetail.street = option.location.latitude + "," + option.location.longitude;
        if (listener != null) listener.onGetReverseGeoCodeResult(result);
    }

    public void destroy() { listener = null; }
}
