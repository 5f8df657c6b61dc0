// Stands in for the app's backend (no such server can be had): the check and billing of a private
// message before the app hands it to the IM service (ServeApi.inspectMessage), which also opens
// or completes an anchor's pending reply (ImTasks).
package stubserver;

import com.alibaba.fastjson.JSONObject;

final class MessageHandlers {
    private MessageHandlers() {
    }

    static void register(Router r, State s, ImTasks tasks) {
        // inspectMessage: multipart "type" (text, image, voice ...) and "text" -> EarningsInfo.
        // A user writing to an anchor pays appSetting "imMessagePrice" coins (none unless set);
        // the anchor earns them as diamonds. Too small a balance refuses the message.
        r.post("im/message/{toUserId}/{sessionid}", req -> {
            User u = req.user();
            String type = req.need("type", "消息类型不能为空");
            String toUserId = req.param("toUserId");
            synchronized (s) {
                User to = s.userById(toUserId);
                double price = 0;
                if (to != null && to.anchor && !u.anchor) {
                    price = s.appSetting.getDoubleValue("imMessagePrice");
                }
                if (u.balance < price) {
                    throw new ApiError(402, "余额不足，请先充值");
                }
                u.balance -= price;
                if (to != null) {
                    to.diamond += price;
                    tasks.message(u, to, s.now());
                }
                JSONObject j = new JSONObject(true);
                j.put("coin", price);
                j.put("diamond", price);
                j.put("point", 0);
                j.put("needAntiSpam", "text".equals(type));
                j.put("userId", toUserId);
                j.put("sessionId", req.param("sessionid"));
                return j;
            }
        });
    }
}
