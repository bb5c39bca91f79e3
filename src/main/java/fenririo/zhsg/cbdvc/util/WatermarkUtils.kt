/*
 * Helpers of the watermark editor: week day names, weather names, coordinate texts, and the
 * watermark bitmap, kept in BitmapHolder where the camera reads it.
 */
package fenririo.zhsg.cbdvc.util

import android.graphics.Bitmap
import app.data.WeatherUtil
import fenririo.zhsg.cbdvc.data.BitmapHolder

object WatermarkUtils {

    @JvmStatic
    var watermarkBitmap: Bitmap?
        get() = BitmapHolder.watermarkBitmap
        set(value) {
            BitmapHolder.watermarkBitmap = value
        }

    /** month counts from 0, as Calendar does. */
    @JvmStatic
    fun getWeekDay(year: Int, month: Int, day: Int): String = WeatherUtil.getWeekday(year, month, day)

    @JvmStatic
    fun getWeatherList(): List<String> = WeatherUtil.getWeatherTypes()

    /** 116.3849 gives 116°38 */
    @JvmStatic
    fun toDegreeString(value: Double): String = WeatherUtil.formatDegree(value)

    /** 1.23456 with "°E" gives 1.2346°E */
    @JvmStatic
    fun formatCoordinate(value: Double, unit: String): String = WeatherUtil.formatValueWithUnit(value, unit)
}
