// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.c.a;

import com.netease.nimlib.d.d.a_2;

/** one call record (command 10) */
public class m extends a_2 {
    private final com.netease.nimlib.push.packet.b.c record;

    public m(com.netease.nimlib.push.packet.b.c record) {
        super(10);
        this.record = record;
    }

    public com.netease.nimlib.push.packet.b.c a() {
        return record;
    }
}
