// Stands in for the app's backend (no such server can be had): recharge catalog, pay settings,
// recharge orders (credited only on the payment platform's notice, Wallet.notifyPaid), giving up
// an order, and withdrawals with their rules (anchors only, real-person verified, a minimum,
// no more than the balance).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public final class WalletHandlers {
    /** The pay-setting ids pay/paysettings hands out per platform. */
    static final long ALIPAY_SETTING = 1;
    static final long WXPAY_SETTING = 2;

    private WalletHandlers() {
    }

    public static void register(Router r, State s, Wallet w) {
        // getRechargeCatalogs: type ("coin", "vip") -> List<RechargeInfo>
        r.get("pay/rechargecatalogs", req -> {
            req.user();
            String type = req.param("type");
            JSONArray out = new JSONArray();
            synchronized (w) {
                for (Wallet.Item i : w.catalog) {
                    if (type == null || type.equals(i.type)) {
                        out.add(item(i));
                    }
                }
            }
            return out;
        });
        // paySettings: catalogid -> PaySetInfo (the setting id of each platform, 0 = not offered)
        r.get("pay/paysettings", req -> {
            req.user();
            item(w, req.need("catalogid", "请选择充值项"));
            JSONObject j = new JSONObject(true);
            j.put("alipay", ALIPAY_SETTING);
            j.put("wxpay", WXPAY_SETTING);
            return j;
        });
        // payRecharges: catalogid, payPlatformEnum, settingid[, anchorid] -> PayRechargeInfo (unpaid)
        r.post("pay/recharges", req -> {
            User me = req.user();
            Wallet.Item item = item(w, req.need("catalogid", "请选择充值项"));
            String platform = req.need("payPlatformEnum", "请选择支付方式");
            long setting = ALIPAY_SETTING;
            if (platform.equals("WXPAY")) {
                setting = WXPAY_SETTING;
            } else if (!platform.equals("ALIPAY")) {
                throw ApiError.bad("不支持的支付方式");
            }
            if (!String.valueOf(setting).equals(req.param("settingid"))) {
                throw ApiError.bad("支付方式不可用");
            }
            Wallet.Order o = w.newOrder(me, item, platform, s.now());
            JSONObject j = new JSONObject(true);
            j.put("id", o.id);
            j.put("platformtype", platform);
            j.put("settingid", setting);
            j.put("status", o.status);
            j.put("subject", item.name);
            j.put("productCode", item.type);
            j.put("count", 1);
            j.put("price", (int) item.price);
            j.put("totalAmount", (int) item.price);
            j.put("createdDate", State.formatTime(o.createdAt));
            String body = "out_trade_no=" + o.id + "&total_amount=" + item.price + "&subject=" + item.name;
            if (platform.equals("WXPAY")) {
                JSONObject wx = new JSONObject(true);
                wx.put("prepayid", "wx" + o.id);
                wx.put("noncestr", s.hex(8));
                wx.put("package", "Sign=WXPay");
                j.put("body", wx);
            } else {
                j.put("body", body);
            }
            return j;
        });
        // abortRecharge: {id} -> String; only the owner's unpaid order
        r.post("pay/abortrecharge/{id}", req -> {
            User me = req.user();
            Wallet.Order o;
            try {
                o = w.order(Long.parseLong(req.param("id")));
            } catch (NumberFormatException e) {
                o = null;
            }
            synchronized (w) {
                if (o == null || !o.userId.equals(me.id)) {
                    throw ApiError.bad("订单不存在");
                }
                if (!o.status.equals("WAIT")) {
                    throw ApiError.bad("订单已处理");
                }
                o.status = "ABORT";
            }
            return "已取消";
        });
        // payRechargeRecord: page, size, createTime (a day of the month asked, yyyy-MM-dd) ->
        // RecordListInfo: first = yuan paid that month, second = a page of that month's paid orders
        r.get("pay/recharges", req -> {
            User me = req.user();
            int page = req.has("page") ? Integer.parseInt(req.param("page")) : 0;
            int size = req.has("size") ? Integer.parseInt(req.param("size")) : 20;
            String month = req.need("createTime", "请选择月份");
            if (!month.matches("\\d{4}-\\d{2}.*")) {
                throw ApiError.bad("日期格式错误");
            }
            List<Wallet.Order> paid = new java.util.ArrayList<>();
            double total = 0;
            synchronized (w) {
                for (Wallet.Order o : w.orders(me)) {
                    if (o.status.equals("PAID") && State.formatTime(o.createdAt).startsWith(month.substring(0, 7))) {
                        paid.add(o);
                        total += o.item.price;
                    }
                }
            }
            JSONArray content = new JSONArray();
            for (int i = page * size; i < paid.size() && i < (page + 1) * size; i++) {
                Wallet.Order o = paid.get(i);
                JSONObject j = new JSONObject(true);
                j.put("id", String.valueOf(o.id));
                j.put("type", 3);
                j.put("amount", String.valueOf(o.item.price));
                j.put("count", String.valueOf(o.item.coin));
                j.put("payPlatform", o.platform);
                j.put("remark", o.item.name);
                j.put("status", o.status);
                j.put("createdDate", State.formatTime(o.createdAt));
                content.add(j);
            }
            JSONObject second = new JSONObject(true);
            second.put("content", content);
            second.put("number", page);
            second.put("size", size);
            second.put("numberOfElements", content.size());
            second.put("totalElements", paid.size());
            second.put("totalPages", (paid.size() + size - 1) / size);
            second.put("first", page == 0);
            second.put("last", (page + 1) * size >= paid.size());
            second.put("empty", content.isEmpty());
            JSONObject out = new JSONObject(true);
            out.put("first", total);
            out.put("second", second);
            return out;
        });
        // getWithdrawMe: currencyType -> PayWithdrawMeModel
        r.get("pay/withdraw/me", req -> {
            User me = req.user();
            String type = currency(req.need("currencyType", "请选择提现币种"));
            int coins = balance(s, me, type);
            int waiting = w.waitingCoins(me);
            JSONObject j = new JSONObject(true);
            j.put("balanceCoin", coins);
            j.put("balanceMoney", money(w, coins));
            j.put("canUseBalanceCoin", coins);
            j.put("canUseBalanceMoney", money(w, coins));
            j.put("waitAuditCoin", waiting);
            j.put("waitAuditMoney", money(w, waiting));
            j.put("withdrawCoin", 0);
            j.put("withdrawMoney", 0);
            // Below the minimum nothing can be withdrawn today.
            boolean enough = money(w, coins) >= w.minWithdrawYuan;
            j.put("todayRemainCoin", enough ? coins : 0);
            j.put("todayRemainMoney", enough ? money(w, coins) : 0);
            return j;
        });
        // postPayWithdrawApply: multipart currencyType, money (yuan), payPlatform -> String
        r.post("pay/withdraw/apply", req -> {
            User me = req.user();
            String type = currency(req.need("currencyType", "请选择提现币种"));
            req.need("payPlatform", "请选择提现方式");
            double money;
            try {
                money = Double.parseDouble(req.need("money", "请输入金额"));
            } catch (NumberFormatException e) {
                throw ApiError.bad("请输入正确的金额");
            }
            if (!me.anchor) {
                throw ApiError.bad("只有主播才能提现");
            }
            if (!w.realPerson(me)) {
                throw ApiError.bad("请先完成真人认证");
            }
            if (money <= 0) {
                throw ApiError.bad("请输入正确的金额");
            }
            if (money < w.minWithdrawYuan) {
                throw ApiError.bad("单次提现金额不能低于" + fmt(w.minWithdrawYuan) + "元");
            }
            int coins = (int) Math.ceil(money * w.coinsPerYuan);
            synchronized (s) {
                if (coins > balance(s, me, type)) {
                    throw ApiError.bad("余额不足");
                }
                if (type.equals("coin")) {
                    me.balance -= coins;
                } else {
                    me.gameCoin -= coins;
                }
            }
            w.addWithdrawal(me, type, money, coins, s.now());
            return "提现已提交";
        });
        // getPayWithdrawList: page, size, startDate, endDate -> PayWithDrawBean
        r.get("pay/withdraw", req -> {
            User me = req.user();
            int page = req.has("page") ? Integer.parseInt(req.param("page")) : 0;
            int size = req.has("size") ? Integer.parseInt(req.param("size")) : 20;
            List<Wallet.Withdrawal> all = w.withdrawals(me);
            JSONArray content = new JSONArray();
            for (int i = page * size; i < all.size() && i < (page + 1) * size; i++) {
                Wallet.Withdrawal x = all.get(i);
                JSONObject j = new JSONObject(true);
                j.put("id", String.valueOf(x.id));
                j.put("userid", me.id);
                j.put("applyCoin", String.valueOf(x.coin));
                j.put("applyMoney", x.money);
                j.put("auditstatus", x.status);
                j.put("payeePlatform", "alipay");
                j.put("createDate", State.formatTime(x.createdAt));
                content.add(j);
            }
            JSONObject out = new JSONObject(true);
            out.put("content", content);
            return out;
        });
    }

    private static JSONObject item(Wallet.Item i) {
        JSONObject j = new JSONObject(true);
        j.put("id", i.id);
        j.put("name", i.name);
        j.put("type", i.type);
        j.put("price", i.price);
        j.put("coin", i.coin);
        j.put("point", i.point);
        j.put("sortnum", i.id);
        j.put("remark", i.point > 0 ? "送" + i.point + "积分" : "");
        return j;
    }

    private static Wallet.Item item(Wallet w, String id) {
        Wallet.Item i;
        try {
            i = w.item(Long.parseLong(id));
        } catch (NumberFormatException e) {
            i = null;
        }
        if (i == null) {
            throw ApiError.bad("充值项不存在");
        }
        return i;
    }

    private static String currency(String type) {
        if (!type.equals("coin") && !type.equals("gamecoin")) {
            throw ApiError.bad("提现币种错误");
        }
        return type;
    }

    /** Whole coins of the currency. */
    private static int balance(State s, User u, String type) {
        synchronized (s) {
            return (int) Math.floor(type.equals("coin") ? u.balance : u.gameCoin);
        }
    }

    private static double money(Wallet w, int coins) {
        return coins / (double) w.coinsPerYuan;
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
