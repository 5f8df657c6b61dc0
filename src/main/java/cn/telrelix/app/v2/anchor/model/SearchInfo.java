/*
 * Wraps either a user or a room as one search result, tagged with an item type that a multi-type
 * list adapter reads through getItemType.
 */
package cn.telrelix.app.v2.anchor.model;

import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchInfo implements MultiItemEntity {
    public static int TYPE_USER = 1;
    public static int TYPE_ROOM = 2;
    public int itemType;
    public UserInfo userInfo;
    public RoomInfo roomInfo;

    /**
     * The other payload field stays null, so callers must pass a type that matches the payload
     * they give.
     */
    public SearchInfo(int itemType, UserInfo userInfo) {
        this.itemType = itemType;
        this.userInfo = userInfo;
    }

    public SearchInfo(int itemType, RoomInfo roomInfo) {
        this.itemType = itemType;
        this.roomInfo = roomInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
