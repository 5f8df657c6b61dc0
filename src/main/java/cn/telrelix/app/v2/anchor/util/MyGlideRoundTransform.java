/*
 * Glide transformation that first center-crops the image to the requested size and then paints it
 * inside a rounded rectangle. The corners are left transparent. The corner radius is converted
 * from dp to pixels once per instance.
 */
package cn.telrelix.app.v2.anchor.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class MyGlideRoundTransform extends BitmapTransformation {

    /**
     * The corner radius in pixels, kept separately by each instance.
     */
    private float radius = 0f;
    private static MyGlideRoundTransform instance;

    public MyGlideRoundTransform(Context context) {
        this(context,4);
    }

    /**
     * The radius is the system density times dp, plus 0.5. For example, density 3 and dp 4 give
     * 12.5 px.
     */
    public MyGlideRoundTransform(Context context, int dp) {
        /**根据屏幕密度换算圆角半径*/
        radius = Resources.getSystem().getDisplayMetrics().density * dp+0.5f;
    }

    /**
     * Only the first call creates the instance. Later calls return that same instance whatever dp
     * they pass.
     */
    public static MyGlideRoundTransform getInstance(Context context, int dp){
        if (instance == null){
            instance = new MyGlideRoundTransform(context,dp);
        }
        return instance;
    }


    /**
     * The center crop runs first, so roundCrop receives a bitmap that is already outWidth by
     * outHeight.
     */
    @Override protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // A pooled bitmap is reused when one of this size exists. ARGB_8888 keeps an alpha
        // channel, so the corners outside the rounded rectangle stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader fills the rounded rectangle with the source pixels. CLAMP repeats the edge
        // pixels if drawing goes past the bitmap.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    public String getId() {
        // The id joins the class name with the rounded radius. A radius of 12.5 gives the class
        // name followed by 13.
        return getClass().getName() + Math.round(radius);
    }
}
