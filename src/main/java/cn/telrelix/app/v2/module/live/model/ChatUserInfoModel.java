package cn.telrelix.app.v2.module.live.model;

/**
 * 聊天室成员资料（getChatRoomUserList 的一项）。No caller reads a field of it.
 */
public class ChatUserInfoModel {
}
