/*
 * Stand-in for the MagicShow camera library (a camera device and GL renderer, not rebuilt): just
 * enough for the camera screen to run.
 */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Draws a ring where the user asked to focus until focusing ends. */
public class CameraFocusView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x = -1;
    private float y = -1;

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.YELLOW);
    }

    /** Starts focusing at the point. */
    public void p(float x, float y) {
        this.x = x;
        this.y = y;
        invalidate();
    }

    /** Focusing ended. */
    public void m() {
        x = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (x >= 0) canvas.drawCircle(x, y, 60, paint);
    }
}
