// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.biz.send.SendPriority;
import com.netease.nimlib.log.Logger;

import java.util.ArrayList;
import java.util.List;

/** sends requests to the IM server; there is none here, so they are kept in the order sent */
public class PacketSender {
    private static final PacketSender INSTANCE = new PacketSender();
    private final List<Request> sent = new ArrayList<>();

    public static PacketSender getInstance() {
        return INSTANCE;
    }

    public synchronized void send(Request request) {
        send(request, SendPriority.NORMAL);
    }

    public synchronized void send(Request request, SendPriority priority) {
        sent.add(request);
        Logger.info("PacketSender", "send " + request.getClass().getSimpleName() + " priority=" + priority);
    }

    public synchronized List<Request> getSent() {
        return new ArrayList<>(sent);
    }
}
