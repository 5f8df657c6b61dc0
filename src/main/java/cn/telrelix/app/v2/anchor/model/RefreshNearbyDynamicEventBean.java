package cn.telrelix.app.v2.anchor.model;

/**
 * 刷新附近动态
 */

public class RefreshNearbyDynamicEventBean {
}
