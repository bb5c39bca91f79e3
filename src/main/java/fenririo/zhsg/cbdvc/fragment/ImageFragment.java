/*
 * Shows a banner ad above a three-column grid of 21 built-in pictures, along with a camera icon.
 * Tapping a picture stores it and asks for an interstitial ad. When onFragmentReady runs,
 * handlePendingClick either opens CameraActivity (when pendingAction is 0) or previews the stored
 * picture, then resets both pending fields. The preview copies the picture's resource into a cache
 * file and opens it by file URI. It falls back to a drawable URI when the copy yields no path.
 */
package fenririo.zhsg.cbdvc.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import fenririo.zhsg.cbdvc.activity.camera.CameraActivity;
import fenririo.zhsg.cbdvc.ad.AdFragment;
import app.adapter.BannerImageAdapter;
import app.decoration.GridSpaceItemDecoration;
import fenririo.zhsg.cbdvc.entity.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import mayibms.nfvfnvm.bmscam.R;

public class ImageFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.camera)
    ImageView camera;

    private BannerImageAdapter imageAdapter;
    private DataModel selectedImage;

    /**
     * -1 means nothing is pending. 0 opens CameraActivity in handlePendingClick, and any other
     * value is cleared without an action.
     */
    private int pendingAction = -1; // 0:拍照

    /**
     * Holds the 21 DataModels built by loadImages. A picture's place in this list decides which
     * resource getImageResId returns.
     */
    private List<DataModel> images = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initViews() {
        loadBannerAd(flFeed);
        // Three columns, matching the column count passed to the spacing decoration below.
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(
                3,
                QMUIDisplayHelper.dp2px(context, 13),
                QMUIDisplayHelper.dp2px(context, 8)
        ));
        imageAdapter = new BannerImageAdapter();
        rv.setAdapter(imageAdapter);

        loadImages();
        imageAdapter.setOnItemClickListener((adapter, view, position) -> selectImage(adapter, view, position));
        // The camera icon, like a picture, waits for onFragmentReady before CameraActivity opens.
        camera.setOnClickListener(view -> {
            pendingAction = 0;
            showInterstitialAd();
        });
    }

    private void selectImage(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedImage = imageAdapter.getItem(position);
        // The preview is not shown here. It waits for onFragmentReady through handlePendingClick.
        showInterstitialAd();
    }

    private void showImage(int position) {
        try {
            // saveImageToCache returns null on any failure, which routes to the drawable fallback.
            // An exception from the preview calls themselves ends in the toast.
            String filePath = saveImageToCache(position);
            if (filePath != null && !filePath.isEmpty()) {
                showLocalImage(filePath);
            } else {
                showDrawableImage(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "图片加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void showLocalImage(String filePath) {
        String imageUri = "file://" + filePath;
        cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
        imagePreview.setContext(activity);
        imagePreview.setImage(imageUri);
        imagePreview.setShowDownButton(true);
        imagePreview.setShowCloseButton(true);
        imagePreview.start();
    }

    private void showDrawableImage(int position) {
        String drawableUri = "drawable://" + getImageResId(position);
        cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
        imagePreview.setContext(activity);
        imagePreview.setImage(drawableUri);
        imagePreview.setShowDownButton(true);
        imagePreview.setShowCloseButton(true);
        imagePreview.start();
    }

    // 把图片资源复制到缓存目录，返回文件路径
    private String saveImageToCache(int position) {
        try {
            int resourceId = getImageResId(position);
            // The file name uses the 1-based number, so position 0 is saved as image_1.png.
            String fileName = "image_" + (position + 1) + ".png";

            // getExternalCacheDir returns null when shared storage is unavailable, so the
            // app-internal cache directory is used instead.
            File cacheDir = context.getExternalCacheDir();
            if (cacheDir == null) {
                cacheDir = context.getCacheDir();
            }

            File imageFile = new File(cacheDir, fileName);

            // A non-empty file from an earlier call is reused, so each picture is copied only
            // once. A zero-length file is copied over again.
            if (imageFile.exists() && imageFile.length() > 0) {
                return imageFile.getAbsolutePath();
            }

            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            // Both streams are closed when the copy ends, also when a read or write fails.
            try (InputStream inputStream = context.getResources().openRawResource(resourceId);
                 FileOutputStream outputStream = new FileOutputStream(imageFile)) {
                // The copy moves 4096 bytes at a time until read returns -1 at the end of the
                // resource.
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }

                outputStream.flush();
            }

            return imageFile.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private int getImageResId(int position) {
        // The switch works on the 1-based number. Position 0 gives bztp1 and position 19 gives
        // bztp20, while position 20 and any other value, including negative ones, give bztp21.
        switch (position + 1) {
            case 1: return R.mipmap.bztp1;
            case 2: return R.mipmap.bztp2;
            case 3: return R.mipmap.bztp3;
            case 4: return R.mipmap.bztp4;
            case 5: return R.mipmap.bztp5;
            case 6: return R.mipmap.bztp6;
            case 7: return R.mipmap.bztp7;
            case 8: return R.mipmap.bztp8;
            case 9: return R.mipmap.bztp9;
            case 10: return R.mipmap.bztp10;
            case 11: return R.mipmap.bztp11;
            case 12: return R.mipmap.bztp12;
            case 13: return R.mipmap.bztp13;
            case 14: return R.mipmap.bztp14;
            case 15: return R.mipmap.bztp15;
            case 16: return R.mipmap.bztp16;
            case 17: return R.mipmap.bztp17;
            case 18: return R.mipmap.bztp18;
            case 19: return R.mipmap.bztp19;
            case 20: return R.mipmap.bztp20;
            case 21:
            default: return R.mipmap.bztp21;
        }
    }

    private void loadImages() {
        images.clear();
        // The loop builds ids and titles numbered 1 to 21. The img strings "img1" to "img21" are
        // not used to find the picture, which comes from the list position.
        for (int i = 1; i <= 21; i++) {
            DataModel dataModel = new DataModel();
            dataModel.id = i;
            dataModel.title = "图片 " + i;
            dataModel.img = "img" + i;
            images.add(dataModel);
        }
        imageAdapter.setList(images);
    }

    private void handlePendingClick() {
        if (pendingAction != -1) {
            if (pendingAction == 0) {
                startActivity(new Intent(context, CameraActivity.class));
            }
        } else if (selectedImage != null) {
            // The position is found by indexOf on the adapter's list. If the stored item is no
            // longer there, the result is -1 and no preview is shown.
            int position = imageAdapter.getData().indexOf(selectedImage);
            if (position != -1) {
                showImage(position);
            }
        }
        // Both fields are reset whichever branch ran, so each ad cycle triggers at most one
        // action.
        pendingAction = -1;
        selectedImage = null;
    }

    @Override
    protected void onFragmentReady() {
        // Posting to flFeed runs handlePendingClick later, from the view's message queue, on the
        // UI thread.
        flFeed.post(() -> handlePendingClick());
    }
}
