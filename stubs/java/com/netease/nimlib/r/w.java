// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.r;

/** the clock */
public final class w {
    public static long a() {
        return System.currentTimeMillis();
    }
}
