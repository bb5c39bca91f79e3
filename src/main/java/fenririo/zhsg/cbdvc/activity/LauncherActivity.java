/*
 * The main screen: one tab for each fragment, and an entry to each screen nothing else opens.
 */
package fenririo.zhsg.cbdvc.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import fenririo.zhsg.cbdvc.base.BaseActivity;
import fenririo.zhsg.cbdvc.fragment.HomeFragment;
import fenririo.zhsg.cbdvc.fragment.ImageFragment;
import fenririo.zhsg.cbdvc.fragment.bill.BillFragment;
import fenririo.zhsg.cbdvc.fragment.bill.BillTwoFragment;
import fenririo.zhsg.cbdvc.fragment.bill.MonthChartFragment;

import mayibms.nfvfnvm.bmscam.R;

/**
 * Extends the plain base rather than the ad one, so initViews is the setup hook here. Clicks reach
 * the two handlers below through LauncherActivity_ViewBinding.
 */
public class LauncherActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        // The home tab is the one shown whenever initViews runs.
        showTab(new HomeFragment());
    }

    private void showTab(Fragment fragment) {
        // replace removes whatever fragment fl_content held, and commitNow applies the change at
        // once, so the new fragment is in place when showTab returns. Nothing goes onto the back
        // stack, so Back leaves the screen instead of returning to the previous tab. Each tap
        // builds a fresh fragment, so a tab's state is not kept between switches.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitNow();
    }

    @OnClick({R.id.tab_home, R.id.tab_image, R.id.tab_bill, R.id.tab_bill_two, R.id.tab_chart})
    public void onTabClick(View v) {
        // Using view ids as case labels works because R.id values are constant expressions in an
        // application module.
        switch (v.getId()) {
            case R.id.tab_home:
                showTab(new HomeFragment());
                break;
            case R.id.tab_image:
                showTab(new ImageFragment());
                break;
            case R.id.tab_bill:
                showTab(new BillFragment());
                break;
            case R.id.tab_bill_two:
                showTab(new BillTwoFragment());
                break;
            case R.id.tab_chart:
                showTab(new MonthChartFragment());
                break;
        }
    }

    @OnClick({R.id.entry_dictionary, R.id.entry_trans, R.id.entry_turn, R.id.entry_about, R.id.entry_feedback, R.id.entry_set})
    public void onEntryClick(View v) {
        // Each of the six ids that the binding wires to this handler sets the target screen in the
        // switch below.
        Class<?> screen = null;
        switch (v.getId()) {
            case R.id.entry_dictionary:
                screen = DictionaryActivity.class;
                break;
            case R.id.entry_trans:
                screen = TransActivity.class;
                break;
            case R.id.entry_turn:
                screen = TurnActivity.class;
                break;
            case R.id.entry_about:
                screen = AboutActivity.class;
                break;
            case R.id.entry_feedback:
                screen = FeedbackActivity.class;
                break;
            case R.id.entry_set:
                screen = SetPersonalizedActivity.class;
                break;
        }
        startActivity(new Intent(this, screen));
    }
}
