// Stands in for the app's backend (no such server can be had): the Find tab's list of one user's
// posts (dynamics).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

final class FindHandlers {
    private FindHandlers() {
    }

    static void register(Router r, State s, Feed f) {
        // dynamicList: {id} (whose posts), page, size -> DynamicListInfo, newest first
        r.get("user/lives/user/{id}", req -> {
            req.user();
            User author = s.userById(req.param("id"));
            if (author == null) {
                throw new ApiError(404, "用户不存在");
            }
            List<Feed.Dynamic> all = f.dynamicsOf(author.id);
            int page = number(req, "page", 0);
            int size = Math.max(1, number(req, "size", 20));
            JSONArray content = new JSONArray();
            for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
                Feed.Dynamic d = all.get(i);
                JSONObject j = new JSONObject(true);
                j.put("id", d.id);
                j.put("userid", d.userId);
                j.put("nickname", author.nickname);
                j.put("headerImg", author.avatar);
                j.put("online", author.online);
                j.put("content", d.content);
                j.put("createdDate", State.formatTime(d.createdAt));
                j.put("commentCount", d.comments.size());
                j.put("auditstatus", "1");
                j.put("resources", new JSONArray());
                content.add(j);
            }
            int totalPages = (all.size() + size - 1) / size;
            JSONObject j = new JSONObject(true);
            j.put("content", content);
            j.put("number", page);
            j.put("size", size);
            j.put("numberOfElements", content.size());
            j.put("totalElements", all.size());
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
