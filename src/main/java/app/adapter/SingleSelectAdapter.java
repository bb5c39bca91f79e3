/*
 * Base adapter that remembers one selected row index; selectPosition moves it and redraws just the
 * old and new rows, so subclasses can restyle both in convert.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class SingleSelectAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    protected int selectedPosition;

    public SingleSelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Returns false and redraws nothing when the index is already selected or lies past the last
     * item; with 3 items, index 3 is rejected.
     */
    public boolean selectPosition(int toSelectedPosition) {
        if (selectedPosition == toSelectedPosition) return false;
        if (toSelectedPosition > getItemCount() - 1) return false;

        int lastSelectedPosition = selectedPosition;
        selectedPosition = toSelectedPosition;
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(selectedPosition);
        return true;
    }
}
