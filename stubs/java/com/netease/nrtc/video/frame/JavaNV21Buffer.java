// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.video.frame;

import com.netease.nrtc.sdk.video.VideoFrame;

import java.util.concurrent.atomic.AtomicInteger;

/** an NV21 frame (camera preview bytes); the operations work on its I420 form */
public class JavaNV21Buffer implements VideoFrame.Buffer {
    private final byte[] data;
    private final int width;
    private final int height;
    private final AtomicInteger refs = new AtomicInteger(1);

    private JavaNV21Buffer(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public static JavaNV21Buffer wrap(byte[] data, int width, int height) {
        return new JavaNV21Buffer(data, width, height);
    }

    private JavaI420Buffer toI420() {
        JavaI420Buffer b = JavaI420Buffer.allocate(width, height);
        int ySize = width * height;
        System.arraycopy(data, 0, b.getDataY(), 0, ySize);
        byte[] u = b.getDataU();
        byte[] v = b.getDataV();
        for (int k = 0; k < u.length && ySize + 2 * k + 1 < data.length; k++) {
            v[k] = data[ySize + 2 * k];
            u[k] = data[ySize + 2 * k + 1];
        }
        return b;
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
        return VideoFrame.FORMAT_NV21;
    }

    @Override
    public VideoFrame.Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight) {
        return toI420().cropAndScale(cropX, cropY, cropWidth, cropHeight, scaleWidth, scaleHeight);
    }

    @Override
    public VideoFrame.Buffer rotate(int degrees) {
        return toI420().rotate(degrees);
    }

    @Override
    public VideoFrame.Buffer mirror(boolean horizontal, boolean vertical) {
        return toI420().mirror(horizontal, vertical);
    }

    @Override
    public VideoFrame.Buffer toFormat(int format) {
        if (format == VideoFrame.FORMAT_I420) {
            return toI420();
        }
        retain();
        return this;
    }

    @Override
    public void toBytes(byte[] out) {
        System.arraycopy(data, 0, out, 0, Math.min(data.length, out.length));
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
