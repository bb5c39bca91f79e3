/*
 * The privacy prompt shown at the first start. Agreeing is remembered, so later starts skip it.
 */
package fenririo.zhsg.cbdvc.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

public class PrivacyDialog {
    private static final String KEY = "agreed";

    public interface OnClickBottomListener {
        void onYesClick();

        void onNoClick();
    }

    /**
     * Returns false when the user already agreed; otherwise shows the prompt and returns true.
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        SharedPreferences sp = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        if (sp.getBoolean(KEY, false)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("请您在使用前阅读并同意用户协议和隐私政策。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    sp.edit().putBoolean(KEY, true).apply();
                    listener.onYesClick();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onNoClick())
                .show();
        return true;
    }
}
