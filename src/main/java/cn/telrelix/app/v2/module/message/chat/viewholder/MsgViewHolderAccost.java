/*
 * Renders a custom accost message as either a red-packet card or a gift card, chosen by the
 * attachment's showType, and mirrors the card for received versus sent messages.
 * inflateContentView caches the views of the nim_message_item_accost layout once. bindContentView
 * then fills them for each message: it shows one card and hides the other, and sets gravity, texts
 * and images for the message direction. It ends by calling layoutDirection to style the content
 * bubble that both cards share. The hint line and the bubble text are also shared by both cards,
 * and both kit backgrounds are transparent, so only these views draw the message.
 */
package cn.telrelix.app.v2.module.message.chat.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.extension.AccostAttachment;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 * 规则描述：attachStr{"content":"需要透传的内容","showType":"展示类型，1为红包，其余为礼物","res":"需要展示的礼物图标资源名"}
 * <p>
 * 通过showType展示不同样式的自定义消息
 * <p>
 * 注意：
 * 布局有左右之分
 */
public class MsgViewHolderAccost extends MsgViewHolderBase {

  /**
   * Root of the gift card; shown when showType is 0 or any value other than 1.
   */
  private RelativeLayout mRlGiftAccost;
  /**
   * Root of the red-packet card; shown only when showType is 1.
   */
  private RelativeLayout mRlRedAccost;
  protected TextView tvGiftText;
  private TextView mTvGiftHint;
  private TextView price;
  private ImageView ivGift;
  private ImageView mIvRedPack;
  private TextView mTvRedContent;
  private TextView mTvRedHint;
  /**
   * Attachment of the message bound last, cast from message.getAttachment().
   */
  private AccostAttachment mAccostAttachment;
  private UserInfo mUserInfo = UserUtil.getInstance().getUserInfo();

  /**
   * Gift icon container whose background switches between the left and right drawables.
   */
  private RelativeLayout rlGift;
  /**
   * Bubble showing the attachment content for both card types, styled by layoutDirection.
   */
  private TextView tvContent;
  /**
   * Hint under the card; visible on received messages and gone on sent ones.
   */
  private TextView tvHint;

  public MsgViewHolderAccost(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override
  public void inflateContentView() {
    mRlGiftAccost = findViewById(R.id.rl_gift_accost);
    tvGiftText = findViewById(R.id.tv_gift_text);
    ivGift = findViewById(R.id.iv_gift);
    mTvGiftHint = findViewById(R.id.tv_gift_hint);
    price = findViewById(R.id.tv_gift_price);

    mRlRedAccost = findViewById(R.id.rl_red_accost);
    mIvRedPack = findViewById(R.id.iv_red_pack);
    mTvRedContent = findViewById(R.id.tv_red_content);
    mTvRedHint = findViewById(R.id.tv_red_hint);

    rlGift = findViewById(R.id.rl_gift);
    tvContent = findViewById(R.id.tv_content);
    tvHint = findViewById(R.id.tv_hint);
  }

  /**
   * 布局方向设置
   */
  private void layoutDirection() {
    //  背景
    if (isReceivedMessage()) {
      // Received bubbles use the kit's left background with 20dp padding on the left. Sent ones
      // use the right background with 20dp on the right. Top and bottom padding stay 11dp either
      // way.
      tvContent.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
      tvContent.setTextColor(ContextCompat.getColor(context, R.color.white));
      tvContent.setPadding(ScreenUtil.dip2px(20), ScreenUtil.dip2px(11), ScreenUtil.dip2px(10), ScreenUtil.dip2px(11));
    } else {
      tvContent.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
      tvContent.setTextColor(ContextCompat.getColor(context, R.color.white));
      tvContent.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(11), ScreenUtil.dip2px(20), ScreenUtil.dip2px(11));
    }

  }

  @Override
  public void bindContentView() {
    // Without an attachment nothing is bound, not even the bubble style.
    if (message.getAttachment() == null) {
      return;
    }
    mAccostAttachment = (AccostAttachment) message.getAttachment();
    // showType 1 picks the red packet; 0 and any other value, e.g. 2, fall through to the default
    // gift layout.
    switch (mAccostAttachment.showType) {
      case 1: // 红包、
        mRlGiftAccost.setVisibility(View.GONE);
        mRlRedAccost.setVisibility(View.VISIBLE);
        // The cast requires the card to sit in a LinearLayout; gravity START or END then pins it
        // to the sender's side.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRlRedAccost.getLayoutParams();
        if (isReceivedMessage()) {
          layoutParams.gravity = Gravity.START;
          mRlRedAccost.setLayoutParams(layoutParams);
          // 对方
          mTvRedContent.setText("回复领取红包");
          mIvRedPack.setImageResource(R.drawable.icon_red_left);
          // Visibility is set in both branches because holders are reused, so a hint from a
          // received message does not linger on a sent one.
          tvHint.setVisibility(View.VISIBLE);
          tvHint.setText("三字以上的走心回复即可获取哟～");
        } else {
          //  自己
          layoutParams.gravity = Gravity.END;
          mRlRedAccost.setLayoutParams(layoutParams);
          mIvRedPack.setImageResource(R.drawable.icon_red_right);
          mTvRedContent.setText("发出搭讪红包");
          tvHint.setVisibility(View.GONE);
        }
        tvContent.setText(mAccostAttachment.content);
        break;
      case 0: // 礼物
      default:
        //  默认礼物
        mRlGiftAccost.setVisibility(View.VISIBLE);
        mRlRedAccost.setVisibility(View.GONE);
        if (isReceivedMessage()) {
          LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) mRlGiftAccost.getLayoutParams();
          layoutParam.gravity = Gravity.START;
          mRlGiftAccost.setLayoutParams(layoutParam);
          mTvGiftHint.setText("回复领取礼物");
          rlGift.setBackgroundResource(R.drawable.ic_gift_bg_left);
          RelativeLayout.LayoutParams layoutParam2 = (RelativeLayout.LayoutParams) ivGift.getLayoutParams();
          // The icon margin is 11dp on the left-facing card and 7dp on the right-facing one, to
          // fit the two background drawables.
          layoutParam2.leftMargin = UiUtil.dip2px(11);
          ivGift.setLayoutParams(layoutParam2);
          tvHint.setVisibility(View.VISIBLE);
          tvHint.setText("三字以上的走心回复即可获取哟～");
        } else {
          LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) mRlGiftAccost.getLayoutParams();
          layoutParam.gravity = Gravity.END;
          mRlGiftAccost.setLayoutParams(layoutParam);
          mRlGiftAccost.setHorizontalGravity(Gravity.END);
          mTvGiftHint.setText("发出搭讪礼物");
          rlGift.setBackgroundResource(R.drawable.ic_gift_bg_right);
          RelativeLayout.LayoutParams layoutParam2 = (RelativeLayout.LayoutParams) ivGift.getLayoutParams();
          layoutParam2.leftMargin = UiUtil.dip2px(7);
          ivGift.setLayoutParams(layoutParam2);
          tvHint.setVisibility(View.GONE);
        }
        tvGiftText.setText("搭讪礼物");
        tvContent.setText(mAccostAttachment.content);
        // res is a drawable name resolved at runtime in the app's own package; an empty name
        // leaves the icon as it was.
        if (!TextUtils.isEmpty(mAccostAttachment.res)) {
          //  资源
          ImageDisplayHelper.getInstance().loadCircleImage(context, context.getResources().getIdentifier(mAccostAttachment.res, "drawable", context.getPackageName()), ivGift);
        }
        break;
    }
    //  布局方向设置
    layoutDirection();
  }

  @Override
  public void onItemClick() {
    super.onItemClick();
  }

  @Override
  protected boolean onItemLongClick() {
    // Returns true to report the long press as handled, without doing anything else.
    return true;
  }

  @Override
  public int getContentResId() {
    return R.layout.nim_message_item_accost;
  }

  @Override
  protected int leftBackground() {
    // Transparent, so the kit's bubble does not frame the cards.
    return R.color.transparency;
  }

  @Override
  protected int rightBackground() {
    return R.color.transparency;
  }
}
