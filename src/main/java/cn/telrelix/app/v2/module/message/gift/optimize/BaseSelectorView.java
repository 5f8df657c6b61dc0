/*
 * A FrameLayout subclass that adds no behaviour; its three constructors pass context, attributes
 * and default style straight to FrameLayout, so it can be built in code or inflated from XML.
 */
package cn.telrelix.app.v2.module.message.gift.optimize;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseSelectorView extends FrameLayout {
    public BaseSelectorView(@NonNull Context context) {
        super(context);
    }

    public BaseSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
