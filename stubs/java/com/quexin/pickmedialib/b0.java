/*
 * Stand-in for the pick-media library's bitmap helper (not served): lays one bitmap over another
 * and saves a bitmap as a PNG file.
 */
package com.quexin.pickmedialib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class b0 {
    private b0() {
    }

    /** Draws {@code overlay} stretched over a copy of {@code photo}. */
    public static Bitmap a(Bitmap photo, Bitmap overlay) {
        Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
        if (overlay != null) {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(Bitmap.createScaledBitmap(overlay, result.getWidth(), result.getHeight(), true), 0, 0, null);
        }
        return result;
    }

    /** Saves the bitmap under the app's pictures folder and returns the file's path. */
    public static String e(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) dir = context.getFilesDir();
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
