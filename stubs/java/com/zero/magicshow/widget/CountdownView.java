/*
 * Stand-in for the MagicShow camera library (a camera device and GL renderer, not rebuilt): just
 * enough for the camera screen to run.
 */
package com.zero.magicshow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Counts seconds down on its text, then tells its listener. */
public class CountdownView extends TextView {
    public interface Listener {
        void onFinish();
    }

    private Listener listener;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Starts counting down from the given seconds; the text comes back afterwards. */
    public void m(int seconds) {
        CharSequence text = getText();
        tick(seconds, text);
    }

    private void tick(int left, CharSequence text) {
        if (left <= 0) {
            setText(text);
            if (listener != null) listener.onFinish();
            return;
        }
        setText(String.valueOf(left));
        postDelayed(() -> tick(left - 1, text), 1000);
    }
}
