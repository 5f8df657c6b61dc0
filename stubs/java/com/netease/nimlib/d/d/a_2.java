// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.d.d;

/** a response packet from the IM server: q() its command, n() whether it succeeded */
public abstract class a_2 {
    private final int command;
    private int resCode = 200;

    protected a_2(int command) {
        this.command = command;
    }

    public int q() {
        return command;
    }

    public boolean n() {
        return resCode == 200;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }
}
