/*
 * Shows a dialog with a message, cancel and confirm buttons and, when an anchor user is supplied,
 * an extra panel that starts a video call to that user through CallUtil. Texts come from the
 * arguments Bundle in onCreate and are applied in initData. initData also loads the anchor's
 * header image, adjusts a label from the gift bag and reads the current user. onClick decides for
 * each view whether to call, notify the ClickLister and dismiss. show and showNow add the fragment
 * directly after setting DialogFragment's internal flags by reflection.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogAdDrawBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.lang.reflect.Field;
import java.util.List;

public class AdDrawDialog extends BaseDialogFragment<DialogAdDrawBinding> implements View.OnClickListener {
    private ClickLister clickListener;
    /**
     * These default to empty, but onCreate overwrites them with Bundle.getString, which yields
     * null for a missing key. initData treats null and empty alike and keeps the layout's text.
     */
    private String mTitlename = "";
    private String rightText = "";
    private String leftText = "";
    @Autowired
    LangService mLangService;
    @Autowired
    UserInfo anchorUserInfo;
    /**
     * The logged-in user, read at the end of initData. The call made with a listener set and the
     * call-up panel both go ahead only when it is non-null and its anchor flag is false.
     */
    private UserInfo userInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitlename = bundle.getString("titlename");
            rightText = bundle.getString("rightText");
            leftText = bundle.getString("leftText");
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        Window win = getDialog().getWindow();
        if (win != null) {
            WindowManager.LayoutParams params = win.getAttributes();
            params.gravity = Gravity.CENTER;
            //设置控件宽度
            params.width = UiUtil.getDisplayWidth() / 5 * 4;
            win.setAttributes(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ad_draw;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(mTitlename)) {
            getBinding().tvContent.setText(mTitlename);
        }
        if (!TextUtils.isEmpty(rightText)) {
            getBinding().tvDialogSure.setText(rightText);
        }
        if (!TextUtils.isEmpty(leftText)) {
            getBinding().tvDialogCecal.setText(leftText);
        }
        if (anchorUserInfo!=null){
            getBinding().rlAnchorGroup.setVisibility(View.VISIBLE);
            ImageDisplayHelper.getInstance().loadImage(mContext,anchorUserInfo.headerImg,getBinding().ivUserHeader);
            BagGiftOutInfo giftOutInfo = GiftUtil.getInstance().getBagGiftInfoList();
            if (giftOutInfo!=null){
                List<BagGiftInfo> bagGiftInfoList = giftOutInfo.bagGiftInfoList;
                // Scans every bag item; if any goods name contains the video-card text, tvType
                // gets the free-video label, otherwise it keeps the layout's text.
                if (bagGiftInfoList.size()>0){
                    for (BagGiftInfo item : bagGiftInfoList) {
                        if (item.goodsInfo.name.contains("视频卡")){
                            getBinding().tvType.setText("免费与Ta视频");
                        }
                    }
                }

            }
        }
        userInfo = UserUtil.getInstance().getUserInfo();
    }

    public void setTitleText(String string) {
        getBinding().tvContent.setText(string);
    }

    public void setTitleText(int string) {
        getBinding().tvContent.setText(string);
    }

    @Override
    public void setListener() {
        getBinding().tvDialogCecal.setOnClickListener(this);
        getBinding().tvDialogSure.setOnClickListener(this);
        getBinding().rllCallUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_dialog_cecal) {
            if (clickListener != null) {
                // With a listener, cancel is only reported and the listener must dismiss; without
                // one, the dialog closes itself.
                clickListener.onCecal();
            } else {
                dismissAllowingStateLoss();
            }

        } else if (i == R.id.tv_dialog_sure) {
            if (clickListener != null) {
                // With a listener, the call needs a known non-anchor current user and the dialog
                // stays open. Without one, any anchorUserInfo triggers the call regardless of the
                // current user, and then the dialog closes.
                if (anchorUserInfo!=null&&userInfo!=null&&!userInfo.anchor){
                    CallUtil.getInstance().callClick(getActivity(),anchorUserInfo, AVChatType.VIDEO.getValue(),"home_video");
                }
                clickListener.onSure();
            } else {
                if (anchorUserInfo!=null){
                    CallUtil.getInstance().callClick(getActivity(),anchorUserInfo,AVChatType.VIDEO.getValue(),"home_video");
                }
                dismissAllowingStateLoss();
            }
        } else if (i == R.id.rll_call_up) {
            if (anchorUserInfo != null && userInfo != null && !userInfo.anchor) {
                // Dismisses before calling; for an anchor user or missing data the press does
                // nothing.
                dismissAllowingStateLoss();
                CallUtil.getInstance().callClick(getActivity(), anchorUserInfo, AVChatType.VIDEO.getValue(), "home_video");
            }
        }
    }

    public void setClickListener(ClickLister clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickLister {
        void onCecal();

        void onSure();
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            // Schedules the add without waiting; showNow below runs the same steps with a
            // synchronous commit. Either way, a failure in the reflection or the commit is only
            // logged.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }
}
