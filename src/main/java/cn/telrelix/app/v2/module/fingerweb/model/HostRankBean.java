package cn.telrelix.app.v2.module.fingerweb.model;

import cn.telrelix.app.v2.model.UserInfo;

import java.util.List;

/**
 * 一页排行榜：每项是用户和他的数值（value 为金币数，point 为热度），数值以字符串下发。
 */
public class HostRankBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        public UserInfo userInfo;
        public String value;
        public String point;
    }
}
