// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.bumptech.glide.RequestBuilder;

/** the avatar cut to a circle */
public class CircleHeadImageView extends HeadImageView {
    public CircleHeadImageView(Context context) {
        super(context);
    }

    public CircleHeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleHeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void load(RequestBuilder<Drawable> request) {
        request.circleCrop().into(this);
    }
}
