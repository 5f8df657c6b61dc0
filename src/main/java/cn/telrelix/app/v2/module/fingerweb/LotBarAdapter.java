/*
 * Binds gift records, each a LuckInfo from a giving user to a receiving user, into a two-layout
 * list. Items marked ITEM_TYPE_TOP use the top layout and the others use the default one. Each row
 * shows both users, the gift icon, price and name, the blessing users, a blessing button and
 * count, and the time. When the rank-header setting is on, the receiver is shown blurred and with
 * a masked name to everyone but the giver. Header and blessing views are tagged with data and
 * registered as child click targets for LotBarFragment.
 */
package cn.telrelix.app.v2.module.fingerweb;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.fingerweb.model.LuckInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class LotBarAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Both values are read once when the adapter is built; a later login change or new settings
     * are not seen by this instance.
     */
    private final UserInfo userInfo = UserUtil.getInstance().getUserInfo();

    private final AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();

    public LotBarAdapter(List data) {
        super(data);
        // Layout is chosen from each item's getItemType; LotBarFragment marks the first item of
        // the first page as the top type.
        addItemType(LuckInfo.ITEM_TYPE_TOP, R.layout.item_lot_bar_top);
        addItemType(LuckInfo.ITEM_TYPE_DEFAULT, R.layout.item_lot_bar);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The list must hold only LuckInfo objects, or this cast fails.
        bindLuckInfo(helper, (LuckInfo) item);
    }

    protected void bindLuckInfo(BaseViewHolder helper, LuckInfo luckInfo) {
        helper.itemView.setTag(luckInfo);
        UserInfo send_user_info = luckInfo.getGiveUser();
        UserInfo accept_user_info = luckInfo.getReceiveUser();
        // send_user_header shows the giving user and is tagged with it for LotBarFragment's
        // click handler.
        if(send_user_info!=null){
            ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.send_user_header), send_user_info.headerImg);
            helper.setText(R.id.send_user_name, send_user_info.nickname);
            helper.setTag(R.id.send_user_header,send_user_info);
            helper.addOnClickListener(R.id.send_user_header);
        }
        if(send_user_info!=null){
            // When the setting is on, only the giver sees the receiver plainly; every other
            // viewer, including a logged-out one, gets a blurred header (radius 50) and "*****".
            if(appSettingBean!=null&&appSettingBean.isClient_hideRankHeader()){

                // TextUtils.equals also returns false without throwing when an id is null.
                if(userInfo!=null&&TextUtils.equals(userInfo.id,send_user_info.id)){
                    if(accept_user_info!=null){
                        ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.accept_user_header), accept_user_info.headerImg);
                        helper.setText(R.id.accept_user_name,accept_user_info.nickname);
                    }
                }else{
                    if(accept_user_info!=null){
                        ImageDisplayHelper.getInstance().loadBlurImage(mContext, accept_user_info.headerImg, (ImageView) helper.getView(R.id.accept_user_header),50);
                        helper.setText(R.id.accept_user_name,"*****");
                    }

                }
            }else{
                if(accept_user_info!=null){
                    ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.accept_user_header), accept_user_info.headerImg);
                    helper.setText(R.id.accept_user_name,accept_user_info.nickname);
                }
            }
            // This header is also tagged with the giving user, so a tap on either header leads
            // LotBarFragment to the giver.
            helper.setTag(R.id.accept_user_header,send_user_info);
            helper.addOnClickListener(R.id.accept_user_header);
        }

        //礼物图片
        LuckInfo.GoodsInfoBean goodsInfo = luckInfo.getGoodsInfo();
        if (goodsInfo != null) {
            ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.gift_image), goodsInfo.getIconUrl());
            // "gamecoin" gifts show their game coin value with 金豆; every other type shows the coin
            // price with 币.
            if (TextUtils.equals(goodsInfo.getGoodsType(), "gamecoin")) {
                helper.setText(R.id.gift_coin, String.valueOf(goodsInfo.getGameCoinValue()) + "金豆");
            } else {
                helper.setText(R.id.gift_coin, String.valueOf(goodsInfo.getCoinPrice()) + "币");
            }
        }

        //设置点赞点击
        helper.addOnClickListener(R.id.praise_text);
        // The whole LuckInfo is attached so the click handler can flip its blessing state in
        // place.
        helper.setTag(R.id.praise_text,luckInfo);

        //设置点赞头像
        RecyclerView view = helper.getView(R.id.like_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        view.setLayoutManager(linearLayoutManager);
        List<UserInfo> blessingUserList = luckInfo.getBlessingUserList();
        // Every bind creates a new horizontal manager and a new LotBarHeaderAdapter for this row's
        // blessing users.
        LotBarHeaderAdapter lotBarHeaderAdapter = new LotBarHeaderAdapter(blessingUserList);
        view.setAdapter(lotBarHeaderAdapter);
        //点赞按钮
        if(luckInfo.isBlessing()){
            // The blessed icon is the same for both layouts; the unblessed icon differs between
            // the top and default rows.
            helper.setImageResource(R.id.praise_text, R.drawable.ic_lot_like);
        }else{
            if(luckInfo.getItemType()==LuckInfo.ITEM_TYPE_TOP){
                helper.setImageResource(R.id.praise_text, R.drawable.ic_lot_unlike);
            }else{
                helper.setImageResource(R.id.praise_text, R.drawable.ic_lot_adapter_unlike);
            }
        }

        //设置文本点赞数
        helper.setText(R.id.praise_num,StringUtils.setNumberFormat(luckInfo.getBlessingCount()) + "人祝福");
        //设置时间
        helper.setText(R.id.tv_lot_time,TimeUtils.getFriendlyTimeSpanByNow(luckInfo.getCreatetime()));
        //设置礼物名称
        if (goodsInfo != null) {
            helper.setText(R.id.tv_gift_name,goodsInfo.getName());
        }

    }
}
