/*
 * Runs the channel's video filter on each outgoing frame when filtering or rendering is enabled.
 * It uses a byte-array path when only filtering is on, and a GL path whenever rendering is on.
 * Both paths write the filter's rotation and dual-input results back into FrameInfo and may attach
 * a mirror frame there, which later stages such as RotationStage read. The GL path lazily creates
 * an EGL context with a dummy pbuffer surface and keeps it across frames. That context is freed as
 * soon as a frame arrives with both flags off or no filter set, and again by release().
 */
package com.netease.nrtc.video.pipeline;

import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.utility.video.VideoUtils;
import com.netease.nrtc.video.base.VideoFilter;
import com.netease.nrtc.video.channel.ChannelConfig;
import com.netease.nrtc.video.channel.FrameDumper;
import com.netease.nrtc.video.gl.EglBase;
import com.netease.yunxin.base.trace.Trace;

public final class FilterStage extends Stage {

    private final ChannelConfig channelConfig;
    private final FrameDumper frameLogger;

    /**
     * Scratch arrays passed to the filter as output and mirror targets; they are reused across
     * frames and reallocated only when a larger frame arrives.
     */
    private byte[] mirrorBuffer;
    private byte[] filterBuffer;
    /**
     * Reused parameter object for applyToBytes; after the call its rotation, dualInput, data,
     * dataMirror, format and size are read back as the filter's result.
     */
    private com.netease.nrtc.sdk.common.VideoFrame filterFrame = new com.netease.nrtc.sdk.common.VideoFrame();
    /**
     * Shared by both paths, so the first-frame trace is written only once per stage instance.
     */
    private boolean firstFrameReported;
    private EglBase eglBase;

    public FilterStage(ChannelConfig channelConfig, FrameDumper frameLogger) {
        this.channelConfig = channelConfig;
        this.frameLogger = frameLogger;
    }

    @Override
    final VideoFrame process(FrameInfo frameInfo, VideoFrame lastFrame) {
        VideoFrame result = lastFrame;
        VideoFilter filter = channelConfig.videoFilter;
        // With both flags off or no filter, the frame passes through unchanged and any EGL context
        // left from earlier GL filtering is freed.
        if ((frameInfo.filterEnabled || frameInfo.renderEnabled) && filter != null) {
            if (frameInfo.filterEnabled) {
                // Filtering without rendering uses byte arrays; every case where rendering is on,
                // with or without filtering, goes through EGL.
                if (!frameInfo.renderEnabled) {
                    result = applyCopyFilter(frameInfo, result, filter);
                    frameLogger.dump("VideoSender filter output  for render ", frameInfo, result.getBuffer(), result.getRotation());
                } else {
                    result = applyEglFilter(frameInfo, result, filter);
                    frameLogger.dump("VideoSender filter output  for render ", frameInfo, result.getBuffer(), result.getRotation());
                }
            } else if (frameInfo.renderEnabled) {
                result = applyEglFilter(frameInfo, result, filter);
                frameLogger.dump("VideoSender filter output  for render ", frameInfo, result.getBuffer(), result.getRotation());
            }
        } else {
            if (eglBase != null) {
                eglBase.release();
                eglBase = null;
            }
        }
        return result;
    }

    private VideoFrame applyCopyFilter(FrameInfo frameInfo, VideoFrame lastFrame, VideoFilter filter) {
        VideoFrame result = lastFrame;
        // Buffers whose format is 16 skip this path and are returned as is.
        if (lastFrame.getBuffer().getFormat() != 16) {
            // Sizing by the longer side squared lets one capacity cover both orientations: a
            // 640x480 frame is sized as 640x640, which also fits 480x640.
            int frameSize = VideoUtils.calcBufferSize(lastFrame.getBuffer().getFormat(), Math.max(lastFrame.getRotatedWidth(), lastFrame.getRotatedHeight()), Math.max(lastFrame.getRotatedWidth(), lastFrame.getRotatedHeight()));
            if (filterBuffer == null || frameSize > filterBuffer.length) {
                filterBuffer = new byte[frameSize];
                mirrorBuffer = new byte[frameSize];
            }
            // Converted to the format FrameInfo requests, copied into filterBuffer, and released
            // before the filter runs.
            VideoFrame.Buffer srcBuffer = lastFrame.getBuffer().toFormat(frameInfo.format);
            // Only a single-axis mirror, with exactly one of X and Y set, lets the filter produce
            // a separate mirrored output.
            boolean maybeDualInput = frameInfo.isMirrorMixed();
            srcBuffer.toBytes(filterBuffer);
            filterFrame.data = filterBuffer;
            filterFrame.dataMirror = mirrorBuffer;
            // Cleared each frame so a dualInput value left by the previous filter call is not read
            // back.
            filterFrame.dualInput = false;
            filterFrame.width = srcBuffer.getWidth();
            filterFrame.height = srcBuffer.getHeight();
            filterFrame.dataLen = frameSize;
            filterFrame.rotation = frameInfo.rotation;
            filterFrame.format = srcBuffer.getFormat();
            srcBuffer.release();
            boolean retFilter = filter.applyToBytes(filterFrame, maybeDualInput);
            if (!firstFrameReported) {
                firstFrameReported = true;
                Trace.i("VideoSender", "report first frame filter[" + "maybeDualInput: " + maybeDualInput + ", dualInput:" + filterFrame.dualInput + "]");
            }
            // When the filter returns false, the input frame is returned and FrameInfo is left
            // untouched.
            if (retFilter) {
                try {
                    frameInfo.rotation = filterFrame.rotation;
                    frameInfo.dualInput = filterFrame.dualInput;
                    srcBuffer = VideoFrame.asBuffer(filterFrame.data, filterFrame.format, filterFrame.width, filterFrame.height);
                    result = new VideoFrame(srcBuffer, filterFrame.rotation, lastFrame.getTimestampMs());
                    // A mirror frame is attached only when the filter reported dual input for a
                    // single-axis mirror; it wraps dataMirror at the main output's format, size
                    // and rotation.
                    if (frameInfo.isDualInputX() || frameInfo.isDualInputY()) {
                        VideoFrame.Buffer mirrorBuffer = VideoFrame.asBuffer(filterFrame.dataMirror, filterFrame.format, filterFrame.width, filterFrame.height);
                        VideoFrame mirrorFrame = new VideoFrame(mirrorBuffer, filterFrame.rotation, lastFrame.getTimestampMs());
                        frameInfo.setMirrorFrame(mirrorFrame);
                        frameLogger.dump("VideoSender filter output  for mirror ", frameInfo, mirrorFrame.getBuffer(), mirrorFrame.getRotation());
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    result = lastFrame;
                }
            }

        } else {
            result = lastFrame;
        }
        return result;
    }

    private VideoFrame applyEglFilter(FrameInfo frameInfo, VideoFrame lastFrame, VideoFilter filter) {
        // Created on first GL use and made current on the calling thread; later frames reuse it
        // until process or release frees it.
        if (eglBase == null) {
            eglBase = EglBase.create(channelConfig.getEglContext());
            eglBase.createDummyPbufferSurface();
            eglBase.makeCurrent();
        }
        VideoFilterParameter parameter;
        if (frameInfo == null) {
            parameter = null;
        } else {
            // Tells the filter the display rotation for the mirror, the pending frame rotation,
            // and whether a single-axis or double mirror applies.
            parameter = new VideoFilterParameter();
            parameter.displayRotation = frameInfo.getMirrorRotation();
            parameter.frameRotation = frameInfo.rotation;
            parameter.isExternalMirror = frameInfo.isMirrorMixed();
            parameter.isInternalMirrored = frameInfo.isMirrorBoth();
        }
        // Slot 0 receives the filtered frame and slot 1 an optional mirrored frame.
        VideoFrame[] frames = new VideoFrame[2];
        if (filter.applyToFrame(lastFrame, frames, parameter)) {
            if (!firstFrameReported) {
                firstFrameReported = true;
                Trace.i("VideoSender", "report first frame filter[" + "filterFormat: " + lastFrame.getBuffer().getFormat() + "maybeDualInput: " + frameInfo.isMirrorMixed() + "]");
            }
            // A successful call that produced no output frame leaves the input and FrameInfo
            // unchanged.
            if (frames[0] == null) {
                return lastFrame;
            }
            // Setting rotation to 0 makes RotationStage rotate the GL output by 0; dualInput is
            // true only when a second output frame exists.
            frameInfo.rotation = 0;
            frameInfo.dualInput = frames[1] != null;
            if (frameInfo.isDualInputX() || frameInfo.isDualInputY()) {
                if (frames[1] == null) {
                    frameInfo.setMirrorFrame(frames[0]);
                } else {
                    frameInfo.setMirrorFrame(frames[1]);
                    frameLogger.dump("VideoSender filter output  for mirror ", frameInfo, frames[1].getBuffer(), frames[1].getRotation());
                }
            }
            return frames[0];
        }
        return lastFrame;
    }

    @Override
    final void release() {
        // Frees the EGL context; process creates a new one if GL filtering is needed again.
        if (eglBase != null) {
            eglBase.release();
            eglBase = null;
        }
    }

}
