// Stands in for the app's backend (no such server can be had): SMS codes, logins, registration
// and password reset (ServeApi paths under account/ and user/forgotpassword).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

final class AccountHandlers {
    private AccountHandlers() {
    }

    static void register(Router r, State s) {
        // sendCode: ?phonenum -> String (shown as a toast)
        r.get("account/verifycode/sms", req -> {
            s.sendCode(phone(req, "phonenum"));
            return "验证码已发送";
        });
        // sendSMSCode: ?phonenum&type (e.g. LoginConfirmCode) -> String
        r.get("account/smscode", req -> {
            String phone = phone(req, "phonenum");
            req.need("type", "缺少验证码类型");
            s.sendCode(phone);
            return "验证码已发送";
        });
        // postVerifycodeLogin / postVerifycodeLoginBase64Image: {verifycode}, ?phonenum -> LoginSussInfo.
        // An unknown phone gets a new account (sex unknown) and register=true.
        r.post("account/verifycode/login/{verifycode}", req -> {
            String phone = phone(req, "phonenum");
            s.checkCode(phone, req.param("verifycode"), true);
            boolean created = false;
            User u;
            synchronized (s) {
                u = s.userByPhone(phone);
                if (u == null) {
                    u = s.createUser(phone, null);
                    u.nickname = "用户" + u.id;
                    created = true;
                }
            }
            return loginResult(s, u, created);
        });
        // findbyphonenum: ?verifyCode&phonenum -> QuickPhoneNumModel (action login|register); the code stays usable
        r.get("account/verifycode/findbyphonenum", req -> {
            String phone = phone(req, "phonenum");
            String code = req.need("verifyCode", "请输入验证码");
            s.checkCode(phone, code, false);
            JSONObject j = new JSONObject(true);
            j.put("action", s.userByPhone(phone) != null ? "login" : "register");
            j.put("phonenum", phone);
            j.put("verifycode", code);
            return j;
        });
        // login: fields userName, password, rememberMe, type -> LoginSussInfo
        r.post("account/login", req -> {
            String phone = req.need("userName", "请输入手机号");
            String password = req.need("password", "请输入密码");
            User u = s.userByPhone(phone);
            if (u == null) {
                throw ApiError.bad("该账号不存在");
            }
            if (u.password == null) {
                throw ApiError.bad("该账号未设置密码，请使用验证码登录");
            }
            if (!u.password.equals(password)) {
                throw ApiError.bad("密码错误");
            }
            String device = req.header("yfl_deviceid");
            synchronized (s) {
                if (u.device != null && !u.device.equals(device)) {
                    throw ApiError.bad("更换登录设备，需要重新验证");
                }
                u.device = device;
            }
            return loginResult(s, u, false);
        });
        // postTrueFaceLoginUserName: ?orderId&userName -> String, the token the face verification runs with
        r.post("account/truefaceLogin/username", req -> {
            String order = req.need("orderId", "缺少认证单号");
            User u = s.userByPhone(req.need("userName", "请输入手机号"));
            if (u == null) {
                throw ApiError.bad("该账号不存在");
            }
            return "rpverify-" + u.id + "-" + order;
        });
        // register: fields phonenum, password, verifyCode, sex, birthdays (age or date), province,
        // city, region, promotionCode -> UserInfo (the app then logs in with the password)
        r.post("account/register", req -> {
            String phone = phone(req, "phonenum");
            String password = password(req, "password");
            String code = req.need("verifyCode", "请输入验证码");
            int sex = parseSex(req.param("sex"));
            String birthday = birthday(req.param("birthdays"), s);
            if (s.userByPhone(phone) != null) {
                throw ApiError.bad("该手机号已注册");
            }
            s.checkCode(phone, code, true);
            synchronized (s) {
                if (s.userByPhone(phone) != null) {
                    throw ApiError.bad("该手机号已注册");
                }
                User u = s.createUser(phone, password);
                u.nickname = "用户" + u.id;
                u.sex = sex;
                u.birthday = birthday;
                u.province = req.param("province");
                u.city = req.param("city");
                u.region = req.param("region");
                u.promotionCode = req.param("promotionCode");
                return u.toJson(s.now());
            }
        });
        // postVerifycodeRegister: {verifycode}, body ModifyModel (phonenum, sex, birthday, ...) -> LoginSussInfo
        r.post("account/verifycode/register/{verifycode}", req -> {
            String phone = phone(req, "phonenum");
            if (s.userByPhone(phone) != null) {
                throw ApiError.bad("该手机号已注册");
            }
            // The profile is checked on a scratch account first, so bad input leaves no account behind.
            UserHandlers.applyProfile(req, new User("0"), s);
            s.checkCode(phone, req.param("verifycode"), true);
            User u;
            synchronized (s) {
                if (s.userByPhone(phone) != null) {
                    throw ApiError.bad("该手机号已注册");
                }
                u = s.createUser(phone, null);
                u.nickname = "用户" + u.id;
                UserHandlers.applyProfile(req, u, s);
            }
            return loginResult(s, u, true);
        });
        // forgetPassword: ?phone&code&newpwd -> String
        r.post("user/forgotpassword", req -> {
            String phone = phone(req, "phone");
            String code = req.need("code", "请输入验证码");
            String password = password(req, "newpwd");
            User u = s.userByPhone(phone);
            if (u == null) {
                throw ApiError.bad("该手机号未注册");
            }
            s.checkCode(phone, code, true);
            synchronized (s) {
                u.password = password;
            }
            return "密码重置成功";
        });
    }

    /** LoginSussInfo: a new bearer token for the user. */
    static JSONObject loginResult(State s, User u, boolean register) {
        String token = s.issueToken(u);
        JSONObject j = new JSONObject(true);
        j.put("token", token);
        j.put("type", "Bearer");
        j.put("subject", u.id);
        j.put("expiration", State.formatTime(s.tokenExpiry(token)));
        j.put("register", register);
        JSONArray authority = new JSONArray();
        authority.add(u.anchor ? "ROLE_ANCHOR" : "ROLE_USER");
        j.put("authority", authority);
        return j;
    }

    static String phone(Req req, String name) {
        String phone = req.need(name, "请输入手机号").replace(" ", "");
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.bad("手机号格式不正确");
        }
        return phone;
    }

    static String password(Req req, String name) {
        String p = req.need(name, "请输入密码");
        if (p.length() < 6 || p.length() > 20) {
            throw ApiError.bad("密码长度为6-20位");
        }
        return p;
    }

    static int parseSex(String v) {
        if ("1".equals(v) || "2".equals(v)) {
            return Integer.parseInt(v);
        }
        return 0;
    }

    /** A birthday from a yyyy-MM-dd date, or from an age (January 1 of that many years ago). */
    static String birthday(String v, State s) {
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        v = v.trim();
        if (v.matches("\\d{1,3}")) {
            int age = Integer.parseInt(v);
            if (age < 1 || age > 120) {
                throw ApiError.bad("年龄不正确");
            }
            return (LocalDate.parse(State.formatTime(s.now()).substring(0, 10)).getYear() - age) + "-01-01";
        }
        try {
            LocalDate d = LocalDate.parse(v);
            if (d.isAfter(LocalDate.parse(State.formatTime(s.now()).substring(0, 10)))) {
                throw ApiError.bad("生日不正确");
            }
            return d.toString();
        } catch (DateTimeParseException e) {
            throw ApiError.bad("生日格式不正确");
        }
    }
}
