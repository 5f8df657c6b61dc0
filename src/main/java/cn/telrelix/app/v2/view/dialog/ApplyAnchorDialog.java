/*
 * Asks the user to confirm an application, gated by an agreement checkbox whose label contains a
 * tappable agreement link. initData builds that link text. setListener routes the three buttons to
 * onClick and mirrors the checkbox into isCheck. onClick either closes with applied false or posts
 * the request. A successful response stores the returned user info, sets applied to true and
 * dismisses, and onDismiss passes applied to the optional finish listener.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogApplyAnchorBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class ApplyAnchorDialog extends BaseDialogFragment<DialogApplyAnchorBinding> implements View.OnClickListener {

    public interface OnDialogFinishListener {
        void onFinish(boolean hasApply);
    }

    @Autowired
    LangService mLangService;
    /**
     * Starts true, so the confirm button works unless the user unchecks the box.
     */
    private boolean isCheck = true;
    /**
     * Read in onDismiss; only a successful response sets it to true before dismissing.
     */
    private boolean applied = false;
    private OnDialogFinishListener finishListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_apply_anchor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置dialog样式，左右没有边距
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 富文本设置
        SpannableString spannableString = new SpannableString("同意《女用户协议》");
        // Opens the agreement page only when app settings are loaded; otherwise the tap is
        // ignored.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("title", "女用户协议");
                    intent.putExtra("url", appSettingBean.getAnchorProtocol());
                    startActivity(intent);
                }
            }
        };

        // Applies a light gray color with no underline to the link range, and the StyleSpan below
        // makes it bold.
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#C1C7CF"));
                ds.setUnderlineText(false);
            }

        };
        // Indices 2 to 9 with an exclusive end cover characters 2 through 8, the whole bracketed
        // title, leaving the two leading characters as plain text.
        spannableString.setSpan(clickableSpan, 2, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(underlineSpan, 2, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a link movement method the ClickableSpan never gets taps; the transparent
        // highlight hides the tap flash.
        getBinding().mainText.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().mainText.setHighlightColor(Color.TRANSPARENT);
        getBinding().mainText.setText(spannableString);
    }

    @Override
    public void setListener() {
        getBinding().cancelButton.setOnClickListener(this);
        getBinding().successButton.setOnClickListener(this);
        getBinding().ivDismiss.setOnClickListener(this);
        getBinding().checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ApplyAnchorDialog.this.isCheck = isChecked;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the width is forced to the display width on each resume; gravity and height stay as
        // the style sets them.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置dialog 宽度
            lp.width = UiUtil.getDisplayWidth();
            window.setAttributes(lp);
        }
    }

    @Override
    public void updateData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel and the close icon share this branch, so both report false to the finish
            // listener.
            case R.id.cancel_button:
            case R.id.iv_dismiss:
                applied = false;
                dismissAllowingStateLoss();
                break;
            case R.id.success_button:

                if (!isCheck) {
                    MessageToast.show(mContext, "请同意女用户协议");
                    return;
                }

                // Bound to the fragment's DESTROY event, so a late response after destruction is
                // dropped instead of touching a dead dialog.
                mLangService.postBeanchor()
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo userInfo) {
                                // The pending-review toast appears only when the returned sex
                                // field equals 1; the user info is stored either way.
                                if (userInfo.sex == 1) {
                                    MessageToast.show(mContext, "已申请成功，请等待审核");
                                }
                                UserUtil.getInstance().setUserInfo(userInfo);
                                // Must be set before dismissAllowingStateLoss, because onDismiss
                                // reads it during the dismissal.
                                applied = true;
                                dismissAllowingStateLoss();
                            }
                        });

                break;
        }

    }

    public void setFinishListener(OnDialogFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * Fires on every dismissal, including back-press or outside-touch closes that skip onClick,
     * and those report applied as false.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (finishListener != null) {
            finishListener.onFinish(applied);
        }
    }
}
