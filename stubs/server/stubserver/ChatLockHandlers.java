// Stands in for the app's backend (no such server can be had): opening a locked private chat with
// an unlock key from the bag (what user/{id} then answers as imLocked).
package stubserver;

import java.util.LinkedHashSet;

final class ChatLockHandlers {
    private ChatLockHandlers() {
    }

    static void register(Router r, State s, Calls calls, People p) {
        // unlock: multipart goodsId (the key's bag item) and targetUserid -> String; one key is used up
        r.post("im/unlock", req -> {
            User me = req.user();
            User target = s.userById(req.need("targetUserid", "请选择解锁对象"));
            if (target == null) {
                throw ApiError.bad("用户不存在");
            }
            synchronized (s) {
                Calls.Card key = calls.card(me.id, req.need("goodsId", "请选择钥匙"));
                if (key == null || !"key".equals(key.goodsType) || key.count <= 0) {
                    throw ApiError.bad("钥匙不足");
                }
                synchronized (p) {
                    if (!p.unlockedChat(me, target)) {
                        key.count--;
                        p.unlockedChats.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(target.id);
                    }
                }
                return "解锁成功";
            }
        });
    }
}
