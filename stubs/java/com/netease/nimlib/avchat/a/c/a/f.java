// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.c.a;

import com.netease.nimlib.d.d.a_2;

/** the answer to a call-control request (command 13) */
public class f extends a_2 {
    private final String content;

    public f(String content) {
        super(13);
        this.content = content;
    }

    public String a() {
        return content;
    }
}
