/*
 * Asks for the youngster-mode password and, on a match, turns youngster mode off and leaves for a
 * home screen. Focus goes to the split edit text at start, and a delayed handler message shows the
 * soft keyboard half a second later. The completed input is compared with the "youngsterPassword"
 * preference. On a match, the "openYoungster" flag is cleared and navigateToHome routes by the
 * cached user info; otherwise a wrong-password toast appears. onDestroy removes the pending
 * keyboard message.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityInputYoungsterBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.king.view.splitedittext.SplitEditText;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.INPUT_YOUNGSTER_ACTIVITY)
public class InputYoungsterActivity extends BaseActivity<ActivityInputYoungsterBinding> {
    /**
     * Any message delivered here shows the keyboard for the split edit text; the message's what
     * value is ignored. The no-argument Handler binds to the looper of the thread that constructs
     * the activity.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AppUtils.showSoftKeyboard(mContext,getBinding().splitEditText);
        }
    };
    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.back.setOnClickListener(view -> {
            finish();
        });

        getBinding().splitEditText.setFocusable(true);
        getBinding().splitEditText.setFocusableInTouchMode(true);
        getBinding().splitEditText.requestFocus();

        // The what value 500 is also the key onDestroy passes to removeMessages, so the two
        // numbers must stay in step; the second 500 is the delay in milliseconds.
        handler.sendEmptyMessageDelayed(500,500);
        getBinding().splitEditText.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInputChanged(String text, int markType) {

            }

            @Override
            public void onTextInputCompleted(String password) {
                // TextUtils.equals also tolerates null on either side; the stored password
                // defaults to "" when the preference was never written.
                if(TextUtils.equals(SharedPreferenceUtil.getString("youngsterPassword",""),password)){
                    SharedPreferenceUtil.putBoolean("openYoungster",false);
                    UserInfo userInfo=UserUtil.getInstance().getUserInfo();
                    navigateToHome(userInfo);
                }else{
                    MessageToast.showToast(mContext,"密码输入错误");
                }
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_input_youngster;
    }

    /**
     * Checks run in a fixed order, so the anchor flag wins over sex: an anchor with sex 2 goes to
     * AnchorMainActivity, not ServiceMainActivity. Sex 1 goes to MainActivity, and any other value
     * goes to profile completion with loginType 1.
     */
    public void navigateToHome(UserInfo userInfo) {
        if (userInfo.anchor) {
            ARouter.getInstance().build("/activity/AnchorMainActivity").withInt("type", 1).navigation();
        } else if (userInfo.sex == 2) {
            ARouter.getInstance().build("/activity/ServiceMainActivity").navigation();
        } else if (userInfo.sex == 1) {
            ARouter.getInstance().build("/activity/MainActivity").withInt("type", 1).navigation();
        } else { //未设置
            ARouter.getInstance().build("/activity/NewComplementInfoActivity").withInt("loginType", 1).navigation();
        }
        // Finishes whatever activity the application records as current, which need not be this
        // one.
        MyApplication.getInstance().currentActivity.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a keyboard message still pending when the activity is destroyed inside the first
        // 500 ms, so the handler never touches the binding afterwards.
        handler.removeMessages(500);
    }
}
