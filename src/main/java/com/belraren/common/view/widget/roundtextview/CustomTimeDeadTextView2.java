/*
 * Changes only the countdown text; the timing, disabling, text restore and callback all come from
 * CustomTimeDeadTextView.
 */
package com.belraren.common.view.widget.roundtextview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * CustomTimeDeadTextView counting as "重新获取(59s)".
 */
public class CustomTimeDeadTextView2 extends CustomTimeDeadTextView {

    public CustomTimeDeadTextView2(Context context) {
        super(context);
    }

    public CustomTimeDeadTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CharSequence formatSeconds(int seconds) {
        // The seconds value is the rounded-up count that the parent's onTick passes in.
        return "重新获取(" + seconds + "s)";
    }
}
