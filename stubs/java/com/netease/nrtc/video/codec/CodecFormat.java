// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.video.codec;

import java.util.Locale;

/** codec types: 1 H.264 software, 2 VP8, 4 hardware (MediaCodec), 5 raw H.264 */
public class CodecFormat {
    public static class CodecConfig {
        public final int type;
        /** for a hardware codec: buffer or texture mode */
        public final com.netease.nrtc.video.config.CaptureFormatUtils.CodecType hwMode;

        public CodecConfig(int type) {
            this(type, null);
        }

        public CodecConfig(int type, com.netease.nrtc.video.config.CaptureFormatUtils.CodecType hwMode) {
            this.type = type;
            this.hwMode = hwMode;
        }
    }

    /** a codec name ("h264", "vp8", "hw", "raw", or a number) as its type; -1 when unknown */
    public static int parseCodecType(String name) {
        switch (name.toLowerCase(Locale.ROOT)) {
            case "h264":
                return 1;
            case "vp8":
                return 2;
            case "hw":
            case "mediacodec":
                return 4;
            case "raw":
                return 5;
            default:
                try {
                    return Integer.parseInt(name);
                } catch (NumberFormatException e) {
                    return -1;
                }
        }
    }
}
