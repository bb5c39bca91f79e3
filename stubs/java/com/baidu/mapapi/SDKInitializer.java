/*
 * Stand-in for the Baidu map SDK (a map renderer and search service, not rebuilt): just enough for
 * the location screen to run.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void setAgreePrivacy(Context context, boolean agree) { }
    public static void initialize(Context context) { }
}
