/*
 * Screen that shows a fixed version label and four tappable entries. Its view fields and click
 * listeners are set by AboutActivity_ViewBinding, which sends all four clicks to onClick. That
 * method opens PrivacyActivity with argument 1 or 0 for the two policy entries and IcpActivity for
 * either of the two text views.
 */
package fenririo.zhsg.cbdvc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import fenririo.zhsg.cbdvc.ad.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import mayibms.nfvfnvm.bmscam.R;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们").setTextColor(Color.BLACK);
        topBar.addRightImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image).setOnClickListener(view -> onBackClick(view));
        // The version label is a literal, not read from the package info, so it changes only when
        // this string is edited.
        version.setText("当前版本： 1.2");
    }

    /**
     * tv_icp and tv share one case through fall-through, so both open the same screen; an id
     * outside these four does nothing.
     */
    @OnClick({R.id.qib_user, R.id.qib_private, R.id.tv, R.id.tv_icp})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qib_user:
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.qib_private:
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.tv_icp:
            case R.id.tv:
                startActivity(new Intent(context, IcpActivity.class));
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
