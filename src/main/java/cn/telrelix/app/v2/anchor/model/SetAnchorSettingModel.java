/*
 * Holds one show-gift flag through a setter and getter; it defaults to false.
 */
package cn.telrelix.app.v2.anchor.model;

public class SetAnchorSettingModel {

    private boolean showGift;

    public void setShowGift(boolean showGift) {
        this.showGift = showGift;
    }

    public boolean isShowGift() {
        return showGift;
    }
}
