package cn.telrelix.app.v2.module.mine.model;

/**
 * One row of another user's data card: an icon resource, a key text and its value.
 */
public class UserDataInfomodel {
    /**
     * There are no setters, so a row is fixed once built; change a card by building new rows.
     */
    private int res;
    private String key;
    private String value;

    public UserDataInfomodel(int res, String key, String value) {
        this.res = res;
        this.key = key;
        this.value = value;
    }

    public int getRes() {
        return res;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
