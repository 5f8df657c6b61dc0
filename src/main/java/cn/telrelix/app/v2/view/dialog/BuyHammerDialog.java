/*
 * A purchase dialog for choosing how many units of a GamePriceCatalogsInfo item to buy, showing
 * the running total as coinPrice times the count. initData seeds the count from the arguments and
 * attaches a TextWatcher, so any change to the count text, typed or set by the add and subtract
 * buttons, re-parses buyCount and refreshes the total. Confirming hands buyCount to the
 * BuyClickListener without closing, and adding checks the user's balance from CallUtil first.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogBuyHammerBinding;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.game.model.GamePriceCatalogsInfo;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

public class BuyHammerDialog extends BaseDialogFragment<DialogBuyHammerBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }


    @Override
    public void updateData() {

    }

    /**
     * Set only in initData from the arguments; the add and subtract handlers read coinPrice from
     * it, so they rely on the dialog having been opened with a price item.
     */
    private GamePriceCatalogsInfo priceCatalog;
    private int selectedCount;
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) return;
        // A missing price item closes the dialog at once, since every total needs coinPrice.
        priceCatalog = (GamePriceCatalogsInfo) bundle.getSerializable("selectGamePriceInfo");
        if (priceCatalog == null){
            dismissAllowingStateLoss();
            return;
        }
        selectedCount = bundle.getInt("selectCount");
        // The watcher is attached after this first setText, so the seeded count is copied into
        // buyCount directly; selectCount 3 with coinPrice 10 shows 3 and a total of 30.
        buyCount = selectedCount;
        getBinding().tvCountNum.setText(String.valueOf(selectedCount));
        getBinding().tvPriceCount.setText((priceCatalog.coinPrice * buyCount) + "浪花");
        getBinding().tvCountNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String countStr = s.toString();
                // An empty field counts as 1, so the total never drops to zero while the user is
                // retyping; the field itself stays empty.
                if (TextUtils.isEmpty(countStr)) {
                    buyCount = 1;
                } else {
                    buyCount = Integer.valueOf(countStr);
                }
                getBinding().tvPriceCount.setText((priceCatalog.coinPrice * buyCount) + "浪花");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_buy_hammer;
    }

    @Override
    public void setListener() {
        // Close, cancel and confirm go through throttleClick, while add and subtract use plain
        // listeners so each tap changes the count.
        RxViewUtil.throttleClick(getBinding().ivClose ,this);
        RxViewUtil.throttleClick(getBinding().tvCancel ,this);
        RxViewUtil.throttleClick(getBinding().tvSure ,this);
        getBinding().tvSubtract.setOnClickListener(this);
        getBinding().tvAdd.setOnClickListener(this);
    }

    /**
     * Starts at 1 and is overwritten from selectCount in initData; the watcher keeps it in step
     * with the count text.
     */
    private int buyCount = 1;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_sure: {
                // Confirm does not dismiss; the listener decides what follows onBuy.
                if (buyClickListener != null) {
                    buyClickListener.onBuy(buyCount);
                }
            }
            break;
            case R.id.tv_add: {
                // The check uses the cost of the current count before incrementing: with coinPrice
                // 10 and count 3, a balance of 25 opens the recharge prompt and stops, while 30
                // lets the count rise to 4. When getUserBalance() returns null the count
                // increments with no check.
                UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                if (userBalanceInfo != null) {
                    if (userBalanceInfo.canUserCoin < priceCatalog.coinPrice * buyCount) {
                        CallUtil.getInstance().playGameNoPrice(getChildFragmentManager(), "充值VIP", "去充值",
                                "您的可用余额不足，不能进行游戏", "");
                        return;
                    }
                }
                buyCount++;
                // This setText also fires the watcher, which re-parses the same number, so the
                // next line repeats the total the watcher has already written.
                getBinding().tvCountNum.setText(String.valueOf(buyCount));
                getBinding().tvPriceCount.setText((priceCatalog.coinPrice * buyCount) + "浪花");
            }
            break;
            case R.id.tv_subtract:
                buyCount--;
                // Clamped so the count never goes below 1; pressing subtract at 1 leaves it at 1.
                if (buyCount <= 0) buyCount = 1;
                getBinding().tvCountNum.setText(String.valueOf(buyCount));
                getBinding().tvPriceCount.setText((priceCatalog.coinPrice * buyCount) + "浪花");
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Width is the display width less UiUtil.dip2px(100) and height is fixed at
        // UiUtil.dip2px(350), overriding the layout's own size.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(100);
            params.height = UiUtil.dip2px(350);
            window.setAttributes(params);
        }
    }


    // 通过反射设置 DialogFragment 的显示状态，再以允许状态丢失的方式提交
    @Override
    public void show(FragmentManager manager, String tag) {
        // Reflectively marks the fragment as shown and not dismissed before adding it;
        // commitAllowingStateLoss schedules the add even after state is saved, and any failure is
        // only logged.
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);

            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();

        } catch (Throwable throwable) {
            LogUtils.e(TAG, throwable.toString());
        }
    }


    private BuyClickListener buyClickListener;

    public interface BuyClickListener {
        void onBuy(int count);
    }

    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

}
