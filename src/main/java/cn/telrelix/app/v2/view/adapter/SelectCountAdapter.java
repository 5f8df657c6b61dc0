/*
 * Renders selectable count options, taking each chip's text from the catalog entry's name and its
 * background from the entry's isSelect flag.
 */
package cn.telrelix.app.v2.view.adapter;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.game.model.GamePriceCatalogsInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectCountAdapter extends BaseQuickAdapter {

    public SelectCountAdapter(List data) {
        super(R.layout.item_select_count, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindCount(holder, (GamePriceCatalogsInfo) item);
    }

    protected void bindCount(BaseViewHolder holder, GamePriceCatalogsInfo data) {
        holder.itemView.setTag(data);
        holder.setText(R.id.tv_select_count, data.name);
        // Both branches set a background, so a recycled row never keeps another row's selected
        // look. A changed flag shows only once the row is rebound.
        if(data.isSelect){
            holder.setBackgroundRes(R.id.tv_select_count, R.drawable.icon_egg_select);
        }else{
            holder.setBackgroundRes(R.id.tv_select_count, R.drawable.shape_hint_select);
        }

    }
}
