/*
 * Holds album fields returned after an album setting change, as public fields with no logic.
 */
package cn.telrelix.app.v2.anchor.model;

import java.util.List;

/**
 * 设置相册返回信息
 */

public class SettingAlbumsInformationInfo {

    public String accessMode;
    /**
     * Typed as Object, so it can hold any parsed value or null.
     */
    public Object auditid;
    public String auditreason;
    public String auditstatus;
    public String audittime;
    public int coinPrice;
    public String commentMode;
    public String content;
    public int favouritecount;
    public long id;
    public int likecount;
    public String name;
    public int unlikecount;
    public long userid;
    public List<Integer> assignUserids;

}
