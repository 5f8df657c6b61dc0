package cn.telrelix.app.v2.module.start.model;

/**
 * 选择跳转到房间页面事件
 */
public class SelectRoomPageEventModel {
}
