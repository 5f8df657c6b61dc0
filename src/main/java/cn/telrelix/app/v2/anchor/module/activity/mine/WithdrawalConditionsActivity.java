/*
 * Shows whether the current user has met the two withdrawal conditions, real-person verification
 * and a bound Alipay account, and makes each unmet item's button open the screen that completes
 * it. Both states are read once in initData from the cached user.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityWithdrawalConditionsBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * Package: cn.telrelix.app.v2.anchor.module.activity.mine
 * Desc: 提现条件
 */
@Route(path = RoutConstants.Activity.WITHDRAWAL_CONDITIONS_ACTIVITY)
public class WithdrawalConditionsActivity extends BaseActivity<ActivityWithdrawalConditionsBinding> implements View.OnClickListener {

	/**
	 * Read once in initData; when it is null, both items show as not done.
	 */
	private UserInfo mUserInfo;

	@Override
	public int getLayoutId() {
		return R.layout.activity_withdrawal_conditions;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		mUserInfo = UserUtil.getInstance().getUserInfo();
		/**
		 * 真人认证
		 */
		if (mUserInfo != null && mUserInfo.realpersonauthok) {
			getBinding().btRealpersonauthok.setText("已认证");
		} else {
			getBinding().btRealpersonauthok.setText("去认证");
			getBinding().btRealpersonauthok.setOnClickListener(this);
		}

		/**
		 * 支付宝
		 */
		if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getAlipay())) {
			getBinding().btAliPay.setText("已绑定");
		} else {
			getBinding().btAliPay.setText("立即绑定");
			getBinding().btAliPay.setOnClickListener(this);
		}
	}

	@Override
	protected void setImmersionBar() {
		ImmersionBar.with(this)
				.barColor(R.color.white)
				.fitsSystemWindows(true)
				.statusBarDarkFont(isDark())
				.init();
	}

	@Override
	protected boolean isDark() {
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Alipay binding opens the invite-award route with type "1".
			case R.id.bt_ali_pay: {
				ARouter.getInstance().build("/activity/InviteAwardActivity")
				.withString("type","1")
				.navigation();
			}
			break;
			case R.id.bt_realpersonauthok:
				ARouter.getInstance().build("/activity/AnchorAuthenticationActivity").navigation();
				break;
		}
	}
}
