/*
 * Stand-in for the MagicShow camera library (a camera device and GL renderer, not rebuilt): just
 * enough for the camera screen to run.
 */
package com.zero.magicshow.core.camera;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Has no camera: a shot is a plain frame of the preview's size. */
public class CameraEngine2 {
    public interface FocusCallback {
        void onFocused();
    }

    public interface TakePhotoListener {
        void onTakePhoto(Bitmap bitmap);
    }

    private final int[] size;
    private TakePhotoListener takePhotoListener;
    private boolean flash;

    public CameraEngine2(int[] size) {
        this.size = size;
    }

    public void setTakePhotoListener(TakePhotoListener listener) {
        takePhotoListener = listener;
    }

    /** Focuses at a point of a preview of the given size. */
    public void l(int width, int height, float x, float y, FocusCallback callback) {
        callback.onFocused();
    }

    /** Resumes the preview. */
    public void u() {
    }

    /** Releases the camera. */
    public void v() {
    }

    /** Turns the flash on or off and says whether it is on. */
    public boolean y(boolean on) {
        flash = on;
        return flash;
    }

    /** Takes a photo. */
    public void z() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, size[0]), Math.max(1, size[1]), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        if (takePhotoListener != null) takePhotoListener.onTakePhoto(bitmap);
    }
}
