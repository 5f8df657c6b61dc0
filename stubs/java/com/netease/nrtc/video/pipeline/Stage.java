// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.video.pipeline;

import com.netease.nrtc.sdk.video.VideoFrame;

/** one step of the frame pipeline: makes a new frame from the last (or returns it) */
abstract class Stage {
    abstract VideoFrame process(FrameInfo frameInfo, VideoFrame lastFrame);

    abstract void release();
}
