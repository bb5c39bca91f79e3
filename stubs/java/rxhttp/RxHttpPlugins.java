/*
 * Stand-in for RxHttp (not served): the set-up calls the app makes at start.
 */
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {
    private static OkHttpClient okHttpClient;
    private static boolean debug;
    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private static List<String> excludeCacheKeys;

    private RxHttpPlugins() {
    }

    public static void init(OkHttpClient client) {
        okHttpClient = client;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Only the flag is kept here, nothing is logged, and segmentPrint is ignored, while RxHttp
     * logs requests when debug is on.
     */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttpPlugins.debug = debug;
    }

    public static void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = Arrays.asList(keys);
    }
}
