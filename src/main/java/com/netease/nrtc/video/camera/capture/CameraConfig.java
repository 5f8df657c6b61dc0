/*
 * Holds one capture setting (frame size, a frame-rate range and the camera API name) and derives
 * the pixel format from that name, so configs can be compared and hashed by value. FpsRange stores
 * rates in thousandths of a frame per second, which toString and callers divide by 1000.
 */
package com.netease.nrtc.video.camera.capture;

import android.graphics.ImageFormat;

/**
 * 相机配置
 */

public final class CameraConfig {
    public final int width;
    public final int height;
    public final FpsRange fps;
    public final int imageFormat;
    public final String cameraApi;

    /**
     * Neither constructor sets this, and it takes no part in equals or hashCode.
     */
    int flags = 0;

    /**
     * Default request of 640x480 at up to 30 fps (30000 in thousandths); api must be non-null
     * because equals is called on it.
     */
    public CameraConfig(String api) {
        this.width = 640;
        this.height = 480;
        this.fps = new FpsRange(0, 30000);
        this.cameraApi = api;
        // Only the exact string Camera2 selects YUV_420_888; any other name, including a different
        // casing, gets NV21.
        if (api.equals("Camera2")) {
            imageFormat = ImageFormat.YUV_420_888;
        } else {
            imageFormat = ImageFormat.NV21;
        }
    }

    public CameraConfig(String api, int width, int height, FpsRange fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.cameraApi = api;
        if (api.equals("Camera2")) {
            imageFormat = ImageFormat.YUV_420_888;
        } else {
            imageFormat = ImageFormat.NV21;
        }
    }

    @Override
    public String toString() {
        // Yields "640x480@[0.0:30.0]#Camera1" for the default config, since FpsRange prints values
        // divided by 1000.
        return width + "x" + height + "@" + fps + "#" + cameraApi;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraConfig)) return false;
        CameraConfig other = (CameraConfig) o;
        return width == other.width && height == other.height
                && fps.equals(other.fps) && cameraApi.equals(other.cameraApi);
    }

    /**
     * Uses size and fps only, so configs that differ just in cameraApi share a hash, which still
     * agrees with equals.
     */
    @Override
    public int hashCode() {
        return (width * 65497 + height) * 251 + 1 + fps.hashCode();
    }

    public static final class FpsRange {
        public int min;
        public int max;

        public FpsRange(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public String toString() {
            return "[" + ((float) min / 1000) + ":" + ((float) max / 1000) + "]";
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof FpsRange)) return false;
            FpsRange other = (FpsRange) o;
            return min == other.min && max == other.max;
        }

        @Override
        public int hashCode() {
            return min * 65537 + 1 + max;
        }
    }
}
