/*
 * Public fields for one incoming request entry, mixing flat user details with a nested UserInfo
 * object; nothing here keeps the two in agreement.
 */
package cn.telrelix.app.v2.anchor.model;

import cn.telrelix.app.v2.model.UserInfo;

public class ApplyToMeInfo {
    public boolean anchor;
    public boolean apply;
    public String city;
    public String createtime;
    public int friendid;
    public String headerImg;
    public long id;
    public String online;
    public String remark;
    public int star;
    public String status;
    public String userName;
    public UserInfo userSimpleInfoVO;
    public long userid;
    public int viplevel;
}
