/*
 * Stand-in for AndroidPicker's dialog base (not served): a dialog with a title, a body of number
 * wheels and an OK button that reports the picked values.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class ModalDialog extends Dialog {
    protected final Activity activity;

    protected ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(body());
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        root.addView(ok);
        setContentView(root);
    }

    protected abstract android.view.View body();

    protected abstract void onOk();
}
