// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat;

/** the server's note on a call's state, as text */
public class f {
    private final String state;

    public f(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return state;
    }
}
