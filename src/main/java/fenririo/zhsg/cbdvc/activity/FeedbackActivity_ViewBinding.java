/*
 * Connects FeedbackActivity to its layout: assigns its bound fields and sends the clicks of the
 * four categories and the submit button to onViewClick.
 */
package fenririo.zhsg.cbdvc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import mayibms.nfvfnvm.bmscam.R;

/**
 * A ButterKnife binder built with the activity and its root view; once the constructor returns,
 * every listed field is set and five views forward their clicks. unbind does nothing, so the
 * fields and listeners stay in place after it is called.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        // findRequiredViewAsType throws when the id is missing or the view is of another type,
        // naming the quoted field in the message. A layout change that drops one of these ids
        // therefore fails here, when binding.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.che1 = Utils.findRequiredViewAsType(source, R.id.che1, "field 'che1'", TextView.class);
        target.che2 = Utils.findRequiredViewAsType(source, R.id.che2, "field 'che2'", TextView.class);
        target.che3 = Utils.findRequiredViewAsType(source, R.id.che3, "field 'che3'", TextView.class);
        target.che4 = Utils.findRequiredViewAsType(source, R.id.che4, "field 'che4'", TextView.class);
        target.qivChoice = Utils.findRequiredViewAsType(source, R.id.qiv_choice, "field 'qivChoice'", QMUIRadiusImageView2.class);
        target.bgContent = Utils.findRequiredViewAsType(source, R.id.bg_content, "field 'bgContent'", ImageView.class);
        target.editDes = Utils.findRequiredViewAsType(source, R.id.editDes, "field 'editDes'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
        // The four category views and the submit button share one handler. Each click passes on
        // the clicked view, so the handler can tell them apart.
        for (int id : new int[]{R.id.che1, R.id.che2, R.id.che3, R.id.che4, R.id.btnSubmit}) {
            // The debouncing listener ignores further clicks on any debounced view until the main
            // thread re-enables them after the current click, so a quick double tap reaches
            // onViewClick once.
            Utils.findRequiredView(source, id, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
    }
}
