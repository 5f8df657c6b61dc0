/*
 * Binds each relation level entry to an item_relation row. Each row gets two text lines formatted
 * from the entry, plus its level image and its man and woman header images, loaded through
 * ImageDisplayHelper.
 */
package cn.telrelix.app.v2.module.message;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.model.RelationHeaderModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class RelationHelpAdapter extends BaseQuickAdapter<RelationHeaderModel.RelationHeaderDTO, BaseViewHolder> {

    public RelationHelpAdapter(List<RelationHeaderModel.RelationHeaderDTO> relationHeader) {
        super(R.layout.item_relation, relationHeader);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelationHeaderModel.RelationHeaderDTO item) {
        bindRelationItem(helper, item);
    }

    /**
     * convert delegates here. getRelation() fills the threshold into the title text and
     * getRelationName() fills the name text, each through String.format with %s, so a null value
     * prints as "null".
     */
    protected void bindRelationItem(BaseViewHolder helper, RelationHeaderModel.RelationHeaderDTO item) {
        helper.setText(R.id.tv_relation_title, String.format("亲密度%s度获得", item.getRelation()));
        helper.setText(R.id.tv_relation_name, String.format("%s称号", item.getRelationName()));

        ImageDisplayHelper.getInstance().loadImage(mContext, item.getRelationImgTitle(), (ImageView) helper.getView(R.id.iv_relation));
        ImageDisplayHelper.getInstance().loadImage(mContext, item.getManHeader(), (ImageView) helper.getView(R.id.iv_user_header));
        ImageDisplayHelper.getInstance().loadImage(mContext, item.getWomanHeader(), (ImageView) helper.getView(R.id.iv_anchor_head));
    }
}
