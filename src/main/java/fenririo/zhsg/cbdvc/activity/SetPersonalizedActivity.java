/*
 * Settings screen with one image toggle for personalized ads. The icon shows the stored
 * PersonalizedAdConfig flag when the screen opens, and each tap flips both the flag and the icon.
 */
package fenririo.zhsg.cbdvc.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import fenririo.zhsg.cbdvc.ad.AdActivity;
import fenririo.zhsg.cbdvc.ad.PersonalizedAdConfig;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import mayibms.nfvfnvm.bmscam.R;

public class SetPersonalizedActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_personalized_ad)
    ImageView qibPersonalizedAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_personalized;
    }

    @Override
    protected void initView() {
        topBar.setTitle("设置").setTextColor(Color.BLACK);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        // The first icon must match the stored flag, because viewClick reads the flag, not the
        // icon, to decide which way to flip.
        if (PersonalizedAdConfig.isPersonalized()) {
            qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }

    @OnClick({R.id.qib_personalized_ad})
    public void viewClick(View view) {
        if (view.getId() == R.id.qib_personalized_ad) {
            boolean personalized;
            // Reads the current flag, takes its opposite and swaps the icon before saving it. For
            // example, personalized true becomes false and gets the closed icon.
            if (PersonalizedAdConfig.isPersonalized()) {
                personalized = false;
                qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_close);
            } else {
                personalized = true;
                qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_open);
            }
            // The new value is saved only after the icon is updated, so the icon and the saved
            // flag agree once the tap is handled.
            PersonalizedAdConfig.setPersonalized(personalized);
        }
    }

    private void onBackClicked(View v) {
        finish();
    }
}
