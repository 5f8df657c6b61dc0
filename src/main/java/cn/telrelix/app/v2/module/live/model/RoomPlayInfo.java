/*
 * Feeds a multi-type list adapter: getItemType returns one of six codes that the adapter uses to
 * choose a row layout.
 */
package cn.telrelix.app.v2.module.live.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RoomPlayInfo implements MultiItemEntity  {

    /**
     * The codes come in pairs, a TOP code for each header row followed by the code for its item
     * rows.
     */
    public static final int ITEM_TYPE_KTV_TOP = 0;
    public static final int ITEM_TYPE_KTV = 1;
    public static final int ITEM_TYPE_MOVIE_TOP = 2;
    public static final int ITEM_TYPE_MOVIE = 3;
    public static final int ITEM_TYPE_CHAT_TOP = 4;
    public static final int ITEM_TYPE_CHAT = 5;

    public String mtitle;
    public PlayInfo mPlayInfo;
    public int itemType;

    /**
     * Builds a header row; mPlayInfo stays null, so code that binds headers must read only mtitle.
     */
    public RoomPlayInfo(int itemType, String mtitle) {
        this.itemType = itemType;
        this.mtitle = mtitle;
    }

    /**
     * Builds an item row; mtitle stays null here.
     */
    public RoomPlayInfo(int itemType, PlayInfo mPlayInfo) {
        this.itemType = itemType;
        this.mPlayInfo = mPlayInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
