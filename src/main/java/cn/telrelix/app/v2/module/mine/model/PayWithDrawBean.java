/*
 * Wraps just the content list of PayWithDrawInfoModel rows. The list is null until set, so callers
 * check it before iterating.
 */
package cn.telrelix.app.v2.module.mine.model;

import java.util.List;

/**
 * One page of withdrawal applications (pay/withdraw).
 */
public class PayWithDrawBean {
    private List<PayWithDrawInfoModel> content;

    public List<PayWithDrawInfoModel> getContent() {
        return content;
    }

    public void setContent(List<PayWithDrawInfoModel> content) {
        this.content = content;
    }
}
