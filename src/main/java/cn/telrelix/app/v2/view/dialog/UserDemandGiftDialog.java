/*
 * Shows a gift's icon and a user's round avatar taken from the arguments, and closes itself when a
 * ten-step countdown reaches zero. The send button passes the gift, with its sendCount set to 1,
 * to whatever SendGiftListener the caller set; the dialog itself stays open after the tap.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogDemandGiftBinding;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.UserInfo;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxCountDown;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 礼物弹窗
 */
public class UserDemandGiftDialog extends BaseDialogFragment<DialogDemandGiftBinding> implements View.OnClickListener {


    @Override
    public int getLayoutId() {
        return R.layout.dialog_demand_gift;
    }

    @Override
    public void updateData() {

    }

    /**
     * Read from the giftInfo argument; the send handler hands out this same object after changing
     * its count.
     */
    private GiftInfo giftInfo;

    private SendGiftListener sendGiftListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Without arguments neither image is loaded and the countdown never starts, so the dialog
        // does not close on its own.
        final Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        giftInfo = arguments.getParcelable("giftInfo");
        UserInfo userInfo = arguments.getParcelable("userInfo");
        // Each image loads only when its parcelable is present under its key.
        if (giftInfo != null) {
            ImageDisplayHelper.getInstance().loadImage(getContext(), giftInfo.iconUrl, getBinding().ivGift);
        }
        if (userInfo != null) {
            ImageDisplayHelper.getInstance().loadCircleImage(getContext(), userInfo.headerImg, getBinding().ivHead);
        }

        // 10 秒倒计时结束后自动关闭
        RxCountDown.countDown(10)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    // bindUntilEvent(FragmentEvent.DESTROY) ends the subscription when the
                    // fragment is destroyed, so a dialog closed early gets no later ticks.
                    @Override
                    public void onNext(Object o) {
                        onCountdownTick((Integer) o);
                    }

                    // Only a tick of exactly 0 dismisses; other values are ignored.
                    public void onCountdownTick(Integer time) {
                        if (time == 0) {
                            dismissAllowingStateLoss();
                        }
                    }
                });
    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().tvSendGift, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            //获得window窗口的属性
            WindowManager.LayoutParams lp = window.getAttributes();
            // Display width minus UiUtil.dip2px(115); for example, if that call returns 345 on a
            // 1080 px display, the window is 735 px wide.
            lp.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(115);
            //设置生效属性
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_gift:
                if (sendGiftListener != null) {
                    // sendCount is set to 1 on the shared giftInfo before each callback, so each
                    // tap hands out a single gift; without a listener the tap does nothing.
                    giftInfo.sendCount = 1;
                    sendGiftListener.onSendGift(giftInfo);
                }
                break;
        }
    }

    /**
     * Must be set before the send tap; until then the button has no effect.
     */
    public void setSendGiftListener(SendGiftListener listener) {
        this.sendGiftListener = listener;
    }

    public interface SendGiftListener {
        void onSendGift(GiftInfo giftInfo);
    }
}
