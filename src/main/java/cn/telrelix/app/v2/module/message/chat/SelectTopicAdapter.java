/*
 * Binds each TopicBean to a row of the topic picker. Each row shows the bean's content text and
 * its icon with rounded corners, and the row view's tag holds the bean itself.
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

public class SelectTopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    private int position = -1;

    public SelectTopicAdapter(List<TopicBean> data) {
        // Each row is inflated from item_topic_select, and the list passed in is kept as the
        // adapter's data.
        super(R.layout.item_topic_select, data);
    }

    public void setSelect(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        helper.setText(R.id.tv_topic, item.getContent());
        helper.getView(R.id.tv_topic);
        // the click listener reads the bean back from the item view's tag
        helper.itemView.setTag(item);
        ImageView imageView = (ImageView) helper.getView(R.id.image_view);
        // The corner radius is 10 dp, converted to pixels by UiUtil before the image is loaded
        // into image_view.
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.getIcon(), imageView, UiUtil.dip2px(10.0F));
    }
}
