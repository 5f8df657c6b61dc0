/*
 * Holds a single user name string in one public field.
 */
package cn.telrelix.app.v2.anchor.model;

public class PrivateAlbumModel {

    public String giveUserName;
}
