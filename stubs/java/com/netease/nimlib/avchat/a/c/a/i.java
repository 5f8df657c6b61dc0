// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.c.a;

import com.netease.nimlib.d.d.a_2;

/** a call-state notice (command 3) */
public class i extends a_2 {
    private final String state;

    public i(String state) {
        super(3);
        this.state = state;
    }

    public String a() {
        return state;
    }
}
