/*
 * Carries an unread count set at construction; the setter lets the count change after the event is
 * created.
 */
package cn.telrelix.app.v2.module.message.model;

public class UnReadNumEvent {

    private int unreadNum;

    public UnReadNumEvent(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
