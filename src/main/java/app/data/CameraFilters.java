/*
 * The preview filters the camera screen offers, by name.
 */
package app.data;

public final class CameraFilters {
    public static final String[] FILTER_TYPES = {"原图", "暖色", "冷色", "黑白", "复古", "清新"};

    private CameraFilters() {
    }
}
