/*
 * Translation settings; an empty daily limit means the default one.
 */
package fenririo.zhsg.cbdvc.ad;

public class TranslateConfig {

    public static String getDailyLimit() {
        return "";
    }
}
