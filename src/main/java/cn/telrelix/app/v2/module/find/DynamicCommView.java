/*
 * A LinearLayout that inflates item_dynamic into itself and keeps a reference to that layout's
 * head ImageView.
 */
package cn.telrelix.app.v2.module.find;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telrelix.app.v2.R;

public class DynamicCommView extends LinearLayout {

    /**
     * Field initializers run after super(...) returns in each constructor, so getContext() is
     * already set. Whichever constructor is used, the layout is inflated once.
     */
    private ImageView mImageView = (ImageView) inflate(getContext(), R.layout.item_dynamic, this)
            .findViewById(R.id.head);

    public DynamicCommView(Context context) {
        super(context);

    }

    public DynamicCommView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public DynamicCommView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
