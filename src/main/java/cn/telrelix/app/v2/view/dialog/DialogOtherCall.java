/*
 * A full-screen call chooser offering a video call, a voice call or close. initData scans the
 * user's bag gifts from GiftUtil and marks a call button as free when a matching card name is
 * found. Each call button dismisses first and then tells the optional HintListener which call type
 * was picked; close only dismisses. showNow adds the dialog synchronously with state loss allowed.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogOtherCallBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.util.GiftUtil;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

public class DialogOtherCall extends BaseDialogFragment<DialogOtherCallBinding> {

    private HintListener hintListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFullScreen);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_other_call;
    }

    @Override
    public void initData(Bundle bundle) {

        BagGiftOutInfo bagGiftOutInfo = GiftUtil.getInstance().getBagGiftInfoList();
        // With no bag info or an empty list, both buttons keep their layout labels.
        if (bagGiftOutInfo != null) {
            List<BagGiftInfo> bagGiftInfoList = bagGiftOutInfo.bagGiftInfoList;
            if (bagGiftInfoList.size() > 0) {

                for (BagGiftInfo bagGiftInfo : bagGiftInfoList) {

                    // A name containing 语音卡 relabels the voice button, and one containing 视频卡
                    // relabels the video button. Because of the else-if, a name containing both
                    // only affects the voice button. Labels are never reset here, so one match
                    // anywhere in the list is enough.
                    if (bagGiftInfo.goodsInfo.name.contains("语音卡")) {
                        getBinding().btCallVoice.setText("语音通话(免费)");
                    } else if (bagGiftInfo.goodsInfo.name.contains("视频卡")) {
                        getBinding().btCallVideo.setText("视频通话(免费)");
                    }

                }
            }

        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        getBinding().btCallVideo.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs; with no listener set, the tap only
            // closes it.
            dismissAllowingStateLoss();

            if (null != hintListener) {
                hintListener.onVideoCall();
            }
        });

        getBinding().btCallVoice.setOnClickListener(this::onVoiceCallClick);

        getBinding().btClose.setOnClickListener(this::onCancelClick);

    }


    private void onVoiceCallClick(View view) {
        dismissAllowingStateLoss();

        if (null != hintListener) {
            hintListener.onVoiceCall();
        }
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }


    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            Field mDismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissedField.setAccessible(true);
            mDismissedField.set(this, false);
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
            // Synchronous add after reflection sets the shown flags. Any failure is only logged,
            // and the dialog then stays hidden.
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    public void setHintListener(HintListener hintListener) {
        this.hintListener = hintListener;
    }

    public interface HintListener {
        void onVideoCall();

        void onVoiceCall();
    }

}
