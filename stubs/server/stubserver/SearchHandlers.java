// Stands in for the app's backend (no such server can be had): searching people by name or id
// (a viewer finds anchors, an anchor finds users) and chat rooms by name (the server keeps none).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class SearchHandlers {
    private SearchHandlers() {
    }

    static void register(Router r, State s, People p, Friends f) {
        // searchAnchor: page, size, JSON {nickname} or {hasRelation, online}, optional sex -> SearchAnchorInfo of anchors
        r.post("viewer/anchor", req -> search(s, p, f, req, true));
        // searchUser: the same for an anchor finding non-anchor users
        r.post("anchor/users", req -> search(s, p, f, req, false));
        // searchChatRoom: name, page, size -> RoomListInfo; no rooms are kept here
        r.get("chatroom/search", req -> {
            req.user();
            return page(new ArrayList<>(), req);
        });
    }

    /**
     * Users of the wanted kind, not frozen, not blocking me, whose nickname holds the keyword or
     * whose id is it; with yuanfenhao, the one whose number (id) it is; with tags {name: [values]},
     * those holding one of the values under each name; with hasRelation, those I am friends with or
     * follow or who follow me; with online, those not offline; with sex, those of that sex; a home
     * label's page (catalog) lists everyone of the kind. Without a keyword, number, tags, a relation or a catalog asked for, nobody.
     */
    private static JSONObject search(State s, People p, Friends f, Req req, boolean anchors) {
        User me = req.user();
        String keyword = req.param("nickname") == null ? "" : req.param("nickname").trim();
        boolean related = "true".equals(req.param("hasRelation"));
        boolean online = "true".equals(req.param("online"));
        String number = req.param("yuanfenhao") == null ? "" : req.param("yuanfenhao").trim();
        JSONObject tags = req.body.getJSONObject("tags");
        boolean catalog = req.param("catalog") != null;
        String sex = req.param("sex");
        List<JSONObject> rows = new ArrayList<>();
        if (!keyword.isEmpty() || related || !number.isEmpty() || tags != null || catalog) {
            List<User> users = new ArrayList<>(s.users());
            if (catalog) {
                // a label's page lists those online first, then the newest
                users.sort(java.util.Comparator.comparing((User u) -> "offline".equals(u.online))
                        .thenComparing(java.util.Comparator.comparingLong((User u) -> u.createdAt).reversed()));
            }
            for (User u : users) {
                if (u == me || u.anchor != anchors || u.frozen || p.blocked(u, me)) {
                    continue;
                }
                if (!keyword.isEmpty() && !u.id.equals(keyword) && (u.nickname == null || !u.nickname.contains(keyword))) {
                    continue;
                }
                if (!number.isEmpty() && !u.id.equals(number)) {
                    continue;
                }
                if (tags != null && !hasTags(u, tags)) {
                    continue;
                }
                boolean friend = f.friend(me, u) != null;
                if (related && !friend && !p.follows(me, u) && !p.follows(u, me)) {
                    continue;
                }
                if (online && "offline".equals(u.online)) {
                    continue;
                }
                if (sex != null && !sex.equals(String.valueOf(u.sex))) {
                    continue;
                }
                JSONObject j = u.toPublicJson(s.now());
                j.put("friend", friend);
                j.put("followed", p.follows(me, u));
                rows.add(j);
            }
        }
        return page(rows, req);
    }

    private static boolean hasTags(User u, JSONObject wanted) {
        for (String name : wanted.keySet()) {
            JSONArray held = u.tags.getJSONArray(name);
            boolean any = false;
            for (Object v : wanted.getJSONArray(name)) {
                any |= held != null && held.contains(String.valueOf(v));
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    static JSONObject page(List<JSONObject> all, Req req) {
        int page = req.query.containsKey("page") ? Integer.parseInt(req.query.get("page")) : 0;
        int size = req.query.containsKey("size") ? Integer.parseInt(req.query.get("size")) : 20;
        int from = Math.min(all.size(), Math.max(0, page) * Math.max(1, size));
        int to = Math.min(all.size(), from + Math.max(1, size));
        JSONObject j = new JSONObject(true);
        j.put("content", new JSONArray(new ArrayList<>(all.subList(from, to))));
        j.put("number", page);
        j.put("size", size);
        j.put("numberOfElements", to - from);
        j.put("totalElements", all.size());
        j.put("totalPages", (all.size() + size - 1) / Math.max(1, size));
        j.put("first", page == 0);
        j.put("last", to >= all.size());
        j.put("hasNext", to < all.size());
        j.put("empty", to == from);
        return j;
    }
}
