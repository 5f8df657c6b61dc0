// Stands in for the app's backend (no such server can be had): feedback (propose).
package stubserver;

import com.alibaba.fastjson.JSONObject;

public final class SupportHandlers {
    private SupportHandlers() {
    }

    public static void register(Router r, State s, Support sup) {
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
    }
}
