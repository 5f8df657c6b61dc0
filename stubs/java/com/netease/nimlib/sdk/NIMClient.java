// Stand-in for the NetEase IM SDK (NIM), not served in a fitting version: only the members this tree calls.
package com.netease.nimlib.sdk;

import com.netease.nimlib.NimStore;

public class NIMClient {
    /** the services are all kept by the in-memory NimStore */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz.isInstance(NimStore.get())) {
            return (T) NimStore.get();
        }
        throw new IllegalArgumentException("no such NIM service: " + clazz.getName());
    }

    /** nothing to start without the vendor's native SDK and servers */
    public static void initSDK() {
    }
}
