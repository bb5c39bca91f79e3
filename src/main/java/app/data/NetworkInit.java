/*
 * init builds one OkHttpClient with a cookie store under the external cache directory, 10 second
 * connect, read and write timeouts and an SSL setup taken from a.c(), passes it to o.n, then
 * passes a second external cache directory to k.e_2.h.
 */
package app.data;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import k.f.b.b;
import k.f.i.o;
import k.f.l.a;

import okhttp3.OkHttpClient;

public class NetworkInit {

    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        File cacheDir= new File(application.getExternalCacheDir(), "RxHttpCookie");

        a.c_2 factory = a.c();
        OkHttpClient client = new OkHttpClient.Builder()
                //Cookie持久化到磁盘
                .cookieJar(new k.f.e.a(cacheDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(factory.a, factory.b)
                .build();
        o.n(client);
        o.q(true, true);

        //设置缓存
        k.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"),
                100000L, b.REQUEST_NETWORK_FAILED_READ_CACHE);

        k.e_2.j("time");
    }
}
