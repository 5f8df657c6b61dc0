// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.marshal.Property;

import java.util.List;

public class SessionReadAckNotify extends Packet {
    private final List<Property> properties;

    public SessionReadAckNotify(List<Property> properties) {
        this.properties = properties;
    }

    public List<Property> getProperties() {
        return properties;
    }
}
