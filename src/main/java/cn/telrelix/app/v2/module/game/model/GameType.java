package cn.telrelix.app.v2.module.game.model;

/**
 * 概率游戏的类型（probabilitygame/{gametype}）。
 */
public enum GameType {
    LUCKY_GIFT("luckygift");

    private final String value;

    GameType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
