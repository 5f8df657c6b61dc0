/*
 * Set of subscribed accounts, guarded by the class lock. Unsubscribing also clears those accounts'
 * cache entries, so old states are not shown.
 */
package cn.telrelix.app.v2.module.message.chat;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.telrelix.app.v2.util.CommonUtil;

/**
 * 在线状态事件的订阅记录。
 */
public class OnlineStateEventSubscribe {

    private static final Set<String> subscribed = new HashSet<>();

    /**
     * 不订阅在线状态的账号（系统和客服账号），按在线显示。
     */
    public static boolean subscribeFilter(String account) {
        return CommonUtil.getInstance().isServeImSend(account);
    }

    public static synchronized boolean isSubscribed(String account) {
        return subscribed.contains(account);
    }

    public static synchronized void subscribeOnlineStateEvent(String account) {
        subscribed.add(account);
    }

    /**
     * 退订在线状态事件，并丢弃这些账号缓存的状态。
     */
    public static synchronized void unSubscribeOnlineStateEvent(List<String> accounts) {
        if (accounts == null) {
            return;
        }
        // Runs under this class's lock and takes the cache's lock for each removal; accounts that
        // were never subscribed are skipped.
        for (String account : accounts) {
            subscribed.remove(account);
            OnlineStateEventCache.removeOnlineState(account);
        }
    }
}
