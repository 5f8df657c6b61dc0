/*
 * Narrows BlurView's output to the part of the source view that lies under this view. The full
 * down-scaled snapshot is taken, cut to this view's bounds by cropToBlurView, and only that piece
 * is blurred and set as the background.
 */
package cn.telrelix.app.v2.view.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * 高斯模糊 View
 * 只模糊 toBlurView 中与自身位置重叠的部分
 */
public class PartBlurView extends BlurView {

    public PartBlurView(Context context) {
        this(context, null);
    }

    public PartBlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected Bitmap getBlurredBitmap() {
        Bitmap sampleBitmap = getSampleBitmap();
        sampleBitmap = cropToBlurView(sampleBitmap);

        return this.blurRadius == 0 ? sampleBitmap : applyBlur(sampleBitmap);
    }

    protected Bitmap cropToBlurView(Bitmap originalBitmap) {
        if (originalBitmap == null) return null;

        // 裁剪起点 (ox, oy)：本 View 相对 toBlurView 的左上角偏移，按缩放比例换算
        int ox = this.toBlurView.getLeft();
        int oy = this.toBlurView.getTop();

        int cropWidth, cropHeight;
        if (this.downSampleFactor > 1) {
            // Offsets and size are scaled the same way as the sample. With this view 200 px right
            // of the source and factor 10, the crop starts at x 20, and a 500 px width becomes 50.
            // The rectangle must fit inside the sample or createBitmap throws.
            ox = (int) (Math.abs(ox - getLeft()) * mScale + 0.5f);
            oy = (int) (Math.abs(oy - getTop()) * mScale + 0.5f);
            cropWidth = (int) (getWidth() * mScale + 0.5f);
            cropHeight = (int) (getHeight() * mScale + 0.5f);
        } else {
            ox = Math.abs(getLeft() - ox);
            oy = Math.abs(oy - getTop());
            cropWidth = getWidth();
            cropHeight = getHeight();
        }
        if (cropWidth == 0 || cropHeight == 0) return null;

        Bitmap croppedBitmap = Bitmap.createBitmap(originalBitmap, ox, oy, cropWidth, cropHeight);
        // The full sample is recycled once the crop is made, so the bitmap passed in must not be
        // used afterwards.
        originalBitmap.recycle();
        return croppedBitmap;
    }
}
