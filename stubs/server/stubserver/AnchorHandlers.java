// Stands in for the app's backend (no such server can be had): the anchor side's own endpoints,
// the message assistant's welcome (a text and two voice clips an anchor greets with).
package stubserver;

import com.alibaba.fastjson.JSONObject;

final class AnchorHandlers {
    private AnchorHandlers() {
    }

    static void register(Router r, State s) {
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
