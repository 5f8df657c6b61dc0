/*
 * Prepares captured frames by center-cropping for the crop mode, scaling toward the target size,
 * rotating by the display rotation plus an extra turn, and mirroring when both axes are mirrored.
 * The result is a frame with rotation 0. PreprocessStage only delegates to the nested
 * CropScaleStage. That stage caches the crop and scale geometry and recomputes it only when the
 * target size, crop mode or input dimensions change. Intermediate buffers are released within each
 * call, and the input frame is left to the caller.
 */
package com.netease.nrtc.video.pipeline;

import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.utility.video.VideoUtils;
import com.netease.nrtc.video.base.VideoSize;
import com.netease.nrtc.video.channel.FrameDumper;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Size;

public final class PreprocessStage extends Stage {

    private final Stage stage;

    public PreprocessStage(FrameDumper logger) {
        stage = new CropScaleStage(logger);
    }

    @Override
    final VideoFrame process(FrameInfo frameInfo, VideoFrame lastFrame) {
        return stage.process(frameInfo, lastFrame);
    }

    @Override
    final void release() {

    }

    private static final class CropScaleStage extends Stage {

        /**
         * Geometry from the last recompute, reused while the last* keys below still match the
         * incoming frame.
         */
        private int cropWidth, cropHeight;
        private int cropX, cropY;
        private int scaledWidth, scaledHeight;
        private VideoSize lastTarget;
        private int lastCropMode;
        private int lastWidth;
        private int lastHeight;
        private final FrameDumper logger;

        private CropScaleStage(FrameDumper logger) {
            this.logger = logger;
        }

        @Override
        final VideoFrame process(FrameInfo frameInfo, VideoFrame lastFrame) {
            int width = lastFrame.getBuffer().getWidth();
            int height = lastFrame.getBuffer().getHeight();
            int cropWidth = this.cropWidth;
            int cropHeight = this.cropHeight;
            int scaledWidth = this.scaledWidth;
            int scaledHeight = this.scaledHeight;
            VideoSize targetSize = frameInfo.targetSize;
            int cropMode = frameInfo.cropMode;
            // targetSize must be non-null because equals is called on it; lastTarget starts null,
            // so the first frame always recomputes.
            if (!targetSize.equals(lastTarget) || lastCropMode != cropMode || lastWidth != width || lastHeight != height) {
                Size cropSize = VideoUtils.cropSize(width, height, cropMode);
                cropWidth = cropSize.getWidth();
                cropHeight = cropSize.getHeight();
                Size scaledSize = VideoUtils.scaleSizeWithAlignment(cropWidth, cropHeight, targetSize.width, targetSize.height);
                scaledWidth = scaledSize.getWidth();
                scaledHeight = scaledSize.getHeight();
                Trace.i("UnitPreprocess_", String.format("process video crop scale input (%d x %d) request (%d x %d) -> final (%d x %d)", width, height, targetSize.width, targetSize.height, scaledWidth, scaledHeight));
                lastTarget = targetSize;
                lastCropMode = cropMode;
                lastWidth = width;
                lastHeight = height;
                this.cropWidth = cropWidth;
                this.cropHeight = cropHeight;
                this.scaledWidth = scaledWidth;
                this.scaledHeight = scaledHeight;
                // Centers the crop window: a 1280-wide input cropped to 960 starts at
                // (1280-960)>>1 = 160.
                cropX = (width - cropWidth) >> 1;
                cropY = (height - cropHeight) >> 1;
            }
            logger.dump("UnitPreprocess_FromCapture", frameInfo, lastFrame.getBuffer(), 0);
            logger.dump("UnitPreprocess_FromCapture", frameInfo, lastFrame.getBuffer(), lastFrame.getRotation());

            //crop and scale
            VideoFrame.Buffer buffer = lastFrame.getBuffer().cropAndScale(cropX, cropY, cropWidth,
                    cropHeight, scaledWidth, scaledHeight);
            logger.dump("UnitPreprocess_cropped", frameInfo, buffer, 0);
            //rotate
            int rotationDeg = (frameInfo.getDisplayRotation() + frameInfo.getRotationTurn()) % 360;
            // Example: display rotation 90 without a double mirror adds a turn of 270, giving
            // (90+270)%360 = 0; with both axes mirrored the turn is 90, giving 180.
            VideoFrame.Buffer rotateBuffer = buffer.rotate(rotationDeg);
            logger.dump("UnitPreprocess_rotated_" + rotationDeg, frameInfo, rotateBuffer, 0);
            //mirror
            boolean mirrorXY = frameInfo.isMirrorBoth();
            // Only a mirror on both axes flips the buffer here; this stage applies no single-axis
            // mirroring.
            VideoFrame.Buffer mirroredBuffer = rotateBuffer.mirror(false, mirrorXY);
            logger.dump("UnitPreprocess_mirror_" + mirrorXY, frameInfo, mirroredBuffer, 0);
            // The crop and rotate intermediates are released once the mirrored buffer exists; only
            // that buffer is wrapped in the returned frame.
            rotateBuffer.release();
            buffer.release();

            // Rotation is 0 because it is already applied to the pixels.
            return new VideoFrame(mirroredBuffer, 0, lastFrame.getTimestampMs());
        }

        @Override
        final void release() {

        }
    }

}
