/*
 * Shows a full-width consent prompt whose text carries two tappable titles, each opening
 * WebActivity with a URL taken from the cached app settings. Confirm notifies the optional submit
 * listener and then dismisses. Cancel only dismisses. The link behaviour depends on the span
 * offsets matching the fixed text and on the text view's movement method being set.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogLoginInHitiBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.util.AppSettingUtil;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;

public class LoginInHitiDialog extends BaseDialogFragment<DialogLoginInHitiBinding> {

    private SubmitLister submitListener;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Offsets are UTF-16 indexes into this exact text: 0 to 6 are the seven leading
        // characters, [7,13) covers 《用户协议》 with its brackets, 13 is 及, and [14,20) covers 《隐私政策》,
        // ending at length 20. Editing the text means recomputing all four ranges.
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》及《隐私政策》");
        //点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // If the settings have not been loaded, the tap silently does nothing.
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", appSettingBean.getUserAgreement());
                    startActivity(intent);
                }
            }

        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置颜色，去掉下划线
        UnderlineSpan underlineSpan2 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Applied over the same range as the clickable span; setting the colour here and
                // turning off underline gives pink link text with no underline.
                ds.setColor(Color.parseColor("#FF5893"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(underlineSpan2, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", appSettingBean.getPrivacyProtocol());
                    startActivity(intent);
                }
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置颜色，去掉下划线
        UnderlineSpan underlineSpan1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FF5893"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(underlineSpan1, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        getBinding().tvContent.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        getBinding().tvContent.setHighlightColor(Color.TRANSPARENT); //去掉点击后的背景颜色
        getBinding().tvContent.setText(spannableString);
    }

    @Override
    public void setListener() {
        // The listener runs before dismissal, so it sees the dialog still attached.
        getBinding().tvConfirm.setOnClickListener(view -> {
            if (submitListener != null) {
                submitListener.onSubmit();
            }
            dismissAllowingStateLoss();
        });

        // Cancel never calls the submit listener.
        getBinding().tvCancel.setOnClickListener(view -> {
            onCancelClick(view);
        });
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login_in_hiti;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Only the width is forced to the display width; gravity and height stay as the style
            // sets them.
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    @Override
    public void updateData() {

    }


    public void setSubmitListener(SubmitLister submitListener) {
        this.submitListener = submitListener;
    }

    public interface SubmitLister {
        void onSubmit();
    }
}
