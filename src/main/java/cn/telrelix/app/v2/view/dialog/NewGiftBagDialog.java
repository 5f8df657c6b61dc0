/*
 * Offers a gift bag for purchase and drives the payment flow through PayPresenter, which reports
 * back through handleMessage. initData reads the user and event ids, records a shared-preference
 * flag and asks the presenter for the coin catalogs. Message 0 picks the gift bag entry and tags
 * the image with it. Tapping the image requests pay settings for that entry, message 2 opens a
 * PayDialog whose choice creates a WXPAY or ALIPAY recharge, and message 4 closes both dialogs.
 */
package cn.telrelix.app.v2.view.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNewGiftBagBinding;
import cn.telrelix.app.v2.module.mine.PayPresenter;
import cn.telrelix.app.v2.module.mine.model.PaySetInfo;
import cn.telrelix.app.v2.module.mine.model.PayType;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;

import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.lang.reflect.Field;
import java.util.List;

public class NewGiftBagDialog extends BaseDialogFragment<DialogNewGiftBagBinding> implements View.OnClickListener, IView {

    /**
     * Holds the entry chosen from the catalog in message 0, or read back from the image tag on
     * click. Its id is used for the pay settings and the recharge.
     */
    private RechargeInfo mRechargeInfo;

    private PayPresenter mPayPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_gift_bag;
    }

    private String userId;

    private String mEventId;

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Back presses and outside touches are disabled before the argument check, so this applies
        // even when no arguments are given.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }

        Bundle argument = getArguments();
        // Without arguments mPayPresenter stays null and no catalog is requested.
        if (argument == null) return;

        userId = argument.getString("userId");
        mEventId = argument.getString("eventId");
        // The flag is written as soon as arguments exist, before any catalog data or purchase.
        SharedPreferenceUtil.putBooleanToFile("Pack", "newGiftBag", true);

        // bindUntilEvent(DESTROY) ties the presenter's streams to this fragment, so they end when
        // it is destroyed.
        mPayPresenter = new PayPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY), getActivity(), mEventId);
        mPayPresenter.loadCatalogs("coin");
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().ivImage, this);
        RxViewUtil.throttleClick(getBinding().ivClose, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(55f);
            dialogWindow.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_image: {
                // Reading the tag again overwrites mRechargeInfo with whatever the image carries,
                // which is null until message 0 has found an entry.
                mRechargeInfo = (RechargeInfo) v.getTag();
                // the tag is only set once the gift bag entry has been loaded
                if (mRechargeInfo != null) {
                    mPayPresenter.loadPaySettings(mRechargeInfo.id);
                }
            }
            break;

            case R.id.iv_close: {
                dismissAllowingStateLoss();
            }
            break;
        }
    }

    @Override
    public void showNow(FragmentManager fragmentManager, String name) {
        // Uses the same reflective flag setting as MessageDisturbPushDialog, followed by a
        // synchronous commit that tolerates a saved host state; errors are only logged.
        try {
            Field isRemoving = DialogFragment.class.getDeclaredField("mDismissed");
            isRemoving.setAccessible(true);
            isRemoving.set(this, false);
            Field isDetach = DialogFragment.class.getDeclaredField("mShownByMe");
            isDetach.setAccessible(true);
            isDetach.set(this, true);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, name);
            transaction.commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    public interface NewBagListener {
        void onBagClick();
    }

    private NewBagListener bagListener;

    public void setBagListener(NewBagListener bagListener) {
        this.bagListener = bagListener;
    }

    @Override
    public void showMessage(String message) {

    }

    private PayDialog mPayDialog;

    @Override
    public void showMessage(int code) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            //加载冲值信息
            case 0: {
                List<RechargeInfo> rechargeInfoList = (List<RechargeInfo>) message.obj;
                // Only the first entry with a non-empty name containing the gift-bag marker text
                // is kept. An empty list or no match leaves the image untagged and mRechargeInfo
                // unchanged.
                for (RechargeInfo info : rechargeInfoList) {
                    if (TextUtils.isEmpty(info.name) || !info.name.contains("大礼包")) {
                        continue;
                    }
                    getBinding().ivImage.setTag(info);
                    mRechargeInfo = info;
                    break;
                }
            }
            break;

            //获取支付配置信息
            case 2: {
                final PaySetInfo paySetInfo = (PaySetInfo) message.obj;
                // One PayDialog is reused. If it is already added, visible or being removed, it is
                // dismissed before new arguments are set and it is shown again in the child
                // fragment manager.
                if (mPayDialog == null) {
                    mPayDialog = new PayDialog();
                }
                if (mPayDialog.isAdded() || mPayDialog.isVisible() || mPayDialog.isRemoving()) {
                    mPayDialog.dismissAllowingStateLoss();
                }
                Bundle arg = new Bundle();
                arg.putParcelable("rechargeInfo", mRechargeInfo);
                arg.putParcelable("paySetInfo", paySetInfo);
                mPayDialog.setArguments(arg);
                mPayDialog.show(getChildFragmentManager(), "payDialog");
                // The listener captures paySetInfo from this message, so a recharge uses the
                // settings fetched for this click. Type 1 picks the wxpay configuration; any other
                // type picks the alipay one.
                mPayDialog.setPayLister(type -> {
                    if (type == 1) {
                        //微信
                        mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.WXPAY.getValue(), paySetInfo.wxpay);
                    } else {
                        //支付宝
                        mPayPresenter.createRecharge(userId, mRechargeInfo.id, PayType.ALIPAY.getValue(), paySetInfo.alipay);
                    }
                });
            }
            break;

            case 4: {
                // Both dialogs close only when a PayDialog exists, so a message 4 that arrives
                // before any payment dialog was created leaves this dialog open.
                if (mPayDialog != null) {
                    mPayDialog.dismissAllowingStateLoss();
                    dismissAllowingStateLoss();
                }
            }
            break;
        }
    }
}
