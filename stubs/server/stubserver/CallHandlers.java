// Stands in for the app's backend (no such server can be had): 1v1 call charging (the payer pays the
// anchor's price for each started minute, refused when the balance cannot cover it), call records,
// the bag of call cards, whether a call can be answered free, video beauty settings and tips.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

final class CallHandlers {
    private CallHandlers() {
    }

    static void register(Router r, State s, Calls calls) {
        // app settings the call screens read: show the per-minute price, and what VIPs save
        s.appSetting.put("client_callPriceTip", true);
        s.appSetting.put("client_callDiscountDetails", "八折");
        // startCharge: {type} voice|video, {toUserId} the anchor, {sessionid}; taskGoodsId = a card
        // from the bag that pays this call's first minute -> UserBalanceInfo
        r.post("im/start/{type}/{toUserId}/{sessionid}", req -> {
            User u = req.user();
            String type = req.param("type");
            User anchor = s.userById(req.param("toUserId"));
            if (anchor == null || !anchor.anchor) {
                throw ApiError.bad("对方不是主播");
            }
            synchronized (s) {
                String sessionId = req.param("sessionid");
                if (calls.sessions.containsKey(sessionId)) {
                    throw ApiError.bad("通话已开始计费");
                }
                int price = calls.price(anchor.id, type);
                boolean byCard = false;
                if (req.has("taskGoodsId")) {
                    for (Calls.Card c : calls.bag(u.id)) {
                        if (c.id.equals(req.param("taskGoodsId")) && c.count > 0) {
                            c.count--;
                            byCard = true;
                        }
                    }
                    if (!byCard) {
                        throw ApiError.bad("卡片不可用");
                    }
                }
                if (!byCard) {
                    charge(u, anchor, price);
                }
                Calls.Session session = new Calls.Session(sessionId, u.id, anchor.id, type, price, s.now());
                session.minutes = 1;
                calls.sessions.put(sessionId, session);
                return balance(u);
            }
        });
        // tickTime: one more started minute of a charged call -> UpDatePriceInfo
        r.post("im/tick/{sessionid}", req -> {
            User u = req.user();
            synchronized (s) {
                Calls.Session session = calls.sessions.get(req.param("sessionid"));
                if (session == null || !session.payerId.equals(u.id) || session.finish != 0) {
                    throw ApiError.bad("通话不存在");
                }
                charge(u, s.userById(session.anchorId), session.price);
                session.minutes++;
                JSONObject j = new JSONObject(true);
                j.put("price", session.price);
                j.put("balance", u.balance);
                j.put("payUserid", u.id);
                j.put("fee", session.price * session.minutes);
                return j;
            }
        });
        // finishIm: ends a charged call (either side)
        r.post("im/finish/{sessionid}", req -> {
            User u = req.user();
            synchronized (s) {
                Calls.Session session = calls.sessions.get(req.param("sessionid"));
                if (session == null || !(session.payerId.equals(u.id) || session.anchorId.equals(u.id))) {
                    throw ApiError.bad("通话不存在");
                }
                if (session.finish == 0) {
                    session.finish = s.now();
                }
                return "";
            }
        });
        // getImSessionDetails -> CallFinishModel (type, price, useSeconds, finishTime)
        r.get("im/session/{sessionid}", req -> {
            User u = req.user();
            synchronized (s) {
                Calls.Session session = calls.sessions.get(req.param("sessionid"));
                if (session == null || !(session.payerId.equals(u.id) || session.anchorId.equals(u.id))) {
                    throw ApiError.bad("通话不存在");
                }
                long end = session.finish == 0 ? s.now() : session.finish;
                JSONObject j = new JSONObject(true);
                j.put("type", session.type);
                j.put("price", session.price);
                j.put("useSeconds", (int) ((end - session.start) / 1000));
                j.put("finishTime", session.finish == 0 ? null : String.valueOf(session.finish));
                return j;
            }
        });
        // canFreeIm: toUserId, type (voice|video) -> Boolean: a user answering an anchor's call is
        // free while the bag holds a trial card of the call's kind (语音卡, 视频卡)
        r.get("im/canfreeim", req -> {
            User u = req.user();
            User other = s.userById(req.need("toUserId", "toUserId不能为空"));
            String card = "video".equals(req.param("type")) ? "视频卡" : "语音卡";
            synchronized (s) {
                if (u.anchor || other == null || !other.anchor) {
                    return false;
                }
                for (Calls.Card c : calls.bag(u.id)) {
                    if (c.name.equals(card) && c.count > 0) {
                        return true;
                    }
                }
                return false;
            }
        });
        // getUserBeauty -> the video beauty settings the user saved (setUserBeauty: its query)
        r.get("user/beauty", req -> {
            User u = req.user();
            synchronized (calls) {
                return calls.beauty.getOrDefault(u.id, new JSONObject());
            }
        });
        r.post("user/beauty", req -> {
            User u = req.user();
            synchronized (calls) {
                calls.beauty.put(u.id, new JSONObject(new LinkedHashMap<>(req.query)));
            }
            return "保存成功";
        });
        // postAppMyTips -> List<MyTipsModel>: the operators' tips
        r.post("app/mytips", req -> {
            req.user();
            synchronized (calls) {
                return new JSONArray(new ArrayList<>(calls.tips));
            }
        });
        // callLog: the caller's record of how a call ended
        r.post("im/calllog/{type}/{resultType}/{toUserId}", req -> {
            User u = req.user();
            s.log("calllog " + u.id + " " + req.param("type") + " " + req.param("resultType") + " " + req.param("toUserId"));
            return "";
        });
        // myBag -> List<BagGiftInfo> (count, goodsInfo name/catalogname/goodsType/coinPrice/gameCoinValue, id) with count left
        r.get("user/mybag", req -> {
            User u = req.user();
            JSONArray list = new JSONArray();
            synchronized (s) {
                for (Calls.Card c : calls.bag(u.id)) {
                    if (c.count <= 0) {
                        continue;
                    }
                    JSONObject goods = new JSONObject(true);
                    goods.put("id", c.id);
                    goods.put("name", c.name);
                    goods.put("catalogname", c.name);
                    // Call cards sit under the bag's card tab.
                    goods.put("goodsType", c.goodsType == null ? "discountCard" : c.goodsType);
                    goods.put("coinPrice", c.coinPrice);
                    goods.put("gameCoinValue", c.gameCoinValue);
                    JSONObject j = new JSONObject(true);
                    j.put("id", c.id);
                    j.put("userid", u.id);
                    j.put("count", c.count);
                    j.put("goodsInfo", goods);
                    list.add(j);
                }
            }
            return list;
        });
    }

    private static void charge(User payer, User anchor, int price) {
        if (payer.balance < price) {
            throw ApiError.bad("余额不足");
        }
        payer.balance -= price;
        anchor.diamond += price;
    }

    private static JSONObject balance(User u) {
        JSONObject j = new JSONObject(true);
        j.put("userid", u.id);
        j.put("canUserCoin", u.balance);
        j.put("prepaidCoin", u.balance);
        j.put("amount", u.balance);
        j.put("coin", u.balance);
        j.put("diamond", u.diamond);
        return j;
    }
}
