package cn.telrelix.app.v2.model;

/**
 * 聊天室分类（chatRoomCatalog 的返回）。No caller reads a field of it.
 */
public class ChatRoomCataLogModel {
}
