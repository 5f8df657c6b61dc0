// Stands in for the app's backend (no such server can be had): a small working server on a
// loopback port that answers the app's ServeApi calls in the envelope its FastJsonConverterFactory
// reads, {"code":200,"msg":"...","data":...}, computing each answer from what State holds.
package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.netease.nimlib.NimStore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    private final State state = new State();
    private final Router router = new Router();
    /** Quality marks, posts and gift spending the feed, Find tab and rankings are computed from. */
    public final Feed feed = new Feed();
    /** Follows, blocks, received gifts and albums the profile and Mine screens are computed from. */
    public final People people = new People();
    /** The probability games (lucky gift) and the results played. */
    public final Games games = new Games();
    /** Call prices, bag cards and charged call sessions. */
    public final Calls calls = new Calls();
    /** Recharge catalog and orders, withdrawal rules, real-person results and withdrawals. */
    public final Wallet wallet = new Wallet();
    /** Feedback received. */
    public final Support support = new Support();
    /** Complaints to customer service and their conversations. */
    public final ComplaintHandlers.Complaints complaints = new ComplaintHandlers.Complaints();
    /** Anchors' online minutes, points grades and guilds. */
    public final GrowthHandlers.Growth growth = new GrowthHandlers.Growth();
    /** Rewards paid to inviters. */
    public final InviteHandlers.Invites invites = new InviteHandlers.Invites();
    /** Friendships, friend groups and answers to friend requests. */
    public final Friends friends = new Friends(people);
    /** Anchors' pending replies to users who wrote to them. */
    public final ImTasks tasks = new ImTasks();
    /** The content-check service's stand-in (the app's AntiSpamApi), named in the app setting client_antispamPath. */
    public final ContentCheck checks = new ContentCheck();
    private final TopicHandlers.Topics topics = new TopicHandlers.Topics();
    private final List<GiftHandlers.Gift> gifts = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;

    private StubServer() {
        AppHandlers.register(router, state);
        AccountHandlers.register(router, state);
        PersonHandlers.register(router, state, people, calls);
        UserHandlers.register(router, state);
        FeedHandlers.register(router, state, feed);
        CallHandlers.register(router, state, calls);
        GiftHandlers.register(router, state, gifts, calls);
        MessageHandlers.register(router, state, tasks);
        WalletHandlers.register(router, state, wallet);
        VerifyHandlers.register(router, state, wallet);
        EarningsHandlers.register(router, state, wallet, calls);
        BindHandlers.register(router, state, wallet);
        ComplaintHandlers.register(router, state, complaints);
        GrowthHandlers.register(router, state, growth);
        InviteHandlers.register(router, state, invites);
        SettingsHandlers.register(router, state, calls, growth);
        SupportHandlers.register(router, state, support, people);
        SignInHandlers.register(router, state, calls);
        FriendHandlers.register(router, state, people, friends);
        SearchHandlers.register(router, state, people, friends);
        TaskHandlers.register(router, state, people, friends, tasks);
        TopicHandlers.register(router, state, topics);
        HomeHandlers.register(router, state);
        DictHandlers.register(router, state);
        ProfileHandlers.register(router, state, feed);
        AnchorHandlers.register(router, state);
        QualityVideoHandlers.register(router, state, people, feed);
        GameHandlers.register(router, state, games);
        LotBarGiftHandlers.register(router, state, gifts, feed);
        MineHandlers.register(router, state);
        GuardHandlers.register(router, state, people, gifts);
        ChatLockHandlers.register(router, state, calls, people);
        AssistantHandlers.register(router, state);
    }

    /** Starts a server on 127.0.0.1 with an ephemeral port. */
    public static StubServer start() {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::serve);
        s.http.start();
        s.state.baseUrl = s.baseUrl();
        s.state.appSetting.put("client_antispamPath", s.checks.baseUrl());
        // the IM service knows the tokens the server hands out (user/bindim)
        NimStore.get().setTokenCheck(s.state::imLoginValid);
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL ServeApi's relative paths resolve against, e.g. "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        checks.stop();
        executor.shutdownNow();
    }

    public State state() {
        return state;
    }

    /** Routes for more endpoints (method + pattern such as "user/{id}") can be added here. */
    public Router router() {
        return router;
    }

    // ---- seeding helpers for tests and the start command ------------------------------------

    /** Adds an account; sex 0 unknown / 1 man / 2 woman, balance in coins. */
    /** Puts a gift on sale; returns its id. */
    public String addGift(String name, int coinPrice) {
        synchronized (state) {
            String id = String.valueOf(gifts.size() + 1);
            gifts.add(new GiftHandlers.Gift(id, name, coinPrice));
            return id;
        }
    }

    public User addUser(String phone, String password, int sex, boolean anchor, boolean frozen, double balance) {
        User u = state.createUser(phone, password);
        u.sex = sex;
        u.anchor = anchor;
        u.frozen = frozen;
        u.balance = balance;
        u.nickname = "用户" + u.id;
        return u;
    }

    /** Adds a suggested opening line under a catalog (what the chat's topic picker offers). */
    public void addTopic(String catalog, String line) {
        TopicHandlers.add(topics, catalog, line);
    }

    public User user(String phone) {
        return state.userByPhone(phone);
    }

    /** The last unused SMS code sent to the phone (no SMS is really sent), or null. */
    public String lastSmsCode(String phone) {
        return state.lastSmsCode(phone);
    }

    /** A bearer token for the user, as a login would give. */
    public String tokenFor(User u) {
        return state.issueToken(u);
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        JSONObject reply = new JSONObject(true);
        int status = 200;
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            state.log(method + " " + path);
            if (method.equals("GET") && path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (method.equals("GET") && path.equals("/converConfession.json")) {
                byte[] file = state.confessions().getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
                ex.sendResponseHeaders(200, file.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(file);
                }
                return;
            }
            Map<String, String> vars = new HashMap<>();
            Router.Route route = router.find(method, path, vars);
            if (route == null) {
                status = 404;
                System.err.println("stubserver: no endpoint for " + method + " " + path);
                throw new ApiError(404, "接口不存在");
            }
            Req req = new Req(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), raw, vars, state);
            Object data = route.handler.handle(req);
            reply.put("code", 200);
            reply.put("msg", "成功");
            reply.put("data", data);
        } catch (ApiError e) {
            reply.put("code", e.code);
            reply.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("code", 500);
            reply.put("msg", "服务器错误");
        }
        byte[] out = JSONObject.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Uploaded files (avatars, ...) are served as they came. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes = state.file(name);
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
