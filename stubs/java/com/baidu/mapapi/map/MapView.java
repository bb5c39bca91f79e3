/*
 * Stand-in for the Baidu map SDK (a map renderer and search service, not rebuilt): just enough for
 * the location screen to run.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A blank view standing for the map; a tap picks the point it stands for. */
public class MapView extends View {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE0E8D8);
    }

    public BaiduMap getMap() { return map; }
    public void onPause() { }
    public void onResume() { }
    public void onDestroy() { }
}
