/*
 * Shows a full-width prize result dialog whose single action button depends on what was won.
 * setPrizeInfoModel fills the title, description and icon, and picks an action code. For a single
 * coin prize it also adds the amount to the cached user balance straight away. Tapping the button
 * runs the code's action: a toast, starting an audio or video call flow, or opening a
 * customer-service chat. The dialog is then dismissed. The dismiss icon just closes it.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogLotterySuccessBinding;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.game.model.PrizeInfoModel;
import cn.telrelix.app.v2.module.game.model.PrizeItem;
import cn.telrelix.app.v2.module.game.model.WinGiftInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class LotterySuccessDialog extends BaseDialogFragment<DialogLotterySuccessBinding> implements View.OnClickListener {
    PrizeInfoModel prizeInfoModel;
    private UserInfo mUserInfo;
    /**
     * Action code for the button. 0 is the default when nothing set it. 1 means toast only. 2
     * means audio call and 3 means video call. 4 means open a customer-service chat.
     */
    private int buttonAction;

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
    }

    @Override
    public void setListener() {
        getBinding().ivDismiss.setOnClickListener(this);
        getBinding().btOpen.setOnClickListener(this);
    }

    /**
     * Must be called by the owner, as initData sets nothing. It writes straight into the binding
     * views and reads the current user for the anchor check.
     */
    public void setPrizeInfoModel(PrizeItem prizeItem) {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        getBinding().tvTitle.setText("恭喜您中奖");
        getBinding().tvContent.setText(prizeItem.desc);
        ImageDisplayHelper.getInstance().display(mContext, getBinding().ivPrize, prizeItem.icon);
        List<WinGiftInfo> prizes = prizeItem.prizes;
        // A null or empty prize list leaves the texts of the button untouched and buttonAction at
        // 0, so a tap shows the success toast.
        if (prizes != null && prizes.size() > 0) {
            if (prizes.size() == 1) {
                WinGiftInfo winGiftInfo = prizes.get(0);
                switch (winGiftInfo.type) {
                    case "diamond":
                    case "point":
                        getBinding().btOpen.setText("立即领取");
                        buttonAction = 1;
                        break;
                    case "coin":
                        // Coins are credited to the locally cached balance when the dialog is
                        // filled, not when claimed. Example: canUserCoin 100 and count 20 saves
                        // 120.
                        UserBalanceInfo balance = CallUtil.getInstance().getUserBalance();
                        balance.canUserCoin = balance.canUserCoin + winGiftInfo.count;
                        CallUtil.getInstance().saveUserBalance(balance);
                        getBinding().btOpen.setText("立即领取");
                        buttonAction = 1;
                        break;
                    case "gift":
                        // A gift named with 语音卡 or 视频卡 is a usable call card for a non-anchor user
                        // (codes 2 and 3). Anchors and all other gifts go to customer service
                        // (code 4).
                        if (winGiftInfo.name.contains("语音卡")) {
                            if (!mUserInfo.anchor) {
                                getBinding().btOpen.setText("立即使用");
                                buttonAction = 2;
                            } else {
                                getBinding().btOpen.setText("立即领取");
                                buttonAction = 4;
                            }

                        } else if (winGiftInfo.name.contains("视频卡")) {
                            if (!mUserInfo.anchor) {
                                getBinding().btOpen.setText("立即使用");
                                buttonAction = 3;
                            } else {
                                getBinding().btOpen.setText("立即领取");
                                buttonAction = 4;
                            }
                        } else {
                            getBinding().btOpen.setText("立即领取");
                            buttonAction = 4;
                        }
                        break;
                    case "entity":
                    case "honor":
                        getBinding().btOpen.setText("立即领取");
                        buttonAction = 4;
                        break;
                    default:
                        getBinding().btOpen.setText("立即领取");
                        buttonAction = 4;
                        break;
                }


            } else {
                // More than one prize always goes to customer service, whatever the types.
                getBinding().btOpen.setText("立即领取");
                buttonAction = 4;
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_open:
                onPrizeAction();
                break;
            case R.id.iv_dismiss:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    private void onPrizeAction() {
        // Codes 0 and 1 only show the toast; the claim itself is not sent from here.
        if (buttonAction == 0 || buttonAction == 1) {
            MessageToast.show(mContext, "领取成功");
        } else if (buttonAction == 2) {
            // Starts the call flow on the fragment manager of the app's current activity, cast to
            // FragmentActivity, with "audio" or "video" as the call type.
            CallUtil.getInstance().getCallVideoQualityAnchor(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "audio", "");
        } else if (buttonAction == 3) {
            CallUtil.getInstance().getCallVideoQualityAnchor(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "video", "");
        } else if (buttonAction == 4) {
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            // With no cached user this returns before the dismiss below, so the dialog stays open.
            if (userInfo == null) {
                return;
            }
            // Uses the user's own customer-service id unless it is empty, "0" or "2"; those fall
            // back to the fixed "yfl_customerservice" account.
            if (!TextUtils.isEmpty(userInfo.customerServiceid)
                    && !TextUtils.equals("0", userInfo.customerServiceid)
                    && !TextUtils.equals("2", userInfo.customerServiceid)) {
                SessionHelper.startP2PSession(getContext(), userInfo.customerServiceid, 9,
                        getString(R.string.complaint_suggestions), null);
            } else {
                SessionHelper.startP2PSession(getContext(), "yfl_customerservice", 9,
                        getString(R.string.complaint_suggestions), null);
            }
        }
        // Reached after every branch except the early return, so a handled tap always closes the
        // dialog.
        dismissAllowingStateLoss();
    }



    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lottery_success;
    }
}
