/*
 * Reads the channel string resource once and caches it, falling back to an empty string if the
 * read throws; isXiaomi compares that cached value with one fixed channel name.
 */
package app.data;

import fenririo.zhsg.cbdvc.App;

import mayibms.nfvfnvm.bmscam.R;

public class ChannelUtil {

    private static String channel;

    public static String getChannel() {
        if (channel == null) {
            try {
                channel = App.getInstance().getString(R.string.channel);
            } catch (Exception e) {
                channel = "";
            }
        }
        return channel;
    }

    public static boolean isXiaomi(){
        return "xiaomi".equals(getChannel());
    }
}
