/*
 * Holds the support WeChat id and the address of its QR code image, each with a getter and a
 * setter.
 */
package cn.telrelix.app.v2.model;

/**
 * 客服微信：微信号和二维码图片地址。
 */
public class ServiceWXModel {

    private String wx;
    private String codeUrl;

    public String getWx() {
        return wx;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }
}
