/*
 * Groups album content, access mode, coin price, password and comment mode as public fields.
 */
package cn.telrelix.app.v2.anchor.model;

public class UserAlbumInfoVM {
    public String content;
    public String accessMode;
    public int coinPrice;
    public String password;
    public String commentMode;
}
