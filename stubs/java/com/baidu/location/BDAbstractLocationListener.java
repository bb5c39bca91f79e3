/*
 * Stand-in for the Baidu map SDK (a map renderer and search service, not rebuilt): just enough for
 * the location screen to run.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
