package cn.telrelix.app.v2.module.start.model;

/**
 * 聊天室事件
 */

public class ChatRoomEvent {
}
