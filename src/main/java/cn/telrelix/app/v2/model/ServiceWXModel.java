package cn.telrelix.app.v2.model;

/**
 * A customer service WeChat account from the app settings: the WeChat id and its QR code image.
 */
public class ServiceWXModel {
    private String wx;
    private String codeUrl;

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }
}
