/*
 * Shows the current user's two verification entries and routes each unverified one to its own
 * verification screen. initData reads the user info once from UserUtil. For each button it then
 * chooses between a throttled click listener and a grey "已认证" look. onClick acts only on clicks
 * that reach a listener. No code here reads the user info again while this screen stays open.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityCertificationCenterBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.utils.RxViewUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 认证中心
 */
@Route(path = RoutConstants.Activity.CERTIFICATION_CENTER_ACTIVITY)
public class CertificationCenterActivity extends BaseActivity<ActivityCertificationCenterBinding>
        implements View.OnClickListener {

    /**
     * Snapshot taken in initData and read again by onClick. It is dereferenced without a null
     * check, so a logged-in user is a precondition.
     */
    private UserInfo mUserInfo;

    @Override
    public void initData(Bundle bundle) {
        getBinding().titleLayout.back.setOnClickListener(this);
        getBinding().titleLayout.titleText.setText("认证中心");
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // An unverified flag gets the gradient background and a throttled listener. A verified one
        // gets no listener at all, so its button ignores taps and onClick needs no check for it.
        if (!mUserInfo.truefaceauthok) {
            getBinding().btAuthenticateSelf.setBackgroundResource(R.drawable.shape_14_ff62b3_ff785f);
            RxViewUtil.throttleClick(getBinding().btAuthenticateSelf, this);
        } else {
            getBinding().btAuthenticateSelf.setBackgroundResource(R.drawable.shape_14_b7b2b2);
            getBinding().btAuthenticateSelf.setText("已认证");
        }
        if (!mUserInfo.realpersonauthok) {
            getBinding().btRealName.setBackgroundResource(R.drawable.shape_14_ff62b3_ff785f);
            RxViewUtil.throttleClick(getBinding().btRealName, this);
        } else {
            getBinding().btRealName.setBackgroundResource(R.drawable.shape_14_b7b2b2);
            getBinding().btRealName.setText("已认证");
        }
        // Both branches hide ivAuthenticateSelf, so the anchor flag currently has no visible effect here.
        if (mUserInfo.anchor) {
            getBinding().ivAuthenticateSelf.setVisibility(View.GONE);
        } else {
            getBinding().ivAuthenticateSelf.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_authenticate_self:
                // For example, sex 1 with anchor false shows the toast and stops. Sex 1 with
                // anchor true, or any other sex value, goes on to the route.
                if (mUserInfo.sex == 1 && !mUserInfo.anchor) {
                    MessageToast.showToast(mContext, "请先申请成为女用户");
                    return;
                }
                ARouter.getInstance().build("/activity/AuthenticationActivity").navigation();
                break;
            case R.id.bt_real_name:
                ARouter.getInstance().build("/activity/AnchorAuthenticationActivity").navigation();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void setImmersionBar() {
        // White bars with fitsSystemWindows keep the content below the status bar. isDark returns
        // true, which asks for dark status bar icons so they stay visible on white.
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification_center;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

}
