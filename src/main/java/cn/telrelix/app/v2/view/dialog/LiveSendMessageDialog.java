/*
 * Shows a bottom, full-width, 45dp-high input bar for a live room and hands non-empty text to a
 * caller-supplied listener, either as a chat message or as a barrage, depending on a toggle. The
 * soft keyboard is opened when data is initialised and hidden on dismissAllowingStateLoss. The
 * barrage button flips the mode and its icon. The send area reads the input and routes it by mode.
 * Any dismissal notifies the optional finish listener.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ChatRoomKeyLayoutBinding;
import cn.telrelix.app.v2.util.AppUtils;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;

public class LiveSendMessageDialog extends BaseDialogFragment<ChatRoomKeyLayoutBinding> implements View.OnClickListener {
    /**
     * Send mode: false routes text to onSendMessage, true to onSendBarrage; starts false and is
     * flipped only by the barrage button.
     */
    private boolean isBrage;
    private ClickSendLister clickSendLister;
    private OnDialogFinishListener onDialogFinishListener;

    public interface ClickSendLister {
        void onSendBarrage(String text);

        void onSendMessage(String text);
    }

    public interface OnDialogFinishListener {
        void onDialogFinish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment reads its style when the dialog is built, so it has to be set here in
        // onCreate rather than later.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AppUtils.showSoftKeyboard(getContext(), getBinding().inputText);
    }

    @Override
    public void setListener() {
        getBinding().barrageButton.setOnClickListener(this);
        getBinding().sendLayout.setOnClickListener(this);
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        // The keyboard was opened in initData against the same input view, so it is hidden here
        // after the dismiss is queued.
        AppUtils.hideSoftKeyboard(getContext(), getBinding().inputText);
    }


    /**
     * Sending does not clear the input, so the caller uses this after a successful send to empty
     * the field.
     */
    public void clearInput() {
        getBinding().inputText.setText("");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Pins the window to the screen bottom at full display width and 45dp high, with dimAmount
        // 0 so the content behind stays undimmed.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = UiUtil.getDisplayWidth();
            params.height = UiUtil.dip2px(45f);
            params.dimAmount = 0f;
            window.setAttributes(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_key_layout;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.barrage_button:
                // The icon is set for the state being entered before the flag flips: from false it
                // shows barrage_open and the flag becomes true.
                if (!isBrage) {
                    getBinding().barrageButton.setBackgroundResource(R.drawable.barrage_open);
                } else {
                    getBinding().barrageButton.setBackgroundResource(R.drawable.barrage_close);
                }
                isBrage = !isBrage;

                break;
            case R.id.sendLayout:
                String text = getBinding().inputText.getText().toString();
                // Empty input sends nothing; whitespace-only text is not empty and is sent.
                if (!TextUtils.isEmpty(text)) {
                    if (isBrage) {
                        // The listener is called without a null check, so setClickSendLister must
                        // be called before the user can tap send.
                        clickSendLister.onSendBarrage(text);
                    } else {
                        clickSendLister.onSendMessage(text);
                    }
                }

                break;
        }
    }

    public void setClickSendLister(ClickSendLister clickSendLister) {
        this.clickSendLister = clickSendLister;
    }

    public void setOnDialogFinishListener(OnDialogFinishListener onDialogFinishListener) {
        this.onDialogFinishListener = onDialogFinishListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal path, including back press and outside touch, not only
        // dismissAllowingStateLoss.
        if (this.onDialogFinishListener != null) {
            this.onDialogFinishListener.onDialogFinish();
        }
    }
}
