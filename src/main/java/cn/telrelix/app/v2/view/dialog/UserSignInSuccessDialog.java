/*
 * Shows a centred, full-width dialog after sign-in with two follow-up actions and a close icon.
 * Each button requests dismissal before routing: send message opens MainActivity with position 2
 * and child position 0, and match video call opens MatchActivity with sayType video. Unlike the
 * card dialogs, the message route is not skipped while P2PMessageActivity is current.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.databinding.DialogUserSignInSuccessBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;

public class UserSignInSuccessDialog extends BaseDialogFragment<DialogUserSignInSuccessBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_sign_in_success;
    }

    @Override
    public void updateData() {

    }

    /**
     * Stops outside taps and the back key from cancelling once a dialog exists; has no effect
     * otherwise.
     */
    public void onBackClick() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);// 禁止点击外部
            getDialog().setCancelable(false);// 禁止返回键
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setListener() {

        // All three controls are routed into onClick through RxViewUtil.throttleClick.
        RxViewUtil.throttleClick(getBinding().btSendMessage, this);
        RxViewUtil.throttleClick(getBinding().btMatchVideoCall, this);
        RxViewUtil.throttleClick(getBinding().ivDismiss, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            //获得window窗口的属性
            WindowManager.LayoutParams lp = window.getAttributes();
            //窗口的宽度填充屏幕
            lp.width = UiUtil.getDisplayWidth();
            // Centred with BottomAnimation as the window animation, reapplied on every resume.
            lp.gravity = Gravity.CENTER;
            //添加动画
            window.setWindowAnimations(R.style.BottomAnimation);
            //设置生效属性
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:
                dismissAllowingStateLoss();
                break;
            case R.id.bt_send_message:
                // Dismissal is requested before navigation in every branch.
                dismissAllowingStateLoss();
                    TaskGoToUrlModel model = new TaskGoToUrlModel();
                    model.setPosition(2);
                    model.setChildPosition(0);
                    ARouter.getInstance().build("/activity/MainActivity").withParcelable("taskGoToUrlModel", model)
                            .navigation();
                break;
            case R.id.bt_match_video_call:
                dismissAllowingStateLoss();
                // sayType "video" is passed to MatchActivity through ARouter.
                ARouter.getInstance().build("/activity/MatchActivity").withString("sayType", "video").navigation();
                break;
        }
    }
}
