/*
 * Adds the audio or video call button to the chat input panel's action list. A click first checks
 * network availability. startAudioVideoCall then refuses service accounts and blacklisted peers.
 * Otherwise it builds a UserInfo from the locally cached profile of the chat peer and passes it to
 * CallUtil, together with the call type's value and a source tag string. If the peer has no cached
 * profile row, the click does nothing at all.
 */
package cn.telrelix.app.v2.module.message.chat.action;

import android.content.Intent;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.util.CommonUtil;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public class AVChatAction extends BaseAction {
    private AVChatType avChatType;

    /**
     * The icon and label are chosen by type. AUDIO gets the audio selector and
     * input_panel_audio_call, and any other type, VIDEO included, gets the video ones. The type is
     * kept so that onClick can start the matching call.
     */
    public AVChatAction(AVChatType type) {
        super(type == AVChatType.AUDIO ? R.drawable.message_plus_audio_chat_selector
                : R.drawable.message_plus_video_chat_selector, type == AVChatType.AUDIO ? R.string
                .input_panel_audio_call : R.string.input_panel_video_call);
        this.avChatType = type;
    }

    @Override
    public void onClick() {
        // Without a network the call flow is never entered, and only a toast is shown.
        if(NetworkUtil.isNetAvailable(MyApplication.getInstance())){
            startAudioVideoCall(avChatType);
        }else{
            MessageToast.show(MyApplication.getInstance(),MyApplication.getInstance().getResources().getString(R.string.network_is_not_available));//请检查网络
        }

    }

    public void startAudioVideoCall(AVChatType chatType) {
        // Service accounts cannot be called. The check runs before the database lookup, so no
        // query is made for them.
        if(CommonUtil.getInstance().isServeImSend(getAccount())){
            MessageToast.show(MyApplication.getInstance(), "客服账号暂无此功能");
            return;
        }
        // The peer account is parsed as a long to match the Id column, so a non-numeric account
        // throws NumberFormatException here. unique() gives null when no row is cached, which
        // skips the whole call branch below.
        DBUserInfoModel userinfo = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(getAccount()))).unique();
        if(userinfo != null){
            if(userinfo.getBlack()){
                MessageToast.show(getActivity(), getActivity().getResources().getString(R.string.black_detail));
                return;
            }
            UserInfo requestUserInfo=new UserInfo();
            requestUserInfo.id=getAccount();
            requestUserInfo.nickname= UserInfoHelper.getUserDisplayName(getAccount());
            requestUserInfo.anchor=userinfo.getAnchor();
            requestUserInfo.voiceprice=userinfo.getVoiceprice();
            requestUserInfo.videoprice=userinfo.getVideoprice();
            requestUserInfo.black=userinfo.getBlack();
            requestUserInfo.enablevideo=userinfo.getEnablevideo();
            requestUserInfo.enablevoice=userinfo.getEnablevoice();
            requestUserInfo.online=userinfo.getOnline();
            // The cached text price is narrowed to int to fit the UserInfo field.
            requestUserInfo.textpricce=(int) userinfo.getTextpricce();
            requestUserInfo.viplevel=userinfo.getViplevel();
            requestUserInfo.relationpoint=userinfo.relationpoint;
            if(chatType==AVChatType.AUDIO){
                CallUtil.getInstance().callClick(getActivity(),requestUserInfo,chatType.getValue(),"private_letters_video");
            }else {
                CallUtil.getInstance().callClick(getActivity(),requestUserInfo,chatType.getValue(),"private_letters_voice");
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
