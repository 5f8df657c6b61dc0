// Stand-in for the NetEase yunxin base/report library (bundled in NRTC, not served): only the members the tree calls.
package com.netease.yunxin.base.utils;

public class StringUtils {
    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
