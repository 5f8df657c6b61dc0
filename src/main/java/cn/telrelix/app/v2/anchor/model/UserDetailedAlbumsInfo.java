/*
 * Holds one album's details as public fields; unset numbers read 0 and unset strings and lists
 * read null.
 */
package cn.telrelix.app.v2.anchor.model;

import java.util.List;

public class UserDetailedAlbumsInfo {

    public String accessMode;
    /**
     * An int here, so a missing audit id reads as 0.
     */
    public int auditid;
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
