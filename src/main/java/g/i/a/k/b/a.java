/*
 * The preview filters the camera screen offers, by name.
 */
package g.i.a.k.b;

public final class a {
    public static final String[] FILTER_TYPES = {"原图", "暖色", "冷色", "黑白", "复古", "清新"};

    private a() {
    }
}
