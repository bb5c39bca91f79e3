/*
 * Binds a list of type labels to text rows, with the first row selected from the start.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import mayibms.nfvfnvm.bmscam.R;

public class HomeTypeAdapter extends SingleSelectAdapter<String, BaseViewHolder> {

    public HomeTypeAdapter(List<String> data) {
        super(R.layout.item_home_type, data);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(com.youth.banner.R.id.title, item);
        // The title view's selected state is true only when this row's index equals
        // selectedPosition, so the layout can style the chosen label differently.
        holder.getView(com.youth.banner.R.id.title).setSelected(selectedPosition == getItemPosition(item));
    }
}
