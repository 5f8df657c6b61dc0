/*
 * Plain holder for one system message row. time is a String rather than a parsed date, so any
 * formatting or ordering by time is left to the caller.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * One row of the system message list: time, title and content.
 */
public class MessageItem {
    private String time;
    private String title;
    private String content;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
