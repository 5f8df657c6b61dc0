/*
 * Public text fields for one music entry, plus an isSelect flag that defaults to false.
 */
package cn.telrelix.app.v2.module.live.model;

public class MusicInfo {

    public String musicName;
    public String time;
    public String userName;
    public boolean isSelect;
}
