/*
 * Shows a centred, full-width prompt with the logged-in user's round avatar, which the back key
 * and outside taps cannot close once onBackClick takes effect. Each of its three controls requests
 * dismissal first; the commit button then opens MatchActivity for a video match, and the cancel
 * button opens MainActivity at a fixed position unless P2PMessageActivity is the current activity.
 * An optional OnDialogFinishListener is told whenever the dialog is dismissed.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.databinding.DialogUseGrabSpecialCardBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

public class UseGrabSpecialCardDialog extends BaseDialogFragment<DialogUseGrabSpecialCardBinding> implements View.OnClickListener {

    /**
     * Optional; when null, dismissal notifies no one.
     */
    private OnDialogFinishListener finishListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);

    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_use_grab_special_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Locks the dialog against back-key and outside-tap cancelling, but only if getDialog
        // already returns a dialog at this point.
        onBackClick();
        // Uses the lookup that requires a login; the header image is loaded as a circle into
        // civHeaderImg.
        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();

        ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, getBinding().civHeaderImg);
    }

    @Override
    public void updateData() {

    }


    /**
     * Does nothing while no dialog exists, so calling it too early leaves the dialog cancelable.
     */
    public void onBackClick() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);// 禁止点击外部
            getDialog().setCancelable(false);// 禁止返回键
        }
    }

    @Override
    public void setListener() {
        // All three controls are routed into onClick through RxViewUtil.throttleClick.
        RxViewUtil.throttleClick(getBinding().ivDismiss, this);
        RxViewUtil.throttleClick(getBinding().btnCommit, this);
        RxViewUtil.throttleClick(getBinding().tvCancel, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_commit:
                dismissAllowingStateLoss();
                // sayType "video" is passed to MatchActivity through ARouter after the dismiss
                // request.
                ARouter.getInstance().build("/activity/MatchActivity").withString("sayType", "video").navigation();
                break;
            case R.id.tv_cancel:
                dismissAllowingStateLoss();
                // While P2PMessageActivity is current the tap only closes the dialog; otherwise
                // MainActivity opens with a TaskGoToUrlModel of position 2 and child position 0.
                if (!(MyApplication.getInstance().currentActivity instanceof P2PMessageActivity)){
                    TaskGoToUrlModel model = new TaskGoToUrlModel();
                    model.setPosition(2);
                    model.setChildPosition(0);
                    ARouter.getInstance().build("/activity/MainActivity").withParcelable("taskGoToUrlModel", model)
                            .navigation();
                }
                break;

        }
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
            // Centred rather than bottom-anchored, though it uses the BottomAnimation window
            // animation.
            lp.gravity = Gravity.CENTER;
            //添加动画
            window.setWindowAnimations(R.style.BottomAnimation);

            //设置生效属性
            window.setAttributes(lp);
        }
    }

    public void setOnDialogFinishListener(OnDialogFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every close path, button or programmatic, so the listener hears about each
        // dismissal.
        if (finishListener != null) {
            finishListener.onFinished();
        }
    }

    /**
     * Callback for callers that need to know the dialog closed.
     */
    public interface OnDialogFinishListener {
        void onFinished();
    }
}
