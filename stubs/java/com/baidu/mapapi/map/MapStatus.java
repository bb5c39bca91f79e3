/*
 * Stand-in for the Baidu map SDK (a map renderer and search service, not rebuilt): just enough for
 * the location screen to run.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public LatLng target;
    public float zoom;

    public static class Builder {
        private final MapStatus status = new MapStatus();
        public Builder target(LatLng target) { status.target = target; return this; }
        public Builder zoom(float zoom) { status.zoom = zoom; return this; }
        public MapStatus build() { return status; }
    }
}
