/*
 * Assigns DetailArticleActivity's topBar and webView fields from the results of Utils.c lookups by
 * id in the source view. No listeners are attached, and unbind leaves both fields as they are.
 */
package fenririo.zhsg.cbdvc.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenririo.zhsg.cbdvc.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import mayibms.nfvfnvm.bmscam.R;

public class DetailArticleActivity_ViewBinding implements Unbinder {
    public DetailArticleActivity_ViewBinding(DetailArticleActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
    }
}
