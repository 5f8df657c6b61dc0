/*
 * Public fields for one follow entry, mixing the followed user's profile with the settings of the
 * follow itself.
 */
package cn.telrelix.app.v2.anchor.model;

public class FollowInfo  {
    public String alias;
    public String followedCity;
    public String followedHeaderImg;
    public boolean followedIsAnchor;
    public String followedNickname;
    public String followedOnlineStatus;

    public String followedProvince;
    public boolean followedRealpersonauthok;
    public String followedSlogan;
    public int followedStar;
    public boolean followedTruefaceauthok;
    public long followedUserId;
    public int followedViplevel;

    public boolean forcenotify;
    public long id;
    public boolean enablenotify;
    public int isLike;
    public long myUserId;
    public String remark;
    public boolean top;
    /**
     * Starts true for every new instance, unlike the other flags, which default to false.
     */
    public boolean isAttention = true;
    public boolean headerImgReal;

}
