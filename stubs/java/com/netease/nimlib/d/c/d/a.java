// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.d.c.d;

import com.netease.nimlib.biz.request.Request;

import java.util.List;

/** a request carrying a list of ids under a category (a) and command (b) */
public class a extends Request {
    private byte category;
    private byte command;
    private List<Long> ids;

    public void a(byte category) {
        this.category = category;
    }

    public void b(byte command) {
        this.command = command;
    }

    public void a(List<Long> ids) {
        this.ids = ids;
    }

    public List<Long> ids() {
        return ids;
    }
}
