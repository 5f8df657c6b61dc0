// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.video.channel;

import com.netease.nrtc.engine.impl.EngineConfig;
import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.video.pipeline.FrameInfo;
import com.netease.yunxin.base.trace.Trace;

/** notes each pipeline step's buffer when the engine dumps video (EngineConfig.dumpVideo) */
public class FrameDumper {
    public void dump(String step, FrameInfo frameInfo, VideoFrame.Buffer buffer, int rotation) {
        if (EngineConfig.dumpVideo && buffer != null) {
            Trace.i("FrameDumper", step + " " + buffer.getWidth() + "x" + buffer.getHeight() + " format=" + buffer.getFormat() + " rotation=" + rotation);
        }
    }
}
