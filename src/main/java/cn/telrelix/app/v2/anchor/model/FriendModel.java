/*
 * Serializable holder of one friend entry: the friend's profile, group membership, list ordering
 * and notification flags, all as public fields with no logic.
 */
package cn.telrelix.app.v2.anchor.model;

import java.io.Serializable;

public class FriendModel implements Serializable {
    public String alias;
    public boolean black;
    public String createtime;
    public boolean enablenotify;
    public boolean forcenotify;
    public long groupid;
    public String groupname;
    public long id;
    public String myFriendCity;
    public String myFriendHeaderImg;
    public boolean myFriendIsAnchor;
    public String myFriendNickname;
    public String myFriendOnlineStatus;
    public String myFriendProvince;
    public boolean realpersonauthok;
    public String myFriendslogan;
    public int myFriendStar;
    public boolean truefaceauthok;
    public long myFriendid;
    public int myFriendViplevel;
    public long myUserid;
    public boolean onlinenotify;
    public String remark;
    public boolean top;
    public int sortnum;
    public boolean headerImgReal;
    public double userLevel;
    /**
     * Not tied to any other field here; it starts false and only outside code changes it.
     */
    public boolean isSelect;

}
