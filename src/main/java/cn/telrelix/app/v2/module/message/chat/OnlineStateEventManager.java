/*
 * Stateless helpers: one subscribes an account the first time it is checked, the other turns a
 * state into short display text.
 */
package cn.telrelix.app.v2.module.message.chat;

import android.content.Context;
import android.text.TextUtils;

/**
 * 在线状态的订阅检查和显示文字。
 */
public class OnlineStateEventManager {

    /**
     * 未订阅的账号先订阅，之后才能收到它的在线状态。
     */
    public static void checkSubscribe(String account) {
        if (!OnlineStateEventSubscribe.isSubscribed(account)) {
            OnlineStateEventSubscribe.subscribeOnlineStateEvent(account);
        }
    }

    /**
     * 尚无状态时为空串；简单显示只有在线/离线，详细显示再加上终端。
     */
    public static String getOnlineClientContent(Context context, OnlineState onlineState, boolean simple) {
        if (onlineState == null) {
            return "";
        }
        // Offline wins over the simple flag. For an online state that has client text, with simple
        // false, the result is that text followed by the online word.
        if (!onlineState.isOnline()) {
            return "离线";
        }
        if (simple || TextUtils.isEmpty(onlineState.getClient())) {
            return "在线";
        }
        return onlineState.getClient() + "在线";
    }
}
