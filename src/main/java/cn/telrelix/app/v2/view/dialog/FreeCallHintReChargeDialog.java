/*
 * Shows a prompt that sends the user to VIP recharge, built on the list dialog base even though it
 * supplies no adapter and requests no data. Opening the dialog and each button tap are reported
 * through CommonUtil.enterStatisticsPage with a label and an event key. The background image opens
 * the VIP screen through an ARouter path without closing the dialog, and the close icon dismisses
 * it. show is overridden to add the fragment with commitAllowingStateLoss, after setting
 * DialogFragment's private shown flags by reflection.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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
 * 提示充值免费通话VIP弹窗
 */
public class FreeCallHintReChargeDialog extends BaseListDialogFragment<Object, DialogFreeCallRechargeBinding> implements View.OnClickListener{

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(getContext());
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Returns null, and requestData is empty, so no list data is ever requested here.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        CommonUtil.getInstance().enterStatisticsPage("提示充值免费通话VIP弹窗","freeCallHintRecharge");
    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().ivBg,this);
        RxViewUtil.throttleClick(getBinding().ivClose,this);
    }

    @Override
    protected void requestData(boolean isLoadMore) {
    }

    @Override
    public void onResume() {
        super.onResume();
        Window handler = getDialog().getWindow();
        if (handler != null) {
            WindowManager.LayoutParams params = handler.getAttributes();
            // Display width minus 54 dp.
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(54);
            handler.setAttributes(params);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Sets the same flags DialogFragment.show sets, mDismissed false and mShownByMe true,
            // so a later dismiss treats the fragment as shown by itself.
            Field DismissField = DialogFragment.class.getDeclaredField("mDismissed");
            DismissField.setAccessible(true);
            DismissField.set(this, false);

            Field ShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            ShownByMeField.setAccessible(true);
            ShownByMeField.set(this, true);

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // commitAllowingStateLoss lets the dialog be added after the host has saved its state
            // without throwing.
            ft.commitAllowingStateLoss();

        } catch (Throwable ex) {
            // Because the transaction sits inside the try, a reflection failure is only logged and
            // the dialog is not added at all.
            LogUtils.e(TAG, ex.toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bg: {
                // 前往vip充值
                ARouter.getInstance().build("/activity/VipActivity").withString("eventId", "mine_vip").navigation();
                CommonUtil.getInstance().enterStatisticsPage("点击了vip充值弹窗","clickFreeRecharge");
            }
            break;
            case R.id.iv_close: {
                dismissAllowingStateLoss();
                // Both taps log under the same event key, clickFreeRecharge, and are told apart
                // only by the label.
                CommonUtil.getInstance().enterStatisticsPage("取消了vip充值弹窗","clickFreeRecharge");
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_free_call_recharge;
    }

}
