/*
 * Stand-in for XXPermissions (not served): checks granted permissions and opens the app's
 * permission settings page.
 */
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

public final class XXPermissions {
    private static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private XXPermissions() {
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // Below API 30 this permission goes through checkSelfPermission as is, whereas
            // XXPermissions checks the read and write storage permissions instead.
            if (MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30) {
                if (!Environment.isExternalStorageManager()) return false;
            } else if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void startPermissionActivity(Context context, String... permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        boolean manage = permissions.length > 0 && MANAGE_EXTERNAL_STORAGE.equals(permissions[0]) && Build.VERSION.SDK_INT >= 30;
        Intent intent = new Intent(manage ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
