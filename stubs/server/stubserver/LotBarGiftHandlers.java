// Stands in for the app's backend (no such server can be had): giving a gift from the shelf to
// friends by user id, which can list it on the lot bar, computed from the shared state.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class LotBarGiftHandlers {
    private LotBarGiftHandlers() {
    }

    static void register(Router r, State s, List<GiftHandlers.Gift> gifts, Feed f) {
        // sendGift: {giftid}, query count, userids (comma separated), enableYuanBar, slogan -> String;
        // the giver pays price x count x receivers, each receiver earns price x count, and with
        // enableYuanBar each gift goes on the lot bar (and into the rankings)
        r.post("gift/{giftid}/give", req -> {
            User u = req.user();
            synchronized (s) {
                GiftHandlers.Gift gift = null;
                for (GiftHandlers.Gift g : gifts) {
                    if (g.id.equals(req.param("giftid"))) {
                        gift = g;
                    }
                }
                if (gift == null) {
                    throw ApiError.bad("礼物不存在");
                }
                int count = Integer.parseInt(req.need("count", "请选择数量").trim());
                String ids = req.need("userids", "请选择送礼对象");
                List<User> to = new ArrayList<>();
                for (String id : ids.split(",")) {
                    User receiver = s.userById(id.trim());
                    if (receiver == null || receiver == u) {
                        throw ApiError.bad("用户不存在");
                    }
                    to.add(receiver);
                }
                if (count <= 0) {
                    throw ApiError.bad("请选择数量");
                }
                int cost = gift.coinPrice * count * to.size();
                if (u.balance < cost) {
                    throw ApiError.bad("余额不足");
                }
                u.balance -= cost;
                boolean listed = Boolean.parseBoolean(req.param("enableYuanBar"));
                for (User receiver : to) {
                    receiver.diamond += gift.coinPrice * count;
                    f.addGift(u, receiver, gift.coinPrice * count, s.now());
                    if (listed) {
                        f.addLotBarEntry(u, receiver, gift.name, gift.coinPrice, s.now());
                    }
                }
                JSONObject j = new JSONObject(true);
                j.put("giftid", gift.id);
                j.put("giveCount", count);
                j.put("balance", u.balance);
                return j.toJSONString();
            }
        });
    }
}
