/*
 * Common base for activities: onCreate chooses one of two calls on m by isFullScreenMode, sets the
 * enter animation, then runs onPreInit, setContentView, ButterKnife binding and initViews in that
 * order, and finish plays the exit animation. It also builds tip and loading dialogs with
 * QMUITipDialog, routes request code 1025 to onSystemPermissionReturned, and on destroy
 * unregisters from EventBus and cancels both dialogs.
 */
package fenririo.zhsg.cbdvc.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import mayibms.nfvfnvm.bmscam.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * 引入布局id
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 是否全屏模式、沉浸式状态栏，默认true
     *
     * @return 是否全屏模式
     */
    protected boolean isFullScreenMode() {
        return true;
    }

    /**
     * 相关准备工作，在加载布局之前调用
     */
    protected void onPreInit() {

    }

    /**
     * 初始化Views
     */
    protected abstract void initViews();

    protected Context context;
    protected BaseActivity activity;

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish, which is where Android takes overridePendingTransition for an
        // activity that is closing.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * 当系统权限返回时
     */
    protected void onSystemPermissionReturned() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 系统权限页面返回
        if (requestCode == 1025) {
            onSystemPermissionReturned();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; a subclass returns false from isFullScreenMode to take the
        // second branch.
        if (isFullScreenMode()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }

        context = this;
        activity = this;

        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        // 准备工作
        onPreInit();
        // 加载布局
        setContentView(getLayoutId());
        // 绑定布局
        ButterKnife.bind(this);
        // initViews comes after binding, so ButterKnife fields are ready inside it; onPreInit runs
        // before the layout exists and cannot use bound views.
        initViews();
    }

    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    private void dismissTipDialog() {
        // The isShowing check makes a later delayed dismiss do nothing once the current tip is
        // already closed.
        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
    }

    protected void showLoading(String loading) {
        // Each call builds a fresh dialog and replaces the field; an earlier one still showing is
        // dismissed first, so dismissLoadingDialog and onDestroy leave none behind.
        dismissLoadingDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        // 1: 加载中
        builder.setIconType(1);
        builder.setTipWord(loading);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    public void dismissLoadingDialog(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    protected void showSuccessTip(View callerView, String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        // 2: 成功
        builder.setIconType(2);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
        // Closes after 1000 ms by posting to callerView; because tipDialog holds only the latest
        // tip, the delayed call closes whichever tip is current at that moment.
        callerView.postDelayed(() -> dismissTipDialog(), 1000);
    }

    protected void showWarningTip(View callerView, String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        // 4: 提示
        builder.setIconType(4);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
        callerView.postDelayed(() -> dismissTipDialog(), 1000);
    }

    protected void showFailTip(View callerView, String tip) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        // 3: 失败
        builder.setIconType(3);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
        callerView.postDelayed(() -> dismissTipDialog(), 1000);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
