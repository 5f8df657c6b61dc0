/*
 * Carries a room and an integer position as public mutable fields.
 */
package cn.telrelix.app.v2.module.homepage.event;

import cn.telrelix.app.v2.model.RoomInfo;

public class CloseVideoEvent {
    public RoomInfo roomInfo;
    public int position;
}
