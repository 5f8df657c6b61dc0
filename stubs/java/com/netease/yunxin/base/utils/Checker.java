// Stand-in for the NetEase yunxin base/report library (bundled in NRTC, not served): only the members the tree calls.
package com.netease.yunxin.base.utils;

public class Checker {
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
