/*
 * Stand-in for the MagicShow camera library (a camera device and GL renderer, not rebuilt): just
 * enough for the camera screen to run.
 */
package com.zero.magicshow.stickers;

import android.graphics.drawable.Drawable;

public final class d_2 {
    private d_2() {
    }

    /** Adds a sticker to the view. */
    public static void a(StickerView view, Drawable sticker) {
        view.add(sticker);
    }
}
