// Stands in for the app's backend (no such server can be had): the user's invite link and the
// income earned from invited users (their registering, their recharges, invited anchors' income),
// each reward credited to the inviter and written into the statement as "promotion" income.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class InviteHandlers {
    /** One reward an inviter got from an invited user; kind "regiest", "user" or "anchor". */
    public static final class Reward {
        public final String inviterId;
        public final String inviteeId;
        public final String kind;
        public final double income;
        public final double gainRate;
        public final long time;

        Reward(String inviterId, String inviteeId, String kind, double income, double gainRate, long time) {
            this.inviterId = inviterId;
            this.inviteeId = inviteeId;
            this.kind = kind;
            this.income = income;
            this.gainRate = gainRate;
            this.time = time;
        }
    }

    /** The rewards paid for invites. */
    public static final class Invites {
        private final List<Reward> rewards = new ArrayList<>();

        /** Pays the inviter a reward for what the invitee did (what the server does when it happens). */
        public void reward(State s, Wallet w, User inviter, User invitee, String kind, double income, double gainRate, long now) {
            synchronized (this) {
                rewards.add(new Reward(inviter.id, invitee.id, kind, income, gainRate, now));
            }
            synchronized (s) {
                inviter.balance += income;
            }
            w.record(inviter, "coin", income, 0, "promotion", invitee.nickname, now);
        }

        synchronized List<Reward> of(User inviter, String kind) {
            List<Reward> out = new ArrayList<>();
            for (Reward r : rewards) {
                if (r.inviterId.equals(inviter.id) && r.kind.equals(kind)) {
                    out.add(0, r);
                }
            }
            return out;
        }
    }

    private InviteHandlers() {
    }

    public static void register(Router r, State s, Invites inv) {
        // postIncomeRegiest / postIncomeUser / postIncomeAnchor: startDate, endDate, page, size ->
        // InviteDateGroupModel {first: total of the range, second: a page of rewards}
        r.get("promotion/income/register", req -> income(req, s, inv, "regiest"));
        r.get("promotion/income/user", req -> income(req, s, inv, "user"));
        r.get("promotion/income/anchor", req -> income(req, s, inv, "anchor"));
    }

    private static JSONObject income(Req req, State s, Invites inv, String kind) {
        User me = req.user();
        List<Reward> rows = new ArrayList<>();
        double total = 0;
        for (Reward x : inv.of(me, kind)) {
            String day = State.formatTime(x.time).substring(0, 10);
            if ((req.has("startDate") && day.compareTo(req.param("startDate")) < 0)
                    || (req.has("endDate") && day.compareTo(req.param("endDate")) > 0)) {
                continue;
            }
            rows.add(x);
            total += x.income;
        }
        int page = req.has("page") ? Integer.parseInt(req.param("page")) : 0;
        int size = req.has("size") ? Integer.parseInt(req.param("size")) : 20;
        JSONArray content = new JSONArray();
        for (int i = page * size; i < rows.size() && i < (page + 1) * size; i++) {
            Reward x = rows.get(i);
            User invitee = s.userById(x.inviteeId);
            JSONObject j = new JSONObject(true);
            j.put("inviterid", Long.parseLong(invitee.id));
            j.put("inviterYuanfenhao", Long.parseLong(invitee.id));
            j.put("inviterNickname", invitee.nickname);
            j.put("inserttime", State.formatTime(x.time));
            j.put("gainRate", x.gainRate);
            j.put("income", x.income);
            content.add(j);
        }
        JSONObject second = new JSONObject(true);
        second.put("content", content);
        second.put("number", page);
        second.put("size", size);
        second.put("numberOfElements", content.size());
        second.put("totalElements", rows.size());
        second.put("last", (page + 1) * size >= rows.size());
        second.put("empty", content.isEmpty());
        JSONObject out = new JSONObject(true);
        out.put("first", total);
        out.put("second", second);
        return out;
    }
}
