// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.superteam.protocol;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.push.packet.marshal.Property;

public class CreateSuperTeamResponse extends Packet {
    private final Property teamProperty;

    public CreateSuperTeamResponse(Property teamProperty) {
        this.teamProperty = teamProperty;
    }

    public Property getTeamProperty() {
        return teamProperty;
    }
}
