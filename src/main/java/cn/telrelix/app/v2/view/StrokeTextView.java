/*
 * Draws an outline of the text underneath the normal text. onDraw first strokes the string with a
 * paint copied from the view's own text paint, recolored and widened by the stroke settings, then
 * lets the TextView draw its fill on top. With a stroke width of 0 it behaves as a plain text
 * view.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.telrelix.app.v2.R;

import com.belraren.common.log.LogUtils;

public class StrokeTextView extends AppCompatTextView {
    private int strokeColor;
    private int strokeWidth;
    private int strokeRotation;
    private TextPaint strokePaint;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView,
                defStyleAttr, 0);
        // Stroke color, width in pixels and rotation come from the styleable attributes; all
        // default to 0, so no outline is drawn unless a width is set.
        strokeColor = typedArray.getColor(0, 0);
        strokeWidth = typedArray.getDimensionPixelSize(1, 0);
        strokeRotation = typedArray.getDimensionPixelSize(2
                , 0);

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeWidth > 0) {
            if (strokePaint == null) {
                strokePaint = new TextPaint();
            }
            // Copying size, flags and typeface keeps the outline glyphs the same shape as the
            // filled text they surround.
            TextPaint paint = getPaint();
            strokePaint.setTextSize(paint.getTextSize());
            strokePaint.setFlags(paint.getFlags());
            strokePaint.setTypeface(paint.getTypeface());
            strokePaint.setAlpha(paint.getAlpha());
            strokePaint.setStyle(Paint.Style.STROKE);

            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);

            // The whole text is drawn as one line with drawText, centered on the view width and
            // placed on the TextView's baseline.
            String text = getText().toString();
            // save and restore bracket the translate and rotate so they affect only the outline,
            // not the fill drawn by super.onDraw.
            canvas.save();
            try {
                canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
                canvas.rotate(strokeRotation, getWidth() / 2.0f, getHeight() / 2.0f);
            } catch (Exception e) {
                LogUtils.e(e);
            }

            canvas.drawText(text, (getWidth() - strokePaint.measureText(text)) / 2.0f,
                    getBaseline(), strokePaint);
            canvas.restore();
        }
        super.onDraw(canvas);
    }

    /**
     * The setters only store the value; it takes effect on the next draw.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }
}
