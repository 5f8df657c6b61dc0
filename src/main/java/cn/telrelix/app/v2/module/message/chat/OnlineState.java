/*
 * Immutable value set once in the constructor. The client may be empty, and the display then shows
 * plain online.
 */
package cn.telrelix.app.v2.module.message.chat;

/**
 * 一个账号的在线状态：是否在线以及在线的终端。
 */
public class OnlineState {
    private final boolean online;
    private final String client;

    public OnlineState(boolean online, String client) {
        this.online = online;
        this.client = client;
    }

    public boolean isOnline() {
        return online;
    }

    public String getClient() {
        return client;
    }
}
