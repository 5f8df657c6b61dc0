// Stands in for the app's backend (no such server can be had): the chat assistant's questions,
// answered by the user picking one of the offered replies (assistantAnswer).
package stubserver;

import java.util.LinkedHashSet;
import java.util.Set;

final class AssistantHandlers {
    private AssistantHandlers() {
    }

    static void register(Router r, State s) {
        Set<String> answered = new LinkedHashSet<>();
        // assistantAnswer: body RequestAnswerInfo (key, step, msgid, sessionid) -> String; a prompt
        // (msgid) is answered once, a repeated request is refused; each answer is logged as
        // "assistant answer <user> <msgid> <key>"
        r.post("assistant/answer", req -> {
            User me = req.user();
            String msgid = req.need("msgid", "msgid不能为空");
            String key = req.need("key", "请选择回答");
            synchronized (answered) {
                if (!answered.add(me.id + "/" + msgid)) {
                    throw ApiError.bad("请勿重复操作");
                }
            }
            s.log("assistant answer " + me.id + " " + msgid + " " + key);
            return "成功";
        });
    }
}
