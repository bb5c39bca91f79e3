/*
 * Fills ImageFragment's grid, ad container and camera icon fields by id from the inflated layout.
 * findRequiredViewAsType throws when a view is missing or has a different type, so the layout must
 * contain all three ids. unbind clears the three fields again.
 */
package fenririo.zhsg.cbdvc.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mayibms.nfvfnvm.bmscam.R;

public class ImageFragment_ViewBinding implements Unbinder {
    private ImageFragment target;

    public ImageFragment_ViewBinding(ImageFragment target, View source) {
        this.target = target;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // The camera icon is required too: a layout without it fails here.
        target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv = null;
        target.flFeed = null;
        target.camera = null;
    }
}
