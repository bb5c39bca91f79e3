/*
 * Stand-in for the pick-media library's result (not served): the picked items, if any.
 */
package com.quexin.pickmedialib;

import android.net.Uri;

public class j0 {
    private final Uri uri;

    j0(Uri uri) {
        this.uri = uri;
    }

    /** Whether something was picked. */
    public boolean b() {
        return uri != null;
    }
}
