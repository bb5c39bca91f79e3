/*
 * Bitmaps handed from one screen to the next: the watermark being laid over the camera, and the
 * photo just taken, which PhotoActivity reads as WeatherUtil.defaultImage.
 */
package fenririo.zhsg.cbdvc.data

import android.graphics.Bitmap
import app.data.WeatherUtil

object BitmapHolder {
    @JvmStatic
    var watermarkBitmap: Bitmap? = null

    @JvmStatic
    var photoBitmap: Bitmap?
        get() = WeatherUtil.defaultImage
        set(value) {
            WeatherUtil.defaultImage = value
        }
}
