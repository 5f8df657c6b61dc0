// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat.a.b.a;

import com.netease.nimlib.biz.request.Request;

/** a request to join a call */
public class e extends Request {
    private final boolean busy;

    public e(boolean busy) {
        this.busy = busy;
    }

    public boolean e() {
        return busy;
    }
}
