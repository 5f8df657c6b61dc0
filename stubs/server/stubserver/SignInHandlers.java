// Stands in for the app's backend (no such server can be had): the daily sign-in (one a day per
// user; anchors earn 5 points, users 5 greeting cards in the bag) and the task list that shows it.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SignInHandlers {
    private SignInHandlers() {
    }

    static void register(Router r, State s, Calls calls) {
        // user id -> the times of the user's sign-ins
        Map<String, List<Long>> signIns = new HashMap<>();
        // everyDaySignIn -> String, the message the app shows
        r.post("user/signin", req -> {
            User u = req.user();
            synchronized (s) {
                List<Long> mine = signIns.computeIfAbsent(u.id, k -> new ArrayList<>());
                if (signedOn(mine, s.now())) {
                    throw ApiError.bad("今天已经签到过了");
                }
                mine.add(s.now());
                if (u.anchor) {
                    u.point += 5;
                    return "签到成功，积分+5";
                }
                calls.giveCard(u, "搭讪卡", 5);
                return "签到成功，搭讪卡+5";
            }
        });
        // getSignInList -> List<SignInInfoModel>: this user's sign-ins
        r.get("user/signin/month", req -> {
            User u = req.user();
            synchronized (s) {
                JSONArray list = new JSONArray();
                for (long t : signIns.getOrDefault(u.id, new ArrayList<>())) {
                    JSONObject j = new JSONObject(true);
                    j.put("createtime", State.formatTime(t));
                    list.add(j);
                }
                return list;
            }
        });
        // getMytaskList -> List<TaskModel>: the daily sign-in task, completed once signed today
        r.get("task/mytasklist", req -> {
            User u = req.user();
            synchronized (s) {
                JSONObject task = new JSONObject(true);
                task.put("group", "每日任务");
                task.put("name", u.anchor ? "每日领金币" : "每日签到");
                task.put("desc", "每天签到一次");
                task.put("rewardDesc", u.anchor ? "积分+5" : "搭讪卡+5");
                task.put("status", signedOn(signIns.getOrDefault(u.id, new ArrayList<>()), s.now()) ? "completed" : "uncompleted");
                task.put("gotoUrl", "{\"name\":\"http\",\"type\":\"signIn\"}");
                if (u.anchor) {
                    task.put("rewardPoint", 5);
                } else {
                    JSONArray gifts = new JSONArray();
                    JSONObject card = new JSONObject(true);
                    card.put("count", 5);
                    gifts.add(card);
                    task.put("gifts", gifts);
                }
                JSONArray list = new JSONArray();
                list.add(task);
                return list;
            }
        });
    }

    private static boolean signedOn(List<Long> times, long now) {
        String today = day(now);
        for (long t : times) {
            if (day(t).equals(today)) {
                return true;
            }
        }
        return false;
    }

    private static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }
}
