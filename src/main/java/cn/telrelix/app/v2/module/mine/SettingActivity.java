/*
 * Binds act_setting and sets its title, then sends every row's click to the single onClick switch,
 * which picks the action by view id. The back arrow gets a plain listener; the other rows go
 * through RxViewUtil.throttleClick with this activity as the listener, so both end up in the same
 * handler. Most rows open a screen through ARouter, while exit only posts an ExitEvent on the
 * shared bus and leaves the rest to its subscribers.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.databinding.ActSettingBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.event.ExitEvent;
import com.belraren.common.utils.RxViewUtil;

/**
 * Settings hub opened from the Mine tab: do-not-disturb, blacklist, feedback, about and cancelling
 * the account each open their own screen; signing out goes back to the login.
 */
@Route(path = RoutConstants.Activity.SETTING_ACTIVITY)
public class SettingActivity extends BaseActivity<ActSettingBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.act_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText("设置");
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().titleBar.back.setOnClickListener(this);
        // Each throttled row passes this activity as the listener, so its clicks still reach the
        // id switch in onClick.
        RxViewUtil.throttleClick(getBinding().tvMessageDisturb, this);
        RxViewUtil.throttleClick(getBinding().tvBlacklist, this);
        RxViewUtil.throttleClick(getBinding().tvAboutChat, this);
        RxViewUtil.throttleClick(getBinding().tvLogOff, this);
        // The feedback row is found on the root view by id instead of through a binding field, so
        // its id must stay tv_feedback for the switch below to match it.
        RxViewUtil.throttleClick(getBinding().getRoot().findViewById(R.id.tv_feedback), this);
        RxViewUtil.throttleClick(getBinding().tvExitAccount, this);
    }

    @Override
    public void onClick(View v) {
        // Any clicked id without a case here is ignored.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_message_disturb:
                ARouter.getInstance().build(RoutConstants.Activity.MESSAGE_DISTURB_ACTIVITY).navigation();
                break;
            case R.id.tv_blacklist:
                ARouter.getInstance().build(RoutConstants.Activity.RELIEVE_BLACKLIST_ACTIVITY).navigation();
                break;
            case R.id.tv_about_chat:
                ARouter.getInstance().build(RoutConstants.Activity.ABOUT_ACTIVITY).navigation();
                break;
            case R.id.tv_log_off:
                ARouter.getInstance().build(RoutConstants.Activity.LOGOUT_ACTIVITY).navigation();
                break;
            case R.id.tv_feedback:
                ARouter.getInstance().build(RoutConstants.Activity.FEEDBACK_ACTIVITY).navigation();
                break;
            case R.id.tv_exit_account:
                // This only posts the event and does not finish the activity itself; whatever
                // happens next depends on the bus subscribers.
                BusFactory.getBus().post(new ExitEvent());
                break;
        }
    }
}
