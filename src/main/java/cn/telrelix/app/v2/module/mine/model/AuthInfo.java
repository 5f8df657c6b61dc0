/*
 * Holds a user's verification record: status, face image URL, ID card number and real name.
 */
package cn.telrelix.app.v2.module.mine.model;

public class AuthInfo {
    //用户认证

    public String authStatus;
    public String faceImageUrl;
    public String idcardNum;
    public String realname;
}
