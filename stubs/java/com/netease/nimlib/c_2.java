// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib;

/** the logged-in account */
public final class c_2 {
    public static String n() {
        return NimStore.get().getAccount();
    }
}
