/*
 * Stand-in for the image preview library (not served): shows the image of a file:// or
 * drawable:// address full screen in a dialog.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;

import cc.shinichi.library.view.photoview.PhotoView;

public class ImagePreview {
    private Activity context;
    private String image;

    public static ImagePreview getInstance() {
        return new ImagePreview();
    }

    public ImagePreview setContext(Activity context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    /**
     * Ignored here, unlike the library, where it shows or hides a download button.
     */
    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    /**
     * Also ignored; the library uses it to toggle a close button.
     */
    public ImagePreview setShowCloseButton(boolean show) {
        return this;
    }

    public Dialog start() {
        PhotoView view = new PhotoView(context);
        if (image.startsWith("drawable://")) {
            view.setImageResource(Integer.parseInt(image.substring("drawable://".length())));
        } else {
            view.setImageBitmap(BitmapFactory.decodeFile(image.replaceFirst("^file://", "")));
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
