/*
 * Screen shown after a call ends, offering to close, call the same user again, or open a chat with
 * them. The other user and the call type arrive as launch extras filled into the annotated fields.
 * initData loads the signed-in user, and setListener routes the three buttons through throttled
 * clicks into onClick, whose handlers read both users.
 */
package cn.telrelix.app.v2.module.call;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActEndCallBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.RxViewUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 挂断
 */
@Route(path = RoutConstants.Activity.END_CALL_ACTIVITY)
public class EndCallActivity extends BaseActivity<ActEndCallBinding> implements View.OnClickListener {

    @Autowired()
    long time;

    @Autowired()
    UserInfo mOtherUserInfo;

    @Autowired()
    String callType;


    private UserInfo mUserInfo;

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserUtil.getInstance().getUserInfo();

    }


    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().ivClose, this);
        RxViewUtil.throttleClick(getBinding().btAgainCall, this);
        RxViewUtil.throttleClick(getBinding().btSendMessage, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.bt_again_call:

                // Only the exact value "video" calls back by video; any other callType, null
                // included, calls back by audio, and both pass the same source label.
                if (TextUtils.equals(callType, "video")) {

                    CallUtil.getInstance().callClick(this, mOtherUserInfo, AVChatType.VIDEO.getValue(), "home_video");

                } else {

                    CallUtil.getInstance().callClick(this, mOtherUserInfo, AVChatType.AUDIO.getValue(), "home_video");

                }

                finish();
                break;
            case R.id.bt_send_message:

                boolean isFriend = false;


                // mOtherUserInfo must be present here; a followed or friend user opens the chat
                // with friendFrom 2, anyone else with 0.
                if (mOtherUserInfo.followed || mOtherUserInfo.friend) {
                    isFriend = true;
                }

                int friendFrom = isFriend ? 2 : 0;

                // Relies on initData having loaded mUserInfo: a level above zero passes an empty
                // string, while level 0 passes "vipFreeChat".
                String vipFreeChat = (int) mUserInfo.userLevel > 0 ? "" : "vipFreeChat";

                SessionHelper.startP2PSession(mContext, mOtherUserInfo.id, friendFrom, mOtherUserInfo.nickname, vipFreeChat);

                break;
        }
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).
                fitsSystemWindows(true).statusBarDarkFont(isDark())
                .statusBarView(getBinding().view).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_end_call;
    }
}
