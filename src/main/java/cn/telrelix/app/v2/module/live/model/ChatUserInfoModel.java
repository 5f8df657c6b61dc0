package cn.telrelix.app.v2.module.live.model;

/**
 * Response model of the chat-room endpoints declared in ServeApi; no screen of the tree reads its
 * fields.
 */
public class ChatUserInfoModel {
}
