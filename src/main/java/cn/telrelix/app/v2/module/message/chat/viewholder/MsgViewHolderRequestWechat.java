/*
 * Shows a request for contact details and lets the user answer it. bindContentView wires two
 * buttons. Reject sends a RejectRequestWechatAttachment at once. Agree opens
 * SelectAgreeWechatDialog, whose agree choice then opens InputWechatDialog to collect the contact
 * string. Each answer goes back to the same session as a custom P2P message through the adapter
 * container's proxy, with anti-spam turned off. Replies sent from the dialogs also carry a
 * remote-extension map describing both users, built the same way in rejectWechatMessage and
 * agreeWechatMessage.
 */
package cn.telrelix.app.v2.module.message.chat.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.extension.AgreeRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RejectRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RequestWechatAttachment;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.InputWechatDialog;
import cn.telrelix.app.v2.view.dialog.SelectAgreeWechatDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.HashMap;

public class MsgViewHolderRequestWechat extends MsgViewHolderBase {

    /**
     * Attachment of the last bound message. It is stored, but the reply handlers do not read it.
     */
    private RequestWechatAttachment requestWechatAttachment;
    private TextView tvReject;
    private TextView tvAgree;

    public MsgViewHolderRequestWechat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        TextView tvRightText = findViewById(R.id.tv_right_text);

        LinearLayout llLeftGroup = findViewById(R.id.ll_left_group);
        LinearLayout llRightGroup = findViewById(R.id.ll_right_group);
        tvReject = findViewById(R.id.tv_reject);
        tvAgree = findViewById(R.id.tv_agree);

        // Received requests show the left group, and sent ones show only the right group.
        if (isReceivedMessage()) {
            llRightGroup.setVisibility(View.GONE);
            llLeftGroup.setVisibility(View.VISIBLE);
        } else {
            llRightGroup.setVisibility(View.VISIBLE);
            llLeftGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        requestWechatAttachment = (RequestWechatAttachment) message.getAttachment();
        // Direct reject from the bubble. The reply has empty text and anti-spam off, and, unlike
        // rejectWechatMessage, it carries no remote extension.
        tvReject.setOnClickListener(v -> {
            RejectRequestWechatAttachment attachment = new RejectRequestWechatAttachment();
            IMMessage msg = MessageBuilder.createCustomMessage(message.getSessionId(), SessionTypeEnum.P2P, "", attachment);
            NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
            antiSpamOption.enable = false;
            msg.setNIMAntiSpamOption(antiSpamOption);
            getMsgAdapter().getContainer().proxy.sendMessage(msg);
        });

        tvAgree.setOnClickListener(v -> {
            String sessionId = message.getSessionId();
            // The session id must be a decimal number, because Long.parseLong throws
            // NumberFormatException otherwise. unique() yields null when no local row matches, and
            // the dialog then opens without header or nickname arguments.
            DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(sessionId))).unique();
            SelectAgreeWechatDialog selectAgreeDialog = new SelectAgreeWechatDialog();
            if (dbUserInfoModel != null) {
                Bundle bundle = new Bundle();
                bundle.putString("headerUrl", dbUserInfoModel.getHeaderImg());
                bundle.putString("nickName", dbUserInfoModel.getNickname());
                selectAgreeDialog.setArguments(bundle);
            }

            // showNow commits the dialog synchronously on the current activity, which must be an
            // AppCompatActivity for the cast to succeed. The listener is attached right after.
            selectAgreeDialog.showNow(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "selectAgreeWechatDialog");
            // Choosing agree closes this dialog and moves on to entering the contact string.
            // Choosing reject sends the full reject reply, including the user-info extension, then
            // closes the dialog.
            selectAgreeDialog.setSelectAgreeWechatListener(new SelectAgreeWechatDialog.OnSelectAgreeWechatLister() {
                @Override
                public void onSelectAgree() {
                    selectAgreeDialog.dismissAllowingStateLoss();
                    shouInputWechatDialog();
                }

                @Override
                public void onSelectReject() {
                    rejectWechatMessage();
                    selectAgreeDialog.dismissAllowingStateLoss();
                }
            });
        });

    }

    /**
     * Second step of agreeing. Cancelling here also sends a reject reply, and only a submit sends
     * the agree reply with the typed string.
     */
    private void shouInputWechatDialog() {
        InputWechatDialog inputWechatDialog = new InputWechatDialog();
        inputWechatDialog.showNow(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(),
                "inputWechatDialog");
        inputWechatDialog.setWechatListener(new InputWechatDialog.OnInputWechatLister() {
            @Override
            public void onWechatCancel() {
                rejectWechatMessage();
                inputWechatDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onWechatSubmit(String wechat) {
                agreeWechatMessage(wechat);
                inputWechatDialog.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Builds a reject reply for the current session with a map of user details attached.
     * agreeWechatMessage uses the same key layout, so any key change must be made in both methods.
     */
    private void rejectWechatMessage() {
        RejectRequestWechatAttachment attachment = new RejectRequestWechatAttachment();
        IMMessage msg = MessageBuilder.createCustomMessage(message.getSessionId(), SessionTypeEnum.P2P, "", attachment);
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        antiSpamOption.enable = false;
        msg.setNIMAntiSpamOption(antiSpamOption);
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        HashMap<String, Object> map = new HashMap<>();
        // When the other side's info is present, it supplies every to_ key plus
        // from_relationpoint. fastjson's value getters give 0 or false for absent keys, and
        // getString gives null. A malformed non-empty string makes parseObject throw before
        // anything is sent.
        String otherSideUserInfo = SendAuthAgent.getOtherSideUserInfo(this.message.getSessionId());
        if (!TextUtils.isEmpty(otherSideUserInfo)) {
            JSONObject jsonObject = JSON.parseObject(otherSideUserInfo);
            map.put("from_relationpoint", jsonObject.getDoubleValue("relationpoint"));
            map.put("to_nickname", jsonObject.getString("nickname"));
            map.put("to_isanchor", jsonObject.getBooleanValue("anchor"));
            map.put("to_viplevel", jsonObject.getDoubleValue("userLevel"));
            map.put("to_star", jsonObject.getIntValue("star"));
            map.put("to_tags", jsonObject.getString("tags"));
            map.put("to_ispayed", jsonObject.getBooleanValue("payed"));
            map.put("to_createtime", jsonObject.getString("createdDate"));
            map.put("to_headimgreal", jsonObject.getBooleanValue("headerImgReal"));
            map.put("to_alias", "");
        } else {
            map.put("from_relationpoint", 0D);
        }
        // The sender's own fields come from the current user, which must be non-null here.
        // from_tags is serialized to a JSON string with Gson, while to_tags is copied as the
        // string already stored for the other side.
        map.put("from_nickname", userInfo.nickname);
        map.put("from_isanchor", userInfo.anchor);
        map.put("from_viplevel", userInfo.userLevel);
        map.put("from_star", userInfo.star);
        map.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));
        map.put("from_ispayed", userInfo.payed);
        map.put("from_createtime", userInfo.createdDate);
        map.put("from_headimgreal", userInfo.headerImgReal);
        map.put("from_alias", "");
        msg.setRemoteExtension(map);
        getMsgAdapter().getContainer().proxy.sendMessage(msg);
    }

    /**
     * Works like rejectWechatMessage, but sends an AgreeRequestWechatAttachment. It carries the
     * submitted contact string and an effective time set to the current epoch milliseconds,
     * written as a decimal string.
     */
    private void agreeWechatMessage(String wechat) {
        AgreeRequestWechatAttachment attachment = new AgreeRequestWechatAttachment();
        attachment.setWechat(wechat);
        attachment.setEffectiveTime(String.valueOf(System.currentTimeMillis()));
        // Logs the effective time just set, at error level.
        LogUtils.e("------------------" + attachment.getEffectiveTime());
        IMMessage msg = MessageBuilder.createCustomMessage(message.getSessionId(), SessionTypeEnum.P2P, "", attachment);
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        antiSpamOption.enable = false;
        msg.setNIMAntiSpamOption(antiSpamOption);
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        HashMap<String, Object> map = new HashMap<>();
        String otherSideUserInfo = SendAuthAgent.getOtherSideUserInfo(message.getSessionId());
        if (!TextUtils.isEmpty(otherSideUserInfo)) {
            JSONObject jsonObject = JSON.parseObject(otherSideUserInfo);
            map.put("from_relationpoint", jsonObject.getDoubleValue("relationpoint"));
            map.put("to_nickname", jsonObject.getString("nickname"));
            map.put("to_isanchor", jsonObject.getBooleanValue("anchor"));
            map.put("to_viplevel", jsonObject.getDoubleValue("userLevel"));
            map.put("to_star", jsonObject.getIntValue("star"));
            map.put("to_tags", jsonObject.getString("tags"));
            map.put("to_ispayed", jsonObject.getBooleanValue("payed"));
            map.put("to_createtime", jsonObject.getString("createdDate"));
            map.put("to_headimgreal", jsonObject.getBooleanValue("headerImgReal"));
            map.put("to_alias", "");
        } else {
            map.put("from_relationpoint", 0D);
        }
        map.put("from_nickname", userInfo.nickname);
        map.put("from_isanchor", userInfo.anchor);
        map.put("from_viplevel", userInfo.userLevel);
        map.put("from_star", userInfo.star);
        map.put("from_tags", GsonImplHelp.getInstance().toJson(userInfo.tags));
        map.put("from_ispayed", userInfo.payed);
        map.put("from_createtime", userInfo.createdDate);
        map.put("from_headimgreal", userInfo.headerImgReal);
        map.put("from_alias", "");
        msg.setRemoteExtension(map);
        getMsgAdapter().getContainer().proxy.sendMessage(msg);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_request_wechat;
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
