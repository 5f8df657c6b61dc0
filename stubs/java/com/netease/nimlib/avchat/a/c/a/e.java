// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.c.a;

import com.netease.nimlib.d.d.a_2;

/** a control command from the peer (command 9) */
public class e extends a_2 {
    private final String account;
    private final byte command;
    private final long chatId;

    public e(String account, byte command, long chatId) {
        super(9);
        this.account = account;
        this.command = command;
        this.chatId = chatId;
    }

    public String a() {
        return account;
    }

    public byte b() {
        return command;
    }

    public long c() {
        return chatId;
    }
}
