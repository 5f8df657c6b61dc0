/*
 * Bean pairing a userHeader String with the isSekect flag through getters and setters; the flag
 * starts false and userHeader null until set.
 */
package cn.telrelix.app.v2.module.mine.model;

public class SmallUserHeaderModel {

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public boolean isSekect() {
        return isSekect;
    }

    public void setSekect(boolean sekect) {
        isSekect = sekect;
    }

    private String userHeader;
    private boolean isSekect;
}
