/*
 * A pager indicator: a rounded bar near the bottom of the view that slides and stretches between
 * tabs as the pager scrolls. The navigator hands it tab bounds through onPositionDataProvide. Each
 * onPageScrolled picks the current and next tab's edges by mode, interpolates between them and
 * stores the result in lineRect, which onDraw paints. The fill is a gradient when startColor is
 * nonzero; otherwise it is the paint colour, blended from colors page by page when a list is set.
 * Setters only store values, and the bar shows them at the next scroll callback.
 */
package com.belraren.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.belraren.common.R;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePageIndicator extends View implements IPagerIndicator {
    /**
     * Left and right edges are moved by separate interpolators, so one edge can lead the other;
     * the setters replace null with linear.
     */
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    /**
     * Colours cycle by page index; null or empty leaves the paint colour untouched.
     */
    private List<Integer> colors;
    /**
     * Lifts the bar off the view's bottom edge.
     */
    private float yOffset;
    /**
     * Insets both ends of the bar in the edge and text-bounds modes; MODE_EXACTLY ignores it.
     */
    private float xOffset;
    private float lineHeight;
    private float roundRadius;
    private int lineWidth;
    /**
     * Starts at 0, which is MODE_MATCH_EDGE.
     */
    private int mMode;

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;
    public static final int MODE_WRAP_CONTENT = 1;

    private LinearGradient linearGradient;

    // 直线的矩形坐标
    private RectF lineRect = new RectF();

    private Paint mPaint;
    private List<PositionData> positionDataList;

    private int res;
    // 渐变起始颜色
    private int startColor;
    // 渐变终点颜色
    private int endColor;


    public LinePageIndicator(Context context) {
        super(context);
        init(context);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        loadAttributes(attrs);
    }

    public LinePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        loadAttributes(attrs);
    }

    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        // Defaults are 3dp tall and 10dp wide; the width is used only in MODE_EXACTLY.
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setResBg(int res) {
        this.res = res;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    private void loadAttributes(AttributeSet attrs) {
        try {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R
                    .styleable
                    .LinePageIndicator);
            array.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (startColor != 0) {
            // The gradient is rebuilt on each draw because it is anchored to lineRect's corners,
            // which move with every scroll.
            linearGradient = new LinearGradient(lineRect.left, lineRect.top, lineRect.right, lineRect.bottom,
                    startColor, endColor, Shader.TileMode.CLAMP);
            mPaint.setShader(linearGradient);//画笔着色
            canvas.drawRoundRect(lineRect, roundRadius, roundRadius, mPaint);
        } else {
            canvas.drawRoundRect(lineRect, roundRadius, roundRadius, mPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Nothing moves until position data has been provided.
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        // 计算颜色
        if (colors != null && colors.size() > 0) {
            // Math.abs and modulo cycle the list: with 3 colours, position 4 uses index 1 and
            // blends toward index 2 as positionOffset grows.
            int currentColor = colors.get(Math.abs(position) % colors.size());
            int nextColor = colors.get(Math.abs(position + 1) % colors
                    .size());
            int color = ArgbEvaluatorHolder.eval(positionOffset, currentColor, nextColor);
            mPaint.setColor(color);
        }

        // 计算锚点位置
        PositionData current = FragmentContainerHelper.getImitativePositionData(positionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(positionDataList, position + 1);
        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        // WRAP_CONTENT spans the title's text bounds, and MATCH_EDGE (or any other value) spans the
        // whole title; both are inset by xOffset on each side. EXACTLY centres a fixed
        // lineWidth: mLeft 100, width 80 and lineWidth 30 give 125 to 155.
        if (mMode == MODE_WRAP_CONTENT) {
            leftX = current.mContentLeft + xOffset;
            nextLeftX = next.mContentLeft + xOffset;
            rightX = current.mContentRight - xOffset;
            nextRightX = next.mContentRight - xOffset;
        } else if (mMode == MODE_EXACTLY) {
            leftX = current.mLeft + (current.width() - lineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - lineWidth) / 2;
            rightX = current.mLeft + (current.width() + lineWidth) / 2;
            nextRightX = next.mLeft + (next.width() + lineWidth) / 2;
        } else {
            leftX = current.mLeft + xOffset;
            nextLeftX = next.mLeft + xOffset;
            rightX = current.mRight - xOffset;
            nextRightX = next.mRight - xOffset;
        }

        // With the default linear interpolators, leftX 100, nextLeftX 300 and offset 0.25 give a
        // left edge of 150.
        lineRect.left = leftX + (nextLeftX - leftX) * startInterpolator
                .getInterpolation(positionOffset);
        lineRect.right = rightX + (nextRightX - rightX) * endInterpolator
                .getInterpolation(positionOffset);
        // The bar sits lineHeight tall, yOffset above the bottom, and is recomputed with each
        // scroll in case the height changed.
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;
        // Scroll callbacks are the only place that moves the bar and asks for a redraw.
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        // Accepts only the three MODE constants, so mMode never holds any other value.
        if (mode == MODE_MATCH_EDGE || mode == MODE_EXACTLY
                || mode == MODE_WRAP_CONTENT) {
            mMode = mode;
        } else {
            throw new IllegalArgumentException("mode " + mode + " not " +
                    "supported.");
        }
    }

    public Paint getPaint() {
        return mPaint;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(Integer... colors) {
        // Arrays.asList wraps the varargs array as a fixed-size list.
        this.colors = Arrays.asList(colors);
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
        if (this.startInterpolator == null) {
            this.startInterpolator = new LinearInterpolator();
        }
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
        if (this.endInterpolator == null) {
            this.endInterpolator = new LinearInterpolator();
        }
    }
}
