package cn.telrelix.app.v2.module.fingerweb.model;

import cn.telrelix.app.v2.model.UserInfo;

import java.util.List;

/**
 * One page of an anchor or spender ranking.
 */
public class HostRankBean {
    /**
     * Null until set, so a page without content leaves it null.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One ranked user; value (coins) and point are decimal numbers sent as text.
     */
    public static class ContentBean {
        public UserInfo userInfo;
        /**
         * Both stay text, so callers must parse them as decimals.
         */
        public String value;
        public String point;
    }
}
