/*
 * Public fields describing a closed room; the boxed Long ids may be null, while online and
 * duration start at zero.
 */
package cn.telrelix.app.v2.module.live.model;

import cn.telrelix.app.v2.model.UserInfo;

import java.util.List;

public class CloseRoomInfo {
    public Long id;
    public Long anchorId;
    public Long chatroomId;
    public int online = 0;
    public long duration = 0;
    public String gift;
    public List<UserInfo> list;
}
