// Stands in for the app's backend (no such server can be had): what it holds about money: the
// recharge catalog, recharge orders (paid only when the payment platform's notice arrives, which
// in these runs only a test gives), withdrawal rules, real-person verification results
// and withdrawals.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Wallet {
    /** One item of pay/rechargecatalogs (the app's RechargeInfo). */
    public static final class Item {
        public final int id;
        public final String name;
        public final String type;
        public final double price;
        public final int coin;
        public final int point;
        /** VIP days an item of type "vip" gives. */
        public final int vipDays;

        Item(int id, String name, String type, double price, int coin, int point, int vipDays) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.price = price;
            this.coin = coin;
            this.point = point;
            this.vipDays = vipDays;
        }
    }

    /** One recharge order; status WAIT, then PAID (platform notice) or ABORT (user gave up). */
    public static final class Order {
        public final long id;
        public final String userId;
        public final Item item;
        public final String platform;
        public final long createdAt;
        public String status = "WAIT";

        Order(long id, String userId, Item item, String platform, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.item = item;
            this.platform = platform;
            this.createdAt = createdAt;
        }
    }

    /** One withdrawal application, waiting for audit. */
    public static final class Withdrawal {
        public final long id;
        public final String userId;
        public final String currencyType;
        public final double money;
        public final int coin;
        public final long createdAt;
        public String status = "审核中";

        Withdrawal(long id, String userId, String currencyType, double money, int coin, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.currencyType = currencyType;
            this.money = money;
            this.coin = coin;
            this.createdAt = createdAt;
        }
    }

    /** One line of a user's income or outlay statement (pay/incomeoroutlay). */
    public static final class Entry {
        public final String userId;
        public final String currencyType;
        public final double income;
        public final double outlay;
        public final String source;
        public final String remark;
        public final long time;

        Entry(String userId, String currencyType, double income, double outlay, String source, String remark, long time) {
            this.userId = userId;
            this.currencyType = currencyType;
            this.income = income;
            this.outlay = outlay;
            this.source = source;
            this.remark = remark;
            this.time = time;
        }
    }

    /** Coins one user transferred to another (pay/transtouser). */
    public static final class Transfer {
        public final long id;
        public final String fromId;
        public final String toId;
        public final int count;
        public final long time;

        Transfer(long id, String fromId, String toId, int count, long time) {
            this.id = id;
            this.fromId = fromId;
            this.toId = toId;
            this.count = count;
            this.time = time;
        }
    }

    public final List<Item> catalog = new ArrayList<>();
    private final List<Entry> entries = new ArrayList<>();
    private final List<Transfer> transfers = new ArrayList<>();
    /** Coins one gold bean (game coin) gives when exchanged. */
    public double coinsPerGameCoin = 0.75;
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    /** user id -> {name, ID number} submitted for real-person verification, waiting for the face check. */
    private final Map<String, String[]> realPersonPending = new LinkedHashMap<>();
    /** Coins per yuan when withdrawing. */
    public int coinsPerYuan = 10;
    /** Smallest withdrawal, in yuan. */
    public double minWithdrawYuan = 50;
    private long nextOrderId = 900001;
    private long nextWithdrawalId = 1;
    private long nextTransferId = 1;

    Wallet() {
        catalog.add(new Item(1, "60金币", "coin", 6, 60, 6, 0));
        catalog.add(new Item(2, "300金币", "coin", 30, 300, 30, 0));
        catalog.add(new Item(3, "980金币", "coin", 98, 980, 98, 0));
        catalog.add(new Item(11, "会员周卡", "vip", 18, 0, 18, 7));
        catalog.add(new Item(12, "会员月卡", "vip", 58, 0, 58, 30));
    }

    public synchronized Item item(long id) {
        for (Item i : catalog) {
            if (i.id == id) {
                return i;
            }
        }
        return null;
    }

    /** A new unpaid order (pay/recharges; tests may seed one). */
    public synchronized Order newOrder(User u, Item item, String platform, long now) {
        Order o = new Order(nextOrderId++, u.id, item, platform, now);
        orders.put(o.id, o);
        return o;
    }

    synchronized Order order(long id) {
        return orders.get(id);
    }

    /** The user's orders, newest first. */
    public synchronized List<Order> orders(User u) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId.equals(u.id)) {
                out.add(0, o);
            }
        }
        return out;
    }

    /**
     * The payment platform's notice that an order was paid (in these runs only a test gives it):
     * credits the coins or VIP days once; an aborted, paid or unknown order is refused.
     */
    public void notifyPaid(State s, long orderId) {
        synchronized (this) {
            Order o = orders.get(orderId);
            if (o == null || !o.status.equals("WAIT")) {
                throw new IllegalStateException("no unpaid order " + orderId);
            }
            o.status = "PAID";
            User u = s.userById(o.userId);
            synchronized (s) {
                u.balance += o.item.coin;
                u.point += o.item.point;
                if (o.item.vipDays > 0) {
                    long from = Math.max(u.vipUntil, s.now());
                    u.vipUntil = from + o.item.vipDays * 24L * 3600 * 1000;
                }
            }
        }
    }

    /** Operators approve the user's real-person verification (what the back office does). */
    public synchronized void approveRealPerson(User u) {
        u.realPerson = true;
    }

    synchronized void submitRealPerson(User u, String name, String idCard) {
        realPersonPending.put(u.id, new String[]{name, idCard});
    }

    /** {name, ID number} the user submitted, or null. */
    synchronized String[] realPersonSubmitted(User u) {
        return realPersonPending.get(u.id);
    }

    /** Whether the user passed real-person verification. */
    public synchronized boolean realPerson(User u) {
        return u.realPerson;
    }

    synchronized Withdrawal addWithdrawal(User u, String currencyType, double money, int coin, long now) {
        Withdrawal w = new Withdrawal(nextWithdrawalId++, u.id, currencyType, money, coin, now);
        withdrawals.add(w);
        return w;
    }

    /** Coins of the user's withdrawals waiting for audit. */
    synchronized int waitingCoins(User u) {
        int sum = 0;
        for (Withdrawal w : withdrawals) {
            if (w.userId.equals(u.id) && w.status.equals("审核中")) {
                sum += w.coin;
            }
        }
        return sum;
    }

    /** The user's withdrawals, newest first. */
    public synchronized List<Withdrawal> withdrawals(User u) {
        List<Withdrawal> out = new ArrayList<>();
        for (Withdrawal w : withdrawals) {
            if (w.userId.equals(u.id)) {
                out.add(0, w);
            }
        }
        return out;
    }

    /** Writes a line into the user's statement (what the server does on every credit or debit). */
    public synchronized Entry record(User u, String currencyType, double income, double outlay, String source, String remark, long now) {
        Entry e = new Entry(u.id, currencyType, income, outlay, source, remark, now);
        entries.add(e);
        return e;
    }

    /** The user's statement lines, newest first. */
    synchronized List<Entry> entries(User u) {
        List<Entry> out = new ArrayList<>();
        for (Entry e : entries) {
            if (e.userId.equals(u.id)) {
                out.add(0, e);
            }
        }
        return out;
    }

    synchronized Transfer addTransfer(User from, User to, int count, long now) {
        Transfer t = new Transfer(nextTransferId++, from.id, to.id, count, now);
        transfers.add(t);
        return t;
    }

    /** Transfers the user sent (out) or received, newest first. */
    public synchronized List<Transfer> transfers(User u, boolean out) {
        List<Transfer> list = new ArrayList<>();
        for (Transfer t : transfers) {
            if ((out ? t.fromId : t.toId).equals(u.id)) {
                list.add(0, t);
            }
        }
        return list;
    }
}
