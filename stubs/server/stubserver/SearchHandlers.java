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

    static void register(Router r, State s, People p) {
        // searchAnchor: page, size, JSON {nickname} -> SearchAnchorInfo of anchors
        r.post("viewer/anchor", req -> search(s, p, req, true));
        // searchUser: page, size, JSON {nickname} -> SearchAnchorInfo of non-anchor users
        r.post("anchor/users", req -> search(s, p, req, false));
        // searchChatRoom: name, page, size -> RoomListInfo; no rooms are kept here
        r.get("chatroom/search", req -> {
            req.user();
            return page(new ArrayList<>(), req);
        });
    }

    /** Users of the wanted kind whose nickname holds the keyword or whose id is it, not frozen, not blocking me. */
    private static JSONObject search(State s, People p, Req req, boolean anchors) {
        User me = req.user();
        String keyword = req.param("nickname") == null ? "" : req.param("nickname").trim();
        List<JSONObject> rows = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (User u : s.users()) {
                if (u == me || u.anchor != anchors || u.frozen || p.blocked(u, me)) {
                    continue;
                }
                if (u.id.equals(keyword) || (u.nickname != null && u.nickname.contains(keyword))) {
                    rows.add(u.toPublicJson(s.now()));
                }
            }
        }
        return page(rows, req);
    }

    private static JSONObject page(List<JSONObject> all, Req req) {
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
