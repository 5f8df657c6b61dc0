/*
 * Shows the anti-fraud notice screen: a white status bar with dark icons, a title bar whose back
 * button closes the screen, and a fixed image chosen in initData.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityAnnouncementBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 防骗公告
 */
@Route(path = RoutConstants.Activity.ANNOUNCEMENT_ACTIVITY)
public class AnnouncementActivity extends BaseActivity<ActivityAnnouncementBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_announcement;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void setImmersionBar() {
        // fitsSystemWindows keeps the content below the status bar, and statusBarDarkFont reuses
        // isDark() so the icons stay readable on white.
        ImmersionBar.with(this).barColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    @Override
    public void initData(Bundle intent) {
        getBinding().titleBar.titleText.setText("防骗公告");
        getBinding().titleBar.back.setOnClickListener(v -> finish());

        // Each condition compares two fixed literals that differ, so neither matches and the last
        // branch sets ic_announcement_bg, the same image as the first branch.
        if (TextUtils.equals("main_app", "partner_one")) {
            getBinding().img.setImageResource(R.drawable.ic_announcement_bg);
        } else if (TextUtils.equals("partner_two", "partner_one")) {
            getBinding().img.setImageResource(R.drawable.ic_youbai_announcement_bg);
        } else {
            getBinding().img.setImageResource(R.drawable.ic_announcement_bg);
        }
    }
}
