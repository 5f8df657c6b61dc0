// Stands in for the app's backend (no such server can be had): income and outlay statements,
// anchors' daily income, exchanging gold beans (game coins) for coins, exchanging bag gifts for
// gold beans, and coin transfers between users, each computed from and written to State/Wallet.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EarningsHandlers {
    private EarningsHandlers() {
    }

    public static void register(Router r, State s, Wallet w, Calls calls) {
        // postIncomeoroutlay: type (1 income, 2 outlay), currencyType, source, startDate, endDate,
        // page, size -> IncomeOrOutlayBean {first: total of the range, second: {content: a page}}
        r.get("pay/incomeoroutlay", req -> {
            User me = req.user();
            boolean income = !"2".equals(req.param("type"));
            List<Wallet.Entry> rows = new ArrayList<>();
            double total = 0;
            for (Wallet.Entry e : w.entries(me)) {
                double amount = income ? e.income : e.outlay;
                if (amount <= 0 || !inRange(req, e.time)
                        || (req.has("currencyType") && !req.param("currencyType").equals(e.currencyType))
                        || (req.has("source") && !req.param("source").equals(e.source))) {
                    continue;
                }
                rows.add(e);
                total += amount;
            }
            JSONArray content = new JSONArray();
            for (Wallet.Entry e : page(rows, req)) {
                JSONObject j = new JSONObject(true);
                j.put("income", income ? num(e.income) : "0");
                j.put("outlay", income ? "0" : num(e.outlay));
                j.put("inserttime", State.formatTime(e.time));
                j.put("remark", e.remark);
                j.put("source", e.source);
                content.add(j);
            }
            JSONObject second = new JSONObject(true);
            second.put("content", content);
            JSONObject out = new JSONObject(true);
            out.put("first", num(total));
            out.put("second", second);
            return out;
        });
        // anchorIncomeList: startDate, endDate, page, size -> AnchorIncomeListInfo, one row a day
        r.get("anchor/incomelist", req -> {
            User me = req.user();
            Map<String, JSONObject> days = new LinkedHashMap<>();
            for (Wallet.Entry e : w.entries(me)) {
                if (e.income <= 0 || !inRange(req, e.time)) {
                    continue;
                }
                String day = State.formatTime(e.time).substring(0, 10);
                JSONObject d = days.computeIfAbsent(day, k -> {
                    JSONObject j = new JSONObject(true);
                    j.put("userid", me.id);
                    j.put("rptdate", k);
                    j.put("allsum", 0d);
                    return j;
                });
                String key = e.source + "_income";
                d.put(key, d.getDoubleValue(key) + e.income);
                d.put("allsum", d.getDoubleValue("allsum") + e.income);
            }
            List<JSONObject> all = new ArrayList<>(days.values());
            List<JSONObject> content = page(all, req);
            JSONObject out = new JSONObject(true);
            out.put("content", content);
            out.put("number", req.has("page") ? Integer.parseInt(req.param("page")) : 0);
            out.put("numberOfElements", content.size());
            out.put("totalElements", all.size());
            out.put("empty", content.isEmpty());
            return out;
        });
        // exchangeGamecointocoin: count (gold beans) -> Object; coins = beans * rate
        r.post("pay/exchange/gamecointocoin", req -> {
            User me = req.user();
            int count = positive(req.need("count", "请选择兑换数量"));
            int coins = (int) Math.floor(count * w.coinsPerGameCoin);
            synchronized (s) {
                if (me.gameCoin < count) {
                    throw ApiError.bad("金豆不足");
                }
                me.gameCoin -= count;
                me.balance += coins;
            }
            long now = s.now();
            w.record(me, "gamecoin", 0, count, "exchange", "兑换金币", now);
            w.record(me, "coin", coins, 0, "exchange", "金豆兑换", now);
            return "兑换成功";
        });
        // postMyBagToGameCoin: bagid, count -> String; the gift leaves the bag, its beans arrive
        r.post("pay/exchange/mybag/togamecoin", req -> {
            User me = req.user();
            String bagId = req.need("bagid", "请选择礼物");
            int count = positive(req.need("count", "请选择数量"));
            Calls.Card card = null;
            synchronized (calls) {
                for (Calls.Card c : calls.bag(me.id)) {
                    if (c.id.equals(bagId)) {
                        card = c;
                    }
                }
                if (card == null || !"gamecoin".equals(card.goodsType)) {
                    throw ApiError.bad("该物品不能兑换");
                }
                if (card.count < count) {
                    throw ApiError.bad("物品数量不足");
                }
                card.count -= count;
            }
            int beans = card.gameCoinValue * count;
            synchronized (s) {
                me.gameCoin += beans;
            }
            w.record(me, "gamecoin", beans, 0, "bag", card.name + "兑换", s.now());
            return "兑换成功，获得" + beans + "金豆";
        });
        // findReceiveFundsUser: yuanfenhao (the user's number) -> UserInfo
        r.get("pay/findReceiveFundsUser", req -> {
            User me = req.user();
            User to = s.userById(req.need("yuanfenhao", "请输入缘分号"));
            if (to == null) {
                throw ApiError.bad("用户不存在");
            }
            if (to == me) {
                throw ApiError.bad("不能给自己转账");
            }
            synchronized (s) {
                return to.toPublicJson(s.now());
            }
        });
        // transToUser: {touserid}, count -> Object; coins move from the balance to the receiver
        r.post("pay/transtouser/{touserid}", req -> {
            User me = req.user();
            User to = s.userById(req.param("touserid"));
            if (to == null) {
                throw ApiError.bad("用户不存在");
            }
            if (to == me) {
                throw ApiError.bad("不能给自己转账");
            }
            int count = positive(req.need("count", "请输入金币数量"));
            synchronized (s) {
                if (me.balance < count) {
                    throw ApiError.bad("余额不足");
                }
                me.balance -= count;
                to.balance += count;
            }
            long now = s.now();
            w.addTransfer(me, to, count, now);
            w.record(me, "coin", 0, count, "transfer", "转账给" + to.id, now);
            w.record(to, "coin", count, 0, "transfer", "收到" + me.id + "的转账", now);
            return "转账成功";
        });
        // myReceiveFundstrans / myTransOutFundStan: startDate, endDate, page, size -> ConvertInfo
        r.get("pay/fundstrans/myreceive", req -> transfers(req, s, w, false));
        r.get("pay/fundstrans/mytransout", req -> transfers(req, s, w, true));
    }

    private static JSONObject transfers(Req req, State s, Wallet w, boolean out) {
        User me = req.user();
        List<Wallet.Transfer> rows = new ArrayList<>();
        for (Wallet.Transfer t : w.transfers(me, out)) {
            if (inRange(req, t.time)) {
                rows.add(t);
            }
        }
        JSONArray content = new JSONArray();
        for (Wallet.Transfer t : page(rows, req)) {
            JSONObject j = new JSONObject(true);
            j.put("id", String.valueOf(t.id));
            j.put("fromUserid", t.fromId);
            j.put("toUserid", t.toId);
            j.put("count", t.count);
            j.put("memo", out ? "转给" + t.toId + " " + t.count + "金币" : "收到" + t.fromId + " " + t.count + "金币");
            j.put("status", "SUCCESS");
            j.put("createtime", State.formatTime(t.time));
            j.put("currencyType", "coin");
            content.add(j);
        }
        JSONObject o = new JSONObject(true);
        o.put("content", content);
        return o;
    }

    /** Whether the time's day lies within startDate..endDate (yyyy-MM-dd, each optional). */
    private static boolean inRange(Req req, long time) {
        String day = State.formatTime(time).substring(0, 10);
        return (!req.has("startDate") || day.compareTo(req.param("startDate")) >= 0)
                && (!req.has("endDate") || day.compareTo(req.param("endDate")) <= 0);
    }

    private static <T> List<T> page(List<T> all, Req req) {
        int page = req.has("page") ? Integer.parseInt(req.param("page")) : 0;
        int size = req.has("size") ? Integer.parseInt(req.param("size")) : 20;
        List<T> out = new ArrayList<>();
        for (int i = page * size; i < all.size() && i < (page + 1) * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static int positive(String s) {
        int n;
        try {
            n = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw ApiError.bad("请输入正确的数量");
        }
        if (n <= 0) {
            throw ApiError.bad("数量需大于零");
        }
        return n;
    }

    private static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
