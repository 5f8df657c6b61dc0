// Stand-in for NIM AVChat internals (obfuscated names as the tree's call handlers use them; the SDK build they match is not served).
package com.netease.nimlib.d.b;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.d.d.a_2;

import java.util.Map;
import java.util.WeakHashMap;

/** handles response packets; b() finds the request a response answers, a(packet, result) keeps what it made of it */
public abstract class i_2 {
    private static final Map<a_2, Request> requests = new WeakHashMap<>();
    private static final Map<a_2, Object> results = new WeakHashMap<>();

    public abstract void a(a_2 packet);

    public static synchronized void match(a_2 response, Request request) {
        requests.put(response, request);
    }

    protected static synchronized Request b(a_2 packet) {
        return requests.get(packet);
    }

    protected static synchronized void a(a_2 packet, Object result) {
        results.put(packet, result);
    }

    public static synchronized Object result(a_2 packet) {
        return results.get(packet);
    }
}
