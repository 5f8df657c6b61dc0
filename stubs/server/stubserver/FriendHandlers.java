// Stands in for the app's backend (no such server can be had): the friends list and its groups
// (add, rename, delete, move), remarks, removing a friend, and answering friend requests.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FriendHandlers {
    private FriendHandlers() {
    }

    static void register(Router r, State s, People p, Friends f) {
        // getRelationSetting: {userid}, query "type" (onlinePush) -> Boolean; on until set off
        r.get("user/relationsetting/{userid}", req -> {
            User me = req.user();
            User u = known(s, req.param("userid"));
            String type = req.need("type", "设置类型不能为空");
            synchronized (f) {
                return f.settings.getOrDefault(me.id + ">" + u.id + ">" + type, true);
            }
        });
        // postRelationSetting: {userid}, query "type", "value" -> String
        r.post("user/relationsetting/{userid}", req -> {
            User me = req.user();
            User u = known(s, req.param("userid"));
            String type = req.need("type", "设置类型不能为空");
            boolean value = Boolean.parseBoolean(req.need("value", "设置值不能为空"));
            synchronized (f) {
                f.settings.put(me.id + ">" + u.id + ">" + type, value);
            }
            return "设置成功";
        });
        // getFriendList -> List<FriendModel>
        r.get("user/friend", req -> {
            User me = req.user();
            JSONArray out = new JSONArray();
            synchronized (f) {
                for (Friends.Friend x : f.friends.getOrDefault(me.id, new LinkedHashMap<>()).values()) {
                    out.add(friendJson(s, p, f, x));
                }
            }
            return out;
        });
        // deleteFriends: {id} -> String; ends the friendship on both sides
        r.delete("user/friend/{id}", req -> {
            User me = req.user();
            User u = known(s, req.param("id"));
            synchronized (f) {
                if (f.friend(me, u) == null) {
                    throw ApiError.bad("对方不是你的好友");
                }
                f.friends.get(me.id).remove(u.id);
                f.friends.getOrDefault(u.id, new LinkedHashMap<>()).remove(me.id);
            }
            return "删除成功";
        });
        // friendStting: {id}, JSON UserFriendSettingRequest -> String
        r.put("user/friend/{id}/setting", req -> {
            User me = req.user();
            User u = known(s, req.param("id"));
            synchronized (f) {
                Friends.Friend x = friend(f, me, u);
                if (req.body.containsKey("alias")) {
                    String alias = req.body.getString("alias");
                    if (alias != null && alias.length() > 20) {
                        throw ApiError.bad("备注不能超过20个字");
                    }
                    x.alias = alias == null ? "" : alias;
                }
                if (req.body.containsKey("remark")) {
                    x.remark = req.body.getString("remark");
                }
                if (req.body.containsKey("top")) {
                    x.top = req.body.getBooleanValue("top");
                }
            }
            return "修改成功";
        });
        // moveGrouping: form "groupid", {id} -> String; group 0 is the default group
        r.put("user/friend/{id}/group", req -> {
            User me = req.user();
            User u = known(s, req.param("id"));
            long groupId = Long.parseLong(req.need("groupid", "请选择分组"));
            synchronized (f) {
                Friends.Friend x = friend(f, me, u);
                if (groupId != 0) {
                    Friends.Group g = f.group(groupId);
                    if (g == null || !g.userId.equals(me.id)) {
                        throw ApiError.bad("分组不存在");
                    }
                }
                x.groupId = groupId;
            }
            return "移动成功";
        });
        // getGroupingList -> List<GroupingListModel> (the default group is the app's own)
        r.get("user/friendgroup", req -> {
            User me = req.user();
            JSONArray out = new JSONArray();
            synchronized (f) {
                for (Friends.Group g : f.groupsOf(me.id)) {
                    out.add(groupJson(s, p, f, g));
                }
            }
            return out;
        });
        // addGrouping: query "groupName" -> GroupingListModel
        r.post("user/friendgroup", req -> {
            User me = req.user();
            String name = req.need("groupName", "分组名称不能为空");
            synchronized (f) {
                checkName(f, me, name, -1);
                return groupJson(s, p, f, f.addGroup(me.id, name));
            }
        });
        // changetGrouping: {id}, multipart "newGroupName", "sortnum" -> String
        r.put("user/friendgroup/{id}", req -> {
            User me = req.user();
            String name = req.need("newGroupName", "分组名称不能为空");
            synchronized (f) {
                Friends.Group g = ownGroup(f, me, req.param("id"));
                checkName(f, me, name, g.id);
                g.name = name;
            }
            return "修改成功";
        });
        // delectGrouping: {id} -> String; its friends go back to the default group
        r.delete("user/friendgroup/{id}", req -> {
            User me = req.user();
            synchronized (f) {
                Friends.Group g = ownGroup(f, me, req.param("id"));
                f.groups.remove(g.id);
                for (Friends.Friend x : f.friends.getOrDefault(me.id, new LinkedHashMap<>()).values()) {
                    if (x.groupId == g.id) {
                        x.groupId = 0;
                    }
                }
            }
            return "删除成功";
        });
        // applyToMeList: page, size -> AddFriendModel {content: List<ApplyToMeInfo>}, newest first
        r.get("user/friend/applytome", req -> {
            User me = req.user();
            List<JSONObject> rows = new ArrayList<>();
            List<Map.Entry<String, String>> sent = new ArrayList<>(f.requestsTo(me.id).entrySet());
            synchronized (f) {
                for (int i = sent.size() - 1; i >= 0; i--) {
                    User from = s.userById(sent.get(i).getKey());
                    String status = f.answers.getOrDefault(from.id + ">" + me.id, "apply");
                    JSONObject j = new JSONObject(true);
                    j.put("id", Long.parseLong(from.id));
                    j.put("userid", Long.parseLong(from.id));
                    j.put("userName", from.nickname);
                    j.put("headerImg", from.avatar);
                    j.put("anchor", from.anchor);
                    j.put("city", from.city);
                    j.put("online", from.online);
                    j.put("remark", sent.get(i).getValue());
                    j.put("status", status);
                    j.put("apply", !"apply".equals(status));
                    j.put("userSimpleInfoVO", from.toPublicJson(s.now()));
                    rows.add(j);
                }
            }
            return page(rows, req);
        });
        // applyToMe: {id} (the sender), query "pass" -> String; passing makes both friends
        r.post("user/friend/applytome/{id}", req -> {
            User me = req.user();
            User from = known(s, req.param("id"));
            boolean pass = Boolean.parseBoolean(req.param("pass"));
            boolean requested = f.requestsTo(me.id).containsKey(from.id);
            synchronized (f) {
                String key = from.id + ">" + me.id;
                if (!requested) {
                    throw ApiError.bad("没有该好友申请");
                }
                if (f.answers.containsKey(key)) {
                    throw ApiError.bad("该申请已处理");
                }
                f.answers.put(key, pass ? "pass" : "nopass");
                if (pass) {
                    f.befriend(me, from, s.now());
                }
            }
            return pass ? "已同意" : "已拒绝";
        });
    }

    private static void checkName(Friends f, User me, String name, long except) {
        if (name.length() > 10) {
            throw ApiError.bad("分组名称不能超过10个字");
        }
        if ("我的好友".equals(name)) {
            throw ApiError.bad("分组已存在");
        }
        for (Friends.Group g : f.groupsOf(me.id)) {
            if (g.id != except && g.name.equals(name)) {
                throw ApiError.bad("分组已存在");
            }
        }
    }

    private static Friends.Group ownGroup(Friends f, User me, String id) {
        Friends.Group g = id != null && id.matches("\\d+") ? f.group(Long.parseLong(id)) : null;
        if (g == null || !g.userId.equals(me.id)) {
            throw ApiError.bad("分组不存在");
        }
        return g;
    }

    private static Friends.Friend friend(Friends f, User me, User u) {
        Friends.Friend x = f.friend(me, u);
        if (x == null) {
            throw ApiError.bad("对方不是你的好友");
        }
        return x;
    }

    private static JSONObject groupJson(State s, People p, Friends f, Friends.Group g) {
        JSONObject j = new JSONObject(true);
        j.put("id", String.valueOf(g.id));
        j.put("userid", g.userId);
        j.put("name", g.name);
        j.put("sortnum", g.sortnum);
        JSONArray members = new JSONArray();
        for (Friends.Friend x : f.friends.getOrDefault(g.userId, new LinkedHashMap<>()).values()) {
            if (x.groupId == g.id) {
                members.add(friendJson(s, p, f, x));
            }
        }
        j.put("friends", members);
        return j;
    }

    private static JSONObject friendJson(State s, People p, Friends f, Friends.Friend x) {
        User u = s.userById(x.friendId);
        Friends.Group g = x.groupId == 0 ? null : f.group(x.groupId);
        JSONObject j = new JSONObject(true);
        j.put("id", Long.parseLong(u.id));
        j.put("myUserid", Long.parseLong(x.ownerId));
        j.put("myFriendid", Long.parseLong(u.id));
        j.put("myFriendNickname", u.nickname);
        j.put("myFriendHeaderImg", u.avatar);
        j.put("myFriendIsAnchor", u.anchor);
        j.put("myFriendOnlineStatus", u.online);
        j.put("myFriendCity", u.city);
        j.put("myFriendProvince", u.province);
        j.put("myFriendslogan", u.slogan);
        j.put("alias", x.alias);
        j.put("remark", x.remark);
        j.put("top", x.top);
        j.put("groupid", x.groupId);
        j.put("groupname", g == null ? "" : g.name);
        j.put("createtime", State.formatTime(x.createdAt));
        return j;
    }

    private static User known(State s, String id) {
        User u = id == null ? null : s.userById(id);
        if (u == null) {
            throw new ApiError(404, "用户不存在");
        }
        return u;
    }

    private static JSONObject page(List<JSONObject> all, Req req) {
        int page = req.has("page") ? Integer.parseInt(req.param("page")) : 0;
        int size = req.has("size") ? Integer.parseInt(req.param("size")) : 20;
        int from = Math.min(all.size(), Math.max(0, page) * Math.max(1, size));
        int to = Math.min(all.size(), from + Math.max(1, size));
        JSONObject j = new JSONObject(true);
        j.put("content", new JSONArray(new ArrayList<>(all.subList(from, to))));
        j.put("number", page);
        j.put("totalElements", all.size());
        j.put("last", to >= all.size());
        return j;
    }
}
