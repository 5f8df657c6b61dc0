/*
 * Shows the "感兴趣的人" list in a full screen opened by its route: initData places a
 * GreetMessageFragment in frame_layout, sets the header title and makes the back button finish the
 * activity.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.os.Bundle;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityGreetMessageBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.GREET_MESSAGE_ACTIVITY)
public class GreetMessageActivity extends BaseActivity<ActivityGreetMessageBinding> {
    @Override
    public void initData(Bundle savedInstanceState) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new GreetMessageFragment()).commit();
        getBinding().commonHeadWhiteBg.titleText.setText("感兴趣的人");
        getBinding().commonHeadWhiteBg.back.setOnClickListener(v -> finish());
    }

    // 沉浸式状态栏
    @Override
    protected void setImmersionBar() {
        // White status bar that fits the system windows, with a dark font when isDark() is true.
        ImmersionBar.with(this).barColor(R.color.white).fitsSystemWindows(true).
                statusBarDarkFont(this.isDark()).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_greet_message;
    }

}
