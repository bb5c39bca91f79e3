/*
 * Lists map search results as rows showing each result's name and address.
 */
package app.adapter;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mayibms.nfvfnvm.bmscam.R;

public class LocationAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    public LocationAdapter() {
        super(R.layout.item_location_search);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiInfo poiInfo) {
        holder.setText(R.id.tv_item1, poiInfo.name);
        holder.setText(R.id.tv_item2, poiInfo.address);
        // The divider view is hidden only on the last row; with 4 results, rows 0 to 2 show it and
        // row 3 does not.
        holder.setVisible(R.id.v_item,getItemPosition(poiInfo) !=  getItemCount() - 1);
    }
}
