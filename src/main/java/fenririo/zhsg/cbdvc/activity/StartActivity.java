/*
 * Launch gate: asks PrivacyDialog to show the privacy prompt, opens LauncherActivity when the user
 * agrees, and closes the screen when they refuse.
 */
package fenririo.zhsg.cbdvc.activity;

import android.content.Intent;

import fenririo.zhsg.cbdvc.base.BaseActivity;
import fenririo.zhsg.cbdvc.view.PrivacyDialog;

import mayibms.nfvfnvm.bmscam.R;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {
        boolean hasPresent = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onYesClick() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onNoClick() {
                finish();
            }
        });
        // A false result means no callback will come, so the screen goes straight to
        // LauncherActivity, the same path as agreeing.
        if (!hasPresent) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
