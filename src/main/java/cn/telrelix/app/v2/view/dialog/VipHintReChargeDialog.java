/*
 * Shows a dialog whose whole background image acts as the button to the VIP purchase screen, plus
 * a close icon. It builds on the list dialog base class but supplies no adapter and requests no
 * data. Each resume records a statistics page view through CommonUtil, and each of the two clicks
 * records its own statistics event. show is overridden to add the fragment with a commit that
 * tolerates state loss.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogFreeCallRechargeBinding;
import cn.telrelix.app.v2.util.CommonUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

/**
 * 充金币后提示充值免费通话VIP弹窗
 */
public class VipHintReChargeDialog extends BaseListDialogFragment<Object, DialogFreeCallRechargeBinding>
        implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The background is set in code after the base initialization, replacing any background
        // the layout gives the image view.
        getBinding().ivBg.setBackgroundResource(R.drawable.icon_guidance_recharge_vip);
    }


    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().ivBg, this);
        RxViewUtil.throttleClick(getBinding().ivClose, this);

    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // The window is the display width minus dip2px(54). Its height keeps the value from
            // the window attributes.
            layoutParams.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(54);
            dialogWindow.setAttributes(layoutParams);
        }
        // This is called on every resume, so coming back to the dialog from another screen logs
        // the page view again.
        CommonUtil.getInstance().enterStatisticsPage("充值金币后提示充值免费通话VIP弹窗", "freeCallHintRecharge");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Sets DialogFragment's private mDismissed and mShownByMe flags through reflection, as
        // DialogFragment.show would. It then adds the fragment with commitAllowingStateLoss, so
        // the add does not throw when the host has already saved its state.
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Throwable e) {
            // Any failure, such as a field not being found, is only logged, and the dialog is then
            // left unshown.
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bg:
                // Tapping the image opens the VIP screen but leaves the dialog showing; only the
                // close icon dismisses it.
                ARouter.getInstance().build("/activity/VipActivity")
                        .withString("eventId", "mine_vip")
                        .navigation();
                CommonUtil.getInstance().enterStatisticsPage("点击了vip充值弹窗", "clickFreeRecharge");
                break;
            case R.id.iv_close:
                dismissAllowingStateLoss();
                // The same event key as the image tap is used here, with a different description
                // to tell the two apart.
                CommonUtil.getInstance().enterStatisticsPage("取消了vip充值弹窗", "clickFreeRecharge");
                break;
            default:
        }
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // No adapter is supplied and requestData below is empty, so this dialog shows no list
        // content of its own.
        return null;
    }

    @Override
    protected void requestData(boolean isLoadMore) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_free_call_recharge;
    }

    @Override
    public void updateData() {

    }
}
