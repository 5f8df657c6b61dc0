// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.session;

import com.netease.nimlib.NimStore;

public class MessageCache {
    /** the sequence id of the newest stored message (0 with none) */
    public static long getLatestSeqId() {
        return NimStore.get().getLatestSeqId();
    }
}
