/*
 * Bottom-anchored dialog where the user types a message to another user. Sending builds a NIM text
 * message, attaches a remote extension describing both sides, sends it, closes the dialog and its
 * host activity, and opens the chat session. A text watcher shows the send button only while the
 * trimmed input is non-empty. The recipient comes from the arguments bundle and must be non-null
 * before send is tapped, since the send handler dereferences it directly.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogP2pInputMessageBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class P2PInputMessageDialog extends BaseDialogFragment<DialogP2pInputMessageBinding> {

    @Autowired
    UserInfo otherUserInfo;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().etInputMessage.setText("");
        Bundle bundle = getArguments();
        if (bundle == null) return;
        // Overwrites any value the injector placed, even with null when the "userInfo" key is
        // absent.
        otherUserInfo = bundle.getParcelable("userInfo");
    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {
        getBinding().etInputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit so the button follows the current trimmed text.
                refreshSendButton();
            }
        });

        getBinding().btSend.setOnClickListener(v -> {
            // Trimmed, so whitespace-only input counts as empty and shows the prompt toast instead
            // of sending.
            String content = getBinding().etInputMessage.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                MessageToast.show(mContext, "请输入留言");
                return;
            }
            IMMessage message = MessageBuilder.createTextMessage(otherUserInfo.id, SessionTypeEnum.P2P, content);
            // Starts with the content and recipient id; every attach entry is merged in below and
            // the whole map becomes the message's remote extension.
            Map<String, Object> pushPayload = new HashMap<>();
            pushPayload.put("content", content);
            pushPayload.put("userId", otherUserInfo.id);
            UserInfo data = UserUtil.getInstance().getUserInfo();
            String vipTextHint = "";
            Map<String, Object> attach = new HashMap<>();
            // Cached profile of the other side as a JSON string; when present it fills the to_
            // entries and from_relationpoint, otherwise only from_relationpoint is set, to 0.0.
            String user = SendAuthAgent.getOtherSideUserInfo(otherUserInfo.id);
            if (!TextUtils.isEmpty(user)) {
                JSONObject jsonObject = JSON.parseObject(user);
                // fastjson's primitive getters fall back to 0 or false for a missing key, while
                // getString yields null.
                attach.put("from_relationpoint", jsonObject.getDoubleValue("relationpoint"));
                attach.put("to_nickname", jsonObject.getString("nickname"));
                attach.put("to_isanchor", jsonObject.getBooleanValue("anchor"));
                attach.put("to_viplevel", jsonObject.getDoubleValue("userLevel"));
                attach.put("to_star", jsonObject.getIntValue("star"));
                attach.put("to_tags", jsonObject.getString("tags"));
                attach.put("to_ispayed", jsonObject.getBooleanValue("payed"));
                attach.put("to_createtime", jsonObject.getString("createdDate"));
                attach.put("to_headimgreal", jsonObject.getBooleanValue("headerImgReal"));
                attach.put("to_alias", "");
            } else {
                attach.put("from_relationpoint", 0.0d);
            }
            // The current user's profile fills the from_ entries, so data must be non-null here;
            // tags are stored as a Gson JSON string rather than a list.
            attach.put("from_nickname", data.nickname);
            attach.put("from_isanchor", data.anchor);
            attach.put("from_viplevel", data.userLevel);
            attach.put("from_star", data.star);
            attach.put("from_tags", GsonImplHelp.getInstance().toJson(data.tags));
            attach.put("from_ispayed", data.payed);
            attach.put("from_createtime", data.createdDate);
            attach.put("from_headimgreal", data.headerImgReal);
            attach.put("from_alias", "");
            pushPayload.putAll(attach);
            message.setRemoteExtension(pushPayload);//扩展字段
            NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
            antiSpamOption.enable = true;
            message.setNIMAntiSpamOption(antiSpamOption);
            // The false argument marks this as a first send, not a resend.
            NIMClient.getService(MsgService.class).sendMessage(message, false);
            AppUtils.hideSoftKeyboard(mContext, getBinding().etInputMessage);
            dismissAllowingStateLoss();
            MessageToast.show(mContext, "发送成功");
            getActivity().finish();
            // The last argument is "vipFreeChat" when the recipient's userLevel truncates to 0 or
            // below, e.g. 0.9 becomes 0; otherwise it is the empty vipTextHint.
            SessionHelper.startP2PSession(mContext, otherUserInfo.id, 0, otherUserInfo.nickname, (int) otherUserInfo.userLevel <= 0 ? "vipFreeChat" : vipTextHint);
        });
    }

    /**
     * Uses GONE rather than INVISIBLE, so the button takes no layout space while the input is
     * blank.
     */
    private void refreshSendButton() {
        String content = getBinding().etInputMessage.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            getBinding().btSend.setVisibility(View.GONE);
        } else {
            getBinding().btSend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the app's alert theme; it has to be set in onCreate, before the
        // dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, pinning the dialog to the screen bottom at full display width.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = UiUtil.getDisplayWidth();
            dialogWindow.setAttributes(layoutParams);
        }
    }


    /**
     * Sets the private flags the base show would set, then commits with state loss allowed so
     * showing after the host saved its state does not throw IllegalStateException; if reflection
     * fails, for example because a field is not found, the error is only logged and the dialog is
     * not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            //通过反射设置DialogFragment内部状态，再用commitAllowingStateLoss提交
            Field mDismissField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissField.setAccessible(true);
            mDismissField.set(this, false);
            Field mShownField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownField.setAccessible(true);
            mShownField.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_p2p_input_message;
    }
}
