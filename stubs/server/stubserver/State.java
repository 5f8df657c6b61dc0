// Stands in for the app's backend (no such server can be had): everything the server holds, in
// memory: accounts, sessions (bearer tokens), SMS codes sent, app settings and UI settings.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class State {
    public static final long CODE_TTL_MS = 5 * 60 * 1000L;
    public static final long CODE_RESEND_MS = 60 * 1000L;
    public static final long SESSION_TTL_MS = 30L * 24 * 3600 * 1000;

    static final class Session {
        final String userId;
        final long expiresAt;

        Session(String userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    static final class SmsCode {
        final String code;
        final long sentAt;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, SmsCode> codes = new LinkedHashMap<>();
    private final List<String> requestLog = new ArrayList<>();
    private long nextId = 10001;
    private long clockOffset;

    private final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The server's own base URL (set on start), for the links it hands out. */
    String baseUrl = "";

    /** The newest app version app/version offers (the app's UpdateVersionInfo); null = none. */
    public JSONObject latestVersion;
    /** What app/setting answers (the app's AppSettingBean); tests may change any key. */
    public final JSONObject appSetting = new JSONObject(true);
    /**
     * The confessions the conversation list scrolls, as converConfession.json holds them (the app's
     * ConverConfessionModel: fromUserName, toUserName, confessionContent, content); tests may add some.
     */
    public final JSONArray confessions = new JSONArray();
    /** What app/uisetting answers (the app's UiSettingInfo). */
    public final JSONObject uiSetting;
    /** What app/uisetting answers an anchor: tabs of the users she may greet and call (anchor/users). */
    public final JSONObject anchorUiSetting;

    State() {
        appSetting.put("appsettingid", "1");
        appSetting.put("register_mode", 0);
        appSetting.put("freeUserImLocked", 1);
        appSetting.put("anchorOnlineCount", 0);
        appSetting.put("showonlinestatus", 1);
        appSetting.put("identification", 0);
        appSetting.put("enableLogoff", true);
        appSetting.put("privatePhotoMin", 3);
        appSetting.put("client_withDrawMinCoin", 100);
        // Outside chat tools, comma-separated: a chat text naming one gets the app's warning card.
        appSetting.put("client_antispam", "微信,QQ");
        // The customer-service line the youngster lock screen and the recharge screen show.
        appSetting.put("servicePhone", "400-601-2580");
        // The promotion and userlive entries are paths the app appends to its base URL (ServeApi's own paths).
        uiSetting = JSON.parseObject("{\"defaultTab\":\"recommend\","
                + "\"promotionOnlineRandom\":\"viewer/anchor/promotion/online/random\","
                + "\"promotionOnlineQualityRandom\":\"viewer/anchor/promotion/online/quality/random\","
                + "\"promotionSameCityRandom\":\"viewer/anchor/promotion/samecity/random\","
                + "\"userlive\":\"user/lives/nearby\","
                + "\"tabs\":[{\"key\":\"recommend\",\"title\":\"推荐\",\"viewmode\":\"user_list\",\"url\":\"viewer/anchor\",\"sortnum\":1,"
                + "\"params\":{\"pagesize\":20,\"column\":1,\"showOnline\":1,\"showDistance\":1}},"
                + "{\"key\":\"nearby\",\"title\":\"附近\",\"viewmode\":\"user_image\",\"url\":\"viewer/anchor/nearby\",\"sortnum\":2,"
                + "\"params\":{\"pagesize\":20,\"column\":2,\"showOnline\":1,\"showDistance\":1}}],"
                + "\"params\":{\"minValidCount\":2,\"maxValidCount\":2,\"minTimeClear\":12,\"maxTimeClear\":24}}");
        anchorUiSetting = JSON.parseObject("{\"defaultTab\":\"all\","
                + "\"tabs\":[{\"key\":\"all\",\"title\":\"全部\",\"viewmode\":\"user_list\",\"url\":\"anchor/users\",\"sortnum\":1,"
                + "\"params\":{\"pagesize\":20,\"column\":1,\"showOnline\":1}},"
                + "{\"key\":\"online\",\"title\":\"在线\",\"viewmode\":\"user_list\",\"url\":\"anchor/users?online=true\",\"sortnum\":2,"
                + "\"params\":{\"pagesize\":20,\"column\":1,\"showOnline\":1}}]}");
    }

    // ---- time -------------------------------------------------------------------------------

    /** The server's time: the wall clock plus what advanceClock added. */
    public synchronized long now() {
        return Instant.now().toEpochMilli() + clockOffset;
    }

    /** Moves the server's clock forward (e.g. to let an SMS code expire). */
    public synchronized void advanceClock(long ms) {
        clockOffset += ms;
    }

    static String formatTime(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    // ---- users ------------------------------------------------------------------------------

    public synchronized User createUser(String phone, String password) {
        User u = new User(String.valueOf(nextId++));
        u.phone = phone;
        u.password = password;
        u.createdAt = now();
        users.put(u.id, u);
        return u;
    }

    public synchronized User userById(String id) {
        return users.get(id);
    }

    public synchronized User userByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Grants a pending (or any) anchor application. */
    public synchronized void approveAnchor(User u) {
        u.anchor = true;
        u.anchorApplied = false;
    }

    /** Whether an IM login (account = user id, token) matches what user/bindim handed out. */
    public synchronized boolean imLoginValid(String account, String token) {
        User u = users.get(account);
        return u != null && u.imToken != null && u.imToken.equals(token);
    }

    // ---- sessions ---------------------------------------------------------------------------

    /** Opens a session for the user and returns its bearer token. */
    public synchronized String issueToken(User u) {
        String token = hex(16);
        sessions.put(token, new Session(u.id, now() + SESSION_TTL_MS));
        return token;
    }

    public synchronized User userForToken(String token) {
        if (token == null) {
            return null;
        }
        Session s = sessions.get(token);
        if (s == null) {
            return null;
        }
        if (s.expiresAt <= now()) {
            sessions.remove(token);
            return null;
        }
        return users.get(s.userId);
    }

    synchronized long tokenExpiry(String token) {
        Session s = sessions.get(token);
        return s == null ? 0 : s.expiresAt;
    }

    /** Ends every session of the user (their tokens then get code 401). */
    public synchronized void endSessions(User u) {
        sessions.values().removeIf(s -> s.userId.equals(u.id));
    }

    // ---- SMS codes --------------------------------------------------------------------------

    /** Makes and keeps a new 6-digit code for the phone; refuses a resend within a minute. */
    synchronized String sendCode(String phone) {
        SmsCode last = codes.get(phone);
        if (last != null && now() - last.sentAt < CODE_RESEND_MS) {
            throw ApiError.bad("请不要短时间内重复请求验证码");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new SmsCode(code, now()));
        return code;
    }

    /** Checks a code sent to the phone; a good code is used up when consume is set. */
    synchronized void checkCode(String phone, String code, boolean consume) {
        SmsCode sent = codes.get(phone);
        if (sent == null) {
            throw ApiError.bad("请先获取验证码");
        }
        if (now() - sent.sentAt > CODE_TTL_MS) {
            throw ApiError.bad("验证码已过期，请重新获取");
        }
        if (code == null || !sent.code.equals(code.trim())) {
            throw ApiError.bad("验证码错误");
        }
        if (consume) {
            codes.remove(phone);
        }
    }

    /** The last code sent to the phone and still unused (no SMS is really sent), or null. */
    public synchronized String lastSmsCode(String phone) {
        SmsCode c = codes.get(phone);
        return c == null ? null : c.code;
    }

    // ---- uploads ------------------------------------------------------------------------------

    /** Keeps an uploaded file and returns the URL it is served at. */
    public synchronized String storeFile(byte[] bytes, String ext) {
        String name = hex(8) + (ext == null ? "" : ext);
        files.put(name, bytes);
        return baseUrl + "files/" + name;
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    /** converConfession.json, the file the app fetches from the server's root. */
    synchronized String confessions() {
        return confessions.toJSONString();
    }

    // ---- log --------------------------------------------------------------------------------

    synchronized void log(String line) {
        requestLog.add(line);
    }

    /** Every request served so far, as "METHOD /path". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requestLog);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
