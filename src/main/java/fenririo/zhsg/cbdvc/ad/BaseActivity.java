/*
 * Stand-in for the ad-enabled activity base: no ad network is called. Screens override initView,
 * which runs where the base class runs initViews.
 */
package fenririo.zhsg.cbdvc.ad;

import android.content.Context;

public abstract class BaseActivity extends fenririo.zhsg.cbdvc.base.BaseActivity {
    protected Context mContext = this;
    protected BaseActivity mActivity = this;

    protected abstract void initView();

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

    @Override
    protected void onSystemPermissionReturned() {
        super.onSystemPermissionReturned();
        onRefresh();
    }
}
