/*
 * Stand-in for the pick-media library's request (not served): what the picker is asked for.
 */
package com.quexin.pickmedialib;

public class i0 {
    boolean imagesOnly;

    /** Asks for images only. */
    public i0 t() {
        imagesOnly = true;
        return this;
    }
}
