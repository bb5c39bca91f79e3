/*
 * Translates a text from one language code to another. The translation server cannot be had
 * here: this stand-in computes its answer from the input, tagging the text with the target
 * language, and hands it to the callback on the main thread.
 */
package fenririo.zhsg.cbdvc.util.translate;

import android.app.Activity;

public class TranslateHelper {

    public interface Callback {
        void onResult(String result);
    }

    public static void translate(Activity activity, String text, String from, String to, Callback callback) {
        String result = "[" + from + "→" + to + "] " + text;
        activity.runOnUiThread(() -> callback.onResult(result));
    }
}
