/*
 * Stand-in for the Baidu map SDK (a map renderer and search service, not rebuilt): just enough for
 * the location screen to run.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** Reports the platform's last known fix once on start. */
public class LocationClient {
    private final Context context;
    private BDAbstractLocationListener listener;

    public LocationClient(Context context) { this.context = context; }

    public static void setAgreePrivacy(boolean agree) { }

    public void registerLocationListener(BDAbstractLocationListener listener) { this.listener = listener; }

    public void setLocOption(LocationClientOption option) { }

    @SuppressWarnings("MissingPermission")
    public void start() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getAllProviders()) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && listener != null) {
                listener.onReceiveLocation(new BDLocation(fix.getLatitude(), fix.getLongitude(), fix.getAccuracy()));
                return;
            }
        }
    }

    public void stop() { }
}
