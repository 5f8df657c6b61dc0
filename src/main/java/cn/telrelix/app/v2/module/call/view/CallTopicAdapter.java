/*
 * Binds a list of TopicBean items to rows inflated from item_call_topic, showing only each item's
 * content text in tv_content; the list is handed to BaseQuickAdapter in the constructor.
 */
package cn.telrelix.app.v2.module.call.view;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.TopicBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CallTopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    public CallTopicAdapter(List<TopicBean> data) {
        super(R.layout.item_call_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        helper.setText(R.id.tv_content, item.getContent());
    }
}
