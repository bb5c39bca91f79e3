/*
 * Shows a result with a title in a dialog.
 */
package fenririo.zhsg.cbdvc.view;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class ResultDialog {

    public static AlertDialog showResult(Activity activity, String title, String result) {
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(result).setPositiveButton("确定", null).show();
    }
}
