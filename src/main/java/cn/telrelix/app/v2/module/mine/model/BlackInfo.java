/*
 * Holds one block-list entry: the blocking and blocked user ids, a remark and creation time, plus
 * the blocked user's profile fields such as nickname, location, avatar, level and VIP level.
 */
package cn.telrelix.app.v2.module.mine.model;

public class BlackInfo {

    public String id;
    public String myUserid;
    public String blackUserid;
    public String remark;
    public String createtime;
    public String blackUserNickname;
    public String blackUserProvince;
    public String blackUserCity;
    public String blackUserHeaderImg;
    public String blackUserslogan;
    public boolean blackUserIsAnchor;
    public double userLevel;
    public String alias;
    public int star;
    public int viplevel;
}
