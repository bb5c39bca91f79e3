/*
 * Stand-in for AndroidPicker's option picker (not served): one wheel over the given items.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends ModalDialog {
    private final NumberPicker wheel;
    private List<?> data = new ArrayList<>();
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheel = new NumberPicker(activity);
    }

    public void setData(List<?> data) {
        this.data = data;
        String[] names = new String[data.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(data.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, names.length - 1));
        if (names.length > 0) wheel.setDisplayedValues(names);
    }

    /** Selects the item equal to the given value, or its text. */
    public void setDefaultValue(Object value) {
        for (int i = 0; i < data.size(); i++) {
            if (String.valueOf(data.get(i)).equals(String.valueOf(value))) wheel.setValue(i);
        }
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View body() {
        return wheel;
    }

    @Override
    protected void onOk() {
        if (listener != null && !data.isEmpty()) listener.onOptionPicked(wheel.getValue(), data.get(wheel.getValue()));
    }
}
