// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat;

/** the server's answer to a call-control request, as text */
public class b_2 {
    private String content;

    public void a(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return content;
    }
}
