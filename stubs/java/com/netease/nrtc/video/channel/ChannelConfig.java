// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.video.channel;

import com.netease.nrtc.video.base.VideoFilter;

/** a video channel's settings: the app's filter and the GL context to share */
public class ChannelConfig {
    public VideoFilter videoFilter;
    private Object eglContext;

    public void setEglContext(Object eglContext) {
        this.eglContext = eglContext;
    }

    public Object getEglContext() {
        return eglContext;
    }
}
