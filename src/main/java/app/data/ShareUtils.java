/*
 * Shares a text, or an image file by its path, through the system chooser.
 */
package app.data;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class ShareUtils {

    public static void share(Activity activity, String textOrPath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        File file = new File(textOrPath);
        if (file.isFile()) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, textOrPath);
        }
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
