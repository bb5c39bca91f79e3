/*
 * Stand-in for the ad-enabled activity base: no ad network is called. Screens override initView,
 * which runs where the base class runs initViews.
 */
package fenririo.zhsg.cbdvc.ad;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseActivity extends fenririo.zhsg.cbdvc.base.BaseActivity {
    protected Context mContext = this;
    protected BaseActivity mActivity = this;

    protected void initView() {
    }

    @Override
    protected void initViews() {
        initView();
        checkStoragePermission();
    }

    protected boolean isSwipeEnabled() {
        return false;
    }

    protected void checkStoragePermission() {
    }

    protected void onRefresh() {
    }

    /** No ad network: the banner containers stay empty. */
    protected void loadBannerAd(ViewGroup... containers) {
    }

    /** Runs when the user comes back from a permission request. */
    protected void onPermissionsChecked() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        onPermissionsChecked();
        onRefresh();
    }

    @Override
    protected void onSystemPermissionReturned() {
        super.onSystemPermissionReturned();
        onPermissionsChecked();
        onRefresh();
    }
}
