// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.video.base;

import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;

/** the app's video filter: on bytes, or on frames (writing its output frames into out) */
public interface VideoFilter {
    boolean applyToBytes(com.netease.nrtc.sdk.common.VideoFrame frame, boolean maybeDualInput);

    boolean applyToFrame(VideoFrame frame, VideoFrame[] out, VideoFilterParameter parameter);
}
