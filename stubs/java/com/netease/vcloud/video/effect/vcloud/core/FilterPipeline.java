// Stand-in for the NetEase vcloud video-effect library (part of NRTC, not served; its filters run on the GPU): only the members the tree calls.
package com.netease.vcloud.video.effect.vcloud.core;

import android.graphics.Bitmap;

import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.filter.step.FilterStep;

import java.nio.ByteBuffer;

/**
 * Runs the filter steps over frames. The filters are GPU programs of the vendor; without them the
 * frames pass through unfiltered: buffers and bitmaps come back as RGBA, textures unchanged.
 */
public class FilterPipeline {
    private FilterStep filter;

    public FilterPipeline(Object eglContext) {
    }

    public synchronized void setFilter(FilterStep filter) {
        this.filter = filter;
    }

    public synchronized FilterStep getFilter() {
        return filter;
    }

    public void onCameraSwitched() {
    }

    public void release() {
        filter = null;
    }

    public int filterTexture(int textureId, int width, int height) {
        return textureId;
    }

    /** a GL texture can't be read back without GL: null */
    public byte[] filterTextureToRGBA(int textureId, int width, int height) {
        return null;
    }

    /** no texture can be made without GL: 0 */
    public int filterBitmapToTexture(Bitmap bitmap, int width, int height) {
        return 0;
    }

    public byte[] filterBitmapToRGBA(Bitmap bitmap, int width, int height) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer out = ByteBuffer.allocate(width * height * 4);
        scaled.copyPixelsToBuffer(out);
        return out.array();
    }

    /** YUV (I420 or NV21) or RGBA to RGBA */
    public byte[] filterBufferToRGBA(VideoEffect.DataFormat format, byte[] buffer, int width, int height) {
        if (format == VideoEffect.DataFormat.RGBA) {
            return buffer;
        }
        byte[] out = new byte[width * height * 4];
        int frame = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int Y = (buffer[y * width + x] & 0xff) - 16;
                int u;
                int v;
                if (format == VideoEffect.DataFormat.NV21) {
                    int uv = frame + (y >> 1) * width + (x & ~1);
                    v = (buffer[uv] & 0xff) - 128;
                    u = (buffer[uv + 1] & 0xff) - 128;
                } else {
                    int q = (y >> 1) * (width >> 1) + (x >> 1);
                    u = (buffer[frame + q] & 0xff) - 128;
                    v = (buffer[frame + frame / 4 + q] & 0xff) - 128;
                }
                int c = 1192 * Math.max(Y, 0);
                int r = clamp((c + 1634 * v) >> 10);
                int g = clamp((c - 833 * v - 400 * u) >> 10);
                int b = clamp((c + 2066 * u) >> 10);
                int o = (y * width + x) * 4;
                out[o] = (byte) r;
                out[o + 1] = (byte) g;
                out[o + 2] = (byte) b;
                out[o + 3] = (byte) 0xff;
            }
        }
        return out;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }
}
