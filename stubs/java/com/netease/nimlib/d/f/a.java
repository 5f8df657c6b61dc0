// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.d.f;

/** send priorities of requests */
public final class a {
    public static final a d = new a("low");
    private final String name;

    private a(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
