/*
 * Shows a bottom, full-width, undimmed dialog that cannot be cancelled, pairing the current user's
 * avatar with another user's avatar passed in arguments. It offers close and recharge actions.
 * Both buttons are throttled and only forward to the MatchListener, so the listener decides
 * whether to dismiss. show is overridden to add the fragment with commitAllowingStateLoss. It sets
 * DialogFragment's internal shown flags by reflection first, as the normal show would.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogMatchRechargeBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.lang.reflect.Field;

public class MatchRechargeDialog extends BaseDialogFragment<DialogMatchRechargeBinding> implements View.OnClickListener {


    private UserInfo mOtherUserInfo;
    private MatchListener matchListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            // Without arguments or a logged-in user the dialog still shows, but with no avatars
            // and still cancelable.
            return;
        }

        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }

        // The other user's info is read from the "userInfo" parcelable; the left image is the
        // current user, the right one this user.
        mOtherUserInfo = arguments.getParcelable("userInfo");
        ImageDisplayHelper.getInstance().loadCircleImage(getContext(), userInfo.headerImg, getBinding().ivLeft);
        ImageDisplayHelper.getInstance().loadCircleImage(getContext(), mOtherUserInfo.headerImg, getBinding().ivRight);

        // Back press and outside taps are disabled, so the dialog only closes when the listener
        // dismisses it.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
    }


    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().ivClose, this);
        RxViewUtil.throttleClick(getBinding().rtvRecharge, this);
    }

    @Override
    public void onClick(View view) {
        // Neither button dismisses the dialog here; with no listener set, taps do nothing.
        switch (view.getId()) {
            case R.id.iv_close:
                if (matchListener != null) {
                    matchListener.onClose();
                }
                break;
            case R.id.rtv_recharge:
                if (matchListener != null) {
                    matchListener.onRecharge();
                }
                break;
        }
    }

    public void setMatchListener(MatchListener matchListener) {
        this.matchListener = matchListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            params.gravity = Gravity.BOTTOM;
            // dimAmount 0 keeps the screen behind visible while the bar sits at the bottom.
            params.dimAmount = 0f;
            window.setAttributes(params);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Mirrors DialogFragment.show: it marks mDismissed false and mShownByMe true so later
        // dismiss calls act on this fragment. It commits with state loss allowed, so showing after
        // the host saved its state does not throw.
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
        } catch (Throwable e) {
            // Any reflection or transaction failure is only logged, and the dialog is then not
            // shown.
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_match_recharge;
    }

    public interface MatchListener {
        void onRecharge();

        void onClose();
    }
}
