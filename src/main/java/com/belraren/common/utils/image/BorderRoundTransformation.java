/*
 * Glide transformation that paints the source as a rounded rectangle inset by margin, then strokes
 * a rounded border around the whole bitmap. The output is a pooled bitmap the size of the source.
 * The five settings are fixed at construction, and all of them go into the disk cache key, so
 * different settings are cached separately.
 */
package com.belraren.common.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Rounded picture inside a rounded border: the picture is inset by margin px with corner radius
 * px; the border is borderWidth px of the given colour with corner borderRadius px.
 */
public class BorderRoundTransformation extends BitmapTransformation {
    private final int radius;
    private final int margin;
    private final int borderWidth;
    private final int borderColor;
    private final int borderRadius;

    public BorderRoundTransformation(Context context, int radius, int margin, int borderWidth, int borderColorRes, int borderRadius) {
        this.radius = radius;
        this.margin = margin;
        this.borderWidth = borderWidth;
        // The colour resource is resolved once here; the stored value is an ARGB int.
        this.borderColor = ContextCompat.getColor(context, borderColorRes);
        this.borderRadius = borderRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Sized from the source bitmap, not from outWidth/outHeight, so the result keeps the
        // input's dimensions.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps source pixels 1:1 onto the canvas, so the inset rectangle shows the
        // matching part of the picture, not a scaled copy.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(borderWidth);
        border.setColor(borderColor);
        // A stroke is centred on its path, so insetting by half the width keeps the whole border
        // inside the bitmap. Example: borderWidth 4 gives a rect from 2 to width-2, which paints
        // from 0 to 4 at the left edge.
        float half = borderWidth / 2f;
        canvas.drawRoundRect(new RectF(half, half, width - half, height - half), borderRadius, borderRadius, border);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class name plus all five settings, joined as one string, let Glide tell cached
        // results apart.
        messageDigest.update(("BorderRoundTransformation" + radius + margin + borderWidth + borderColor + borderRadius).getBytes());
    }
}
