// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.video.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

/** the device's hardware video encoders (MediaCodec), and whether the engine may use them */
public class VideoHardwareEncoderHelper {
    private static volatile boolean enabled = true;

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    /** the device has a hardware encoder */
    public static boolean isSupported() {
        return !getCodecNames().isEmpty();
    }

    /** supported and not disabled */
    public static boolean isAvailable() {
        return enabled && isSupported();
    }

    public static List<String> getCodecNames() {
        List<String> names = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                for (String type : info.getSupportedTypes()) {
                    if (type.startsWith("video/")) {
                        names.add(info.getName());
                        break;
                    }
                }
            }
        }
        return names;
    }
}
