/*
 * Stand-in for the pick-media library's permission helper (not served): runs the action when every
 * permission is granted, otherwise shows the reason and asks the system for them.
 */
package com.quexin.pickmedialib.q0;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

public final class j_2 {
    public interface Callback {
        void onGranted();
    }

    private j_2() {
    }

    public static void e(Activity activity, String reason, Callback callback, String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(activity)
                        .setMessage(reason)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (d, w) -> activity.requestPermissions(permissions, 0))
                        .show();
                return;
            }
        }
        callback.onGranted();
    }
}
