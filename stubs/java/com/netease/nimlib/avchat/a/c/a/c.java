// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.c.a;

import com.netease.nimlib.d.d.a_2;

/** the callee's answer (command 5) */
public class c extends a_2 {
    private final String account;
    private final int type;
    private final long chatId;
    private final boolean agree;

    public c(String account, int type, long chatId, boolean agree) {
        super(5);
        this.account = account;
        this.type = type;
        this.chatId = chatId;
        this.agree = agree;
    }

    public String a() {
        return account;
    }

    public int b() {
        return type;
    }

    public long c() {
        return chatId;
    }

    public boolean d() {
        return agree;
    }
}
