/*
 * Opens a gift-picking dialog for one chat partner and handles what the user picks in it. The
 * lazily created shared instance builds a single recipient from the locally cached user record and
 * passes it, with scene and lucky-gift flags, to SendGiftDialog as arguments. A listener then
 * either sends a paid or bag gift through SendMessageUtil after a coin balance check, or sends a
 * custom "demand gift" IM message to the partner, gated by an intimacy threshold from app
 * settings. The listener captures the cached record, the account, the container and the activity,
 * so the dialog's callbacks act on the values read when it was opened.
 */
package cn.telrelix.app.v2.util;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.extension.AnchorDemandGiftAttachment;
import cn.telrelix.app.v2.module.message.gift.OnSendGiftListener;
import cn.telrelix.app.v2.module.message.gift.SendGiftDialog;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShowGiftKeyUtil {
    /**
     * Shared instance, created on first use by getInstance and never replaced afterwards.
     */
    private static ShowGiftKeyUtil mInstance;
    /**
     * Checks for null before and inside the class lock so that only the first callers pay for
     * synchronization.
     */
    public static ShowGiftKeyUtil getInstance() {
        if (mInstance == null) {
            synchronized (ShowGiftKeyUtil.class) {
                if (mInstance == null) {
                    mInstance = new ShowGiftKeyUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds and shows a fresh dialog on each call; account must be the numeric user id of the
     * chat partner.
     */
    public void showGiftKey(String account,Container container,FragmentActivity activity){
        SendGiftDialog sendGiftDialog = new SendGiftDialog();
        Bundle args = new Bundle();
        List<SendUserInfo> sendUserInfos = new ArrayList<>();
        // A non-numeric account makes Long.parseLong throw NumberFormatException before the dialog
        // is built; unique() yields the single matching cached row, or null when the user is not
        // cached.
        DBUserInfoModel otherUserInfoBean = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(account))).unique();

        SendUserInfo sendUserInfo = new SendUserInfo();
        UserInfo userInfo = new UserInfo();
        // Copies every cached field the dialog may need; the text price is cast to int, so any
        // fractional part is dropped.
        if (otherUserInfoBean!=null) {
            userInfo.id = account;
            userInfo.nickname = UserInfoHelper.getUserDisplayName(account);
            userInfo.anchor = otherUserInfoBean.getAnchor();
            userInfo.voiceprice = otherUserInfoBean.getVoiceprice();
            userInfo.videoprice = otherUserInfoBean.getVideoprice();
            userInfo.black = otherUserInfoBean.getBlack();
            userInfo.enablevideo = otherUserInfoBean.getEnablevideo();
            userInfo.enablevoice = otherUserInfoBean.getEnablevoice();
            userInfo.online = otherUserInfoBean.getOnline();
            userInfo.textpricce = (int) otherUserInfoBean.getTextpricce();
            userInfo.viplevel = otherUserInfoBean.getViplevel();
            userInfo.headerImg = otherUserInfoBean.getHeaderImg();
            userInfo.relationpoint = otherUserInfoBean.getRelationpoint();
        }
        else {
            // Without a cached record the recipient carries only the id and display name, leaving
            // all other fields at their defaults.
            userInfo.id = account;
            userInfo.nickname = UserInfoHelper.getUserDisplayName(account);
        }
        sendUserInfo.userInfo = userInfo;
        sendUserInfos.add(sendUserInfo);
        // The cast holds because the list was created as an ArrayList; it always holds exactly
        // this one recipient.
        args.putParcelableArrayList("userList",(ArrayList<? extends Parcelable>) sendUserInfos);
        args.putString("eventId", "private_letters");
        args.putString("giftScene", GiftSceneEnum.IM_AND_YUAN_BAR.getValue());
        args.putString("userId", account);
        // The lucky-gift flag comes from the chat container, so the dialog follows the setting of
        // the current session.
        args.putBoolean("luckyGift",container.mLuckyGift);
        sendGiftDialog.setArguments(args);

        sendGiftDialog.setOnSendGiftListener(new OnSendGiftListener() {
            @Override
            public void onSendSelected(KeyBoardInfo keyBoardInfo, List<SendUserInfo> selectedList, boolean lucky) {
                // Paid gifts are charged in coins and checked against the balance here; bag gifts
                // use items the user already owns.
                if (keyBoardInfo instanceof GiftInfo) {
                    GiftInfo gift = (GiftInfo) keyBoardInfo;

                    UserBalanceInfo currentBalanceBean = CallUtil.getInstance().getUserBalance();
                    // Cost is count times unit price times recipients; for example 3 gifts at 10
                    // coins to 1 recipient cost 30, so a usable balance of 25 fails the check.
                    int cost = gift.sendCount * gift.coinPrice * selectedList.size();
                    if (currentBalanceBean.canUserCoin < cost) {
                        // Shows the recharge prompt and returns, so nothing is sent when coins are
                        // short.
                        CallUtil.getInstance().showHintRecharge(activity.getSupportFragmentManager(),account,"private_letters",false);
                        return;
                    }
                    SendMessageUtil.getInstance().sendGift(gift.sendCount, gift, account, lucky,container);
                } else if (keyBoardInfo instanceof BagGiftInfo) {
                    BagGiftInfo bagGiftInfo = (BagGiftInfo) keyBoardInfo;
                    GiftInfo gift = bagGiftInfo.goodsInfo;

                    // No balance check on this path; the count is read from the gift wrapped
                    // inside the bag entry.
                    SendMessageUtil.getInstance().sendBagGift(gift.sendCount, bagGiftInfo, account, lucky,container);
                }
            }

            @Override
            public void onAnchorDemandGift(KeyBoardInfo keyBoardInfo, List<SendUserInfo> list) {

                //索要礼物
                {
                    // Demanding a gift requires enough intimacy with the partner. With no settings
                    // loaded the check is skipped; with settings, a partner missing from the cache
                    // is always refused.
                    AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                    // Example: a threshold of 50 and a cached relation point of 30 refuse the
                    // request; 50 or more lets it through.
                    if(appSettingBean != null && (otherUserInfoBean == null || otherUserInfoBean.getRelationpoint() < appSettingBean.getClient_giftRelation()))
                    {
                        MessageToast.show(activity,"亲密度不够，无法索要礼物");
                        return;
                    }
                }


                if(keyBoardInfo instanceof GiftInfo)
                {
                    GiftInfo giftInfo = (GiftInfo)keyBoardInfo;
                    {
                        AnchorDemandGiftAttachment mAnchorDemandGiftAttachment = new AnchorDemandGiftAttachment();
                        mAnchorDemandGiftAttachment.gift = giftInfo;
                        // The request travels as a custom attachment in a one-to-one session, with
                        // empty text content.
                        final IMMessage message = MessageBuilder.createCustomMessage(account,
                                SessionTypeEnum.P2P,"",mAnchorDemandGiftAttachment);

                        // Anti-spam is turned off only for this message.
                        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                        antiSpamOption.enable = false;
                        message.setNIMAntiSpamOption(antiSpamOption);

                        UserInfo userInfo = UserUtil.getInstance().getUserInfo();

                        // The extension carries a profile snapshot of both sides, keyed with "to_"
                        // for the partner and "from_" for the current user.
                        HashMap<String, Object> remoteExtension = new HashMap<>();

                        String otherSideUserInfo = SendAuthAgent.getOtherSideUserInfo(account);
                        // The partner's profile comes as a JSON string; when present, missing keys
                        // read back as 0, false or null through fastjson's getters.
                        if(!TextUtils.isEmpty(otherSideUserInfo))
                        {
                            JSONObject to = JSON.parseObject(otherSideUserInfo);

                            remoteExtension.put("from_relationpoint",to.getDoubleValue("relationpoint"));
                            remoteExtension.put("to_nickname",to.getString("nickname"));
                            remoteExtension.put("to_isanchor",to.getBooleanValue("anchor"));
                            remoteExtension.put("to_viplevel",to.getDoubleValue("userLevel"));
                            remoteExtension.put("to_star", to.getIntValue("star"));
                            remoteExtension.put("to_tags",to.getString("tags"));
                            remoteExtension.put("to_ispayed",to.getBooleanValue("payed"));
                            remoteExtension.put("to_createtime",to.getString("createdDate"));
                            remoteExtension.put("to_headimgreal",to.getBooleanValue("headerImgReal"));
                            remoteExtension.put("to_alias","");
                        }
                        else
                        {
                            // Without partner data only the relation point is set, as 0.0, and
                            // every "to_" key is left out.
                            remoteExtension.put("from_relationpoint",0.0);
                        }
                        remoteExtension.put("from_nickname",userInfo.nickname);
                        remoteExtension.put("from_isanchor",userInfo.anchor);
                        remoteExtension.put("from_viplevel",userInfo.userLevel);
                        remoteExtension.put("from_star", userInfo.star);
                        // Tags are stored as a JSON string rather than as a list object.
                        remoteExtension.put("from_tags",GsonImplHelp.getInstance().toJson(userInfo.tags));
                        remoteExtension.put("from_ispayed",userInfo.payed);
                        remoteExtension.put("from_createtime",userInfo.createdDate);
                        remoteExtension.put("from_headimgreal",userInfo.headerImgReal);
                        remoteExtension.put("from_alias","");

                        message.setRemoteExtension(remoteExtension);

                        // The second argument false sends this message as new rather than as a
                        // resend.
                        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                // After the send succeeds, a toast confirms it and the message is
                                // removed from the local chat history, so it does not appear in
                                // the sender's conversation.
                                ToolsHelper.toast("请求成功");
                                NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                            }

                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        });
                    }
                }
            }
        });
        // showNow commits the fragment transaction at once instead of queueing it, so the dialog
        // is attached before this method returns.
        if (!sendGiftDialog.isAdded() && !sendGiftDialog.isVisible() && !sendGiftDialog.isRemoving()) {
            sendGiftDialog.showNow(activity.getSupportFragmentManager(), "sendGiftDialog");
        }
    }
}
