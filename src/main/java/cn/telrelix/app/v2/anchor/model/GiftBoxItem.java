package cn.telrelix.app.v2.anchor.model;

/**
 * One mount in the gift box: its gift code and picture.
 */
public class GiftBoxItem {
    /**
     * Both fields stay null until set; nothing here checks their form.
     */
    private String giftCode;
    private String giftUrl;

    public String getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }
}
