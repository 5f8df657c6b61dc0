/*
 * Event object carrying only a count of unread messages.
 */
package cn.telrelix.app.v2.model;

public class UnReadEvent {
    public int unReadCount;// 未读消息
}
