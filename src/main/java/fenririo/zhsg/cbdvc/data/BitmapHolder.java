/*
 * Bitmaps handed from one screen to the next: the watermark being laid over the camera and the
 * photo just taken.
 */
package fenririo.zhsg.cbdvc.data;

import android.graphics.Bitmap;

public class BitmapHolder {
    public static Bitmap watermarkBitmap;
    public static Bitmap photoBitmap;
}
