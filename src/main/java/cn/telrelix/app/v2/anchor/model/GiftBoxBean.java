package cn.telrelix.app.v2.anchor.model;

/**
 * One entry of a user's received-gift wall (GET gift/{userid}/all): the gift (first) and how many
 * of it were received (second).
 */
public class GiftBoxBean {
    private Gift first;
    /**
     * How many of this gift were received; 0 when never set.
     */
    private int second;

    public Gift getFirst() {
        return first;
    }

    public void setFirst(Gift first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    /**
     * The gift itself: its display name and icon url, both null until set.
     */
    public static class Gift {
        private String name;
        private String iconUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }
}
