/*
 * Captures another view's drawing into a down-scaled bitmap, optionally blurs it with
 * RenderScript's intrinsic Gaussian blur, and installs the result as this view's own background.
 * Callers set a source with setToBlurView and start work through updateBlur. refreshBlur then
 * chains getBlurredBitmap, getSampleBitmap and applyBlur, and passes the bitmap to
 * setBlurBackground. The RenderScript context and blur script are created in the constructor,
 * destroyed on detach and recreated on attach, so blurring relies on the view being attached.
 * Radius and down-sample factor are checked by their setters, and mScale is derived from the
 * factor there.
 */
package cn.telrelix.app.v2.view.blur;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;

import cn.telrelix.app.v2.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 高斯模糊 View
 */
public class BlurView extends View {

    /**
     * ARGB color painted over the whole down-scaled snapshot before it is blurred, so it tints the
     * result; the default is fully transparent.
     */
    protected int overlayColor;
    protected int downSampleFactor;
    protected int blurRadius;
    /**
     * Source view whose draw output is captured; updateBlur clears the background while it is
     * null.
     */
    protected View toBlurView;

    protected RenderScript renderScript;
    protected ScriptIntrinsicBlur blurScript;
    /**
     * Always 1 / downSampleFactor and recomputed only in setDownSampleFactor; for factor 10 it is
     * 0.1, so a 1080-pixel-wide source gives 1080 * 0.1 + 0.5 = 108.5, cast to a 108-pixel sample.
     */
    protected float mScale;

    protected final int defaultBlurRadius = 4; // [0, 25]
    protected final int defaultDownSampleFactor = 10;  // [1, 64]
    protected final int defaultOverlayColor = 0x00000000;

    /**
     * Set while refreshBlur is producing a bitmap, so a refresh that arrives meanwhile returns
     * early.
     */
    protected AtomicBoolean blurring = new AtomicBoolean(false);

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        initRenderScript(context);
    }

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BlurView, defStyleAttr, 0);
        // attribute indexes: 0 blur radius, 1 down sample factor, 2 overlay color
        this.blurRadius = array.getInt(0, defaultBlurRadius);
        // Re-checks the XML value; a radius outside 0..25 in a layout throws from the constructor.
        setBlurRadius(this.blurRadius);
        this.downSampleFactor = array.getInt(1, defaultDownSampleFactor);
        // Goes through the setter and not only the field, because the setter also derives mScale,
        // which getSampleBitmap depends on.
        setDownSampleFactor(this.downSampleFactor);
        this.overlayColor = array.getColor(2, defaultOverlayColor);
        array.recycle();
    }

    protected void initRenderScript(Context context) {
        this.renderScript = RenderScript.create(context.getApplicationContext());
        // U8_4 matches the four 8-bit channels of the ARGB_8888 samples that applyBlur feeds to
        // this script.
        this.blurScript = ScriptIntrinsicBlur.create(this.renderScript, Element.U8_4(this.renderScript));
    }

    protected void releaseRenderScript() {
        if (this.blurScript != null) {
            this.blurScript.destroy();
            this.blurScript = null;
        }
        if (this.renderScript != null) {
            this.renderScript.destroy();
            this.renderScript = null;
        }
    }

    public View getToBlurView() {
        return toBlurView;
    }

    public void setToBlurView(View toBlurView) {
        this.toBlurView = toBlurView;
    }

    public int getBlurRadius() {
        return this.blurRadius;
    }

    public void setBlurRadius(int blurRadius) {
        if (blurRadius < 0 || blurRadius > 25) {
            throw new IllegalArgumentException("the blurRadius must be (0 <= blurRadius <= 25), current is "
                    + blurRadius);
        }
        this.blurRadius = blurRadius;
    }

    public int getDownSampleFactor() {
        return downSampleFactor;
    }

    public void setDownSampleFactor(int downSampleFactor) {
        if (downSampleFactor < 1 || downSampleFactor > 64) {
            throw new IllegalArgumentException("the downSampleFactor must be (1 <= downSampleFactor <= 64), current is "
                    + downSampleFactor);
        }
        this.downSampleFactor = downSampleFactor;
        this.mScale = 1.0f / (float) downSampleFactor;
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
    }

    /** call this method you need to refresh blur view */
    public void updateBlur() {
        if (this.toBlurView != null) {
            refreshBlur();
        } else {
            // nothing to blur, clear the background
            setBlurBackground(null);
        }
    }

    /** call this method if you need refresh blur */
    public void updateBlur(int newBlurRadius, int newDownSampleFactor, int newOverlayColor) {
        // Each setter checks its value on its own, so if a later value is rejected the earlier
        // ones are already applied and no refresh happens.
        setBlurRadius(newBlurRadius);
        setDownSampleFactor(newDownSampleFactor);
        setOverlayColor(newOverlayColor);
        updateBlur();
    }

    protected void refreshBlur() {
        // Returns without work while another refresh is running, or before the source has been
        // laid out with a non-zero size.
        if (this.blurring.get() || this.toBlurView.getWidth() == 0 || this.toBlurView.getHeight() == 0) return;

        this.blurring.compareAndSet(false, true);
        setBlurBackground(getBlurredBitmap());
        this.blurring.compareAndSet(true, false);
    }

    protected Bitmap getBlurredBitmap() {
        Bitmap sampleBitmap = getSampleBitmap();
        // ScriptIntrinsicBlur accepts only radii above 0, so radius 0 skips blurring and uses the
        // plain, tinted sample.
        return this.blurRadius == 0 ? sampleBitmap : applyBlur(sampleBitmap);
    }

    /**
     * 获取产生 blur 背景图的资源图片
     * @return 缩小后的 toBlurView 快照，尺寸为 0 时返回 null
     */
    protected Bitmap getSampleBitmap() {
        int sampleWidth = this.toBlurView.getWidth();
        int sampleHeight = this.toBlurView.getHeight();

        final Canvas canvas = new Canvas();
        if (this.downSampleFactor > 1) {
            sampleWidth = (int) (sampleWidth * mScale + 0.5f);  // +0.5f rounds to the nearest int
            sampleHeight = (int) (sampleHeight * mScale + 0.5f);
        }
        // A very small source can round to zero: height 4 with factor 10 gives 0.4 + 0.5 = 0.9,
        // cast to 0, so no bitmap is made.
        if ((sampleWidth == 0) || (sampleHeight == 0)) return null;

        Bitmap sample = Bitmap.createBitmap(sampleWidth, sampleHeight, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(sample);
        // The canvas scale makes toBlurView.draw render its whole content into the smaller
        // bitmap. It is applied after setBitmap, which may reset the matrix.
        canvas.scale(this.mScale, this.mScale);
        this.toBlurView.draw(canvas);
        canvas.drawColor(this.overlayColor);  // draw overlay color
        return sample;
    }

    /**
     * 进行高斯模糊操作
     * @param originBitmap 待模糊的图片，结果写回该图片
     * @return 模糊后的图片，originBitmap 为 null 时返回 null
     */
    protected Bitmap applyBlur(Bitmap originBitmap) {
        if (originBitmap == null) return null;

        // The input allocation is backed by the sample bitmap, and the output has the same type,
        // so copyTo can write the result straight back into that bitmap.
        Allocation inAllocation = Allocation.createFromBitmap(this.renderScript, originBitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
        Allocation outAllocation = Allocation.createTyped(this.renderScript, inAllocation.getType());
        this.blurScript.setRadius(this.blurRadius);
        this.blurScript.setInput(inAllocation);
        this.blurScript.forEach(outAllocation);
        outAllocation.copyTo(originBitmap);

        return originBitmap;
    }

    protected void setBlurBackground(Bitmap blurredBitmap) {
        // setBackground exists only from API 16 (Jelly Bean), so older devices use the deprecated
        // setBackgroundDrawable with the same drawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            if (blurredBitmap == null) {
                setBackgroundDrawable(null);
            } else {
                BitmapDrawable blurredDrawable = new BitmapDrawable(getResources(), blurredBitmap);
                setBackgroundDrawable(blurredDrawable);
            }
        } else {
            if (blurredBitmap == null) {
                setBackground(null);
            } else {
                BitmapDrawable blurredDrawable = new BitmapDrawable(getResources(), blurredBitmap);
                setBackground(blurredDrawable);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recreates the RenderScript objects destroyed by onDetachedFromWindow, so a view that is
        // attached again can blur again.
        if (this.renderScript == null) {
            initRenderScript(getContext());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both RenderScript objects are destroyed and nulled here. They are recreated when the
        // view is attached again.
        releaseRenderScript();
    }
}
