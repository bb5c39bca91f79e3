/*
 * Connects AboutActivity to its layout. The constructor assigns the topBar and version fields from
 * the results of Utils.c lookups in the source view. It then gives each of four views a
 * DebouncingOnClickListener that forwards to the same target.onClick, which branches on the view
 * id. The four clickable views are kept in fields, and unbind does nothing with them.
 */
package fenririo.zhsg.cbdvc.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import mayibms.nfvfnvm.bmscam.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private View viewQibUser;
    private View viewQibPrivate;
    private View viewTvIcp;
    private View viewTv;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        // findRequiredView takes a description of the member it serves, which Butterknife puts in
        // its error if the id is not in the layout.
        viewQibUser = Utils.findRequiredView(source, R.id.qib_user, "method 'onClick'");
        viewQibUser.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewQibPrivate = Utils.findRequiredView(source, R.id.qib_private, "method 'onClick'");
        viewQibPrivate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewTvIcp = Utils.findRequiredView(source, R.id.tv_icp, "method 'onClick'");
        viewTvIcp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A new id added to AboutActivity's @OnClick list needs a matching block here, because
        // this constructor is what attaches the listeners.
        viewTv = Utils.findRequiredView(source, R.id.tv, "method 'onClick'");
        viewTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
