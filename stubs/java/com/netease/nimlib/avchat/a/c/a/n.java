// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.c.a;

import com.netease.nimlib.d.d.a_2;

/** call records to sync (command 11) */
public class n extends a_2 {
    private final java.util.List<com.netease.nimlib.push.packet.b.c> records;

    public n(java.util.List<com.netease.nimlib.push.packet.b.c> records) {
        super(11);
        this.records = records;
    }

    public java.util.List<com.netease.nimlib.push.packet.b.c> a() {
        return records;
    }
}
