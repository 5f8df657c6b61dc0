/*
 * Wraps one public string field, which stays null until assigned.
 */
package cn.telrelix.app.v2.module.live.model;

//房间密钥
public class InviteInfo {

    public String secretKey;
}
