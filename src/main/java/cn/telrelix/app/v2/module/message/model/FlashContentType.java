/*
 * String codes that tell whether a flash popup's content is HTML markup or a URL.
 */
package cn.telrelix.app.v2.module.message.model;

public enum FlashContentType {
    HTML("html"),
    URL("url");
    private String value;

    private FlashContentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
