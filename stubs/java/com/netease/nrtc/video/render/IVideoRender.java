// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.video.render;

/** a view the engine draws a video stream into (AVChatSurfaceViewRenderer is one) */
public interface IVideoRender {
}
