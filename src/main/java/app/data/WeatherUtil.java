/*
 * Static helpers for weather screens: number formatting, a fixed list of weather type names filled
 * on first request, and a weekday name for a date. It also holds two public static Bitmap fields.
 */
package app.data;

import android.graphics.Bitmap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;

public class WeatherUtil {

    private static final ArrayList<String> WEATHER_TYPES = new ArrayList<>();
    
    public static Bitmap defaultImage ;
    public static Bitmap defaultIcon ;

    public static String formatDegree(double degree) {
        // Rounds half up to two decimals, then swaps the decimal point for a degree sign: 116.3849
        // becomes 116.38 and prints as 116°38. doubleValue drops trailing zeros, so 30.10 prints
        // as 30°1.
        BigDecimal bigDecimal = new BigDecimal(degree).setScale(2, BigDecimal.ROUND_HALF_UP);
        return (bigDecimal.doubleValue() + "").replace(".", "°");
    }

    public static String formatValueWithUnit(double degree, String unit) {
        // Rounds half up to four decimals and appends unit with no space; 1.23456 with "km" gives
        // 1.2346km.
        BigDecimal bigDecimal = new BigDecimal(degree).setScale(4, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue() + unit;
    }

    public static ArrayList<String> getWeatherTypes() {
        // The list is filled only on the first call; later calls return the same mutable list, so
        // any change a caller makes is seen by every later caller.
        if (WEATHER_TYPES.isEmpty()) {
            WEATHER_TYPES.add("晴");
            WEATHER_TYPES.add("多云");
            WEATHER_TYPES.add("阴");
            WEATHER_TYPES.add("小雨");
            WEATHER_TYPES.add("中雨");
            WEATHER_TYPES.add("大雨");
            WEATHER_TYPES.add("暴雨");
            WEATHER_TYPES.add("大暴雨");
            WEATHER_TYPES.add("特大暴雨");
            WEATHER_TYPES.add("阵雨");
            WEATHER_TYPES.add("雷阵雨");
            WEATHER_TYPES.add("雨夹雪");
            WEATHER_TYPES.add("阵雪");
            WEATHER_TYPES.add("小雪");
            WEATHER_TYPES.add("中雪");
            WEATHER_TYPES.add("大雪");
            WEATHER_TYPES.add("暴雪");
            WEATHER_TYPES.add("雾");
            WEATHER_TYPES.add("霾");
            WEATHER_TYPES.add("沙尘暴");
            WEATHER_TYPES.add("浮尘");
            WEATHER_TYPES.add("扬沙");
            WEATHER_TYPES.add("强沙尘暴");
        }
        return WEATHER_TYPES;
    }

    public static String getWeekday(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // month goes straight into Calendar.MONTH, which counts from 0, so January is 0 and
        // December is 11.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                return "星期一";
            case Calendar.TUESDAY:
                return "星期二";
            case Calendar.WEDNESDAY:
                return "星期三";
            case Calendar.THURSDAY:
                return "星期四";
            case Calendar.FRIDAY:
                return "星期五";
            case Calendar.SATURDAY:
                return "星期六";
            case Calendar.SUNDAY:
                return "星期天";
        }
        return "未知";
    }

}
