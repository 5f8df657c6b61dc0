/*
 * Wraps one row of a multi-type list: getItemType returns the stored itemType, which picks the
 * row's layout. Depending on which constructor is used, the row carries a user, a room, or no data
 * at all.
 */
package cn.telrelix.app.v2.module.homepage.model;

import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SameCityInfo implements MultiItemEntity {

    /**
     * Type codes for itemType; nothing here checks that a passed value is one of them.
     */
    public static final int ITEM_TYPE_YOU = 0;
    public static final int ITEM_TYPE_SAME = 1;
    public static final int ITEM_TYPE_AD = 2;
    public static final int ITEM_TYPE_ROOM = 3;
    public static final int ITEM_TYPE_TWO_IMAGE = 4;
    public static final int ITEM_TYPE_BIG_IMAGE = 5;
    public static final int ITEM_TYPE_NEW_TODAY = 6;
    public static final int ITEM_TYPE_FREE_CHAT = 7;
    public static final int ITEM_TYPE_IMG_SLIDE = 8;


    public int itemType;
    public UserInfo userInfo;
    public RoomInfo roomInfo;

    public SameCityInfo(int itemType, UserInfo userInfo) {
        this.itemType = itemType;
        this.userInfo = userInfo;
    }

    public SameCityInfo(int itemType, RoomInfo room) {
        this.itemType = itemType;
        this.roomInfo = room;
    }

    /**
     * Leaves both userInfo and roomInfo null, so a row built this way carries only its type.
     */
    public SameCityInfo(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
