/*
 * Carries one public boolean, sendFail, set by the constructor.
 */
package cn.telrelix.app.v2.module.message.model;

public class RewardFailEvent {
    public boolean sendFail;

    public RewardFailEvent(boolean sendFail) {
        this.sendFail = sendFail;
    }
}
