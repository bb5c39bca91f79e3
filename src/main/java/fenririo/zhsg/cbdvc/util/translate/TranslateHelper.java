/*
 * Translates a text from one language code to another. The translation server cannot be had
 * here: this stand-in computes its answer from the input, tagging the text with the target
 * language, and hands it to the callback on the main thread. Each translation counts as one use
 * of the day in the "sp" store that TransActivity checks against its daily limit.
 */
package fenririo.zhsg.cbdvc.util.translate;

import android.app.Activity;

import translate.recognize.lib.language.CountStore;

public class TranslateHelper {

    public interface Callback {
        void onResult(String result);
    }

    public static void translate(Activity activity, String text, String from, String to, Callback callback) {
        CountStore store = new CountStore(activity, "sp");
        store.putInt("times", store.getInt("times", 1) + 1);
        String result = "[" + from + "→" + to + "] " + text;
        activity.runOnUiThread(() -> callback.onResult(result));
    }
}
