/*
 * Stand-in for AndroidPicker's time picker (not served).
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public class TimePicker extends ModalDialog {
    private final TimeWheelLayout wheelLayout;
    private OnTimePickedListener listener;

    public TimePicker(Activity activity) {
        super(activity);
        wheelLayout = new TimeWheelLayout(activity);
    }

    public TimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnTimePickedListener(OnTimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View body() {
        return wheelLayout;
    }

    @Override
    protected void onOk() {
        // The second is always 0, whereas AndroidPicker passes the selected second.
        if (listener != null) listener.onTimePicked(wheelLayout.getSelectedHour(), wheelLayout.getSelectedMinute(), 0);
    }
}
