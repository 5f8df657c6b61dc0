// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.video.frame;

import com.netease.nrtc.sdk.video.VideoFrame;

import java.util.concurrent.atomic.AtomicInteger;

/** an I420 frame in Java arrays: Y, then U and V at half size each way */
public class JavaI420Buffer implements VideoFrame.Buffer {
    private final int width;
    private final int height;
    private final byte[] y;
    private final byte[] u;
    private final byte[] v;
    private final AtomicInteger refs = new AtomicInteger(1);

    private JavaI420Buffer(int width, int height, byte[] y, byte[] u, byte[] v) {
        this.width = width;
        this.height = height;
        this.y = y;
        this.u = u;
        this.v = v;
    }

    public static JavaI420Buffer allocate(int width, int height) {
        int cw = (width + 1) / 2;
        int ch = (height + 1) / 2;
        return new JavaI420Buffer(width, height, new byte[width * height], new byte[cw * ch], new byte[cw * ch]);
    }

    /** copies packed I420 bytes */
    public static JavaI420Buffer wrap(byte[] data, int width, int height) {
        JavaI420Buffer b = allocate(width, height);
        System.arraycopy(data, 0, b.y, 0, b.y.length);
        System.arraycopy(data, b.y.length, b.u, 0, b.u.length);
        System.arraycopy(data, b.y.length + b.u.length, b.v, 0, b.v.length);
        return b;
    }

    public byte[] getDataY() {
        return y;
    }

    public byte[] getDataU() {
        return u;
    }

    public byte[] getDataV() {
        return v;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getFormat() {
        return VideoFrame.FORMAT_I420;
    }

    /** maps each target pixel to its source pixel, plane by plane */
    private interface Map2 {
        int src(int x, int y, int w, int h);
    }

    private JavaI420Buffer remap(int w, int h, Map2 luma, Map2 chroma) {
        JavaI420Buffer out = allocate(w, h);
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                out.y[j * w + i] = y[luma.src(i, j, width, height)];
            }
        }
        int cw = (w + 1) / 2;
        int ch = (h + 1) / 2;
        int scw = (width + 1) / 2;
        int sch = (height + 1) / 2;
        for (int j = 0; j < ch; j++) {
            for (int i = 0; i < cw; i++) {
                int s = chroma.src(i, j, scw, sch);
                out.u[j * cw + i] = u[s];
                out.v[j * cw + i] = v[s];
            }
        }
        return out;
    }

    @Override
    public VideoFrame.Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight) {
        return remap(scaleWidth, scaleHeight,
                (i, j, sw, sh) -> (cropY + j * cropHeight / scaleHeight) * sw + cropX + i * cropWidth / scaleWidth,
                (i, j, sw, sh) -> Math.min(sh - 1, (cropY / 2 + j * cropHeight / scaleHeight)) * sw
                        + Math.min(sw - 1, cropX / 2 + i * cropWidth / scaleWidth));
    }

    @Override
    public VideoFrame.Buffer rotate(int degrees) {
        switch ((degrees % 360 + 360) % 360) {
            case 90:
                return remap(height, width, (i, j, sw, sh) -> (sh - 1 - i) * sw + j, (i, j, sw, sh) -> (sh - 1 - i) * sw + j);
            case 180:
                return remap(width, height, (i, j, sw, sh) -> (sh - 1 - j) * sw + sw - 1 - i, (i, j, sw, sh) -> (sh - 1 - j) * sw + sw - 1 - i);
            case 270:
                return remap(height, width, (i, j, sw, sh) -> i * sw + sw - 1 - j, (i, j, sw, sh) -> i * sw + sw - 1 - j);
            default:
                retain();
                return this;
        }
    }

    @Override
    public VideoFrame.Buffer mirror(boolean horizontal, boolean vertical) {
        if (!horizontal && !vertical) {
            retain();
            return this;
        }
        Map2 m = (i, j, sw, sh) -> (vertical ? sh - 1 - j : j) * sw + (horizontal ? sw - 1 - i : i);
        return remap(width, height, m, m);
    }

    @Override
    public VideoFrame.Buffer toFormat(int format) {
        if (format == VideoFrame.FORMAT_NV21) {
            byte[] nv21 = new byte[y.length + u.length * 2];
            System.arraycopy(y, 0, nv21, 0, y.length);
            for (int k = 0; k < u.length; k++) {
                nv21[y.length + 2 * k] = v[k];
                nv21[y.length + 2 * k + 1] = u[k];
            }
            return JavaNV21Buffer.wrap(nv21, width, height);
        }
        retain();
        return this;
    }

    @Override
    public void toBytes(byte[] out) {
        System.arraycopy(y, 0, out, 0, y.length);
        System.arraycopy(u, 0, out, y.length, u.length);
        System.arraycopy(v, 0, out, y.length + u.length, v.length);
    }

    @Override
    public void retain() {
        refs.incrementAndGet();
    }

    @Override
    public void release() {
        refs.decrementAndGet();
    }
}
