/*
 * Carries one public int field, prizeGold, which defaults to 0.
 */
package cn.telrelix.app.v2.module.live.model;

/**
 * 红包活动
 */
public class RedPacketInfo {

    public int prizeGold;
}
