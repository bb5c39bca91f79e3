/*
 * The camera's filter list; one filter is picked at a time.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import mayibms.nfvfnvm.bmscam.R;

/**
 * Shows one row per filter name and marks a row as selected when its position equals
 * selectedPosition, a field kept by SingleSelectAdapter.
 */
public class FilterAdapter extends SingleSelectAdapter<String, BaseViewHolder> {

    public FilterAdapter(List<String> data) {
        super(R.layout.item_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
        // The item's position is looked up in the data and compared, so only the row at
        // selectedPosition gets the selected state for its layout to style.
        holder.getView(R.id.tv_name).setSelected(getItemPosition(item) == selectedPosition);
    }
}
