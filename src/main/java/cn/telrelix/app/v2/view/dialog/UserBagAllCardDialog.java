/*
 * Lists up to three card offers and hides each row whose argument flag is not set: messageCard,
 * freeVideo and grabSpecial. A missing argument bundle closes the dialog at once. Each button
 * requests dismissal and then routes: grab special to MatchActivity for a video match, free video
 * and message card to MainActivity with different TaskGoToUrlModel positions, those two skipped
 * while P2PMessageActivity is current. The window is centred at full display width.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.databinding.DialogUserBagAllCardBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

public class UserBagAllCardDialog extends BaseDialogFragment<DialogUserBagAllCardBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_bag_all_card;
    }

    @Override
    public void updateData() {

    }

    /**
     * Blocks outside taps and the back key from cancelling; does nothing while no dialog exists.
     */
    public void onBackClick() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);// 禁止点击外部
            getDialog().setCancelable(false);// 禁止返回键
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        // Without arguments no flags can be read, so the dialog closes instead of showing.
        if (arguments == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Each flag defaults to false, so a bundle lacking a key hides that row; a bundle with
        // none set hides all three.
        boolean messageCard = arguments.getBoolean("messageCard", false);
        boolean freeVideo = arguments.getBoolean("freeVideo", false);
        boolean grabSpecial = arguments.getBoolean("grabSpecial", false);

        // Rows are only ever hidden here; a true flag leaves the row as the layout defines it.
        if (!messageCard) {
            getBinding().rlMessageCardGroup.setVisibility(View.GONE);
        }
        if (!freeVideo) {
            getBinding().rlFreeVideoCardGroup.setVisibility(View.GONE);
        }
        if (!grabSpecial) {
            getBinding().rlGrabSpecialGroup.setVisibility(View.GONE);
        }

    }

    @Override
    public void setListener() {

        // The four controls are routed into onClick through RxViewUtil.throttleClick.
        RxViewUtil.throttleClick(getBinding().btMessageCard, this);
        RxViewUtil.throttleClick(getBinding().btFreeVideo, this);
        RxViewUtil.throttleClick(getBinding().btGrabSpecial, this);
        RxViewUtil.throttleClick(getBinding().ivDismiss, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:
                dismissAllowingStateLoss();
                break;
            case R.id.bt_grab_special:
                dismissAllowingStateLoss();
                ARouter.getInstance().build("/activity/MatchActivity").withString("sayType", "video").navigation();
                break;
            case R.id.bt_free_video:
                dismissAllowingStateLoss();
                // Example: free video tapped outside the chat screen opens MainActivity with
                // position 0 and child position 1; inside P2PMessageActivity the tap only closes
                // the dialog.
                if (!(MyApplication.getInstance().currentActivity instanceof P2PMessageActivity)){
                    TaskGoToUrlModel model = new TaskGoToUrlModel();
                    model.setPosition(0);
                    model.setChildPosition(1);
                    ARouter.getInstance().build("/activity/MainActivity").withParcelable("taskGoToUrlModel", model)
                            .navigation();
                }
                break;
            case R.id.bt_message_card:
                dismissAllowingStateLoss();
                // Message card uses position 2, child position 0, the same target as the cancel
                // button in UseGrabSpecialCardDialog.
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
            // Full width and centred, animated with the BottomAnimation style.
            lp.gravity = Gravity.CENTER;
            //添加动画
            window.setWindowAnimations(R.style.BottomAnimation);
            //设置生效属性
            window.setAttributes(lp);
        }
    }
}
