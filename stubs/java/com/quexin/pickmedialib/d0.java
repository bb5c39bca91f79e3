/*
 * Stand-in for the pick-media library's gallery helper (not served): tells the media scanner about
 * a saved file and says where it went.
 */
package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.widget.Toast;

public final class d0 {
    private d0() {
    }

    public static void l(Context context, String path) {
        if (path == null) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        Toast.makeText(context, "已保存：" + path, Toast.LENGTH_SHORT).show();
    }
}
