// Stands in for the app's backend (no such server can be had): an anchor's pending replies to
// users who wrote to them (ServeApi.getTaskImecho).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class TaskHandlers {
    private TaskHandlers() {
    }

    static void register(Router r, State s, People p, Friends f, ImTasks tasks) {
        // getTaskImecho -> List<TaskImechoModel>, only for anchors
        r.get("task/imecho/executing", req -> {
            User me = req.user();
            if (!me.anchor) {
                throw ApiError.bad("仅主播可查看任务");
            }
            long now = s.now();
            JSONArray out = new JSONArray();
            for (ImTasks.Task t : tasks.executing(me, now)) {
                User u = s.userById(t.userId);
                JSONObject j = new JSONObject(true);
                j.put("taskid", t.id);
                j.put("taskType", "imecho");
                j.put("taskStatus", "executing");
                j.put("taskOrigin", "message");
                j.put("taskCreatedDate", State.formatTime(t.createdAt));
                j.put("taskExpireTime", State.formatTime(t.createdAt + ImTasks.TTL_MS));
                j.put("userid", Long.parseLong(u.id));
                j.put("nickname", u.nickname);
                j.put("headerImg", u.avatar);
                j.put("sex", u.sex);
                j.put("online", u.online);
                j.put("slogan", u.slogan);
                j.put("createdDate", State.formatTime(u.createdAt));
                j.put("valid", !u.frozen);
                j.put("viplevel", u.isVip(now) ? 1 : 0);
                j.put("followed", p.follows(me, u));
                j.put("black", p.blocked(me, u));
                j.put("friend", f.friend(me, u) != null);
                j.put("unlock", false);
                out.add(j);
            }
            return out;
        });
    }
}
