/*
 * Sends clicks on the main screen's tabs and entries to LauncherActivity.
 */
package fenririo.zhsg.cbdvc.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mayibms.nfvfnvm.bmscam.R;

/**
 * Wires only click handlers and binds no fields. unbind does nothing, so the listeners stay
 * attached for as long as the views exist.
 */
public class LauncherActivity_ViewBinding implements Unbinder {

    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        // These id arrays must match the @OnClick lists in LauncherActivity. An id here that the
        // layout lacks makes findRequiredView throw when the binder is built.
        for (int id : new int[]{R.id.tab_home, R.id.tab_image, R.id.tab_bill, R.id.tab_bill_two, R.id.tab_chart}) {
            Utils.findRequiredView(source, id, "method 'onTabClick'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onTabClick(view);
                }
            });
        }
        // Entries use the same shared debounce as the tabs, so when a tab tap and an entry tap
        // come before the main thread re-enables clicks, only the first is delivered.
        for (int id : new int[]{R.id.entry_dictionary, R.id.entry_trans, R.id.entry_turn, R.id.entry_about, R.id.entry_feedback, R.id.entry_set}) {
            Utils.findRequiredView(source, id, "method 'onEntryClick'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onEntryClick(view);
                }
            });
        }
    }

    @Override
    public void unbind() {
    }
}
