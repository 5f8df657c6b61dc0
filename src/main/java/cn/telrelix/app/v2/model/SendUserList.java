/*
 * Plain holder pairing an index with a user id and nickname.
 */
package cn.telrelix.app.v2.model;

public class SendUserList {
    public int index;
    public String userId;
    public String nickName;
}
