/*
 * Describes one entry of a photo list for a multi-type adapter. getItemType picks the entry's
 * layout, while photoStr and auditstatus are plain strings set by the constructor and changeable
 * through setters.
 */
package cn.telrelix.app.v2.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 动态相册展示
 */
public class DynamicPhotoModel implements MultiItemEntity {


    /**
     * Returned by getItemType; changing it with setItemType alters the view type the adapter sees
     * for this entry.
     */
    private int itemType;


    private String photoStr;
    private String auditstatus;

    @Override
    public int getItemType() {
        return itemType;
    }

    public DynamicPhotoModel(int itemType, String photoStr, String auditstatus) {
        this.itemType = itemType;
        this.photoStr = photoStr;
        this.auditstatus = auditstatus;
    }

    public String getAuditstatus() {
        return auditstatus;
    }

    public void setAuditstatus(String auditstatus) {
        this.auditstatus = auditstatus;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getPhotoStr() {
        return photoStr;
    }

    public void setPhotoStr(String photoStr) {
        this.photoStr = photoStr;
    }
}
