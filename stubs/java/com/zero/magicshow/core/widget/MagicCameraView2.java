/*
 * Stand-in for the MagicShow camera library (a camera device and GL renderer, not rebuilt): just
 * enough for the camera screen to run.
 */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.view.SurfaceView;

import com.zero.magicshow.core.camera.CameraEngine2;

public class MagicCameraView2 extends SurfaceView {
    private final int[] size = {720, 1280};
    private final CameraEngine2 cameraEngine2 = new CameraEngine2(size);
    private String filter;
    private float ratio = 16f / 9f;
    private boolean front;

    public MagicCameraView2(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        size[0] = w;
        size[1] = h;
    }

    public CameraEngine2 getCameraEngine2() {
        return cameraEngine2;
    }

    public void setTakePhotoListener(CameraEngine2.TakePhotoListener listener) {
        cameraEngine2.setTakePhotoListener(listener);
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /** Long side over short side of the preview. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /** Switches between the back and the front camera. */
    public void v() {
        front = !front;
    }
}
