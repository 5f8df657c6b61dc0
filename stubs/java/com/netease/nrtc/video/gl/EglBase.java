// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.video.gl;

/** a GL context for the filters; no GL runs here, so it holds only its state */
public class EglBase {
    private final Object sharedContext;
    private boolean hasSurface;
    private boolean current;

    private EglBase(Object sharedContext) {
        this.sharedContext = sharedContext;
    }

    public static EglBase create(Object sharedContext) {
        return new EglBase(sharedContext);
    }

    public void createDummyPbufferSurface() {
        hasSurface = true;
    }

    public void makeCurrent() {
        if (!hasSurface) {
            throw new IllegalStateException("no surface to make current");
        }
        current = true;
    }

    public void release() {
        current = false;
        hasSurface = false;
    }
}
