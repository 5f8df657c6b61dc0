/*
 * Renders a gift chat message as a bubble with the gift icon, the gift name and count, and an
 * optional price line. inflateContentView looks up the views once from the layout given by
 * getContentResId. bindContentView then reads the message's GiftAttachment and styles the bubble
 * by direction: received on the left with an 11dp icon margin, sent on the right with 7dp.
 * Received gifts may show a price line prefixed with 获得. Sent gifts show only a bare game-coin
 * value.
 */
package cn.telrelix.app.v2.module.message.chat.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderGift extends MsgViewHolderBase {

    protected TextView tvGiftText;
    private ImageView ivGift;
    private TextView tips;
    private RelativeLayout rlGift;
    private TextView price;
    private TextView tvGiftCount;
    private View gift_layout;
    /**
     * Attachment of the last message bound, replaced on each bindContentView call that finds an
     * attachment.
     */
    private GiftAttachment guessAttachment;
    /**
     * Current user, read from UserUtil once when the holder is constructed and not refreshed on
     * later binds.
     */
    private UserInfo mUserInfo = UserUtil.getInstance().getUserInfo();

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public void inflateContentView() {
        tvGiftText = findViewById(R.id.tv_gift_text);
        ivGift = findViewById(R.id.iv_gift);
        rlGift = findViewById(R.id.rl_gift);
        tips = findViewById(R.id.tips);
        price = findViewById(R.id.tv_gift_price);
        tvGiftCount = findViewById(R.id.tv_gift_count);
        gift_layout = findViewById(R.id.gift_layout);
    }

    @Override
    public void bindContentView() {
        // Without an attachment nothing is bound. Past this check, the attachment must be a
        // GiftAttachment for the cast to succeed.
        if (message.getAttachment() == null) {
            return;
        }
        guessAttachment = (GiftAttachment) message.getAttachment();
        // Both branches set text colour, background, icon margin, price visibility and count text,
        // so a holder rebound to a message of the other direction does not keep the previous
        // styling.
        if (isReceivedMessage()) {
            tvGiftText.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvGiftCount.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvGiftText.setText("收到礼物");
            rlGift.setBackgroundResource(R.drawable.ic_gift_bg_left);
            // The cast requires ivGift to sit directly in a RelativeLayout in
            // nim_message_item_gift. dip2px converts the dp margin to pixels before it is
            // assigned.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivGift.getLayoutParams();
            layoutParams.leftMargin = UiUtil.dip2px(11);
            ivGift.setLayoutParams(layoutParams);

            // A positive game-coin value takes precedence over the other rules. For example,
            // gameCoinValue 20 shows 获得20金豆 whatever the goodsType or tab.
            if (guessAttachment.gift.gameCoinValue > 0) {
                price.setVisibility(View.VISIBLE);
                price.setText("获得" + guessAttachment.gift.gameCoinValue + "金豆");
            } else {
                price.setVisibility(View.GONE);

                final GiftInfo gift = guessAttachment.gift;
                // Game goods and gifts from the 幸运礼物 tab still get a price line without game
                // coins. For example, goodsType "game", gameCoinValue 0 and coinPrice 50 give
                // 获得50金币. Other gifts keep the line hidden.
                if (TextUtils.equals(gift.goodsType, "game")
                        || TextUtils.equals(gift.giftBarTab, "幸运礼物")) {  //幸运礼物
                    if (TextUtils.equals(gift.giftBarTab, "幸运礼物")) {
                        tvGiftText.setText("收到幸运礼物");
                    }
                    price.setVisibility(View.VISIBLE);
                    if (guessAttachment.gift.gameCoinValue > 0) {
                        price.setText("获得" + guessAttachment.gift.gameCoinValue + "金豆");
                    } else {
                        price.setText("获得" + guessAttachment.gift.coinPrice + "金币");
                    }
                }

            }
            // Name and count are joined by a literal x. For example, name Rose with sendCount 3
            // shows Rosex3.
            tvGiftCount.setText(guessAttachment.gift.name + "x" + guessAttachment.gift.sendCount);
        } else {
            tvGiftText.setText("送出礼物");
            rlGift.setBackgroundResource(R.drawable.ic_gift_bg_right);
            tvGiftText.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvGiftCount.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvGiftCount.setText(guessAttachment.gift.name + "x" + guessAttachment.gift.sendCount);

            if (guessAttachment.gift.gameCoinValue > 0) {
                price.setVisibility(View.VISIBLE);
                // Sent gifts show the bare value, without the 获得 prefix used on received ones.
                price.setText(guessAttachment.gift.gameCoinValue + "金豆");
            } else {
                price.setVisibility(View.GONE);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivGift.getLayoutParams();
            layoutParams.leftMargin = UiUtil.dip2px(7);
            ivGift.setLayoutParams(layoutParams);
        }
        // The icon is loaded for both directions and shown cropped to a circle.
        ImageDisplayHelper.getInstance().loadCircleImage(context, guessAttachment.gift.iconUrl, ivGift);
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_gift;
    }

    @Override
    protected int leftBackground() {
        return R.color.transparency;
    }

    /**
     * Returns true, so the long press is reported as handled.
     */
    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparency;
    }
}
