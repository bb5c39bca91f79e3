/*
 * Lists articles as cards showing each one's title and summary.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fenririo.zhsg.cbdvc.entity.DataModel;

import mayibms.nfvfnvm.bmscam.R;

/**
 * Binds each DataModel to one item_article card; the constructor passes only the layout, so the
 * list starts empty and items arrive later through BaseQuickAdapter's data calls.
 */
public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel model) {
        // Only title and des are shown; the model's id, img and content are not read here.
        holder.setText(R.id.title, model.title);
        holder.setText(R.id.des, model.des);
    }
}
