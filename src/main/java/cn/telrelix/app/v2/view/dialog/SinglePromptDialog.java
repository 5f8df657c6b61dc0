/*
 * Shows a one-line prompt whose look is picked by a type code: a waiting icon, a success icon, or
 * a countdown started from 5 with the icon and button hidden. Type, HTML content and button text
 * come from the three-argument constructor; the no-argument one keeps type 0 and empty strings.
 * The button text view doubles as the button, calling the listener when one is set and otherwise
 * just closing the dialog. onResume stretches the window to the screen width.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSinglePromptBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxCountDown;
import com.belraren.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class SinglePromptDialog extends BaseDialogFragment<DialogSinglePromptBinding> {
    private int type = 0; // 0:连接中 1：连接成功 3：倒计时
    private String mContent = ""; // 内容
    private String buttonText = "";
    /**
     * Optional; called both by a button tap and by the countdown reaching 0.
     */
    private onButtonLister buttonListener;

    public SinglePromptDialog() {
    }

    public SinglePromptDialog(int type, String mContent, String buttonText){
        this.type = type;
        this.mContent = mContent;
        this.buttonText = buttonText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_single_prompt;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any other code takes no branch, so the layout's default image stays and no countdown
        // starts.
        if (type == 0) {
            getBinding().ivImage.setImageResource(R.drawable.ic_status_wait);
        } else if (type == 1) {
            getBinding().ivImage.setImageResource(R.drawable.ic_status_success);
        }else if (type == 3) {
            getBinding().tvContent.setTextSize(24);
            getBinding().ivImage.setVisibility(View.GONE);
            getBinding().tvTitle.setVisibility(View.GONE);
            getBinding().tvHint.setVisibility(View.VISIBLE);
            // Ticks are disposed at DESTROY. Each tick writes its value into tvContent, for
            // example 3 as "3s", so the ticks overwrite the HTML content set further down.
            RxCountDown.countDown(5).compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber<Integer>(){
                        @Override
                        public void onNext(Integer o) {
                            updateCountdown(o);
                        }

                        public void updateCountdown(Integer time){
                            getBinding().tvContent.setText(time+"s");
                            // At 0 the listener fires if one is set; the dialog itself is not
                            // dismissed here.
                            if (time == 0 && buttonListener != null){
                                buttonListener.onButtonClick();
                            }
                        }
                    });
        }
        // Content is parsed as HTML, so tags in mContent are rendered rather than shown as text.
        getBinding().tvContent.setText(Html.fromHtml(mContent));
        getBinding().tvTitle.setText(buttonText);
        // When a listener is set, the tap leaves dismissal to it; without one the tap closes the
        // dialog.
        getBinding().tvTitle.setOnClickListener(v -> {
            if (buttonListener != null){
                buttonListener.onButtonClick();
            }else {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void setListener() {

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
    public void updateData() {

    }

    public interface onButtonLister {
        void onButtonClick();
    }

    public void setOnButtonLister(onButtonLister buttonListener){
        this.buttonListener = buttonListener;
    }
}
