/*
 * Wraps one page of entries in content, which stays null until setContent is called.
 */
package cn.telrelix.app.v2.module.fingerweb.model;

import java.util.List;

/**
 * One page of lot-bar entries.
 */
public class YuanBarBean {
    private List<LuckInfo> content;

    public List<LuckInfo> getContent() {
        return content;
    }

    public void setContent(List<LuckInfo> content) {
        this.content = content;
    }
}
