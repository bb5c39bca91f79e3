/*
 * Common base for fragments: onCreateView inflates the subclass layout, binds it with ButterKnife
 * and calls initViews, and onViewCreated then runs initData once per fragment instance. It also
 * routes an activity result with request code 1025 to onSystemPermissionReturned, and on destroy
 * unregisters from EventBus and cancels any held dialogs.
 */
package fenririo.zhsg.cbdvc.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    /**
     * 布局id
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();

    protected Context context;
    protected FragmentActivity activity;

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();
        // Inflated with no parent, so the root element's layout attributes from the XML are not
        // resolved against a container.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * 是否需要初始化数据，首次进入时需要
     */
    private boolean needsInit = true;

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // The flag lives on the fragment instance, so if the same fragment creates its view again,
        // initViews runs again but initData is skipped.
        if (needsInit) {
            initData();
            needsInit = false;
        }
    }

    /**
     * 初始化Views
     */
    protected void initViews() {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 当系统权限返回时
     */
    protected void onSystemPermissionReturned() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 系统权限页面返回
        if (requestCode == 1025) {
            onSystemPermissionReturned();
        }
    }

    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    @Override
    public void onDestroy() {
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
