/*
 * Plain public fields for a user's id, name and photo, plus a long time that defaults to 0.
 */
package cn.telrelix.app.v2.module.live.model;

public class ExitRoomInfo {
    public String userId;
    public String userName;
    public String photo;
    public long time;
}
