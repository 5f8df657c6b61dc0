/*
 * A plain holder for one lot-bar entry shown in a multi-item list adapter. getItemType picks the
 * row type, and the other fields hold giver, receiver, gift, blessings and time as received.
 * Nothing here links the fields to each other: callers set itemType and read the rest.
 */
package cn.telrelix.app.v2.module.fingerweb.model;

import cn.telrelix.app.v2.model.UserInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One lot-bar entry: a gift one user sent another, with the users who blessed it. itemType is set
 * on the client (the first entry of the first page is drawn as the top item).
 */
public class LuckInfo implements MultiItemEntity {
    /**
     * Row type values for getItemType. A new entry starts as ITEM_TYPE_DEFAULT, and only
     * setItemType can mark it as the top item.
     */
    public static final int ITEM_TYPE_DEFAULT = 0;
    public static final int ITEM_TYPE_TOP = 1;

    private int itemType = ITEM_TYPE_DEFAULT;
    private String id;
    private UserInfo giveUser;
    private UserInfo receiveUser;
    private GoodsInfoBean goodsInfo;
    private List<UserInfo> blessingUserList;
    /**
     * Kept apart from blessingUserList, and nothing here keeps the count equal to the list size.
     */
    private int blessingCount;
    private boolean blessing;
    /**
     * The creation time as sent, kept as text.
     */
    private String createtime;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UserInfo getGiveUser() {
        return giveUser;
    }

    public void setGiveUser(UserInfo giveUser) {
        this.giveUser = giveUser;
    }

    public UserInfo getReceiveUser() {
        return receiveUser;
    }

    public void setReceiveUser(UserInfo receiveUser) {
        this.receiveUser = receiveUser;
    }

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public List<UserInfo> getBlessingUserList() {
        return blessingUserList;
    }

    public void setBlessingUserList(List<UserInfo> blessingUserList) {
        this.blessingUserList = blessingUserList;
    }

    public int getBlessingCount() {
        return blessingCount;
    }

    public void setBlessingCount(int blessingCount) {
        this.blessingCount = blessingCount;
    }

    public boolean isBlessing() {
        return blessing;
    }

    public void setBlessing(boolean blessing) {
        this.blessing = blessing;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * The gift of the entry; goodsType "gamecoin" is priced in game coins, any other in coins.
     */
    public static class GoodsInfoBean {
        private String name;
        private String iconUrl;
        private String goodsType;
        /**
         * Both prices are plain ints with no unit conversion here, and each stays 0 until it is
         * set.
         */
        private int coinPrice;
        private int gameCoinValue;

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

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public int getCoinPrice() {
            return coinPrice;
        }

        public void setCoinPrice(int coinPrice) {
            this.coinPrice = coinPrice;
        }

        public int getGameCoinValue() {
            return gameCoinValue;
        }

        public void setGameCoinValue(int gameCoinValue) {
            this.gameCoinValue = gameCoinValue;
        }
    }
}
