// Stands in for the app's backend (no such server can be had): feedback (propose) and the
// settings' blacklist page (user/black; adding and removing are in PersonHandlers).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class SupportHandlers {
    private SupportHandlers() {
    }

    public static void register(Router r, State s, Support sup, People p) {
        // feedback: multipart content -> FeedInfo
        r.post("propose", req -> {
            User me = req.user();
            String text = req.need("content", "请输入反馈的内容");
            long id = sup.addFeedback(me, text);
            JSONObject j = new JSONObject(true);
            j.put("id", id);
            j.put("userId", me.id);
            j.put("content", text);
            j.put("createTime", State.formatTime(s.now()));
            return j;
        });
        // getMyBlackList: page, size -> BlackModel (the accounts I blacked, oldest first)
        r.get("user/black", req -> {
            User me = req.user();
            int page = req.has("page") ? Integer.parseInt(req.param("page")) : 0;
            int size = req.has("size") ? Integer.parseInt(req.param("size")) : 20;
            if (page < 0 || size <= 0) {
                throw ApiError.bad("分页参数错误");
            }
            List<String> ids;
            synchronized (p) {
                ids = new ArrayList<>(p.blacks.getOrDefault(me.id, java.util.Set.of()));
            }
            JSONArray content = new JSONArray();
            for (int i = page * size; i < ids.size() && i < (page + 1) * size; i++) {
                User u = s.userById(ids.get(i));
                JSONObject j = new JSONObject(true);
                j.put("id", me.id + "-" + u.id);
                j.put("myUserid", me.id);
                j.put("blackUserid", u.id);
                j.put("blackUserNickname", u.nickname);
                j.put("blackUserHeaderImg", u.avatar);
                j.put("blackUserProvince", u.province);
                j.put("blackUserCity", u.city);
                j.put("blackUserslogan", u.slogan);
                j.put("blackUserIsAnchor", u.anchor);
                j.put("viplevel", u.isVip(s.now()) ? 1 : 0);
                content.add(j);
            }
            JSONObject out = new JSONObject(true);
            out.put("content", content);
            out.put("number", page);
            out.put("size", size);
            out.put("numberOfElements", content.size());
            out.put("totalElements", ids.size());
            out.put("totalPages", (ids.size() + size - 1) / size);
            out.put("first", page == 0);
            out.put("last", (page + 1) * size >= ids.size());
            out.put("empty", content.isEmpty());
            return out;
        });
    }
}
