package cn.telrelix.app.v2.anchor.model;

/**
 * 刷新好友列表
 */

public class RefreshFriendBean {
}
