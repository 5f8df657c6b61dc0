// Stands in for the app's backend (no such server can be had): anchors' guards. Gifts given as a
// guard are paid in coins like any gift and add their worth to the giver's guard score with that
// anchor; the ranking lists an anchor's guards by score, the top one being the guardian.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GuardHandlers {
    /** One user's guarding of one anchor. */
    private static final class Guard {
        final User user;
        final long since;
        long lastGift;
        int score;

        Guard(User user, long since) {
            this.user = user;
            this.since = since;
        }
    }

    private GuardHandlers() {
    }

    static void register(Router r, State s, People people, List<GiftHandlers.Gift> gifts) {
        /* anchor id -> giver id -> guard */
        Map<String, Map<String, Guard>> guards = new HashMap<>();
        // getAnchorGuardRankList: {id} (an anchor), page, size -> GuardListBean {first: the score
        // to beat, second: a page of {user, starttime, lastModifiedDate, score}, highest score first}
        r.get("anchor/{id}/guardranklist", req -> {
            req.user();
            synchronized (s) {
                User anchor = s.userById(req.param("id"));
                if (anchor == null) {
                    throw ApiError.bad("用户不存在");
                }
                long now = s.now();
                List<Guard> ranked = new ArrayList<>(guards.getOrDefault(anchor.id, new HashMap<>()).values());
                ranked.sort((a, b) -> b.score != a.score ? Integer.compare(b.score, a.score) : Long.compare(a.since, b.since));
                JSONObject j = new JSONObject(true);
                j.put("first", String.valueOf(ranked.isEmpty() ? 0 : ranked.get(0).score));
                j.put("second", FeedHandlers.page(req, ranked, g -> {
                    JSONObject user = g.user.toPublicJson(now);
                    user.put("relationpoint", g.score);
                    JSONObject row = new JSONObject(true);
                    row.put("user", user);
                    row.put("starttime", State.formatTime(g.since));
                    row.put("lastModifiedDate", State.formatTime(g.lastGift));
                    row.put("score", String.valueOf(g.score));
                    return row;
                }));
                return j;
            }
        });
        // postAnchorguardGivegift: multipart anchorid, count, giftid -> String; the giver pays
        // count x price, the anchor earns it in diamonds and the gift goes on the anchor's wall
        r.post("anchorguard/givegift", req -> {
            User me = req.user();
            int count = Integer.parseInt(req.need("count", "请选择数量").trim());
            synchronized (s) {
                User anchor = s.userById(req.need("anchorid", "请选择守护对象"));
                if (anchor == null || !anchor.anchor) {
                    throw ApiError.bad("只能守护主播");
                }
                if (anchor == me) {
                    throw ApiError.bad("不能守护自己");
                }
                GiftHandlers.Gift gift = null;
                for (GiftHandlers.Gift g : gifts) {
                    if (g.id.equals(req.param("giftid"))) {
                        gift = g;
                    }
                }
                if (gift == null) {
                    throw ApiError.bad("礼物不存在");
                }
                if (count <= 0) {
                    throw ApiError.bad("请选择数量");
                }
                int cost = gift.coinPrice * count;
                if (me.balance < cost) {
                    throw ApiError.bad("余额不足");
                }
                me.balance -= cost;
                anchor.diamond += cost;
                long now = s.now();
                Guard guard = guards.computeIfAbsent(anchor.id, k -> new LinkedHashMap<>())
                        .computeIfAbsent(me.id, k -> new Guard(me, now));
                guard.score += cost;
                guard.lastGift = now;
                people.receiveGift(anchor, gift.name, null, count);
            }
            return "赠送成功";
        });
    }
}
