/*
 * MarqueeFactory that turns each marquee data item into a row showing a circular avatar, the user
 * name, and content rendered from HTML. Data items must be MessageItemEntity, since
 * generateMarqueeItemView casts them.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.homepage.model.MessageItemEntity;

import com.gongwen.marqueen.MarqueeFactory;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.widget.imageview.CircleImageView;

/**
 * 首页轮播消息自定义布局模板
 */
public class MessageViewMF extends MarqueeFactory {
    private LayoutInflater inflater;
    private Context mContext;


    @Override
    protected View generateMarqueeItemView(Object data) {
        return createItemView((MessageItemEntity) data);
    }

    public MessageViewMF(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    protected RelativeLayout createItemView(MessageItemEntity data) {
        if (mContext != null) {
            // Inflated with no parent, so the layout parameters of the layout's root are not
            // applied here.
            RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.view_message_marquee, null);
            CircleImageView civHeader = itemView.findViewById(R.id.civ_header_img);
            TextView tvUserName = itemView.findViewById(R.id.tv_user_name);
            TextView tvContent = itemView.findViewById(R.id.tv_content);
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, data.getUserHeader(), civHeader);
            tvUserName.setText(data.getUserName());
            // Html.fromHtml renders tags in the content as styled text.
            tvContent.setText(Html.fromHtml(data.getContent()));
            return itemView;
        } else {
            // Without a context, an empty RelativeLayout built on the application context is
            // returned.
            return new RelativeLayout(MyApplication.getInstance().appContext);
        }
    }
}
