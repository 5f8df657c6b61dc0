// Stands in for the app's backend (no such server can be had): the home tab's lists of new users
// online, the recommended anchors a viewer sees first, and the assistant's greeting to one user.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class HomeHandlers {
    private HomeHandlers() {
    }

    static void register(Router r, State s) {
        // newUser: page, size -> SearchAnchorInfo of the users (not anchors, not frozen) who are
        // online now, newest accounts first; for anchors only
        r.get("anchor/newuser", req -> {
            User me = req.user();
            if (!me.anchor) {
                throw new ApiError(403, "仅主播可查看");
            }
            List<User> list = new ArrayList<>();
            for (User u : s.users()) {
                if (!u.id.equals(me.id) && !u.anchor && !u.frozen && !"offline".equals(u.online)) {
                    list.add(u);
                }
            }
            list.sort(Comparator.comparingLong((User u) -> u.createdAt).reversed());
            return page(req, s, list);
        });
        // assistant: {anchorid} (whom to greet), tags ("sayhello", "welcome") -> String; the
        // assistant writes on the caller's behalf, so it costs nothing
        r.get("assistant/{anchorid}", req -> {
            User me = req.user();
            User to = s.userById(req.param("anchorid"));
            if (to == null || to.id.equals(me.id)) {
                throw new ApiError(404, "用户不存在");
            }
            return "成功";
        });
        // popularChatRoom: page, size -> RoomListInfo; no rooms are kept here
        r.get("chatroom/popular", req -> {
            req.user();
            return page(req, s, new ArrayList<>());
        });
        // commonSearchUser (a home tag's list, GET on the tag's url): page, size, optional online
        // ("true"/"false") -> SearchAnchorInfo of the other side (anchors for a viewer, users for an
        // anchor), not frozen, online ones first, then the newest
        r.get("viewer/anchor", req -> tagList(req, s, true));
        r.get("anchor/users", req -> tagList(req, s, false));
        // promotionOnlineRandom (also commonPromotion on the UI setting's promotionOnlineRandom):
        // count -> up to count anchors online now (not the caller, not frozen), picked at random
        r.get("viewer/anchor/promotion/online/random", req -> onlineRandom(req, s, u -> true));
        // promotionSameCityRandom (also commonPromotion on the UI setting's promotionSameCityRandom):
        // count -> up to count anchors online now in the caller's city, at random, as {first: user, second: -1}
        r.get("viewer/anchor/promotion/samecity/random", req -> {
            JSONArray out = new JSONArray();
            for (Object u : onlineRandom(req, s, u -> u.city != null && u.city.equals(req.user().city))) {
                JSONObject e = new JSONObject(true);
                e.put("first", u);
                e.put("second", -1);
                out.add(e);
            }
            return out;
        });
        // anchorPromotion: page, size, body {sex, age: [from, to]} -> SearchAnchorInfo of the anchors
        // (not frozen) of that sex and age range (an age filter leaves out those with no birthday),
        // online ones first, then the newest
        r.post("viewer/anchor/promotion", req -> {
            User me = req.user();
            String sex = req.body.getString("sex");
            JSONArray age = req.body.getJSONArray("age");
            List<User> list = new ArrayList<>();
            for (User u : s.users()) {
                if (u.id.equals(me.id) || !u.anchor || u.frozen || (sex != null && !sex.equals(String.valueOf(u.sex)))) {
                    continue;
                }
                if (age != null && age.size() == 2) {
                    if (u.birthday == null) {
                        continue;
                    }
                    int years = Period.between(LocalDate.parse(u.birthday.substring(0, 10)), LocalDate.now()).getYears();
                    if (years < age.getIntValue(0) || years > age.getIntValue(1)) {
                        continue;
                    }
                }
                list.add(u);
            }
            list.sort(Comparator.comparing((User u) -> "offline".equals(u.online))
                    .thenComparing(Comparator.comparingLong((User u) -> u.createdAt).reversed()));
            return page(req, s, list);
        });
    }

    /** Up to query count (path count first) anchors online now that pass the test, shuffled, as a JSON array of users. */
    static JSONArray onlineRandom(Req req, State s, Predicate<User> test) {
        User me = req.user();
        String count = req.param("count");
        List<User> list = new ArrayList<>();
        for (User u : s.users()) {
            if (!u.id.equals(me.id) && u.anchor && !u.frozen && !"offline".equals(u.online) && test.test(u)) {
                list.add(u);
            }
        }
        Collections.shuffle(list);
        JSONArray out = new JSONArray();
        for (User u : list.subList(0, Math.min(list.size(), count == null ? 4 : Integer.parseInt(count.trim())))) {
            out.add(u.toPublicJson(s.now()));
        }
        return out;
    }

    private static JSONObject tagList(Req req, State s, boolean anchors) {
        User me = req.user();
        String online = req.query.get("online");
        List<User> list = new ArrayList<>();
        for (User u : s.users()) {
            if (u.id.equals(me.id) || u.anchor != anchors || u.frozen
                    || (online != null && Boolean.parseBoolean(online) == "offline".equals(u.online))) {
                continue;
            }
            list.add(u);
        }
        list.sort(Comparator.comparing((User u) -> "offline".equals(u.online))
                .thenComparing(Comparator.comparingLong((User u) -> u.createdAt).reversed()));
        return page(req, s, list);
    }

    /** One page (query page from 0, size) in the Spring page shape the app's list models read. */
    private static JSONObject page(Req req, State s, List<User> list) {
        int page = number(req, "page", 0);
        int size = Math.max(1, number(req, "size", 20));
        JSONArray content = new JSONArray();
        for (int i = page * size; i < Math.min(list.size(), (page + 1) * size); i++) {
            content.add(list.get(i).toPublicJson(s.now()));
        }
        int totalPages = (list.size() + size - 1) / size;
        JSONObject j = new JSONObject(true);
        j.put("content", content);
        j.put("number", page);
        j.put("size", size);
        j.put("numberOfElements", content.size());
        j.put("totalElements", list.size());
        j.put("totalPages", totalPages);
        j.put("first", page == 0);
        j.put("last", page >= totalPages - 1);
        j.put("hasNext", page < totalPages - 1);
        j.put("empty", content.isEmpty());
        return j;
    }

    private static int number(Req req, String name, int dflt) {
        String v = req.query.get(name);
        try {
            return v == null ? dflt : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数错误: " + name);
        }
    }
}
