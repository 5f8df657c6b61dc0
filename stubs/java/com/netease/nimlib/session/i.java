// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.session;

import com.netease.nimlib.NimStore;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collections;
import java.util.List;

/** message lookup by uuid (a call's record message has the call id as uuid) */
public final class i {
    public static IMMessage b(String uuid) {
        List<IMMessage> found = NimStore.get().queryMessageListByUuidBlock(Collections.singletonList(uuid));
        return found.isEmpty() ? null : found.get(0);
    }
}
