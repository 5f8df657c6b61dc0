/*
 * Adapter for the topic picker list, binding each TopicBean to message_item_topic_select: its
 * content goes into tv_topic, its icon is loaded into image_view with rounded corners, and the row
 * view is tagged with the bean. setSelect only stores a position, which starts at -1.
 */
package cn.telrelix.app.v2.module.message.chat;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.TopicBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class MessageSelectTopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    private int position = -1;

    public MessageSelectTopicAdapter(List<TopicBean> list) {
        super(R.layout.message_item_topic_select, list);
    }

    public void setSelect(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        helper.setText(R.id.tv_topic, item.getContent());
        helper.getView(R.id.tv_topic);
        helper.itemView.setTag(item);
        // The 10 dp corner radius is converted to pixels for the current screen before loading.
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.getIcon(), (ImageView) helper.getView(R.id.image_view), UiUtil.dip2px(10.0F));
    }

}
