/*
 * Defines three game scene kinds, each mapped to the lowercase string that getValue returns.
 */
package cn.telrelix.app.v2.module.game.model;

public enum GameSceneType {
    GAME_CENTER("gamecenter"),
    CHAT_ROOM("chatroom"),
    IM("im");

    private String value;

    private GameSceneType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
