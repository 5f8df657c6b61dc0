// Stands in for the app's backend (no such server can be had): the signed-in user's own data
// (user/me, IM binding, balance, profile, settings, anchor application).
package stubserver;

import com.alibaba.fastjson.JSONObject;

final class UserHandlers {
    private UserHandlers() {
    }

    static void register(Router r, State s) {
        // getUserInfo -> UserInfo
        r.get("user/me", req -> {
            User u = req.user();
            synchronized (s) {
                return u.toJson(s.now());
            }
        });
        // bindIm: {id} (the user's own id) -> String: {"accid":id,"token":imToken}, the IM login.
        r.get("user/bindim/{id}", req -> {
            User u = req.user();
            if (!u.id.equals(req.param("id"))) {
                throw ApiError.bad("只能绑定自己的账号");
            }
            synchronized (s) {
                if (u.imToken == null) {
                    u.imToken = s.hex(16);
                }
                JSONObject j = new JSONObject(true);
                j.put("accid", u.id);
                j.put("token", u.imToken);
                return j;
            }
        });
        // userBalance -> UserBalanceInfo (canUserCoin is what the app shows and checks)
        r.get("user/balance", req -> {
            User u = req.user();
            synchronized (s) {
                JSONObject j = new JSONObject(true);
                j.put("userid", u.id);
                j.put("canUserCoin", u.balance);
                j.put("prepaidCoin", u.balance);
                j.put("amount", u.balance);
                j.put("coin", u.balance);
                j.put("diamond", u.diamond);
                j.put("gameCoin", 0);
                j.put("point", u.point);
                return j;
            }
        });
        // modifyingData: body ModifyModel (nickname, birthday, sex, province, city, region, qq, wx,
        // slogan, promotionCode) -> UserInfo
        r.post("user", req -> {
            User u = req.user();
            synchronized (s) {
                if (!applyProfile(req, u, s)) {
                    throw ApiError.bad("没有要修改的资料");
                }
                return u.toJson(s.now());
            }
        });
        // postUserSetting: body map of settings (mute, enableassistant, ...) -> UserInfo
        r.post("user/settings", req -> {
            User u = req.user();
            synchronized (s) {
                if (u.settings == null) {
                    u.settings = new JSONObject(true);
                }
                u.settings.putAll(req.body);
                return u.toJson(s.now());
            }
        });
        // postBeanchor -> UserInfo; records an anchor application until approved (State.approveAnchor)
        r.post("user/beanchor", req -> {
            User u = req.user();
            synchronized (s) {
                if (u.sex == 0) {
                    throw ApiError.bad("请先完善性别");
                }
                if (!u.anchor) {
                    u.anchorApplied = true;
                }
                return u.toJson(s.now());
            }
        });
    }

    /** Applies the ModifyModel fields present in the request; false when none was. */
    static boolean applyProfile(Req req, User u, State s) {
        boolean any = false;
        if (req.has("nickname")) {
            String nick = req.param("nickname").trim();
            if (nick.isEmpty()) {
                throw ApiError.bad("昵称不能为空");
            }
            if (nick.length() > 16) {
                throw ApiError.bad("昵称不能超过16个字");
            }
            u.nickname = nick;
            any = true;
        }
        if (req.has("sex")) {
            int sex = AccountHandlers.parseSex(req.param("sex"));
            if (sex == 0) {
                throw ApiError.bad("性别不正确");
            }
            if (u.sex != 0 && u.sex != sex) {
                throw ApiError.bad("性别设置后不可修改");
            }
            u.sex = sex;
            any = true;
        }
        if (req.has("birthday")) {
            u.birthday = AccountHandlers.birthday(req.param("birthday"), s);
            any = true;
        }
        String[] plain = {"province", "city", "region", "qq", "wx", "slogan", "promotionCode"};
        for (String key : plain) {
            if (req.has(key)) {
                String v = req.param(key);
                switch (key) {
                    case "province": u.province = v; break;
                    case "city": u.city = v; break;
                    case "region": u.region = v; break;
                    case "qq": u.qq = v; break;
                    case "wx": u.wx = v; break;
                    case "slogan": u.slogan = v; break;
                    default: u.promotionCode = v; break;
                }
                any = true;
            }
        }
        return any;
    }
}
