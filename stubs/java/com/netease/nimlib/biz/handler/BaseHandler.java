// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.biz.handler;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.biz.response.Packet;

import java.util.Map;
import java.util.WeakHashMap;

/** handles one kind of server response; the request it answers is looked up by the response */
public abstract class BaseHandler {
    private static final Map<Packet, Request> requests = new WeakHashMap<>();
    private static final Map<Packet, Object> results = new WeakHashMap<>();

    public abstract void handle(Packet packet);

    /** joins a response to the request it answers */
    public static synchronized void match(Packet response, Request request) {
        requests.put(response, request);
    }

    protected static synchronized Request getRequest(Packet packet) {
        return requests.get(packet);
    }

    /** the result the handler made of the packet, with its code */
    protected static synchronized void notifyResult(Packet packet, Object result, int code) {
        packet.setResCode(code);
        results.put(packet, result);
    }

    public static synchronized Object getResult(Packet packet) {
        return results.get(packet);
    }
}
