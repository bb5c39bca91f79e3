/*
 * Binds the top bar and the personalized-ad image of a SetPersonalizedActivity, and sends clicks
 * on that image to its viewClick method.
 */
package fenririo.zhsg.cbdvc.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import mayibms.nfvfnvm.bmscam.R;

public class SetPersonalizedActivity_ViewBinding implements Unbinder {
    private View clickView;

    public SetPersonalizedActivity_ViewBinding(SetPersonalizedActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // One view serves as both the image field and the click target, so it is looked up once
        // and then cast to ImageView.
        clickView = Utils.findRequiredView(source, R.id.qib_personalized_ad, "field 'qibPersonalizedAd' and method 'viewClick'");
        target.qibPersonalizedAd = Utils.castView(clickView, R.id.qib_personalized_ad, "field 'qibPersonalizedAd'", ImageView.class);
        // The debouncing listener filters quick repeat taps before they reach viewClick, where
        // each tap that gets through flips the saved setting again.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
