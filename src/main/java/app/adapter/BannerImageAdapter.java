/*
 * Shows bundled pictures in a list, choosing each row's picture by its adapter position rather
 * than from its DataModel, so the data only decides how many rows exist.
 */
package app.adapter;

import android.widget.ImageView;

import fenririo.zhsg.cbdvc.entity.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mayibms.nfvfnvm.bmscam.R;

public class BannerImageAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    /**
     * Row i shows entry i of this table, so rows 0 to 20 each get their own picture.
     */
    private static final int[] IMAGE_RES_IDS = new int[]{
       R.mipmap.bztp1,
       R.mipmap.bztp2,
       R.mipmap.bztp3,
       R.mipmap.bztp4,
       R.mipmap.bztp5,
       R.mipmap.bztp6,
       R.mipmap.bztp7,
       R.mipmap.bztp8,
       R.mipmap.bztp9,
       R.mipmap.bztp10,
       R.mipmap.bztp11,
       R.mipmap.bztp12,
       R.mipmap.bztp13,
       R.mipmap.bztp14,
       R.mipmap.bztp15,
       R.mipmap.bztp16,
       R.mipmap.bztp17,
       R.mipmap.bztp18,
       R.mipmap.bztp19,
       R.mipmap.bztp20,
       R.mipmap.bztp21,
    };

    public BannerImageAdapter(){
        super( R.layout.item_image_d);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel dataModel) {
        int position = holder.getAdapterPosition();
        // Rows outside 0 to 20, including the -1 RecyclerView reports when a holder has no
        // position, leave the image view unchanged.
        if (position >= 0 && position < IMAGE_RES_IDS.length) {
            ((ImageView) holder.findView(R.id.img)).setImageResource(IMAGE_RES_IDS[position]);
        }
    }
}
