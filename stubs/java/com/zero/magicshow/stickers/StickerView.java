/*
 * Stand-in for the MagicShow camera library (a camera device and GL renderer, not rebuilt): just
 * enough for the camera screen to run.
 */
package com.zero.magicshow.stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Holds drawables laid over the preview; a touch picks one and drags it. */
public class StickerView extends View {
    public interface MyOnTouchListener {
        void onTouch(MotionEvent event);
    }

    final List<Drawable> stickers = new ArrayList<>();
    private Drawable currentSticker;
    private MyOnTouchListener myOnTouchListener;
    private boolean locked;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyOnTouchListener(MyOnTouchListener listener) {
        myOnTouchListener = listener;
    }

    public Drawable getCurrentSticker() {
        return currentSticker;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    void add(Drawable sticker) {
        int w = sticker.getIntrinsicWidth();
        int h = sticker.getIntrinsicHeight();
        int left = Math.max(0, (getWidth() - w) / 2);
        int top = Math.max(0, getHeight() - h);
        sticker.setBounds(left, top, left + w, top + h);
        stickers.add(sticker);
        invalidate();
    }

    /** The stickers alone, drawn on a clear bitmap of this view's size. */
    public Bitmap k() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (Drawable sticker : stickers) sticker.draw(canvas);
        return bitmap;
    }

    /** Leaves no sticker picked. */
    public void u() {
        currentSticker = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Drawable sticker : stickers) sticker.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            currentSticker = null;
            if (!locked) {
                for (int i = stickers.size() - 1; i >= 0 && currentSticker == null; i--) {
                    if (stickers.get(i).getBounds().contains((int) event.getX(), (int) event.getY())) currentSticker = stickers.get(i);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && currentSticker != null && !locked) {
            Rect bounds = currentSticker.getBounds();
            bounds.offset((int) (event.getX() - lastX), (int) (event.getY() - lastY));
            currentSticker.setBounds(bounds);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        if (myOnTouchListener != null) myOnTouchListener.onTouch(event);
        return true;
    }
}
