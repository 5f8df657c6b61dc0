package cn.telrelix.app.v2.module.fingerweb.model;

import java.util.List;

/**
 * 一页缘吧动态。
 */
public class YuanBarBean {

    private List<LuckInfo> content;

    public List<LuckInfo> getContent() {
        return content;
    }
}
