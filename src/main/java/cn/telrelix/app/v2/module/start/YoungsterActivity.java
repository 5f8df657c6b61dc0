/*
 * Blocking screen for youngster mode. It shows the service phone from app settings as HTML, and
 * its button opens InputYoungsterActivity. Back does nothing alone; a second back within 1.5 s
 * finishes every activity on the stack.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.text.Html;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityYoungsterBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.util.AppSettingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.manager.ActivityStackManager;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.YOUNGSTER_ACTIVITY)
public class YoungsterActivity extends BaseActivity<ActivityYoungsterBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_youngster;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AppSettingBean appSetting = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSetting !=null){
            getBinding().tvKefu.setText(Html.fromHtml(appSetting.getServicePhone()));
        }
        getBinding().btClose.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/activity/InputYoungsterActivity")
                    .navigation();
        });

    }

    @Override
    public void onBackPressed() {
        // super is never called, so Back alone never leaves this screen; it quits only when
        // shouldConfirmExit returns false.
        if (!shouldConfirmExit()) ActivityStackManager.getInstance().finishAllActivities();
    }

    private boolean exitPending = false;

    /**
     * exitPending turns true on the first call and stays true, so only the time since mTimeout
     * decides. Press at 0 ms returns true; press at 1000 ms returns false and exits; a press at
     * 2000 ms instead returns true and restarts the window.
     */
    private boolean shouldConfirmExit() {
        boolean prev = exitPending;
        exitPending = true;
        boolean timeout = mTimeout == -1 || System.currentTimeMillis() - mTimeout > 1500;
        if (exitPending && (prev != exitPending || timeout)) {
            mTimeout = System.currentTimeMillis();
            return true;
        }
        return !exitPending;
    }

    /**
     * -1 means no earlier press, which counts as timed out.
     */
    private long mTimeout = -1;///连续2次点击返回退出应用

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark()).init();
    }




}
