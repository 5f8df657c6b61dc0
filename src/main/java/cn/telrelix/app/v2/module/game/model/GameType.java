package cn.telrelix.app.v2.module.game.model;

/**
 * Probability game types, as the lower-case path segment the probabilitygame endpoints take.
 */
public enum GameType {
    /**
     * This value is the path text the endpoints take. Renaming the constant does not change it.
     */
    LUCKY_GIFT("luckygift");

    private String value;

    private GameType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
