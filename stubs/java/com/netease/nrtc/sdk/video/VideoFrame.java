// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.sdk.video;

import com.netease.nrtc.video.frame.JavaI420Buffer;
import com.netease.nrtc.video.frame.JavaNV21Buffer;

/** a video frame: a pixel buffer, its rotation and time; retain/release count its users */
public class VideoFrame {
    public static final int FORMAT_I420 = 1;
    public static final int FORMAT_NV21 = 2;
    /** a GL texture: not reachable as bytes */
    public static final int FORMAT_TEXTURE = 16;

    public interface Buffer {
        int getWidth();

        int getHeight();

        int getFormat();

        Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight);

        /** clockwise by 0, 90, 180 or 270 degrees */
        Buffer rotate(int degrees);

        Buffer mirror(boolean horizontal, boolean vertical);

        Buffer toFormat(int format);

        void toBytes(byte[] out);

        void retain();

        void release();
    }

    public interface TextureBuffer extends Buffer {
        int getTextureId();

        float[] getTransformMatrix();
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampMs;

    public VideoFrame(Buffer buffer, int rotation, long timestampMs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampMs = timestampMs;
    }

    /** wraps bytes of the given format (I420 or NV21) */
    public static Buffer asBuffer(byte[] data, int format, int width, int height) throws IllegalAccessException {
        switch (format) {
            case FORMAT_I420:
                return JavaI420Buffer.wrap(data, width, height);
            case FORMAT_NV21:
                return JavaNV21Buffer.wrap(data, width, height);
            default:
                throw new IllegalAccessException("no byte buffer of format " + format);
        }
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampMs() {
        return timestampMs;
    }

    public int getRotatedWidth() {
        return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
    }

    public void retain() {
        buffer.retain();
    }

    public void release() {
        buffer.release();
    }
}
