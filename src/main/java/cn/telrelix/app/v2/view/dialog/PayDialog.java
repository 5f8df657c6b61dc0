/*
 * Bottom sheet for choosing how to pay for a recharge item. It reads the item and the
 * enabled-method settings from its arguments, shows the item's label and price, and keeps the
 * chosen method in mType. Clicks on the option rows update the two check icons and mType, and
 * tapping the sign button hands mType to the registered PayLister.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogPayBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.PaySetInfo;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

public class PayDialog extends BaseDialogFragment<DialogPayBinding> implements View.OnClickListener {
    private RechargeInfo rechargeInfo;
    /**
     * Chosen payment type: 2 goes with the first icon and the alipay flag, 1 with the second icon
     * and the wxpay flag; it stays 2 if initData returns early.
     */
    private int mType = 2;
    private UserInfo userInfo;
    private String price = "";
    @Autowired
    LangService mLangService;
    private PaySetInfo paySetInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) return;
        // Both parcelables are required, as they are dereferenced below without null checks.
        rechargeInfo = bundle.getParcelable("rechargeInfo");
        paySetInfo = bundle.getParcelable("paySetInfo");
        userInfo = UserUtil.getInstance().getUserInfo();
        // If alipay is 0, the first row is hidden and type 1 is chosen. Otherwise, if wxpay is 0,
        // the second row is hidden and type 2 is chosen. If both are non-zero, type 1 is chosen;
        // e.g. alipay=1, wxpay=1 checks the second icon. If both are 0, only the first row is
        // hidden and the type is 1.
        if (paySetInfo.alipay == 0) {
            getBinding().layoutFirst.setVisibility(View.GONE);
            getBinding().ivFirst.setImageResource(R.drawable.icon_select_hint);
            getBinding().ivSecond.setImageResource(R.drawable.icon_select);
            mType = 1;
        } else if (paySetInfo.wxpay == 0) {
            getBinding().layoutSecond.setVisibility(View.GONE);
            getBinding().ivFirst.setImageResource(R.drawable.icon_select);
            getBinding().ivSecond.setImageResource(R.drawable.icon_select_hint);
            mType = 2;
        }
        if (paySetInfo.alipay != 0 && paySetInfo.wxpay != 0) {
            getBinding().ivFirst.setImageResource(R.drawable.icon_select_hint);
            getBinding().ivSecond.setImageResource(R.drawable.icon_select);
            mType = 1;
        }
        // A "coin" item shows its coins plus bonus points with a diamond icon; any other type
        // shows its name with the VIP icon, and the price line is the same either way, e.g. price
        // 6 gives "¥ 6".
        if (TextUtils.equals("coin", rechargeInfo.type)) {
            getBinding().tvSecond.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pay_diamond, 0, 0, 0);
            getBinding().tvSecond.setText(rechargeInfo.coin + "金币" + "(送" + rechargeInfo.point + "积分)");
            getBinding().tvFirst.setText(String.format("¥ %s", rechargeInfo.price));
        } else {
            getBinding().tvSecond.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_enter_vip_one, 0, 0, 0);
            getBinding().tvSecond.setText(rechargeInfo.name + "(送" + rechargeInfo.point + "积分)");
            getBinding().tvFirst.setText(String.format("¥ %s", rechargeInfo.price));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied each resume: bottom gravity, full display width and a fixed 280dp height.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = UiUtil.getDisplayWidth();
            layoutParams.height = UiUtil.dip2px(280);
            dialogWindow.setAttributes(layoutParams);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    public void setListener() {
        getBinding().layoutFirst.setOnClickListener(this);
        getBinding().layoutSecond.setOnClickListener(this);
        getBinding().tvSign.setOnClickListener(this);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onClick(View view) {
        // Choosing an option only changes the icons and mType without dismissing; tv_sign with no
        // listener set does nothing.
        switch (view.getId()) {
            case R.id.rl_aliPay:
                getBinding().ivFirst.setImageResource(R.drawable.icon_select);
                getBinding().ivSecond.setImageResource(R.drawable.icon_select_hint);
                mType = 2;
                break;
            case R.id.rl_weChat:
                getBinding().ivFirst.setImageResource(R.drawable.icon_select_hint);
                getBinding().ivSecond.setImageResource(R.drawable.icon_select);
                mType = 1;
                break;
            case R.id.tv_sign:
                if(payLister != null){
                    payLister.onPayClick(mType);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the chosen type, 2 or 1, when the sign button is tapped.
     */
    public interface PayLister{
        void onPayClick(int type);
    }
    private PayLister payLister;
    public void setPayLister(PayLister payLister) {
        this.payLister = payLister;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Marks the fragment shown through private DialogFragment fields, then commits with state
        // loss allowed so a late show does not throw; failures are only logged.
        try {
            //通过反射设置DialogFragment内部状态，再用commitAllowingStateLoss提交
            Field mDismissField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissField.setAccessible(true);
            mDismissField.set(this, false);
            Field mShownField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownField.setAccessible(true);
            mShownField.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }
}
