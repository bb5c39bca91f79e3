/*
 * Displays a bitmap held in the static WeatherUtil.defaultImage in a zoomable PhotoView and offers
 * close, save and share buttons. When the bitmap is present, every button acts on that same shared
 * bitmap. Save and share run only through the callback given to q0.j_2.e together with the
 * write-storage permission. Close recycles the bitmap and clears the field, so any later reader
 * sees null.
 */
package fenririo.zhsg.cbdvc.activity.camera;

import android.view.View;
import android.widget.Toast;

import cc.shinichi.library.view.photoview.PhotoView;

import fenririo.zhsg.cbdvc.ViewIds;
import fenririo.zhsg.cbdvc.ad.BaseActivity;
import app.data.ShareUtils;
import app.data.WeatherUtil;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.quexin.pickmedialib.b0;
import com.quexin.pickmedialib.d0;

import java.util.LinkedHashMap;
import java.util.Map;

import mayibms.nfvfnvm.bmscam.R;

public final class PhotoActivity extends BaseActivity {
    /**
     * Views found by id, kept here so repeated getView calls skip findViewById.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    private static final void onCloseClick(PhotoActivity photoActivity, View view) {
        // The catch also covers a bitmap that is already null, so finish still runs.
        try {
            // The view lets go of the bitmap first, so no redraw uses it after recycle.
            ((PhotoView) photoActivity.getView(ViewIds.photoView)).setImageBitmap(null);
            WeatherUtil.defaultImage.recycle();
            WeatherUtil.defaultImage = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        photoActivity.finish();
    }

    private static final void onSaveClick(PhotoActivity photoActivity, View view) {
        com.quexin.pickmedialib.q0.j_2.e(photoActivity, photoActivity.getString(R.string.permission_storage), () -> saveImage(photoActivity), "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private static final void saveImage(PhotoActivity photoActivity) {
        // Unlike share, saving closes the screen afterwards and leaves the bitmap field as it is.
        d0.l(photoActivity, b0.e(photoActivity, WeatherUtil.defaultImage));
        Toast.makeText(photoActivity, "保存成功~", Toast.LENGTH_SHORT).show();
        photoActivity.finish();
    }

    private static final void onShareClick(PhotoActivity photoActivity, View view) {
        com.quexin.pickmedialib.q0.j_2.e(photoActivity, photoActivity.getString(R.string.permission_storage), () -> shareImage(photoActivity), "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private static final void shareImage(PhotoActivity photoActivity) {
        ShareUtils.share(photoActivity, b0.e(photoActivity, WeatherUtil.defaultImage));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initViews() {
        // The static bitmap must be set before this screen starts; a null here shows a toast and
        // ends the screen before any listener is attached.
        if (WeatherUtil.defaultImage == null) {
            Toast.makeText(this, "拍摄失败！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ((PhotoView) getView(ViewIds.photoView)).setImageBitmap(WeatherUtil.defaultImage);
        PhotoActivity photoActivity = this;
        ((QMUIAlphaTextView) getView(ViewIds.btnClose)).setOnClickListener(view -> onCloseClick(photoActivity, view));
        ((QMUIAlphaTextView) getView(ViewIds.btnSave)).setOnClickListener(view -> onSaveClick(photoActivity, view));
        ((QMUIAlphaTextView) getView(ViewIds.btnShare)).setOnClickListener(view -> onShareClick(photoActivity, view));
    }

    /**
     * Returns the cached view for id or looks it up; a null lookup is not cached, so it is retried
     * on the next call.
     */
    public View getView(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cachedViews.put(id, view);
            }
        }
        return view;
    }
}
