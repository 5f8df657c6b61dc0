/*
 * Carries a type string, plus optionally content and checkresult, set by one of three
 * constructors. Any field a constructor skips stays null, and all three fields stay publicly
 * writable.
 */
package cn.telrelix.app.v2.model;

public class EventOtherWain {
    public EventOtherWain(String type) {
        this.type = type;
    }

    public EventOtherWain(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public EventOtherWain(String type, String content, String checkresult) {
        this.type = type;
        this.checkresult = checkresult;
        this.content = content;
    }

    public String type, content, checkresult;
}
