/*
 * Lets the user confirm or type a nickname and an optional promotion code, then sends both to the
 * server before moving on. initData fills the name field from the stored user info, schedules the
 * soft keyboard through the handler, and asks MobclickLink for install parameters that may fill
 * the promotion code. The throttled next button builds a ModifyModel, calls modifyingData, stores
 * the returned UserInfo and routes to the next activity. onDestroy cancels the keyboard message
 * that initData posted.
 */
package cn.telrelix.app.v2.module.start;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.databinding.ActivityEnterUserNameBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.netease.nim.uikit.common.ToastHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.ENTER_USER_NAME_ACTIVITY)
public class EnterUserNameActivity extends BaseActivity<ActivityEnterUserNameBinding> {

    LangService mLangService;
    /**
     * Nickname read from stored user info at startup; also the value submitted when the name field
     * is left blank.
     */
    private String nickName;
    /**
     * Last promotion code taken from the install link; the request reads the edit text instead, so
     * a user edit wins over this value.
     */
    private String promotionCode;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHeadBinding.whiteBgHeadBg.setBackgroundColor(Color.TRANSPARENT);
        getBinding().commonHeadBinding.back.setText("返回");
        getBinding().commonHeadBinding.back.setTextColor(Color.BLACK);

        nickName = UserUtil.getInstance().getUserInfo().nickname;
        // A nickname containing this character is only shown as a hint and the field stays empty;
        // any other nickname is placed in the field for editing. Either way a blank submit falls
        // back to nickName.
        if (nickName.contains("缘")) {
            getBinding().etUserName.setHint("填写你的昵称（选填） " + nickName);
        } else {
            getBinding().etUserName.setText(nickName);
        }

        getBinding().etUserName.setFocusable(true);
        getBinding().etUserName.setFocusableInTouchMode(true);
        getBinding().etUserName.requestFocus();
        // The message code 500 here must match removeMessages(500) in onDestroy, because
        // handleMessage ignores the code and reacts to any message. The keyboard appears half a
        // second after focus is requested.
        handler.sendEmptyMessageDelayed(500, 500);


        MobclickLink.getInstallParams(this, new UMLinkListener() {
            @Override
            public void onLink(String s, HashMap<String, String> hashMap) {
                LogUtils.e("onLink--------s------" + s);
                LogUtils.e("onLink----------hashMap-------------" + hashMap.toString());
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onInstall(HashMap<String, String> hashMap, Uri uri) {
                try {
                    // A null uri throws here and the catch only logs it, leaving the promotion
                    // field as it was.
                    promotionCode = uri.getQueryParameter("yfh");
                    getBinding().etPromotionCode.setText(promotionCode);
                } catch (Exception e) {
                    LogUtils.e(e);
                }

            }
        });
    }


    /**
     * Every message, whatever its what, opens the keyboard on the name field.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            AppUtils.showSoftKeyboard(mContext, getBinding().etUserName);
        }
    };

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().ivNext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = getBinding().etUserName.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    // Example: an empty field with a stored nickname still submits that nickname,
                    // so the hint-only case above still sends a name.
                    userName = nickName;
                }
                // Empty only when both the field and the stored nickname are empty, which shows
                // the toast instead of calling the server.
                if (!TextUtils.isEmpty(userName)) {
                    ModifyModel model = new ModifyModel();
                    model.setNickname(userName);
                    String text = getBinding().etPromotionCode.getText().toString().trim();
                    if (!TextUtils.isEmpty(text)) {
                        // The promotion code is left unset on the model when the field is blank.
                        model.setPromotionCode(text);
                    }
                    showLoadingView();
                    // The request is bound to DESTROY, so a reply arriving after the activity
                    // closes is dropped; the loading view is hidden on success and on error.
                    mLangService.modifyingData(model).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo userInfo) {
                            // Stored user info is replaced before the event is sent, so listeners
                            // reading UserUtil see the new nickname.
                            UserUtil.getInstance().setUserInfo(userInfo);
                            CommonUtil.getInstance().enterUserNameEvent(userInfo);
                            hideLoadingView();
                            ARouter.getInstance().build("/activity/SelectMeetFriendActivity").navigation();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingView();
                        }
                    });
                } else {
                    ToastHelper.showToast(mContext,"请填写昵称");
                }
            }
        });

        getBinding().commonHeadBinding.back.setOnClickListener(view -> finish());

    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(isDark()).init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending keyboard message so it cannot run after the activity is gone.
        handler.removeMessages(500);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_user_name;
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
