/*
 * Lists a watermark's lines with their text and a box that shows whether each is on.
 */
package lib.watermark.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import lib.watermark.base.model.WatermarkItem;
import mayibms.nfvfnvm.bmscam.R;

public class WatermarkAdapter extends BaseQuickAdapter<WatermarkItem, BaseViewHolder> {

    public WatermarkAdapter(List<WatermarkItem> data) {
        super(R.layout.item_watermark, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WatermarkItem item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        holder.<android.widget.ImageView>getView(R.id.iv_item).setImageLevel(item.isChecked() ? 1 : 0);
    }
}
