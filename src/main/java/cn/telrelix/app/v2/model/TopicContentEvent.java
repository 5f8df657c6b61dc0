/*
 * An immutable event that carries the chosen topic text; the content is fixed at construction.
 */
package cn.telrelix.app.v2.model;

/**
 * 选中一条话题内容后发出的事件。
 */
public class TopicContentEvent {

    private final String content;

    public TopicContentEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
