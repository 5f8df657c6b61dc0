// Stands in for the app's backend (no such server can be had): anchors' online minutes per day,
// the anchor points grades, and guilds anchors join by invite code.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class GrowthHandlers {
    /** A guild: its id, name and the code anchors join it with. */
    public static final class Guild {
        public final String id;
        public final String name;
        public final String inviteCode;

        Guild(String id, String name, String inviteCode) {
            this.id = id;
            this.name = name;
            this.inviteCode = inviteCode;
        }
    }

    /** What the server records of anchors' time online and guilds. */
    public static final class Growth {
        /**
         * user id -> day (yyyy-MM-dd) -> the status of each of its 1440 minutes, as the app colours
         * them: 0 offline, then the online statuses in OnlineStatusEnum's order (1 busy, 2 free ...).
         */
        private final Map<String, TreeMap<String, int[]>> online = new LinkedHashMap<>();
        private final List<Guild> guilds = new ArrayList<>();
        /** user id -> guild id. */
        private final Map<String, String> members = new LinkedHashMap<>();
        /** Anchor grades: desc, min, max points, share of income, voice and video prices allowed. */
        final Object[][] grades = {
                {"一级主播", 0, 999, 0.5, "10,20,30", "20,30,50"},
                {"二级主播", 1000, 4999, 0.55, "10,20,30,40", "20,30,50,60"},
                {"三级主播", 5000, 19999, 0.6, "10,20,30,40,50", "20,30,50,60,80"},
        };

        /** The grade (row of grades) the points fall in; the highest past the last. */
        Object[] grade(int points) {
            for (Object[] g : grades) {
                if (points <= (Integer) g[2]) {
                    return g;
                }
            }
            return grades[grades.length - 1];
        }

        /** Marks minutes from (minute of the day) on which the user was online and free (what the server counts from heartbeats). */
        public synchronized void addOnline(User u, String day, int from, int minutes) {
            Arrays.fill(online.computeIfAbsent(u.id, k -> new TreeMap<>()).computeIfAbsent(day, k -> new int[1440]), from, from + minutes, 2);
        }

        synchronized TreeMap<String, int[]> online(User u) {
            return new TreeMap<>(online.getOrDefault(u.id, new TreeMap<>()));
        }

        public synchronized Guild addGuild(String name, String inviteCode) {
            Guild g = new Guild(String.valueOf(guilds.size() + 1), name, inviteCode);
            guilds.add(g);
            return g;
        }

        synchronized Guild guild(String idOrCode, boolean byCode) {
            for (Guild g : guilds) {
                if ((byCode ? g.inviteCode : g.id).equals(idOrCode)) {
                    return g;
                }
            }
            return null;
        }

        /** The guild the user belongs to, or null. */
        public synchronized Guild guildOf(User u) {
            String id = members.get(u.id);
            return id == null ? null : guild(id, false);
        }

        synchronized void join(User u, Guild g) {
            members.put(u.id, g.id);
        }
    }

    private GrowthHandlers() {
    }

    public static void register(Router r, State s, Growth g) {
        // onlineMinutes: startDate, endDate, page, size -> OnlineTimeInfo, newest day first, each day
        // with its minute count and its minutes' statuses
        r.get("user/online/minutes", req -> {
            User me = req.user();
            List<JSONObject> days = new ArrayList<>();
            for (Map.Entry<String, int[]> e : g.online(me).descendingMap().entrySet()) {
                String day = e.getKey();
                if ((req.has("startDate") && day.compareTo(req.param("startDate")) < 0)
                        || (req.has("endDate") && day.compareTo(req.param("endDate")) > 0)) {
                    continue;
                }
                JSONObject j = new JSONObject(true);
                j.put("id", me.id + "-" + day);
                j.put("rptdate", day);
                JSONArray minutes = new JSONArray();
                for (int status : e.getValue()) {
                    minutes.add(status);
                }
                j.put("minutecount", minutes.stream().filter(m -> !m.equals(0)).count());
                j.put("minutes", minutes);
                days.add(j);
            }
            int page = req.has("page") ? Integer.parseInt(req.param("page")) : 0;
            int size = req.has("size") ? Integer.parseInt(req.param("size")) : 20;
            JSONArray content = new JSONArray();
            for (int i = page * size; i < days.size() && i < (page + 1) * size; i++) {
                content.add(days.get(i));
            }
            JSONObject out = new JSONObject(true);
            out.put("content", content);
            out.put("number", page);
            out.put("size", size);
            out.put("numberOfElements", content.size());
            out.put("totalElements", days.size());
            out.put("last", (page + 1) * size >= days.size());
            out.put("empty", content.isEmpty());
            return out;
        });
        // postAnchorPointLevel -> List<IntegralGradeModle>
        r.post("app/pointlevel/anchor", req -> {
            req.user();
            JSONArray out = new JSONArray();
            for (int i = 0; i < g.grades.length; i++) {
                JSONObject j = new JSONObject(true);
                j.put("id", i + 1);
                j.put("star", i + 1);
                j.put("desc", g.grades[i][0]);
                j.put("min", g.grades[i][1]);
                j.put("max", g.grades[i][2]);
                j.put("gainratio", g.grades[i][3]);
                j.put("voicePrices", g.grades[i][4]);
                j.put("videoPrices", g.grades[i][5]);
                out.add(j);
            }
            return out;
        });
        // getGuildInfo: inviteCode -> GuildInfoModel
        r.get("anchor/guildinfo", req -> {
            req.user();
            Guild guild = g.guild(req.need("inviteCode", "请输入工会号"), true);
            if (guild == null) {
                throw ApiError.bad("工会不存在");
            }
            JSONObject j = new JSONObject(true);
            j.put("id", guild.id);
            j.put("name", guild.name);
            return j;
        });
        // putAddGuild: guildid -> String; anchors only, one guild each
        r.post("anchor/addguild", req -> {
            User me = req.user();
            Guild guild = g.guild(req.need("guildid", "请选择工会"), false);
            if (guild == null) {
                throw ApiError.bad("工会不存在");
            }
            if (!me.anchor) {
                throw ApiError.bad("只有主播才能加入工会");
            }
            synchronized (g) {
                if (g.guildOf(me) != null) {
                    throw ApiError.bad("您已加入工会");
                }
                g.join(me, guild);
            }
            return "加入成功";
        });
    }
}
