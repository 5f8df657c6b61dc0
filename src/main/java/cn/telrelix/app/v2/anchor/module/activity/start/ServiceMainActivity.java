/*
 * Main screen that logs the stored user into the NIM instant-messaging SDK and loads user info
 * through MainPresenter. Its image opens a P2P chat session and switches to a frozen picture when
 * the user's freeze tag is true. Pressing back twice within 1.5 seconds opens a quit dialog.
 */
package cn.telrelix.app.v2.anchor.module.activity.start;

import android.os.Bundle;
import android.text.TextUtils;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityServiceMainBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.start.MainPresenter;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.UserQuitAppDialog;

import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.manager.ActivityStackManager;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.SERVICE_MAIN_ACTIVITY)
public class ServiceMainActivity extends BaseActivity<ActivityServiceMainBinding> implements IView {

    private MainPresenter presenter;
    private UserInfo currentUser;

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new MainPresenter(mContext, this, this, this);
        currentUser = UserUtil.getInstance().getUserInfo();
        if (currentUser != null) {
            LoginInfo loginInfo;
            // A user whose id is "2" logs in under the fixed account "yfl_customerservice" instead
            // of its own id, and both cases use the user's imToken. loadUserInfo runs even when no
            // user is stored.
            if (TextUtils.equals(currentUser.id, "2")) {
                loginInfo = new LoginInfo("yfl_customerservice", currentUser.imToken);
            } else {
                loginInfo = new LoginInfo(currentUser.id, currentUser.imToken);
            }
            presenter.loginNim(loginInfo);
        }
        presenter.loadUserInfo();

        getBinding().ivImage.setOnClickListener(v -> {
            if (currentUser == null) {
                return;
            }
            // Falls back to the fixed account when customerServiceid is empty, "0" or "2";
            // otherwise the chat opens with that id.
            if (TextUtils.isEmpty(currentUser.customerServiceid) || TextUtils.equals("0", currentUser.customerServiceid) || TextUtils.equals("2", currentUser.customerServiceid)) {
                SessionHelper.startP2PSession(mContext, "yfl_customerservice", 9, getString(R.string.complaint_suggestions), null);
            } else {
                SessionHelper.startP2PSession(mContext, currentUser.customerServiceid, 9, getString(R.string.complaint_suggestions), null);
            }
        });

        if (currentUser != null && currentUser.tags != null) {
            ArrayList<String> freeze = currentUser.tags.freeze;
            // Only the first freeze entry is read. Boolean.parseBoolean gives true only for "true"
            // in any letter case, so any other text keeps the default image.
            if (freeze != null && freeze.size() > 0 && Boolean.parseBoolean(freeze.get(0))) {
                getBinding().ivImage.setImageResource(R.drawable.ic_user_freeze);
            }
        }
    }


    /**
     * Both fields serve shouldConfirmExit: exitPending becomes true on the first back press and
     * stays true, and mTimeout holds the time of the last recorded press, or -1 before any.
     */
    private boolean exitPending = false;
    private long mTimeout = -1;

    @Override
    public void onBackPressed() {
        if (!shouldConfirmExit()) {
            showQuitDialog();
        }
    }

    // 首次按返回键或距上次记录超过1.5秒时，记录时间并返回true；1.5秒内再次按下返回false
    private boolean shouldConfirmExit() {
        // Trace: the first press sets exitPending, records the time and returns true, so nothing
        // shows. A press 1000 ms later fails the timeout test and returns false, which opens the
        // quit dialog. A press after more than 1500 ms instead records the new time and returns
        // true again. Because exitPending is set before the test, the else branch always returns
        // false.
        boolean firstClick = !exitPending;
        exitPending = true;
        boolean timeout = mTimeout == -1L || System.currentTimeMillis() - mTimeout > 1500L;
        if (exitPending && (firstClick || timeout)) {
            mTimeout = System.currentTimeMillis();
            return true;
        } else {
            return !exitPending;
        }
    }

    private void showQuitDialog() {
        UserQuitAppDialog dialog = new UserQuitAppDialog();
        dialog.showNow(getSupportFragmentManager(), "userQuitAppDialog");
        dialog.setClickLister(new UserQuitAppDialog.ClickLister() {
            @Override
            public void onCecal() {
                dialog.dismissAllowingStateLoss();
                ActivityStackManager.getInstance().finishAllActivities();
            }

            @Override
            public void onSure() {
                dialog.dismissAllowingStateLoss();
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_main;
    }

    /**
     * Presenter messages are not handled here.
     */
    @Override
    public void handleMessage(MVPMessage mvpMessage) {

    }

    @Override
    public void showMessage(String value) {

    }

    @Override
    public void showMessage(int resId) {

    }
}
