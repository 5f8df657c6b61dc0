// Stands in for the app's backend (no such server can be had): the anchor side's own endpoints,
// the message assistant's welcome (a text and two voice clips an anchor greets with), and the
// greetings an anchor sends out (a voice/video link offer to online users, greetings to users
// drawn at random, each user greeted once a day).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AnchorHandlers {
    private AnchorHandlers() {
    }

    static void register(Router r, State s) {
        // anchor id + day -> users she greeted that day
        Map<String, Set<String>> greeted = new HashMap<>();
        // sayHello: sayType voice|video|..., content -> String; offers a call to the online users
        r.post("anchor/sayhello", req -> {
            User me = req.user();
            if (!me.anchor) {
                throw ApiError.bad("仅主播可用");
            }
            int online = 0;
            synchronized (s) {
                for (User u : s.users()) {
                    if (!u.anchor && !u.frozen && !"offline".equals(u.online)) {
                        online++;
                    }
                }
                s.log("sayhello " + me.id + " " + req.param("sayType") + " " + online);
            }
            if (online == 0) {
                throw ApiError.bad("暂无在线用户");
            }
            return "已向" + online + "位用户发出邀请";
        });
        // postSayHelloRandomSelect: count, sayType -> List<String> of user ids to greet, drawn from
        // the users she has not greeted today; empty once none is left
        r.post("anchor/sayhello/randomselect", req -> {
            User me = req.user();
            if (!me.anchor) {
                throw ApiError.bad("仅主播可用");
            }
            int count = req.has("count") ? Integer.parseInt(req.param("count")) : 6;
            synchronized (s) {
                Set<String> done = greeted.computeIfAbsent(me.id + " "
                        + new SimpleDateFormat("yyyy-MM-dd").format(new Date(s.now())), k -> new HashSet<>());
                List<String> left = new ArrayList<>();
                for (User u : s.users()) {
                    if (!u.anchor && !u.frozen && !done.contains(u.id)) {
                        left.add(u.id);
                    }
                }
                Collections.shuffle(left);
                JSONArray picked = new JSONArray();
                for (String id : left.subList(0, Math.min(count, left.size()))) {
                    picked.add(id);
                    done.add(id);
                }
                return picked;
            }
        });
        // getAssistantWelcome -> AnchorAssistantModel (text, voice, voice2); empty before any is saved
        r.get("assistant/welcome", req -> {
            User me = req.user();
            synchronized (s) {
                return me.assistantWelcome == null ? new JSONObject() : me.assistantWelcome;
            }
        });
        // postAssistantWelcome: content (query), multipart "voice" and "voice2" -> String
        r.post("assistant/welcome", req -> {
            User me = req.user();
            String text = req.param("content") == null ? "" : req.param("content").trim();
            if (text.isEmpty()) {
                throw ApiError.bad("请填写文字消息");
            }
            if (req.files.get("voice") == null || req.files.get("voice2") == null) {
                throw ApiError.bad("请录入语音消息");
            }
            synchronized (s) {
                JSONObject j = new JSONObject(true);
                j.put("text", text);
                j.put("voice", s.storeFile(req.files.get("voice"), ".aac"));
                j.put("voice2", s.storeFile(req.files.get("voice2"), ".aac"));
                me.assistantWelcome = j;
            }
            return "保存成功";
        });
    }
}
