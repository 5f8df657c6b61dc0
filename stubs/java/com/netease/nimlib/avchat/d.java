// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat;

import java.util.HashMap;
import java.util.Map;

/** the call records of this client by call id */
public final class d {
    private static final Map<Long, i> records = new HashMap<>();

    static synchronized void put(i record) {
        records.put(record.d(), record);
    }

    static synchronized void remove(i record) {
        records.remove(record.d());
    }

    public static synchronized i b(long chatId) {
        return records.get(chatId);
    }
}
