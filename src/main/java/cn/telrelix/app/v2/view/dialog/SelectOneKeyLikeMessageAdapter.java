/*
 * Binds each TopicBean to a row that shows its content, and stores the bean as the row view's tag
 * so that click handlers can read it back with getTag.
 */
package cn.telrelix.app.v2.view.dialog;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.TopicBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectOneKeyLikeMessageAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    public SelectOneKeyLikeMessageAdapter(List<TopicBean> data) {
        super(R.layout.item_select_one_key_like_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        helper.itemView.setTag(item);
        helper.setText(R.id.tv_content, item.getContent());
    }
}
