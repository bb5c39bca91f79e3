/*
 * Stand-in for the ad screens' base: with no ad to show, showAd goes straight on to
 * onLayoutReady, and a banner slot stays empty.
 */
package fenririo.zhsg.cbdvc.ad;

import android.view.View;

public abstract class AdActivity extends BaseActivity {

    protected void showAd() {
        onLayoutReady();
    }

    protected void onLayoutReady() {
    }

    protected void recordInput(String text) {
    }

    protected void submit() {
        finishWithResult();
    }

    protected void finishWithResult() {
    }

    protected void onTransparents(View... views) {
    }
}
