// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.c.a;

import com.netease.nimlib.d.d.a_2;

/** a call event passed on as it is (command 15) */
public class a extends a_2 {
    private final Object event;

    public a(Object event) {
        super(15);
        this.event = event;
    }

    public Object a() {
        return event;
    }
}
