/*
 * A compound view that shows one luck entry: the giver's avatar and nickname, the gift icon and
 * coin price, up to three blessing-user avatars, the blessing count and a relative creation time.
 * setData stores the entry and fills the child views, and onClick reads that stored entry, so
 * setData must come before any tap is handled. Tapping the praise icon flips the entry's blessing
 * flag and updates the avatars and count text locally. It then reports the new state through the
 * listener given to setOnLotBarClickLister, which must be registered before the first praise tap.
 */
package cn.telrelix.app.v2.module.fingerweb;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.fingerweb.model.LuckInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.widget.imageview.CircleImageView;

import java.util.List;

public class LotBarView extends LinearLayout implements View.OnClickListener {

    private CircleImageView giveUserHeader;
    private ImageView giftImage;
    private TextView leftNickName;
    private TextView giftCoin;
    private CircleImageView headImage1;
    private CircleImageView headImage2;
    private CircleImageView headImage3;
    private TextView praiseNum;
    private ImageView praiseText;
    private TextView lotTime;

    /**
     * This is the entry last passed to setData. onClick reads the giver and the blessing users
     * from this same object.
     */
    private LuckInfo luckInfo;
    private boolean blessed;

    private OnLotBarClickLister clickListener;

    /**
     * Package-visible so that the ARouter injector in the same package can assign it.
     */
    LangService mLangService;

    /**
     * Receives the entry after its blessing flag has been updated, together with the new value.
     */
    public interface OnLotBarClickLister {
        void onBlessingChanged(LuckInfo luckInfo, boolean blessing);
    }

    /**
     * All three constructors inflate the same layout and wire the same children. The praise icon
     * and the giver avatar get this view as click listener here. The three blessing avatars get it
     * only in setData, and only when they are shown.
     */
    public LotBarView(Context context) {
        super(context);
        // Because the root is this view, the layout is attached to it, and the lookups below
        // search its children.
        View view = inflate(getContext(), R.layout.item_lot_header, this);
        giveUserHeader = view.findViewById(R.id.niceImageView);
        giftImage = view.findViewById(R.id.gift_image);
        leftNickName = view.findViewById(R.id.left_nick_name);
        giftCoin = view.findViewById(R.id.gift_coin);
        headImage1 = view.findViewById(R.id.head_image1);
        headImage2 = view.findViewById(R.id.head_image2);
        headImage3 = view.findViewById(R.id.head_image3);
        praiseNum = view.findViewById(R.id.praise_num);
        praiseText = view.findViewById(R.id.praise_text);
        lotTime = view.findViewById(R.id.tv_lot_time);

        praiseText.setOnClickListener(this);
        giveUserHeader.setOnClickListener(this);
    }

    /**
     * Same inflation and wiring as the one-argument constructor, used when the view is built from
     * XML attributes.
     */
    public LotBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(getContext(), R.layout.item_lot_header, this);
        giveUserHeader = view.findViewById(R.id.niceImageView);
        giftImage = view.findViewById(R.id.gift_image);
        leftNickName = view.findViewById(R.id.left_nick_name);
        giftCoin = view.findViewById(R.id.gift_coin);
        headImage1 = view.findViewById(R.id.head_image1);
        headImage2 = view.findViewById(R.id.head_image2);
        headImage3 = view.findViewById(R.id.head_image3);
        praiseNum = view.findViewById(R.id.praise_num);
        praiseText = view.findViewById(R.id.praise_text);
        lotTime = view.findViewById(R.id.tv_lot_time);

        praiseText.setOnClickListener(this);
        giveUserHeader.setOnClickListener(this);
    }

    /**
     * Same inflation and wiring again, with a default style attribute added.
     */
    public LotBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.item_lot_header, this);
        giveUserHeader = view.findViewById(R.id.niceImageView);
        giftImage = view.findViewById(R.id.gift_image);
        leftNickName = view.findViewById(R.id.left_nick_name);
        giftCoin = view.findViewById(R.id.gift_coin);
        headImage1 = view.findViewById(R.id.head_image1);
        headImage2 = view.findViewById(R.id.head_image2);
        headImage3 = view.findViewById(R.id.head_image3);
        praiseNum = view.findViewById(R.id.praise_num);
        praiseText = view.findViewById(R.id.praise_text);
        lotTime = view.findViewById(R.id.tv_lot_time);

        praiseText.setOnClickListener(this);
        giveUserHeader.setOnClickListener(this);
    }

    /**
     * A null entry returns without touching the views or the stored entry, so the previous entry
     * stays shown and clickable.
     */
    public void setData(LuckInfo luckInfo) {
        if (luckInfo == null) {
            return;
        }
        this.luckInfo = luckInfo;
        UserInfo giveUser = luckInfo.getGiveUser();
        // When the giver or goods block is null, it is skipped, and those views keep what they
        // showed before.
        if (giveUser != null) {
            ImageDisplayHelper.getInstance().display(getContext(), giveUserHeader, giveUser.headerImg);
            leftNickName.setText(giveUser.nickname);
        }
        LuckInfo.GoodsInfoBean goodsInfoBean = luckInfo.getGoodsInfo();
        if (goodsInfoBean != null) {
            ImageDisplayHelper.getInstance().display(getContext(), giftImage, goodsInfoBean.getIconUrl());
            // %d needs an integral price, or String.format throws
            // IllegalFormatConversionException.
            giftCoin.setText(String.format("%d币", goodsInfoBean.getCoinPrice()));
        }

        // The list must be non-null. A slot is shown when the list has at least that many users;
        // otherwise it is set INVISIBLE, which keeps its space. With two users, for example, slot
        // 3 is invisible.
        List<UserInfo> blessingUserList = luckInfo.getBlessingUserList();
        if (blessingUserList.size() >= 1) {
            UserInfo user1 = luckInfo.getBlessingUserList().get(0);
            ImageDisplayHelper.getInstance().display(getContext(), headImage1, user1.headerImg);
            headImage1.setVisibility(VISIBLE);
            // The click listener is attached only here. A slot that a praise tap makes visible
            // later has no listener unless an earlier setData gave it one.
            headImage1.setOnClickListener(this);
        } else {
            headImage1.setVisibility(INVISIBLE);
        }

        if (blessingUserList.size() >= 2) {
            UserInfo user1 = luckInfo.getBlessingUserList().get(1);
            ImageDisplayHelper.getInstance().display(getContext(), headImage2, user1.headerImg);
            headImage2.setVisibility(VISIBLE);
            headImage2.setOnClickListener(this);
        } else {
            headImage2.setVisibility(INVISIBLE);
        }

        if (blessingUserList.size() >= 3) {
            UserInfo user1 = luckInfo.getBlessingUserList().get(2);
            ImageDisplayHelper.getInstance().display(getContext(), headImage3, user1.headerImg);
            headImage3.setVisibility(VISIBLE);
            headImage3.setOnClickListener(this);
        } else {
            headImage3.setVisibility(INVISIBLE);
        }

        // The icon follows the entry's own blessing flag, not whether the viewer appears in the
        // list.
        if (luckInfo.isBlessing()) {
            praiseText.setImageResource(R.drawable.ic_lot_like);
        } else {
            praiseText.setImageResource(R.drawable.ic_lot_unlike);
        }
        praiseNum.setText(StringUtils.setNumberFormat(luckInfo.getBlessingCount()) + "人祝福");

        lotTime.setText(TimeUtils.getFriendlyTimeSpanByNow(luckInfo.getCreatetime()));

    }

    /**
     * Avatar taps open the tapped user's home page only when that user's id differs from the
     * viewer's and their anchor flags differ. For example, a non-anchor viewer tapping another
     * non-anchor user gets no navigation. Praise taps change the views and the flag but not the
     * blessing list or the stored count.
     */
    @Override
    public void onClick(View v) {
        UserInfo selfUser = UserUtil.getInstance().getUserInfo();

        switch (v.getId()) {
            case R.id.niceImageView:
                // The giver's id is compared with equals. The blessing slots below use
                // TextUtils.equals, which also accepts null ids.
                if (!luckInfo.getGiveUser().id.equals(selfUser.id) && selfUser.anchor != luckInfo.getGiveUser().anchor) {
                    // 打开个人主页
                    CommonUtil.getInstance().startHomePageActivity(luckInfo.getGiveUser().id, luckInfo.getGiveUser().anchor);
                    break;
                }
                break;
            case R.id.head_image1:
                // Index 0 is the user that setData drew into headImage1, so the list must still
                // hold that entry.
                UserInfo user1 = luckInfo.getBlessingUserList().get(0);
                if (!TextUtils.equals(user1.id, selfUser.id) && selfUser.anchor != user1.anchor) {
                    // 打开个人主页
                    CommonUtil.getInstance().startHomePageActivity(user1.id, user1.anchor);
                    break;
                }
                break;
            case R.id.head_image2:
                UserInfo user2 = luckInfo.getBlessingUserList().get(1);
                if (!TextUtils.equals(user2.id, selfUser.id) && selfUser.anchor != user2.anchor) {
                    // 打开个人主页
                    CommonUtil.getInstance().startHomePageActivity(user2.id, user2.anchor);
                    break;
                }
                break;
            case R.id.head_image3:
                UserInfo user3 = luckInfo.getBlessingUserList().get(2);
                if (!TextUtils.equals(user3.id, selfUser.id) && selfUser.anchor != user3.anchor) {
                    // 打开个人主页
                    CommonUtil.getInstance().startHomePageActivity(user3.id, user3.anchor);
                    break;
                }
                break;
            case R.id.praise_text:
                // 点赞/取消点赞
                if (!luckInfo.isBlessing()) {// 祝福
                    // Bless: the viewer's avatar goes into a slot chosen by list size. Size 0 uses
                    // slot 1, size 1 uses slot 2, and size 2 or more uses slot 3. With three or
                    // more users, this covers the third user's avatar.
                    int size = luckInfo.getBlessingUserList().size();
                    switch (size) {
                        case 0:
                            ImageDisplayHelper.getInstance().display(getContext(), headImage1, selfUser.headerImg);
                            headImage1.setVisibility(VISIBLE);
                            break;
                        case 1:
                            ImageDisplayHelper.getInstance().display(getContext(), headImage2, selfUser.headerImg);
                            headImage2.setVisibility(VISIBLE);
                            break;
                        default:
                            ImageDisplayHelper.getInstance().display(getContext(), headImage3, selfUser.headerImg);
                            headImage3.setVisibility(VISIBLE);
                    }

                    praiseText.setImageResource(R.drawable.ic_lot_like);
                    // The text shows the stored count plus one, but the stored count is left
                    // unchanged. A later setData with the same entry therefore shows the
                    // unincremented number.
                    praiseNum.setText((luckInfo.getBlessingCount() + 1) + "人祝福");

                    luckInfo.setBlessing(true);
                    // The listener gets the same object that this view holds, with its flag
                    // already set.
                    clickListener.onBlessingChanged(luckInfo, true);

                } else {//取消祝福
                    // Unbless: the slot chosen by list size is cleared. Size 0 hides slot 1, size
                    // 1 hides slot 2 and size 2 hides slot 3. With three or more users, slot 3
                    // gets the third listed user's avatar back.
                    int size = luckInfo.getBlessingUserList().size();
                    switch (size) {
                        case 0:
                            headImage1.setVisibility(INVISIBLE);
                            break;
                        case 1:
                            headImage2.setVisibility(INVISIBLE);
                            break;
                        case 2:
                            headImage3.setVisibility(INVISIBLE);
                            break;
                        default:
                            ImageDisplayHelper.getInstance().display(getContext(), headImage3, luckInfo.getBlessingUserList().get(2).headerImg);
                    }

                    praiseText.setImageResource(R.drawable.ic_lot_unlike);
                    // This is the stored count, one less than the number shown after a bless tap
                    // on the same entry.
                    praiseNum.setText((luckInfo.getBlessingCount()) + "人祝福");

                    luckInfo.setBlessing(false);
                    clickListener.onBlessingChanged(luckInfo, false);
                }

                break;
        }
    }

    public void setOnLotBarClickLister(OnLotBarClickLister clickLister) {
        this.clickListener = clickLister;
    }
}
