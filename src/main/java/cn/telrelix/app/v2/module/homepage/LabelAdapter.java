/*
 * Binds a list of PersonTagInfo items to the item_user_info_lable row: convert casts each raw
 * item, and bindLabel stores it as the row's tag and puts its tag text in lable_tv. Any other item
 * type fails the cast.
 */
package cn.telrelix.app.v2.module.homepage;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.PersonTagInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LabelAdapter extends BaseQuickAdapter {

    public LabelAdapter(List data) {
        super(R.layout.item_user_info_lable, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindLabel(holder, (PersonTagInfo) item);
    }

    protected void bindLabel(BaseViewHolder helper, PersonTagInfo item) {
        helper.itemView.setTag(item);
        helper.setText(R.id.lable_tv, item.tag);
    }
}
