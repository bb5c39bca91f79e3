/*
 * The application: keeps the instance for static access, sets up LitePal and the network client,
 * and gives the clipboard, database and picture paths the screens use.
 */
package fenririo.zhsg.cbdvc;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.litepal.LitePal;

import java.io.File;

import app.data.NetworkInit;

public class App extends Application {
    public static final String TAG = "App";
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        NetworkInit.init(this);
    }

    public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public String getDatabaseDirPath() {
        return getDatabasePath("x").getParent();
    }

    public String getImagePath() {
        File dir = new File(getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir(), "images");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
