/*
 * Plain holder for a guild's id and name; both are strings and stay null until set.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * A guild found by its number (anchor/guildinfo).
 */
public class GuildInfoModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
