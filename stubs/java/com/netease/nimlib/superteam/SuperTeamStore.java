// Stand-in for the NetEase IM SDK (NIM) internals that the tree's SDK pieces call (not served): only the members they call.
package com.netease.nimlib.superteam;

import com.netease.nimlib.log.Logger;
import com.netease.nimlib.superteam.constant.ChangeType;

import java.util.HashMap;
import java.util.Map;

/** the super teams known to this client */
public class SuperTeamStore {
    private static final Map<String, SuperTeamImpl> teams = new HashMap<>();

    public static synchronized void save(SuperTeamImpl team, ChangeType type) {
        teams.put(team.getId(), team);
        Logger.info("SuperTeamStore", type + " " + team.getId());
    }

    public static synchronized SuperTeamImpl get(String id) {
        return teams.get(id);
    }
}
