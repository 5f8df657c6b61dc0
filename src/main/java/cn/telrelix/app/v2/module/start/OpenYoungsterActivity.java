/*
 * Screen that turns on youngster mode from a single button. If no youngster password is stored
 * yet, the button routes to the screen for setting one. Otherwise it saves the openYoungster flag
 * in shared preferences and routes to the youngster screen.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.text.TextUtils;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityOpenYoungsterBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 开启青少年模式
 */
@Route(path = RoutConstants.Activity.OPEN_YOUNGSTER_ACTIVITY)
public class OpenYoungsterActivity extends BaseActivity<ActivityOpenYoungsterBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_open_youngster;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.back.setOnClickListener(v -> finish());
        getBinding().openYoungsterButton.setOnClickListener(v -> {
            // A missing key reads as the empty default and counts as no password set. The
            // openYoungster flag is written only on the other branch, so it stays unchanged here.
            if (TextUtils.isEmpty(SharedPreferenceUtil.getString("youngsterPassword", ""))) {
                ARouter.getInstance().build("/activity/SetYoungsterActivity").navigation();
            } else {
                SharedPreferenceUtil.putBoolean("openYoungster", true);
                ARouter.getInstance().build("/activity/YoungsterActivity").navigation();
            }
        });
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }
}
