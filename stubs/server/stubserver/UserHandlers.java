// Stands in for the app's backend (no such server can be had): the signed-in user's own data
// (IM binding, balance, profile, settings, anchor application).
package stubserver;

import com.alibaba.fastjson.JSONObject;

final class UserHandlers {
    private UserHandlers() {
    }

    static void register(Router r, State s) {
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
                j.put("gameCoin", u.gameCoin);
                j.put("point", u.point);
                return j;
            }
        });
        // modifyingData: body ModifyModel (nickname, birthday, sex, province, city, region, qq, wx,
        // slogan, promotionCode) -> UserInfo
        r.post("user", req -> {
            User u = req.user();
            synchronized (s) {
                applyProfile(req, new User("0"), s);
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
        // headerImg: multipart part "file" (an image) -> String; the avatar is served at files/...
        r.post("user/headerimg", req -> {
            User u = req.user();
            byte[] image = req.files.get("file");
            if (image == null || image.length == 0) {
                throw ApiError.bad("请选择头像图片");
            }
            String url = s.storeFile(image, image.length > 3 && image[1] == 'P' && image[2] == 'N' ? ".png" : ".jpg");
            synchronized (s) {
                u.avatar = url;
            }
            return "头像上传成功";
        });
        // getMyTag -> HashMap<String, List<String>> (the same lists as UserInfo.tags)
        r.get("user/tags", req -> {
            User u = req.user();
            synchronized (s) {
                return u.tagsJson();
            }
        });
        // postMyTag: body map of tag lists -> String; the given lists replace the held ones
        r.put("user/tags", req -> {
            User u = req.user();
            if (req.body.isEmpty()) {
                throw ApiError.bad("请选择标签");
            }
            synchronized (s) {
                for (String key : req.body.keySet()) {
                    Object v = req.body.get(key);
                    if (!"freeze".equals(key) && v instanceof java.util.List) {
                        u.tags.put(key, v);
                    }
                }
            }
            return "保存成功";
        });
        // sendUserSMSCode: ?type -> String; the code goes to the signed-in user's own phone
        r.get("user/smscode", req -> {
            User u = req.user();
            if (u.phone == null) {
                throw ApiError.bad("请先绑定手机号");
            }
            req.need("type", "缺少验证码类型");
            s.sendCode(u.phone);
            return "验证码已发送";
        });
        // sendBindSMSCode: ?phonenum -> String
        r.get("user/verifycode/bindphone/sms", req -> {
            req.user();
            String phone = AccountHandlers.phone(req, "phonenum");
            if (s.userByPhone(phone) != null) {
                throw ApiError.bad("该手机号已被绑定");
            }
            s.sendCode(phone);
            return "验证码已发送";
        });
        // bindPhoneNumber: ?phone&code -> String
        r.post("user/bind/phone", req -> {
            User u = req.user();
            String phone = AccountHandlers.phone(req, "phone");
            String code = req.need("code", "请输入验证码");
            User holder = s.userByPhone(phone);
            if (holder != null && holder != u) {
                throw ApiError.bad("该手机号已被绑定");
            }
            s.checkCode(phone, code, true);
            synchronized (s) {
                u.phone = phone;
            }
            return "绑定成功";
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
        // myInviteurl -> String: the user's invite link; "yfh" carries the inviter's code (else id), as install links do
        r.get("user/myinviteurl", req -> s.baseUrl + "invite?yfh="
                + (req.user().promotionCode != null ? req.user().promotionCode : req.user().id));
    }

    /**
     * Applies the ModifyModel fields present in the request; false when none was. Callers check
     * the input on a scratch account first; on the real one only the sex rule, applied first, can refuse.
     */
    static boolean applyProfile(Req req, User u, State s) {
        boolean any = false;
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
