// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.avchat;

import com.netease.nimlib.log.Logger;

import java.util.ArrayList;
import java.util.List;

/** keeps call records: a(record, unread) saves, a(record) drops, b(record) files a finished call */
public final class e {
    private static final List<i> finished = new ArrayList<>();

    public static void a(i record, boolean unread) {
        d.put(record);
        Logger.info("AVChatRecord", "save " + record.d() + " " + record.getState() + (unread ? " unread" : ""));
    }

    public static void a(i record) {
        d.remove(record);
    }

    public static synchronized void b(i record) {
        finished.add(record);
    }

    public static synchronized List<i> finished() {
        return new ArrayList<>(finished);
    }
}
