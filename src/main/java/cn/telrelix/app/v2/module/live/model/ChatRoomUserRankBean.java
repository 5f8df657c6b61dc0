package cn.telrelix.app.v2.module.live.model;

/**
 * 聊天室贡献/收入排行（getChatRoom*RankList 的返回）。No caller reads a field of it.
 */
public class ChatRoomUserRankBean {
}
