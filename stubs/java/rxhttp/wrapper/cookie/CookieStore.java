/*
 * Stand-in for RxHttp (not served): the set-up calls the app makes at start.
 */
package rxhttp.wrapper.cookie;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** Keeps each host's cookies for the life of the process. */
public class CookieStore implements CookieJar {
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public CookieStore(File directory) {
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        cookies.put(url.host(), new ArrayList<>(list));
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> list = cookies.get(url.host());
        return list == null ? new ArrayList<>() : list;
    }
}
