package cn.telrelix.app.v2.module.mine.model;

import java.util.List;

/**
 * 一页提现记录。
 */
public class PayWithDrawBean {

    private List<PayWithDrawInfoModel> content;

    public List<PayWithDrawInfoModel> getContent() {
        return content;
    }
}
