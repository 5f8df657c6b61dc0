package cn.telrelix.app.v2.anchor.model;

/**
 * 按邀请码查到的公会。
 */
public class GuildInfoModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
