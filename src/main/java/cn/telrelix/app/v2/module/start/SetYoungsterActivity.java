/*
 * Collects a youth-mode password from a split digit input and, once the input is complete, saves
 * it with an enabled flag in shared preferences and opens the youth-mode screen. The input takes
 * focus right away, and a message posted to handler half a second later opens the soft keyboard;
 * onDestroy removes that pending message so the keyboard call cannot run after the activity is
 * gone.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivitySetYoungsterBinding;
import cn.telrelix.app.v2.util.AppUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.king.view.splitedittext.SplitEditText;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.SET_YOUNGSTER_ACTIVITY)
public class SetYoungsterActivity extends BaseActivity<ActivitySetYoungsterBinding> {
    // Shows the soft keyboard for the password input once the delayed message arrives
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AppUtils.showSoftKeyboard(mContext, getBinding().passwordInput);
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHeadBinding.back.setOnClickListener(view -> {
            finish();
        });

        getBinding().passwordInput.setFocusable(true);
        getBinding().passwordInput.setFocusableInTouchMode(true);
        getBinding().passwordInput.requestFocus();

        // 500 is both the message's what code and its delay in milliseconds; onDestroy removes by
        // what code, so the two numbers must stay in step.
        handler.sendEmptyMessageDelayed(500, 500L);

        getBinding().passwordInput.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInputChanged(String sourceContent, int textLength) {
            }

            @Override
            public void onTextInputCompleted(String text) {
                // The password is saved before the enabled flag, and nothing here finishes this
                // activity, so it stays in the back stack under the youth-mode screen.
                SharedPreferenceUtil.putString("youngsterPassword", text);
                SharedPreferenceUtil.putBoolean("openYoungster", Boolean.valueOf(true));
                ARouter.getInstance().build("/activity/YoungsterActivity").navigation();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeMessages(500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_youngster;
    }
}
