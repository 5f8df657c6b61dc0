/*
 * Shows a notice that a contact-details request was declined, with the visible icon and the
 * wording chosen by message direction. All display work happens in inflateContentView.
 * bindContentView only stores the attachment, and no click handling is set up.
 */
package cn.telrelix.app.v2.module.message.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.chat.extension.RejectRequestWechatAttachment;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderRejectRequestWechat extends MsgViewHolderBase {

    /**
     * Attachment of the last bound message. The notice text does not read from it.
     */
    private RejectRequestWechatAttachment requestWechatAttachment;
    private TextView tvReject;
    private TextView tvAgree;

    public MsgViewHolderRejectRequestWechat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        ImageView ivLeft = findViewById(R.id.iv_left);
        ImageView ivRight = findViewById(R.id.iv_right);
        TextView tvText = findViewById(R.id.tv_text);


        // Only one of the two icons stays visible, on the side matching the direction. A received
        // notice says the other side declined; a sent one says you declined.
        if (isReceivedMessage()) {
            ivRight.setVisibility(View.GONE);
            ivLeft.setVisibility(View.VISIBLE);
            tvText.setText("对方已拒绝你的联系方式请求");
        } else {
            ivRight.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            tvText.setText("已拒绝对方的联系方式请求");
        }
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        requestWechatAttachment = (RejectRequestWechatAttachment) message.getAttachment();

    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_reject_request_wechat;
    }

    /**
     * 左侧Item 长按背景及点击波纹
     */
    @Override
    protected int leftBackground() {
        return R.drawable.wechat_nim_message_item_left_selector;
    }

    /**
     * 右侧Item 长按背景及点击波纹
     */
    @Override
    protected int rightBackground() {
        return R.drawable.wechat_nim_message_item_right_selector;
    }
}
