/*
 * The camera's watermark gallery: one entry per watermark layout of the editor.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import mayibms.nfvfnvm.bmscam.R;

/**
 * Holds a fixed list of ten names built once, at construction. It reuses the filter item layout,
 * and only the tv_name label is set.
 */
public class WatermarkTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WatermarkTypeAdapter() {
        super(R.layout.item_filter, names());
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        // The loop runs from 1 to 10 inclusive, so positions 0 to 9 show the labels numbered 1 to
        // 10.
        for (int i = 1; i <= 10; i++) names.add("水印" + i);
        return names;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
    }
}
