package com.netease.neliveplayer.proxy.flags;

/**
 * 代理运行状态标志。
 */
public class ProxyFlags {

    /*
     * 是否开启代理
     */
    public boolean enabled;

    /*
     * 是否已经激活
     */
    public boolean active;

    /*
     * 是否已经暂停
     */
    public boolean paused;

    /*
     * 是否已经关闭
     * */
    public boolean closed;
}
