// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.push.packet.marshal;

import java.util.HashMap;
import java.util.Map;

/** a protocol record: values under numeric tags */
public class Property {
    private final Map<Integer, String> values = new HashMap<>();

    public void put(int tag, String value) {
        values.put(tag, value);
    }

    public String getString(int tag) {
        return values.get(tag);
    }

    public long getLong(int tag) {
        String v = values.get(tag);
        return v == null || v.isEmpty() ? 0L : Long.parseLong(v);
    }
}
