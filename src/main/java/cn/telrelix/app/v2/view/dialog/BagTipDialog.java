/*
 * Reminds the user of an unused card in their bag. It fills the image, count, message and button
 * text from the card type and gift passed as arguments. initData reads the bagCardType and
 * bagGiftInfo arguments once, and onClick later uses the stored card type to choose where the main
 * button routes. Every button dismisses the dialog before any navigation.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.databinding.DialogBagTipBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

public class BagTipDialog extends BaseDialogFragment<DialogBagTipBinding> implements View.OnClickListener {

    /**
     * Copied from the arguments in initData and read again in onClick to pick the commit route. It
     * stays null when no arguments were supplied.
     */
    private String cardType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    /**
     * Once this is called, neither the back key nor a tap outside closes the dialog. Before the
     * dialog exists, the call does nothing.
     */
    public void onBackClick() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bag_tip;
    }

    @Override
    public void initData(Bundle bundle) {
        Bundle arguments = getArguments();
        // Without arguments, the dialog stays open with the layout's default content.
        if (arguments == null) {
            return;
        }
        cardType = arguments.getString("bagCardType");
        BagGiftInfo bagGiftInfo = arguments.getParcelable("bagGiftInfo");
        // A missing gift closes the dialog, since every card branch needs bagGiftInfo.count.
        if (bagGiftInfo == null) {
            dismissAllowingStateLoss();
            return;
        }
//        ==== 先隐藏特惠角标,仅特惠卡显示
        getBinding().ivRighttopGrabSpecial.setVisibility(View.GONE);

        // Only the three listed types fill the views; any other value keeps the layout defaults
        // with the corner badge hidden. For example, grabSpecialCard with count 2 shows the video
        // card image, the badge and a count label ending in x2.
        switch (cardType) {
            case "freeVideoCard":
                getBinding().ivBagCard.setImageResource(R.drawable.ic_bag_tip_video_card);
                getBinding().tvCountContent.setText("视频卡x" + bagGiftInfo.count);
                getBinding().tvContent.setText("　　您的卡包里有免费视频卡待使用，视频卡可以用来和喜欢的她视频聊天哦");
                getBinding().btnCommit.setText("免费视频聊天");
                break;
            case "messageCard":
                getBinding().ivBagCard.setImageResource(R.drawable.ic_bag_tip_message_card);
                getBinding().tvCountContent.setText("聊天卡x" + bagGiftInfo.count);
                getBinding().tvContent.setText("　　您的卡包里有免费聊天卡待使用，聊天卡可用于聊天");
                getBinding().btnCommit.setText("免费聊天");
                break;
            case "grabSpecialCard":
                getBinding().ivRighttopGrabSpecial.setVisibility(View.VISIBLE);
                getBinding().ivBagCard.setImageResource(R.drawable.ic_bag_tip_video_card);
                getBinding().tvCountContent.setText("视频特惠卡x" + bagGiftInfo.count);
                getBinding().tvContent.setText("　　您的卡包有特惠视频卡待使用，特惠视频卡可以进行超低价视频聊天哦～ 快去找你心仪的小姐姐聊天吧");
                getBinding().btnCommit.setText("特惠视频聊天");
                break;
        }


    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().ivDismiss, this);
        RxViewUtil.throttleClick(getBinding().btnCommit, this);
        RxViewUtil.throttleClick(getBinding().tvCancle, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            // Full display width and centred, with the BottomAnimation window animation. This is
            // applied on every resume.
            params.gravity = Gravity.CENTER;
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_dismiss:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_commit:
                // Dismissal comes first, so the dialog is gone before the next screen opens.
                dismissAllowingStateLoss();
                // TextUtils.equals accepts a null cardType, which then takes the else branch.
                if (TextUtils.equals(cardType, "grabSpecialCard")) {
                    ARouter.getInstance().build("/activity/MatchActivity")
                            .withString("sayType", "video")
                            .navigation();
                } else {
                    // If the current activity is already a P2P chat, the tap only closes the
                    // dialog and the user stays in that chat. Otherwise MainActivity is opened
                    // with a target of position 2, child 0.
                    if (!(MyApplication.getInstance().currentActivity instanceof P2PMessageActivity)) {
                        TaskGoToUrlModel taskGoToUrlModel = new TaskGoToUrlModel();
                        taskGoToUrlModel.setPosition(2);
                        taskGoToUrlModel.setChildPosition(0);
                        ARouter.getInstance().build("/activity/MainActivity")
                                .withParcelable("taskGoToUrlModel", taskGoToUrlModel)
                                .navigation();
                    }
                }
                break;
            case R.id.tv_cancle:
                dismissAllowingStateLoss();
                // The cancel button leads to the bag page rather than only closing.
                ARouter.getInstance().build("/activity/NewMineBagActivity").navigation();
                break;
        }
    }
}
