/*
 * Shows a message in which the other user asks for a gift, with the gift icon, their avatar and a
 * button that sends that gift once. bindContentView loads the icon from the attachment and looks
 * up the other user in the local greenDAO table by the session id. The avatar, the distance text
 * and the send button are wired only when that record exists. Pressing send checks the coin
 * balance and then either opens the recharge hint or sends one gift through SendMessageUtil.
 */
package cn.telrelix.app.v2.module.message.chat.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.extension.AnchorDemandGiftAttachment;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.SendMessageUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.widget.DrawableVerticalButton;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderAnchorDemandGift extends MsgViewHolderBase {

  private ImageView ivGiftImg;
  private ImageView anchorHeadImg;
  private DrawableVerticalButton addressBt;
  private Button btSendGift;
  private UserInfo mUserInfo = UserUtil.getInstance().getUserInfo();
  private AnchorDemandGiftAttachment anchorDemandGiftAttachment;

  public MsgViewHolderAnchorDemandGift(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override
  public void inflateContentView() {
    ivGiftImg = findViewById(R.id.iv_gift_img);
    anchorHeadImg = findViewById(R.id.iv_anchor_head);
    addressBt = findViewById(R.id.bt_user_address);
    btSendGift = findViewById(R.id.bt_send_gift);
  }

  @Override
  public void bindContentView() {
    if (message.getAttachment() == null) {
      return;
    }
    anchorDemandGiftAttachment = (AnchorDemandGiftAttachment) message.getAttachment();
    ImageDisplayHelper.getInstance().display(context, ivGiftImg, anchorDemandGiftAttachment.gift.iconUrl);
    DBUserInfoModelDao dao = MyApplication.getDaoSession().getDBUserInfoModelDao();
    // The session id must parse as a long, and unique() expects at most one row with that id.
    DBUserInfoModel mUserInfo = dao.queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(message.getSessionId()))).unique();

    // With no stored user, the avatar is not loaded and the send button gets no listener.
    if (mUserInfo != null) {
      ImageDisplayHelper.getInstance().display(context,anchorHeadImg, mUserInfo.getHeaderImg());

      double distanceDouble = CommonUtil.getInstance().getTwo(mUserInfo.distance);
      String distance = "";
      // Distances between 0 and 1000 print in metres, e.g. 350.0 gives "350.0m". -1.0 gives no
      // text. Anything else, including 0 and values of 1000 or more, is divided by 1000 and shown
      // in km, so 2500 becomes getTwo(2.5, 1, 1) + "km".
      if (distanceDouble < 1000 && distanceDouble > 0) {
        distance = distanceDouble + "m";
      } else {
        if (distanceDouble == -1.0) {
          distance = "";
        } else {
          distance = CommonUtil.getInstance().getTwo(distanceDouble / 1000, 1, 1) + "km";
        }
      }
      if (!TextUtils.isEmpty(distance)) {
        addressBt.setText(distance);
        addressBt.setVisibility(View.GONE);
      } else {
        addressBt.setVisibility(View.GONE);
      }

      btSendGift.setOnClickListener(v->{
        GiftInfo giftInfo = anchorDemandGiftAttachment.gift;
        // Sets the count on the attachment's own GiftInfo, so it stays 1 for later taps as well.
        giftInfo.sendCount = 1;
        UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
        // Price is count times coin price, e.g. 1 × 120 = 120 coins.
        int price = giftInfo.sendCount * giftInfo.coinPrice;
        // When usable coins fall short, the recharge hint opens for this user with the
        // "private_letters" source and nothing is sent.
        if (userBalanceInfo.canUserCoin < price) {
          CallUtil.getInstance().showHintRecharge(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), String.valueOf(mUserInfo.getId()), "private_letters", false);
          return;
        }
        // The flag passed is true when the gift costs 100 coins or more; 120 gives true and 99
        // gives false.
        SendMessageUtil.getInstance().sendGift(giftInfo.sendCount, giftInfo, String.valueOf(mUserInfo.getId()), (giftInfo.coinPrice >= 100), getMsgAdapter().getContainer());
      });
    }

  }

  @Override
  public void onItemClick() {
    super.onItemClick();
  }

  @Override
  protected boolean onItemLongClick() {
    return true;
  }

  @Override
  protected boolean shouldDisplayReceipt() {
    // No read receipt is shown under this message.
    return false;
  }

  @Override
  protected boolean isShowHeadImage() {
    // The kit's head image is hidden; the layout shows its own avatar.
    return false;
  }

  @Override
  public int getContentResId() {
    return R.layout.nim_message_item_anchor_demand_gift;
  }

  @Override
  protected int leftBackground() {
    // Transparent, so only the layout's own card is drawn.
    return R.color.transparency;
  }

  @Override
  protected int rightBackground() {
    return R.color.transparency;
  }
}
