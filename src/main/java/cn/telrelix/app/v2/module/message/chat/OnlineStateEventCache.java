/*
 * Maps each account to its last state under the class lock. An account with no entry yields null,
 * which is shown as empty text.
 */
package cn.telrelix.app.v2.module.message.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * 已订阅账号最近一次收到的在线状态。
 */
public class OnlineStateEventCache {

    private static final Map<String, OnlineState> onlineStates = new HashMap<>();

    public static synchronized OnlineState getOnlineState(String account) {
        return onlineStates.get(account);
    }

    public static synchronized void removeOnlineState(String account) {
        onlineStates.remove(account);
    }
}
