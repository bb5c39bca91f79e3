/*
 * The personalised-ads switch, kept in the app's preferences.
 */
package fenririo.zhsg.cbdvc.ad;

import android.content.Context;

import fenririo.zhsg.cbdvc.App;

/**
 * Reads and writes one boolean in the private preferences file named ad, through App.getContext,
 * so the App must already be created.
 */
public class PersonalizedAdConfig {
    private static final String KEY = "personalized";

    public static boolean isPersonalized() {
        // Defaults to true until setPersonalized is first called.
        return App.getContext().getSharedPreferences("ad", Context.MODE_PRIVATE).getBoolean(KEY, true);
    }

    public static void setPersonalized(boolean personalized) {
        // apply writes to disk in the background, but a later isPersonalized already reads the new
        // value from the in-memory preferences.
        App.getContext().getSharedPreferences("ad", Context.MODE_PRIVATE).edit().putBoolean(KEY, personalized).apply();
    }
}
