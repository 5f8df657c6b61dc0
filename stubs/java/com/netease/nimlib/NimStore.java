// Stand-in for the NetEase IM SDK (NIM) services: one in-memory store behind MsgService, MsgServiceObserve,
// AuthService, UserService, FriendService and the mix-push services. No server: a login is checked against the
// token the app's server handed out, each account keeps its own messages, what is sent is stored, what another
// side sends comes in through receive(...).
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.mixpush.MixPushServiceObserve;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentContactImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiPredicate;

public final class NimStore implements MsgService, MsgServiceObserve, AuthService, UserService, FriendService,
        MixPushService, MixPushServiceObserve {
    /** NIM's code for a wrong account or token */
    public static final int RES_EPASSWORD = 302;
    /** NIM's code for a request made while not logged in */
    public static final int RES_NOT_LOGGED_IN = 1000;

    private static final NimStore INSTANCE = new NimStore();

    public static NimStore get() {
        return INSTANCE;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    /** each account's sessions and recent contacts, as the IM server keeps them; the logged-in account's are in use */
    private final Map<String, Map<String, List<IMMessage>>> messagesOf = new HashMap<>();
    private final Map<String, Map<String, RecentContactImpl>> recentsOf = new HashMap<>();
    private Map<String, List<IMMessage>> messages = new HashMap<>();
    private Map<String, RecentContactImpl> recents = new LinkedHashMap<>();
    /** whether a token is the one the app's server handed out for the account (the backend stand-in sets it) */
    private BiPredicate<String, String> tokenCheck = (acc, token) -> false;
    private final Map<String, User> users = new HashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<MixPushToken>> pushTokenObservers = new CopyOnWriteArrayList<>();
    private String account;
    private long latestSeqId;
    private String chattingAccount;
    private boolean mixPushEnabled;
    private MsgAttachmentParser parser;

    private NimStore() {
    }

    public synchronized String getAccount() {
        return account;
    }

    public synchronized void setTokenCheck(BiPredicate<String, String> check) {
        tokenCheck = check;
    }

    public boolean isMixPushEnabled() {
        return mixPushEnabled;
    }

    // ---------------- futures: the result is known at once, the callback runs on the main thread

    static final class Result<T> implements AbortableFuture<T> {
        private final Handler main;
        private final int code;
        private final T value;
        private boolean aborted;

        Result(Handler main, int code, T value) {
            this.main = main;
            this.code = code;
            this.value = value;
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            main.post(() -> {
                if (aborted) {
                    return;
                }
                if (code == ResponseCode.RES_SUCCESS) {
                    callback.onSuccess(value);
                } else {
                    callback.onFailed(code);
                }
            });
        }

        @Override
        public boolean abort() {
            // Each result is fixed when it is made, so aborting only stops a callback that has not
            // run yet from firing, and it always reports true; the SDK's abort cancels a request
            // that is still in flight.
            aborted = true;
            return true;
        }
    }

    private <T> Result<T> ok(T value) {
        return new Result<>(main, ResponseCode.RES_SUCCESS, value);
    }

    private <T> Result<T> fail(int code) {
        return new Result<>(main, code, null);
    }

    private <T> void notify(List<Observer<T>> observers, final T event) {
        for (final Observer<T> o : observers) {
            main.post(() -> o.onEvent(event));
        }
    }

    private static <T> void register(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    // ---------------- auth

    @Override
    public synchronized AbortableFuture<LoginInfo> login(LoginInfo info) {
        // Nothing is sent to a server: the account and token are only tested by tokenCheck. Its
        // default rejects every login until setTokenCheck replaces it, and a success switches
        // messages and recents to that account's own maps.
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())
                || !tokenCheck.test(info.getAccount(), info.getToken())) {
            return fail(RES_EPASSWORD);
        }
        account = info.getAccount();
        messages = messagesOf.computeIfAbsent(account, k -> new HashMap<>());
        recents = recentsOf.computeIfAbsent(account, k -> new LinkedHashMap<>());
        return ok(info);
    }

    @Override
    public synchronized void logout() {
        account = null;
        chattingAccount = null;
    }

    // ---------------- messages

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private List<IMMessage> session(IMMessage msg) {
        String k = key(msg.getSessionId(), msg.getSessionType());
        List<IMMessage> list = messages.get(k);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(k, list);
        }
        return list;
    }

    /** stores (or replaces by uuid) a message, kept in time order */
    private void put(IMMessage msg) {
        if (((IMMessageImpl) msg).getSeqId() == 0) {
            ((IMMessageImpl) msg).setSeqId(++latestSeqId);
        }
        List<IMMessage> list = session(msg);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(msg)) {
                list.remove(i);
                break;
            }
        }
        int i = list.size();
        while (i > 0 && list.get(i - 1).getTime() > msg.getTime()) {
            i--;
        }
        list.add(i, msg);
    }

    private RecentContactImpl recentOf(IMMessage msg) {
        String k = key(msg.getSessionId(), msg.getSessionType());
        RecentContactImpl recent = recents.get(k);
        if (recent == null) {
            recent = new RecentContactImpl(msg.getSessionId(), msg.getSessionType());
            recents.put(k, recent);
        }
        return recent;
    }

    /** the message becomes its session's recent message; an incoming one may count as unread */
    private void touchRecent(IMMessage msg, boolean countUnread) {
        RecentContactImpl recent = recentOf(msg);
        if (recent.getLast() == null || recent.getLast().getTime() <= msg.getTime() || recent.getLast().isTheSame(msg)) {
            recent.setLast(msg);
        }
        // "all" is what the conversation list sets while shown; it still counts unread (the shell's badge sums them)
        boolean chatting = msg.getSessionId() != null && msg.getSessionId().equals(chattingAccount);
        if (countUnread && !chatting && msg.getDirect() == MsgDirectionEnum.In
                && (msg.getConfig() == null || msg.getConfig().enableUnreadCount)) {
            recent.setUnreadCount(recent.getUnreadCount() + 1);
        }
        notify(recentObservers, Collections.<RecentContact>singletonList(recent));
    }

    private String nickOf(String acc) {
        User user = users.get(acc);
        return user == null ? null : user.name;
    }

    @Override
    public synchronized InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        IMMessageImpl impl = (IMMessageImpl) msg;
        impl.setFromAccount(account);
        impl.setFromNick(nickOf(account));
        impl.setDirect(MsgDirectionEnum.Out);
        if (account == null) {
            impl.setStatus(MsgStatusEnum.fail);
            put(msg);
            notify(statusObservers, msg);
            return fail(RES_NOT_LOGGED_IN);
        }
        if (!resend) {
            impl.setTime(System.currentTimeMillis());
        }
        // The send completes at once: the message is marked success and the status observers hear
        // of it without it ever being in the sending state, whereas the SDK reports sending first
        // and reports the outcome once the server answers.
        impl.setStatus(MsgStatusEnum.success);
        put(msg);
        touchRecent(msg, false);
        notify(statusObservers, msg);
        return ok(null);
    }

    /**
     * A message from another account arrives (what the IM server would push): it is stored, its
     * conversation counts it as unread unless that conversation is open, and the observers hear of it.
     * A custom attachment given as JSON is parsed by the registered parser.
     */
    public synchronized IMMessage receive(String fromAccount, String fromNick, SessionTypeEnum sessionType,
                                          MsgTypeEnum type, String content, String attachJson, Map<String, Object> remoteExtension) {
        IMMessageImpl msg = new IMMessageImpl(fromAccount, sessionType, type);
        msg.setFromAccount(fromAccount);
        msg.setFromNick(fromNick);
        msg.setDirect(MsgDirectionEnum.In);
        msg.setStatus(MsgStatusEnum.success);
        msg.setContent(content);
        msg.setRemoteExtension(remoteExtension);
        if (attachJson != null && parser != null) {
            msg.setAttachment(parser.parse(attachJson));
        }
        if (fromNick != null) {
            user(fromAccount).name = fromNick;
        }
        put(msg);
        touchRecent(msg, true);
        notify(receiveObservers, Collections.<IMMessage>singletonList(msg));
        return msg;
    }

    @Override
    public synchronized InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify) {
        if (msg.getFromAccount() == null) {
            ((IMMessageImpl) msg).setFromAccount(account);
        }
        put(msg);
        if (notify) {
            touchRecent(msg, false);
            notify(receiveObservers, Collections.<IMMessage>singletonList(msg));
        }
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> saveMessageToLocalEx(IMMessage msg, boolean notify, long time) {
        ((IMMessageImpl) msg).setTime(time);
        return saveMessageToLocal(msg, notify);
    }

    @Override
    public synchronized InvocationFuture<Void> insertLocalMessage(IMMessage msg, String fromAccount) {
        IMMessageImpl impl = (IMMessageImpl) msg;
        impl.setFromAccount(fromAccount);
        impl.setDirect(fromAccount != null && fromAccount.equals(account) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        if (impl.getStatus() == MsgStatusEnum.sending) {
            impl.setStatus(MsgStatusEnum.success);
        }
        put(msg);
        touchRecent(msg, false);
        return ok(null);
    }

    @Override
    public synchronized void updateIMMessage(IMMessage msg) {
        put(msg);
        RecentContactImpl recent = recents.get(key(msg.getSessionId(), msg.getSessionType()));
        if (recent != null && recent.getLast() != null && recent.getLast().isTheSame(msg)) {
            recent.setLast(msg);
        }
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage msg) {
        List<IMMessage> list = session(msg);
        for (Iterator<IMMessage> it = list.iterator(); it.hasNext(); ) {
            if (it.next().isTheSame(msg)) {
                it.remove();
            }
        }
        RecentContactImpl recent = recents.get(key(msg.getSessionId(), msg.getSessionType()));
        if (recent != null && recent.getLast() != null && recent.getLast().isTheSame(msg)) {
            recent.setLast(list.isEmpty() ? null : list.get(list.size() - 1));
        }
    }

    @Override
    public void clearChattingHistory(String acc, SessionTypeEnum sessionType) {
        clearChattingHistory(acc, sessionType, false);
    }

    @Override
    public synchronized void clearChattingHistory(String acc, SessionTypeEnum sessionType, boolean ignore) {
        messages.remove(key(acc, sessionType));
    }

    @Override
    public synchronized void clearMsgDatabase(boolean clearRecent) {
        messages.clear();
        if (clearRecent) {
            recents.clear();
        }
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (List<IMMessage> list : messages.values()) {
            for (IMMessage m : list) {
                if (uuids.contains(m.getUuid())) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    public synchronized long getLatestSeqId() {
        return latestSeqId;
    }

    /** the stored messages whose sequence ids lie in (from, to] */
    public synchronized List<IMMessage> queryBySeqRange(long from, long to) {
        List<IMMessage> result = new ArrayList<>();
        for (List<IMMessage> list : messages.values()) {
            for (IMMessage m : list) {
                long seq = ((IMMessageImpl) m).getSeqId();
                if (seq > from && seq <= to) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized IMMessage queryLastMessage(String acc, SessionTypeEnum sessionType) {
        List<IMMessage> list = messages.get(key(acc, sessionType));
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** the history kept here stands for the server's: messages older than the anchor, newest first */
    @Override
    public synchronized InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        // persist is ignored and nothing is fetched: the result comes only from messages already
        // stored here, whereas the SDK asks the server and, when persist is true, saves what it
        // gets locally.
        List<IMMessage> result = new ArrayList<>();
        List<IMMessage> list = messages.get(key(anchor.getSessionId(), anchor.getSessionType()));
        // an anchor without a time (an empty message) stands for "now"
        long before = anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
        if (list != null) {
            for (int i = list.size() - 1; i >= 0 && result.size() < limit; i--) {
                IMMessage m = list.get(i);
                if (m.getTime() < before && !m.isTheSame(anchor)) {
                    result.add(m);
                }
            }
        }
        return ok(result);
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> result = new ArrayList<RecentContact>(recents.values());
        Collections.sort(result, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return ok(result);
    }

    @Override
    public synchronized RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return recents.get(key(contactId, sessionType));
    }

    @Override
    public synchronized void updateRecent(RecentContact recent) {
        recents.put(key(recent.getContactId(), recent.getSessionType()), (RecentContactImpl) recent);
        notify(recentObservers, Collections.singletonList(recent));
    }

    @Override
    public synchronized void deleteRecentContact(RecentContact recent) {
        recents.remove(key(recent.getContactId(), recent.getSessionType()));
    }

    @Override
    public synchronized void setChattingAccount(String acc, SessionTypeEnum sessionType) {
        chattingAccount = acc;
        RecentContactImpl recent = acc == null ? null : recents.get(key(acc, sessionType));
        if (recent != null && recent.getUnreadCount() > 0) {
            recent.setUnreadCount(0);
            notify(recentObservers, Collections.<RecentContact>singletonList(recent));
        }
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    // ---------------- observers

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(recentObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    @Override
    public void observeMixPushToken(Observer<MixPushToken> observer, boolean register) {
        register(pushTokenObservers, observer, register);
    }

    // ---------------- users, friends, push

    static final class User implements NimUserInfo {
        final String account;
        String name;
        String avatar;
        GenderEnum gender = GenderEnum.UNKNOWN;

        User(String account) {
            this.account = account;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        @Override
        public GenderEnum getGenderEnum() {
            return gender;
        }
    }

    private User user(String acc) {
        User user = users.get(acc);
        if (user == null) {
            user = new User(acc);
            users.put(acc, user);
        }
        return user;
    }

    @Override
    public synchronized NimUserInfo getUserInfo(String acc) {
        return users.get(acc);
    }

    @Override
    public synchronized InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        if (account == null) {
            return fail(RES_NOT_LOGGED_IN);
        }
        User me = user(account);
        for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
            Object v = e.getValue();
            // Only name, avatar and gender are kept, and any other field in the map is skipped
            // without error, though the SDK also updates fields such as signature, email and
            // mobile.
            switch (e.getKey()) {
                case Name:
                    me.name = v == null ? null : v.toString();
                    break;
                case AVATAR:
                    me.avatar = v == null ? null : v.toString();
                    break;
                case GENDER:
                    me.gender = v instanceof Integer ? GenderEnum.genderOfValue((Integer) v) : GenderEnum.UNKNOWN;
                    break;
            }
        }
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> removeFromBlackList(String acc) {
        if (account == null) {
            return fail(RES_NOT_LOGGED_IN);
        }
        // No blacklist is kept here: once logged in, removal succeeds for any account and changes
        // nothing, whereas the SDK takes the account off the server-side blacklist.
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> enable(boolean enable) {
        if (account == null) {
            return fail(RES_NOT_LOGGED_IN);
        }
        // Only the flag changes and no third-party push is switched on or off, unlike the SDK,
        // which registers or drops the device's push with the server.
        mixPushEnabled = enable;
        return ok(null);
    }
}
