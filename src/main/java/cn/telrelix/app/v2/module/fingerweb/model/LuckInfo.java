package cn.telrelix.app.v2.module.fingerweb.model;

import cn.telrelix.app.v2.model.UserInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 缘吧里的一条送礼动态：送礼人、收礼人、礼物、祝福的人。itemType 由列表设置（置顶的一条用 ITEM_TYPE_TOP）。
 */
public class LuckInfo implements MultiItemEntity {

    public static final int ITEM_TYPE_DEFAULT = 0;
    public static final int ITEM_TYPE_TOP = 1;

    private String id;
    private UserInfo giveUser;
    private UserInfo receiveUser;
    private GoodsInfoBean goodsInfo;
    private List<UserInfo> blessingUserList;
    private int blessingCount;
    private boolean blessing;
    private String createtime;
    private int itemType = ITEM_TYPE_DEFAULT;

    public String getId() {
        return id;
    }

    public UserInfo getGiveUser() {
        return giveUser;
    }

    public UserInfo getReceiveUser() {
        return receiveUser;
    }

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public List<UserInfo> getBlessingUserList() {
        return blessingUserList;
    }

    public int getBlessingCount() {
        return blessingCount;
    }

    public void setBlessingCount(int blessingCount) {
        this.blessingCount = blessingCount;
    }

    /** 当前用户是否已祝福 */
    public boolean isBlessing() {
        return blessing;
    }

    public void setBlessing(boolean blessing) {
        this.blessing = blessing;
    }

    public String getCreatetime() {
        return createtime;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /** 礼物："gamecoin" 类礼物按金豆计价，其余按币 */
    public static class GoodsInfoBean {
        private String name;
        private String iconUrl;
        private String goodsType;
        private int coinPrice;
        private int gameCoinValue;

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public int getCoinPrice() {
            return coinPrice;
        }

        public int getGameCoinValue() {
            return gameCoinValue;
        }
    }
}
