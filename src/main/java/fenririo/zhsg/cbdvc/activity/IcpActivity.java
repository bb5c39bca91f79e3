/*
 * Shows the app's ICP filing text.
 */
package fenririo.zhsg.cbdvc.activity;

import fenririo.zhsg.cbdvc.ad.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import mayibms.nfvfnvm.bmscam.R;

/**
 * Uses the ad base class, whose initViews calls this initView and then its empty storage check.
 */
public class IcpActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_icp;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("ICP备案");
        // Adds a back arrow to the top bar; tapping it closes only this screen.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }
}
