package cn.telrelix.app.v2.model;

/**
 * 任务未读消息事件
 */
public class TaskUnReadEvent {
    /**
     * Unread count carried by the event to its subscribers.
     */
    public int unReadCount;
}
