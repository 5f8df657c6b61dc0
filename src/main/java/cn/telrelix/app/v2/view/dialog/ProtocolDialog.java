/*
 * Shows a consent dialog whose text holds two tappable titles, the user agreement and the privacy
 * policy, each opening WebActivity with a title and URL. At tap time the URL comes from the
 * AppSettingUtil settings bean when one exists, and otherwise from the channel-dependent defaults
 * picked in initData. The dialog cannot be cancelled, so it only closes through its two buttons.
 * Agreeing writes true for the "protocol" entry, calls the optional SubmitListener and dismisses.
 * Declining writes false, dismisses and finishes every activity the stack manager tracks.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogProtocolBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.manager.ActivityStackManager;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.SpannableStringUtils;
import com.belraren.common.utils.UiUtil;

/**
 * <p>描述：用户协议与隐私政策弹窗</p>
 */
public class ProtocolDialog extends BaseDialogFragment<DialogProtocolBinding> implements View.OnClickListener {

    /**
     * This is an optional callback that only the agree path uses; when it is null, agreeing just
     * saves the flag and dismisses.
     */
    SubmitListener submitListener;

    /**
     * These are fallback URLs, used only when no settings bean exists at tap time; initData
     * overwrites both before any tap can happen.
     */
    String userAgreement = "";
    String privacyProtocol = "";

    @Override
    public int getLayoutId() {
        return R.layout.dialog_protocol;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set in onCreate because a DialogFragment style only takes effect before its
        // dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Back presses and outside taps are both disabled, so the two buttons handled in onClick
        // are the only way to close the dialog.
        if (null != getDialog()) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }

        userAgreement = "http://www.protocol.example/app/user.html";
        privacyProtocol = "http://www.protocol.example/app/privacy.html";
        // One channel value gets its own pair of pages; every other channel keeps the pair
        // assigned just above.
        if (CommonUtil.getInstance().getChannel().equals("kuangyi_huawei")) {
            userAgreement = "http://www.protocol.example/app_huawei/user.html";
            privacyProtocol = "http://www.protocol.example/app_huawei/privacy.html";
        }

        getString(R.string.protocol_hint);
        // Without LinkMovementMethod, the ClickableSpans below are drawn but never receive taps.
        getBinding().tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder stringBuilder = SpannableStringUtils.getBuilder("亲爱的用户，欢迎您：\n" + "为了保障您的权益，我们将通过")
                .append("《用户协议》")
                .setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The settings bean is read on each tap rather than once in initData, so
                        // settings that arrive after the dialog opens are still used; a null bean
                        // falls back to the field chosen in initData.
                        AppSettingBean appSetting = AppSettingUtil.getInstance().getAppSettingBean();
                        if (appSetting != null) {
                            Intent intent = new Intent(getContext(), WebActivity.class);
                            intent.putExtra("title", "用户协议");
                            intent.putExtra("url", appSetting.getUserAgreement());
                            ProtocolDialog.this.startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), WebActivity.class);
                            intent.putExtra("title", "用户协议");
                            intent.putExtra("url", userAgreement);
                            ProtocolDialog.this.startActivity(intent);
                        }
                    }
                })
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_EF1263))
                .setSpan(new UnderlineSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                })
                .append("和")
                .append("《隐私政策》")
                .setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        AppSettingBean appSetting = AppSettingUtil.getInstance().getAppSettingBean();
                        if (appSetting != null) {
                            Intent intent = new Intent(getContext(), WebActivity.class);
                            intent.putExtra("title", "隐私政策");
                            intent.putExtra("url", appSetting.getPrivacyProtocol());
                            ProtocolDialog.this.startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), WebActivity.class);
                            intent.putExtra("title", "隐私政策");
                            intent.putExtra("url", privacyProtocol);
                            ProtocolDialog.this.startActivity(intent);
                        }
                    }
                })
                .setSpan(new UnderlineSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                })
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_EF1263))
                .append("帮助您了解收集、使用、存储和共享个人信息的情况，特别是我们所采集的个人信息类型与用途的对应关系。此外，您还能了解到您所享的相关权利及实现途径，以及我们为保护好您的个人信息所采用的业界领先的安全技术。如您同意，请点击“同意”开始接受我们的服务")
                .create();

        getBinding().tvContent.setText(stringBuilder);


    }

    @Override
    public void setListener() {

        // Both buttons are wired through the throttling helper to this class's onClick, which
        // tells them apart by view id.
        RxViewUtil.throttleClick(getBinding().rtvAgree, this);

        RxViewUtil.throttleClick(getBinding().tvNotUse, this);


    }

    @Override
    public void updateData() {

    }


    @Override
    public void onResume() {
        super.onResume();

        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is the display width minus a 55 dp margin. For example, on a 1080 px
            // screen at 3x density, 1080 − 165 = 915 px wide.
            lp.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(55);
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_agree:
                // The flag is written before the listener runs, so code reacting to onSubmit can
                // already read the stored choice.
                SharedPreferenceUtil.putBooleanToFile("langla", "protocol", true);
                if (submitListener != null) {
                    submitListener.onSubmit();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tv_not_use:
                // Declining also tears down the app's tracked activities after dismissing, instead
                // of returning to the screen that opened the dialog.
                SharedPreferenceUtil.putBooleanToFile("langla", "protocol", false);
                dismissAllowingStateLoss();
                ActivityStackManager.getInstance().finishAllActivities();
                break;
        }

    }

    /**
     * This must be set before the user taps agree; an agree tap that happens while the listener is
     * still null is not delivered later.
     */
    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface SubmitListener {
        void onSubmit();
    }
}
