// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.superteam;

import com.netease.nimlib.push.packet.marshal.Property;

/** a super team as the server describes it (tag 1: id, tag 3: name), plus the client's flags */
public class SuperTeamImpl {
    private String id;
    private String name;
    private String account;
    private int memberFlag;
    private int validFlag;

    public static SuperTeamImpl fromProperty(Property property) {
        SuperTeamImpl team = new SuperTeamImpl();
        team.id = property.getString(1);
        team.name = property.getString(3);
        return team;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setMemberFlag(int memberFlag) {
        this.memberFlag = memberFlag;
    }

    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }

    public boolean isMyTeam() {
        return memberFlag == 1 && validFlag == 1;
    }
}
