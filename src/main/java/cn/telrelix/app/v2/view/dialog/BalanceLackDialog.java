/*
 * Bottom sheet offering recharge, share and VIP options when the balance runs short. initData
 * stores the eventId and userId arguments, which onClick forwards to the recharge and VIP pages.
 * setListener decides from the current user whether the share and VIP group is shown. Every tap
 * dismisses the dialog before routing.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogBalanceLackBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

public class BalanceLackDialog extends BaseDialogFragment<DialogBalanceLackBinding> implements View.OnClickListener {

    /**
     * eventId is forwarded to both the recharge and VIP pages, while userId goes only to recharge.
     * Both stay null when no arguments are given.
     */
    private String eventId;
    private String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_balance_lack;
    }

    @Override
    public void initData(Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            dismissAllowingStateLoss();
            return;
        }
        eventId = arguments.getString("eventId");
        userId = arguments.getString("userId");
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().btRecharge, this);
        RxViewUtil.throttleClick(getBinding().btShare, this);
        RxViewUtil.throttleClick(getBinding().btVip, this);

        // Without a logged-in user, the click handlers are still attached but the share and VIP
        // group keeps its layout visibility.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }

        // Anchors always hide the group, whatever their VIP level. Non-anchors with a viplevel of
        // 0 or below see it.
        if (userInfo.viplevel <= 0 || userInfo.anchor) { //非VIP或主播
            if (userInfo.anchor) { //是主播
                getBinding().rlVipGroup.setVisibility(View.GONE); //隐藏所有超值分享和成为VIP按钮
            } else { //不是主播,是普通用户
                getBinding().rlVipGroup.setVisibility(View.VISIBLE); //显示所有超值分享和成为VIP按钮
            }
        } else { //是VIP
            if (!TextUtils.isEmpty(userInfo.vipendtime)) { //判断VIP到期时间是否为空
                // Only the text before the first 'T' is parsed, so any time-of-day part is
                // ignored. The group shows again once the current time passes that parsed value.
                long endTime = TimeUtils.string2Millis(userInfo.vipendtime.split("T")[0]);
                if (System.currentTimeMillis() > endTime) { //如果当前VIP过期
                    getBinding().rlVipGroup.setVisibility(View.VISIBLE); //显示所有超值分享和成为VIP按钮
                } else {
                    getBinding().rlVipGroup.setVisibility(View.GONE); //隐藏所有超值分享和成为VIP按钮
                }
            } else {
                // A VIP with no end time is treated as still active.
                getBinding().rlVipGroup.setVisibility(View.GONE); //隐藏所有超值分享和成为VIP按钮
            }
        }
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
        int id = v.getId();
        switch (id) {
            case R.id.bt_recharge:
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", eventId)
                        .withString("userId", userId)
                        .navigation();
                break;
            // There is no break here, so after ShareMakeActivity the code runs on into the bt_vip
            // case and also starts VipActivity with the eventId.
            case R.id.bt_share:
                ARouter.getInstance().build("/activity/ShareMakeActivity").navigation();
                // 继续打开VIP页
            case R.id.bt_vip:
                ARouter.getInstance().build("/activity/VipActivity")
                        .withString("eventId", eventId)
                        .navigation();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Anchored to the bottom at full display width with the bottom animation. This is
            // reapplied on each resume.
            params.gravity = Gravity.BOTTOM;
            params.width = UiUtil.getDisplayWidth();
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(params);
        }
    }
}
