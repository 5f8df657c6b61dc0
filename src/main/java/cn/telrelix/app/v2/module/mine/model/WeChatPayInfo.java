/*
 * Six public String fields: sign, appid, partnerid, prepayid, noncestr and timestamp.
 */
package cn.telrelix.app.v2.module.mine.model;

public class WeChatPayInfo {
    public String sign;
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
}
