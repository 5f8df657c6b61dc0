package cn.telrelix.app.v2.anchor.model;

/**
 * 礼物墙的一项：first 是礼物，second 是收到的个数。
 */
public class GiftBoxBean {

    private FirstBean first;
    private int second;

    public FirstBean getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public static class FirstBean {
        private String name;
        private String iconUrl;

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
