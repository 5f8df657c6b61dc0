// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.push.packet.b;

import com.netease.nimlib.push.packet.marshal.Property;

/** a protocol record read by tag: c() as text, e() as a number */
public class c extends Property {
    public String c(int tag) {
        return getString(tag);
    }

    public long e(int tag) {
        return getLong(tag);
    }
}
