/*
 * Holds one rank row; point, income and value are Strings, so sorting or math on them needs
 * parsing.
 */
package cn.telrelix.app.v2.module.live.model;

import cn.telrelix.app.v2.model.UserInfo;

public class RoomAndUserRankBean {

    public String point;
    public String income;
    public String value;
    public String chatRoomName;
    public String chatRoomid;
    public UserInfo userInfo;
}
