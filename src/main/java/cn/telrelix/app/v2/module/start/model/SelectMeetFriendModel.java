/*
 * Describes one choosable option with text, two resource ids for its selected and default looks,
 * and a checked flag.
 */
package cn.telrelix.app.v2.module.start.model;

public class SelectMeetFriendModel {

    private String content;
    private int selectRes;
    private int defaultRes;
    /**
     * The constructor does not set this, so every new option starts unchecked.
     */
    private boolean isCheck;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSelectRes() {
        return selectRes;
    }

    public void setSelectRes(int selectRes) {
        this.selectRes = selectRes;
    }

    public int getDefaultRes() {
        return defaultRes;
    }

    public void setDefaultRes(int defaultRes) {
        this.defaultRes = defaultRes;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Takes the default resource before the selected one, the reverse of the field order, so
     * callers must pass them in this order.
     */
    public SelectMeetFriendModel(int defaultRes, int selectRes, String content){
        this.selectRes = selectRes;
        this.defaultRes = defaultRes;
        this.content = content;
    }
}
