// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.biz;

import java.util.HashMap;
import java.util.Map;

/** the time tags up to which each kind of data was synced */
public class SyncTimeTagStore {
    private static final Map<String, Long> tags = new HashMap<>();

    private static synchronized void save(String key, long tag) {
        tags.put(key, tag);
    }

    public static synchronized long get(String key) {
        Long tag = tags.get(key);
        return tag == null ? 0L : tag;
    }

    public static void saveSuperTeamTimeTag(long tag) {
        save("superTeam", tag);
    }

    public static void saveSuperTeamMemberTimeTag(String teamId, long tag) {
        save("superTeamMember/" + teamId, tag);
    }

    public static void saveSuperTeamSessionAckTimeTag(long tag) {
        save("superTeamSessionAck", tag);
    }
}
