// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.c.a;

import com.netease.nimlib.d.d.a_2;

/** a call-state notice without content (commands 4, 6, 8, 10) */
public class d extends a_2 {

    public d(int command) {
        super(command);
    }
}
