/*
 * Looks up a per-device map, keyed by manufacturer and board, in the preview format table to say
 * whether a capture format id is listed and which preview format the device uses.
 * isFormatSupported returns false when lookups are disabled, when the device has no entry or when
 * any exception is thrown. getPreviewFormat skips the enabled check and throws when the device
 * entry or its key 0 is missing.
 */
package com.netease.vcloud.video.capture.device;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class CaptureFormats
{
    private static AtomicBoolean enabled = new AtomicBoolean(false);

    // tables are keyed by "<manufacturer>#<board>"
    private static final String deviceKey = Build.MANUFACTURER + "#" + Build.BOARD;
    static final HashMap formatTable = new FormatTable();
    static final HashMap fpsTable = new FpsTable();
    static final HashMap resolutionTable = new ResolutionTable();
    private static HashMap previewFormats = new PreviewFormatTable();

    public static boolean isFormatSupported(long id) {
        boolean supported = false;
        try {
            if (isEnabled() && previewFormats.containsKey(deviceKey)) {
                Map m = (Map)previewFormats.get(deviceKey);
                // The long id is boxed to Long, so it matches only Long keys; that is also why
                // getPreviewFormat looks up 0L rather than 0.
                if (m != null && m.containsKey(id))
                    supported = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return supported;
    }

    public static boolean isEnabled() {
        return enabled.get();
    }

    public static int getPreviewFormat() {
        Map layout = (Map)previewFormats.get(deviceKey);
        // the preview format is stored under key 0
        if (layout == null || !layout.containsKey(0L))
            throw new RuntimeException("monster can not find video preview format!");
        return (Integer)layout.get(0L);
    }
}
