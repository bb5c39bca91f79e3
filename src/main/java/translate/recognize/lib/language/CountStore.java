/*
 * A small counter store kept in the SharedPreferences file of the given name.
 */
package translate.recognize.lib.language;

import android.content.Context;
import android.content.SharedPreferences;

public class CountStore {
    private final SharedPreferences sp;

    public CountStore(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
