/*
 * Stand-in for the Baidu map SDK (a map renderer and search service, not rebuilt): just enough for
 * the location screen to run.
 */
package com.baidu.mapapi.search.poi;

/** No place search server: every search answers "not found". */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() { return new PoiSearch(); }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) { this.listener = listener; }

    public void searchNearby(PoiNearbySearchOption option) {
        if (listener != null) listener.onGetPoiResult(new PoiResult());
    }

    public void destroy() { listener = null; }
}
