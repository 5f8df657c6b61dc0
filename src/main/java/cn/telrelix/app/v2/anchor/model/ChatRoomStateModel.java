/*
 * Holds one int chat room state code; nothing restricts it to the listed values.
 */
package cn.telrelix.app.v2.anchor.model;

public class ChatRoomStateModel {
    /**
     * type : 1
     */
    /**
     * //聊天室状态(0关闭,1开播,2禁言,3踢出)
     */
    public int type;
}
