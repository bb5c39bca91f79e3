/*
 * init builds one OkHttpClient with a cookie store under the external cache directory, 10 second
 * connect, read and write timeouts and an SSL setup taken from a.c(), passes it to o.n, then
 * passes a second external cache directory to k.e_2.h.
 */
package app.data;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.ssl.HttpsUtils;

import okhttp3.OkHttpClient;

public class NetworkInit {

    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        File cacheDir= new File(application.getExternalCacheDir(), "RxHttpCookie");

        HttpsUtils.SSLParams factory = HttpsUtils.getSslSocketFactory();
        OkHttpClient client = new OkHttpClient.Builder()
                //Cookie持久化到磁盘
                .cookieJar(new CookieStore(cacheDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(factory.sSLSocketFactory, factory.trustManager)
                .build();
        RxHttpPlugins.init(client);
        RxHttpPlugins.setDebug(true, true);

        //设置缓存
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"),
                100000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
