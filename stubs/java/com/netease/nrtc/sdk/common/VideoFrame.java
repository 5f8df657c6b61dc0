// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.sdk.common;

/** a frame handed to the app's byte filter; the filter may rewrite data and the fields */
public class VideoFrame {
    public byte[] data;
    /** the mirrored copy a dual-input filter writes */
    public byte[] dataMirror;
    public boolean dualInput;
    public int width;
    public int height;
    public int dataLen;
    public int rotation;
    public int format;
}
