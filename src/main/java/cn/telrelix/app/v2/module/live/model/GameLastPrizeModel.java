/*
 * Holds a game prize record: an id, player, time, description, game name and paid coin, plus a
 * PrizeItemEntity that holds a list of PrizesEntity. All the classes are setter and getter holders
 * with no logic. The inner classes are non-static, so each needs an enclosing instance.
 */
package cn.telrelix.app.v2.module.live.model;

import cn.telrelix.app.v2.model.UserInfo;

import java.util.List;

public class GameLastPrizeModel {

    private String id;
    private UserInfo playerUser;
    private String createtime;
    private String prizeDesc;
    private String gamename;
    /**
     * payCoin is text, so it must be parsed before any arithmetic.
     */
    private String payCoin;
    private PrizeItemEntity prizeItem;

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setPayCoin(String payCoin) {
        this.payCoin = payCoin;
    }

    public void setPlayerUser(UserInfo playerUser) {
        this.playerUser = playerUser;
    }

    public void setPrizeDesc(String prizeDesc) {
        this.prizeDesc = prizeDesc;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setPrizeItem(PrizeItemEntity prizeItem) {
        this.prizeItem = prizeItem;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayCoin() {
        return payCoin;
    }

    public UserInfo getPlayerUser() {
        return playerUser;
    }

    public String getPrizeDesc() {
        return prizeDesc;
    }

    public String getCreatetime() {
        return createtime;
    }

    public PrizeItemEntity getPrizeItem() {
        return prizeItem;
    }

    public String getId() {
        return id;
    }

    /**
     * Needs an enclosing GameLastPrizeModel when created, as in model.new PrizeItemEntity().
     */
    public class PrizeItemEntity {

        private String icon;
        /**
         * This id is an int, while the outer model's id is a String, so the two cannot be compared
         * directly.
         */
        private int id;
        private String prizeCost;
        private String title;
        private String desc;
        private List<PrizesEntity> prizes;

        public String getPrizeCost() {
            return prizeCost;
        }

        public void setPrizeCost(String prizeCost) {
            this.prizeCost = prizeCost;
        }

        /**
         * Stores the list by reference; getPrizes returns that same list, or null if it was never
         * set.
         */
        public void setPrizes(List<PrizesEntity> prizes) {
            this.prizes = prizes;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<PrizesEntity> getPrizes() {
            return prizes;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public class PrizesEntity {

            private String name;
            /**
             * count is a String here, unlike the int count in ChatRoomGiftModel's entries.
             */
            private String count;
            private String type;

            public void setCount(String count) {
                this.count = count;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCount() {
                return count;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }
        }
    }
}
