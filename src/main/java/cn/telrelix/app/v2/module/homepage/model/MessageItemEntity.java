package cn.telrelix.app.v2.module.homepage.model;

/**
 * One incoming message shown in the home marquee: sender id, name, avatar and the message text
 * (HTML allowed).
 */
public class MessageItemEntity {
    /**
     * Only id has a setter and no getter; the marquee reads the name, avatar and content.
     */
    private String id;
    private String userName;
    private String userHeader;
    /**
     * Stored as given. Per the class contract it may carry HTML markup.
     */
    private String content;

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
