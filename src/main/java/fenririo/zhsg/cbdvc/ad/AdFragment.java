/*
 * Stand-in for the ad fragments' base: with no interstitial to show, showInterstitialAd goes
 * straight on to onFragmentReady.
 */
package fenririo.zhsg.cbdvc.ad;

import android.view.ViewGroup;

import fenririo.zhsg.cbdvc.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {

    protected void loadBannerAd(ViewGroup container) {
    }

    protected void showInterstitialAd() {
        onFragmentReady();
    }

    protected void onFragmentReady() {
    }
}
