// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.c.a;

import com.netease.nimlib.d.d.a_2;

/** another client of the callee answered (command 12) */
public class l extends a_2 {
    private final long time;
    private final long chatId;
    private final int type;
    private final boolean agree;
    private final int clientType;

    public l(long time, long chatId, int type, boolean agree, int clientType) {
        super(12);
        this.time = time;
        this.chatId = chatId;
        this.type = type;
        this.agree = agree;
        this.clientType = clientType;
    }

    public long a() {
        return time;
    }

    public long b() {
        return chatId;
    }

    public int c() {
        return type;
    }

    public boolean d() {
        return agree;
    }

    public int e() {
        return clientType;
    }
}
