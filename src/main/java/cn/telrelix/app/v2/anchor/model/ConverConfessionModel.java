/*
 * Read-only record of one confession line: sender name, receiver name, confession text and an
 * extra content string. No setters exist, so the values arrive only when the JSON item is parsed.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * 会话页滚动的一条表白：谁向谁表白、表白语和附加内容（converConfession.json 的一项）。
 */
public class ConverConfessionModel {

    private String fromUserName;
    private String toUserName;
    private String confessionContent;
    private String content;

    public String getFromUserName() {
        return fromUserName;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getConfessionContent() {
        return confessionContent;
    }

    public String getContent() {
        return content;
    }
}
