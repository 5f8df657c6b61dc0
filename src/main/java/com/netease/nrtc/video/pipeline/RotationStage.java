/*
 * Rotates the frame's pixels by FrameInfo.rotation, the value the filter stage leaves there. When
 * single-axis dual input is active, it rotates the attached mirror frame by the same amount. Each
 * step is dumped before and after rotating, labeled by the input buffer's format.
 */
package com.netease.nrtc.video.pipeline;

import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.video.channel.FrameDumper;

public final class RotationStage extends Stage {

    private final FrameDumper logger;

    public RotationStage(FrameDumper logger) {
        this.logger = logger;
    }

    @Override
    final VideoFrame process(FrameInfo frameInfo, VideoFrame lastFrame) {
        logger.dump(describeBuffer(lastFrame.getBuffer()) + "Before_Rotate", frameInfo, lastFrame.getBuffer(), 0);
        logger.dump(describeBuffer(lastFrame.getBuffer()) + "Before_Rotate", frameInfo, lastFrame.getBuffer(), lastFrame.getRotation());
        int rotate = frameInfo.rotation;
        // The input buffer is not released here; FrameProcessor releases the input frame after
        // this stage returns.
        VideoFrame.Buffer rotatedBuffer = lastFrame.getBuffer().rotate(rotate);
        logger.dump(describeBuffer(lastFrame.getBuffer()) + "After_Rotate_" + rotate, frameInfo, rotatedBuffer, 0);
        logger.dump(describeBuffer(lastFrame.getBuffer()) + "After_Rotate_" + rotate, frameInfo, rotatedBuffer, lastFrame.getRotation());
        boolean rotateMirror = frameInfo.isDualInputX() || frameInfo.isDualInputY();
        VideoFrame mirrorFrame = frameInfo.mirrorFrame;
        // The rotated mirror replaces the old one through setMirrorFrame, which releases the
        // previous mirror frame.
        if (rotateMirror && mirrorFrame != null) {
            logger.dump(describeBuffer(lastFrame.getBuffer()) + "Mirror_Before_Rotate", frameInfo, mirrorFrame.getBuffer(), 0);
            logger.dump(describeBuffer(lastFrame.getBuffer()) + "Mirror_Before_Rotate", frameInfo, mirrorFrame.getBuffer(), lastFrame.getRotation());
            VideoFrame.Buffer mirrorRotateBuffer = mirrorFrame.getBuffer().rotate(rotate);
            frameInfo.setMirrorFrame(new VideoFrame(mirrorRotateBuffer, mirrorFrame.getRotation(), mirrorFrame.getTimestampMs()));
            logger.dump(describeBuffer(lastFrame.getBuffer()) + "Mirror_After_Rotate_" + rotate, frameInfo, mirrorRotateBuffer, 0);
            logger.dump(describeBuffer(lastFrame.getBuffer()) + "Mirror_After_Rotate_" + rotate, frameInfo, mirrorRotateBuffer, lastFrame.getRotation());
        }
        // The pixels are rotated, but the frame keeps the input's rotation value unchanged.
        return new VideoFrame(rotatedBuffer, lastFrame.getRotation(), lastFrame.getTimestampMs());
    }

    private static String describeBuffer(VideoFrame.Buffer buffer) {
        return "UnitLast_Format_" + buffer.getFormat() + "_";
    }

    @Override
    final void release() {

    }

}
