package com.belraren.common.view.widget.roundtextview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

/**
 * Send-code button: startCountDown disables it and counts 60 s down in its text ("59s", ...);
 * at the end the first text comes back and the callback's done() runs.
 */
public class CustomTimeDeadTextView extends RoundTextView {
    private static final int SECONDS = 60;

    private Callback callback;
    private CountDownTimer timer;
    private CharSequence originalText;

    public interface Callback {
        void done();
    }

    public CustomTimeDeadTextView(Context context) {
        super(context);
    }

    public CustomTimeDeadTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void startCountDown() {
        // Any running count is cancelled first so two timers never write the text. This also
        // restores the old text before it is saved again.
        stopCountDown();
        originalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding up keeps the number from dropping early: 59 400 ms left shows "60s",
                // not "59s".
                setText(formatSeconds((int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                // Cleared first, so a later stopCountDown finds no timer and does nothing.
                timer = null;
                setText(originalText);
                setEnabled(true);
                if (callback != null) {
                    callback.done();
                }
            }
        };
        timer.start();
    }

    /**
     * Stops a running count and puts the first text back, without calling done().
     */
    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(originalText);
            setEnabled(true);
        }
    }

    /**
     * Subclasses override this to change the text shown each second.
     */
    protected CharSequence formatSeconds(int seconds) {
        return seconds + "s";
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only cancels. The text and the disabled state stay as they are, and done() is not
        // called.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
