/*
 * Shows the privacy policy (0) or the user agreement (1) in a web view.
 */
package fenririo.zhsg.cbdvc.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import fenririo.zhsg.cbdvc.ad.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import mayibms.nfvfnvm.bmscam.R;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Any type other than 1 shows the privacy policy, and so does a missing extra, since it
        // defaults to 0.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        topBar.setTitle(agreement ? "用户协议" : "隐私政策");
        // The page is HTML held in string resources, loaded with no base URL, so relative links
        // inside it have no base to resolve against.
        webView.loadDataWithBaseURL(null, getString(agreement ? R.string.user_agreement : R.string.privacy_policy),
                "text/html", "utf-8", null);
    }
}
