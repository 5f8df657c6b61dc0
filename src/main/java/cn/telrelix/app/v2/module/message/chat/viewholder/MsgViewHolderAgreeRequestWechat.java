/*
 * Shows an agreed contact-request message with a button that opens the shared contact, and from
 * there lets the user send a new request back. bindContentView keeps the attachment and wires the
 * button to lookOtherWechatDialog, which passes the attachment's contact value and effective time
 * to a dialog. When that dialog reports a send request, it is dismissed and requestWechat opens a
 * confirm dialog for the session's other party. Confirming builds a custom P2P message carrying
 * profile data for both users and sends it through the chat container. Both dialogs are shown
 * through the current activity's fragment manager, and that activity must be an AppCompatActivity.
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
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.extension.AgreeRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RequestWechatAttachment;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.LookOtherWechatDialog;
import cn.telrelix.app.v2.view.dialog.RequestWechatDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderAgreeRequestWechat extends MsgViewHolderBase {


  private TextView tvLook;
  private AgreeRequestWechatAttachment requestWechatAttachment;

  public MsgViewHolderAgreeRequestWechat(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override
  public void inflateContentView() {
    // The left group is shown for received messages and the right one for sent messages, decided
    // when the view is inflated.
    LinearLayout llLeftGroup = findViewById(R.id.ll_left_group);
    LinearLayout llRightGroup = findViewById(R.id.ll_right_group);
    tvLook = findViewById(R.id.tv_look);
    if (isReceivedMessage()){
      llRightGroup.setVisibility(View.GONE);
      llLeftGroup.setVisibility(View.VISIBLE);
    }else {
      llRightGroup.setVisibility(View.VISIBLE);
      llLeftGroup.setVisibility(View.GONE);
    }
  }

  @Override
  public void bindContentView() {
    if (message.getAttachment() == null) {
      return;
    }
    // Kept in a field because the click listener reads it later, when the dialog opens.
    requestWechatAttachment = (AgreeRequestWechatAttachment) message.getAttachment();
    tvLook.setOnClickListener(v->{
      lookOtherWechatDialog();
    });
  }

  private void lookOtherWechatDialog(){
    LookOtherWechatDialog lookDialog = new LookOtherWechatDialog();
    Bundle memberBundle = new Bundle();
    // Values from the attachment go into the dialog arguments before the dialog is shown.
    memberBundle.putString("wechat", requestWechatAttachment.getWechat());
    memberBundle.putString("effectiveTime", requestWechatAttachment.getEffectiveTime());
    lookDialog.setArguments(memberBundle);
    // showNow commits at once, and the listener is attached right after in the same call on the UI
    // thread, so it is in place before the user can tap.
    lookDialog.showNow(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "lookOtherWechatDialog");

    lookDialog.setSendRequestListener(new LookOtherWechatDialog.OnSendRequestLister() {
      @Override
      public void onSendRequest() {
        lookDialog.dismissAllowingStateLoss();
        // In a P2P session the session id is the other user's account, so the request goes back to
        // the sender of this message.
        requestWechat(message.getSessionId());
      }
    });
  }

  /**
   * Opens the confirm dialog; a message is built and sent only when the user confirms it.
   */
  public void requestWechat(String othUid){
    RequestWechatDialog requestDialog = new RequestWechatDialog();
    requestDialog.showNow(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "requestWechatDialog");
    requestDialog.setSendRequestListener(new RequestWechatDialog.OnSendRequestLister() {
      @Override
      public void onSendRequest() {
        requestDialog.dismissAllowingStateLoss();
        RequestWechatAttachment attachment = new RequestWechatAttachment();
        // This local message shadows the holder's message field; it carries empty text and a new
        // request attachment.
        IMMessage message = MessageBuilder.createCustomMessage(othUid, SessionTypeEnum.P2P, "", attachment);
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        // Anti-spam checking is switched off for this message.
        antiSpamOption.enable = false;
        message.setNIMAntiSpamOption(antiSpamOption);
        UserInfo mUserInfo = UserUtil.getInstance().getUserInfo();
        Map<String, Object> remoteExtension = new HashMap<>();

        // Cached profile of the other side as a JSON string. When it is empty, only
        // from_relationpoint is set, to 0.0, and no to_ keys are added.
        String userInfo1 = SendAuthAgent.getOtherSideUserInfo(othUid);
        if (!TextUtils.isEmpty(userInfo1)) {
          JSONObject jsonObject1 = JSON.parseObject(userInfo1);
          // The other side's relationpoint is stored under from_relationpoint. fastjson's value
          // getters return 0 or false for missing fields, so absent values become defaults rather
          // than errors.
          remoteExtension.put("from_relationpoint", jsonObject1.getDoubleValue("relationpoint"));
          remoteExtension.put("to_nickname", jsonObject1.getString("nickname"));
          remoteExtension.put("to_isanchor", jsonObject1.getBooleanValue("anchor"));
          remoteExtension.put("to_viplevel", jsonObject1.getDoubleValue("userLevel"));
          remoteExtension.put("to_star", jsonObject1.getIntValue("star"));
          remoteExtension.put("to_tags", jsonObject1.getString("tags"));
          remoteExtension.put("to_ispayed", jsonObject1.getBooleanValue("payed"));
          remoteExtension.put("to_createtime", jsonObject1.getString("createdDate"));
          remoteExtension.put("to_headimgreal", jsonObject1.getBooleanValue("headerImgReal"));
          remoteExtension.put("to_alias", "");
        } else {
          remoteExtension.put("from_relationpoint", 0.0);
        }
        // The sender's own fields come from the current user and are added whatever the cached
        // profile held.
        remoteExtension.put("from_nickname", mUserInfo.nickname);
        remoteExtension.put("from_isanchor", mUserInfo.anchor);
        remoteExtension.put("from_viplevel", mUserInfo.userLevel);
        remoteExtension.put("from_star", mUserInfo.star);
        // Own tags are serialized to a JSON string with Gson, while to_tags keeps the string taken
        // from the cached JSON.
        remoteExtension.put("from_tags", GsonImplHelp.getInstance().toJson(mUserInfo.tags));
        remoteExtension.put("from_ispayed", mUserInfo.payed);
        remoteExtension.put("from_createtime", mUserInfo.createdDate);
        remoteExtension.put("from_headimgreal", mUserInfo.headerImgReal);
        remoteExtension.put("from_alias", "");
        message.setRemoteExtension(remoteExtension);
        // Sending through the container proxy puts the message into the open chat. The toast
        // follows right away and does not wait for a send result.
        getMsgAdapter().getContainer().proxy.sendMessage(message);
        ToolsHelper.showToast("请求成功");
      }
    });
  }

  @Override
  public int getContentResId() {
    return R.layout.nim_message_item_agree_request_wechat;
  }

  @Override
  protected int leftBackground() {
    // Direction-specific drawables frame the bubble for received and sent messages.
    return R.drawable.wechat_nim_message_item_left_selector;
  }

  @Override
  protected int rightBackground() {
    return R.drawable.wechat_nim_message_item_right_selector;
  }
}
