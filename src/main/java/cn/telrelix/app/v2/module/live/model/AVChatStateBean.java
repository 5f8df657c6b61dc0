/*
 * Carries one public integer state with no range check, defaulting to 0.
 */
package cn.telrelix.app.v2.module.live.model;

public class AVChatStateBean {
    public int state;
}
