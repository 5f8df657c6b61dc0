/*
 * Pooled, reference-counted per-frame metadata describing capture geometry, mirroring and filter
 * state, shared by the pipeline stages handling one frame. obtain() takes an instance from a
 * static pool with one reference held. When the RefCounter drops to zero, reset() clears the
 * fields, releases any attached mirror frame and returns the instance to the pool. The getters
 * derive rotation and mirror decisions from these fields, and they report mirroring only while
 * valid is set.
 */
package com.netease.nrtc.video.pipeline;

import com.netease.nrtc.engine.impl.RefCounter;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.video.base.VideoSize;
import com.netease.yunxin.base.memory.SynchronizedSimplePool;

import java.util.concurrent.atomic.AtomicInteger;

public final class FrameInfo {

    private static final AtomicInteger idCounter = new AtomicInteger();

    private static FramePool pool = new FramePool();

    private final int frameId;
    public final RefCounter refCounter;

    public boolean valid;
    public int width;
    public int height;
    public int sensorOrientation;
    public int displayOrientation;
    public boolean mirrorX;
    public boolean mirrorY;
    public int cropMode;
    public int rotationOffset;
    public boolean dualInput;
    public boolean filterEnabled;
    public boolean renderEnabled;
    public int format;
    public int rotation;
    public VideoFrame mirrorFrame;
    public VideoSize lastSize;
    public VideoSize targetSize;

    /**
     * The caller owns the single reference taken here and must give it back through refCounter.
     */
    public static FrameInfo obtain() {
        FrameInfo frameInfo = (FrameInfo) pool.acquire();
        frameInfo.refCounter.retain();
        return frameInfo;
    }

    private FrameInfo(int frameId) {
        this.frameId = frameId;
        // Once the last reference is released, the instance is cleared and returned to the pool
        refCounter = new RefCounter(this::reset, false);
    }

    private void reset() {
        setMirrorFrame(null);
        valid = false;
        width = 0;
        height = 0;
        sensorOrientation = 0;
        displayOrientation = 0;
        mirrorX = false;
        mirrorY = false;
        cropMode = 0;
        rotationOffset = 0;
        dualInput = false;
        filterEnabled = false;
        renderEnabled = false;
        format = 0;
        rotation = 0;
        lastSize = null;
        pool.release(this);
    }

    public final int getDisplayRotation() {
        if (valid) {
            // Example: valid with sensorOrientation 90 and displayOrientation 270 gives
            // (90+360-270)%360 = 180; when not valid the two are added instead, giving 0.
            return (sensorOrientation + 360 - displayOrientation) % 360;
        } else {
            return (sensorOrientation + displayOrientation) % 360;
        }
    }

    public final boolean isMirrorX() {
        return valid && mirrorX;
    }

    public final boolean isMirrorY() {
        return valid && mirrorY;
    }

    public final boolean isMirrorBoth() {
        return isMirrorX() && isMirrorY();
    }

    /**
     * True when exactly one axis is mirrored.
     */
    public final boolean isMirrorMixed() {
        return isMirrorX() != isMirrorY();
    }

    public final boolean isDualInputX() {
        return isMirrorX() && isMirrorMixed() && dualInput;
    }

    public final boolean isDualInputY() {
        return isMirrorY() && isMirrorMixed() && dualInput;
    }

    public final int getRotationTurn() {
        // Extra turn applied only for display rotations of 90 or 270: 90 when both axes are
        // mirrored, otherwise 270; display rotation 90 without a double mirror yields 270.
        return (getDisplayRotation() == 90 || getDisplayRotation() == 270) ? (isMirrorBoth() ? 90 : 270) : 0;
    }

    public final int getMirrorRotation() {
        // Example: rotationOffset 0 and displayOrientation 90 give (360-90)%360 = 270; a sum that
        // is a multiple of 360 gives 0 because of the outer modulo.
        return (360 - (rotationOffset + displayOrientation) % 360) % 360;
    }

    public final void setMirrorFrame(VideoFrame frame) {
        // The previous mirror frame is released here, so the instance holds one reference to
        // whatever frame it keeps.
        if (mirrorFrame != null) {
            mirrorFrame.release();
        }
        mirrorFrame = frame;
    }

    private final static class FramePool extends SynchronizedSimplePool {
        FramePool() {
            super(2);
        }

        @Override
        public final Object newInstance() {
            return new FrameInfo(idCounter.incrementAndGet());
        }
    }

}
