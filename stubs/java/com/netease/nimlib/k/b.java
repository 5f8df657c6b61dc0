// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.k;

import com.netease.nimlib.NimStore;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.List;

/** deletes stored messages */
public final class b {
    public static void b(List<IMMessageImpl> messages) {
        for (IMMessageImpl m : messages) {
            NimStore.get().deleteChattingHistory(m);
        }
    }
}
