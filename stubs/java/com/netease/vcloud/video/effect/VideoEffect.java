// Stand-in for the NetEase vcloud video-effect library (part of NRTC, not served; its filters run on the GPU): only the members the tree calls.
package com.netease.vcloud.video.effect;

import android.content.Context;
import android.graphics.Bitmap;

/** a video effect: beauty, colour filters and picture adjustments applied to frames */
public abstract class VideoEffect {
    public enum FilterType {
        none, whiten, brooklyn, clean, tender, healthy, pixar, fairytale, calm, nature
    }

    /** layouts of raw frames */
    public enum DataFormat {
        YUV420, NV21, RGBA
    }

    public abstract boolean filterInit(Context context);

    public abstract boolean filterInitWithoutGLContext(Context context);

    public abstract void filterUnInit();

    public abstract void cameraSwitchDown();

    public abstract byte[] filterBitmapToRGBA(Bitmap bitmap, int requestWidth, int requestHeight);

    public abstract int filterBitmapToTexture(Bitmap bitmap, int requestWidth, int requestHeight);

    public abstract byte[] filterBufferToRGBA(DataFormat format, byte[] buffer, int frameWidth, int frameHeight);

    public abstract int filterTexture(int textureId, int targetWidth, int targetHeight);

    public abstract byte[] filterTextureToRGBA(int textureId, int targetWidth, int targetHeight);

    public abstract void setFilterType(FilterType filterType);

    public abstract void setFilterLevel(float filterLevel);

    public abstract void setBeautyLevel(int beautyLevel);

    public abstract void setBrightness(float brightness);

    public abstract void setContrast(float contrast);

    public abstract void setHue(float hue);

    public abstract void setSaturation(float saturation);

    public abstract void setSharpen(float sharpen);
}
