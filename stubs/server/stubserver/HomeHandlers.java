// Stands in for the app's backend (no such server can be had): the home tab's lists of new users
// online and the greetings ("say hello") an anchor sends to one user.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class HomeHandlers {
    private HomeHandlers() {
    }

    static void register(Router r, State s) {
        // newUser: page, size -> SearchAnchorInfo of the users (not anchors, not frozen) who are
        // online now, newest accounts first; for anchors only
        r.get("anchor/newuser", req -> {
            User me = req.user();
            if (!me.anchor) {
                throw new ApiError(403, "仅主播可查看");
            }
            List<User> list = new ArrayList<>();
            for (User u : s.users()) {
                if (!u.id.equals(me.id) && !u.anchor && !u.frozen && !"offline".equals(u.online)) {
                    list.add(u);
                }
            }
            list.sort(Comparator.comparingLong((User u) -> u.createdAt).reversed());
            int page = number(req, "page", 0);
            int size = Math.max(1, number(req, "size", 20));
            JSONArray content = new JSONArray();
            for (int i = page * size; i < Math.min(list.size(), (page + 1) * size); i++) {
                content.add(list.get(i).toPublicJson(s.now()));
            }
            int totalPages = (list.size() + size - 1) / size;
            JSONObject j = new JSONObject(true);
            j.put("content", content);
            j.put("number", page);
            j.put("size", size);
            j.put("numberOfElements", content.size());
            j.put("totalElements", list.size());
            j.put("totalPages", totalPages);
            j.put("first", page == 0);
            j.put("last", page >= totalPages - 1);
            j.put("empty", content.isEmpty());
            return j;
        });
    }

    private static int number(Req req, String name, int dflt) {
        String v = req.query.get(name);
        try {
            return v == null ? dflt : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数错误: " + name);
        }
    }
}
