// Stand-in for the NetEase NRTC engine (its 5.3.0 Java layer is not served; the engine is native): only the members the tree calls.
package com.netease.nrtc.engine.impl;

import android.content.Context;

/** the engine's process-wide settings, set when a call starts */
public class EngineConfig {
    public static Context context;
    public static String appKey;
    public static long uid;
    public static long cid;
    public static boolean dumpVideo;
    public static int sizeDiffMode;
}
