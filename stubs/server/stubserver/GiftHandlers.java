// Stands in for the app's backend (no such server can be had): the gift catalogue and direct gift
// giving (the giver pays count x price for each receiver; each receiver earns the same in diamonds),
// and giving gifts from the bag (count taken from the bag, the receivers earn their worth).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class GiftHandlers {
    /** The gifts on sale, in shelf order. */
    static final class Gift {
        final String id;
        final String name;
        final int coinPrice;

        Gift(String id, String name, int coinPrice) {
            this.id = id;
            this.name = name;
            this.coinPrice = coinPrice;
        }

        JSONObject toJson() {
            JSONObject j = new JSONObject(true);
            j.put("id", id);
            j.put("name", name);
            j.put("coinPrice", coinPrice);
            j.put("giftBarTab", "礼物");
            j.put("allowScene", "all");
            j.put("enableGive", true);
            return j;
        }
    }

    private GiftHandlers() {
    }

    static void register(Router r, State s, List<Gift> gifts, Calls calls) {
        // giftList (scene optional) -> List<GiftInfo>
        r.get("gift", req -> {
            req.user();
            JSONArray list = new JSONArray();
            synchronized (s) {
                for (Gift g : gifts) {
                    list.add(g.toJson());
                }
            }
            return list;
        });
        // sendGift: {giftid}; body SendGiftInfoRequest (giveCount, receiverUsers[].userid) -> String,
        // a JSON object the app puts into the gift message
        r.post("gift/directgive/{giftid}", req -> {
            User u = req.user();
            synchronized (s) {
                Gift gift = null;
                for (Gift g : gifts) {
                    if (g.id.equals(req.param("giftid"))) {
                        gift = g;
                    }
                }
                if (gift == null) {
                    throw ApiError.bad("礼物不存在");
                }
                int count = Integer.parseInt(req.need("giveCount", "请选择数量"));
                List<User> to = receivers(s, req, count);
                int cost = gift.coinPrice * count * to.size();
                if (u.balance < cost) {
                    throw ApiError.bad("余额不足");
                }
                u.balance -= cost;
                for (User receiver : to) {
                    receiver.diamond += gift.coinPrice * count;
                }
                JSONObject j = new JSONObject(true);
                j.put("giftid", gift.id);
                j.put("giveCount", count);
                j.put("balance", u.balance);
                return j.toJSONString();
            }
        });
        // sendBagGift: {bagid} (a bag item); body SendGiftInfoRequest -> String, as directgive
        r.post("gift/mybag/give/{bagid}", req -> {
            User u = req.user();
            synchronized (s) {
                Calls.Card card = calls.card(u.id, req.param("bagid"));
                if (card == null || !"gift".equals(card.goodsType)) {
                    throw ApiError.bad("背包里没有这个礼物");
                }
                int count = Integer.parseInt(req.need("giveCount", "请选择数量"));
                List<User> to = receivers(s, req, count);
                if (card.count < count * to.size()) {
                    throw ApiError.bad("背包礼物数量不足");
                }
                card.count -= count * to.size();
                for (User receiver : to) {
                    receiver.diamond += card.coinPrice * count;
                }
                JSONObject j = new JSONObject(true);
                j.put("bagid", card.id);
                j.put("giveCount", count);
                j.put("left", card.count);
                return j.toJSONString();
            }
        });
    }

    /** The body's receiverUsers, each a known user; refused when there are none or the count is not positive. */
    private static List<User> receivers(State s, Req req, int count) {
        JSONArray receivers = req.body.getJSONArray("receiverUsers");
        if (count <= 0 || receivers == null || receivers.isEmpty()) {
            throw ApiError.bad("请选择送礼对象");
        }
        List<User> to = new ArrayList<>();
        for (int i = 0; i < receivers.size(); i++) {
            User receiver = s.userById(receivers.getJSONObject(i).getString("userid"));
            if (receiver == null) {
                throw ApiError.bad("用户不存在");
            }
            to.add(receiver);
        }
        return to;
    }
}
