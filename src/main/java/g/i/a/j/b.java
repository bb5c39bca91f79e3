/*
 * The camera's filter list; one filter is picked at a time.
 */
package g.i.a.j;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import mayibms.nfvfnvm.bmscam.R;

public class b extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selected;

    public b(List<String> data) {
        super(R.layout.item_filter, data);
    }

    /** Picks the filter at the position; false when it was already picked. */
    public boolean a0(int position) {
        if (position == selected) return false;
        int old = selected;
        selected = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
        return true;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
        holder.getView(R.id.tv_name).setSelected(getItemPosition(item) == selected);
    }
}
