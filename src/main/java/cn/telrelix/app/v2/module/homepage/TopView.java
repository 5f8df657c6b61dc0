/*
 * A LinearLayout that inflates the view_free_top layout into itself and keeps its iv_cover
 * ImageView. setImageUrl passes a URL to the shared image loader, which shows the image in that
 * view.
 */
package cn.telrelix.app.v2.module.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telrelix.app.v2.R;

import com.belraren.common.utils.image.ImageDisplayHelper;

public class TopView extends LinearLayout {
    private ImageView mImageView;

    public TopView(Context context) {
        super(context);
        // Passing this as the root attaches the inflated views as children, so findViewById on the
        // next line can find iv_cover. Each constructor repeats these two steps, so every way of
        // creating the view sets mImageView.
        inflate(getContext(), R.layout.view_free_top, this);
        mImageView = findViewById(R.id.iv_cover);
    }

    public TopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_free_top, this);
        mImageView = findViewById(R.id.iv_cover);
    }

    public TopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_free_top, this);
        mImageView = findViewById(R.id.iv_cover);
    }

    public void setImageUrl(String imageUrl) {
        ImageDisplayHelper.getInstance().loadImage(getContext(), imageUrl, mImageView);

    }
}
