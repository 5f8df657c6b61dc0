/*
 * Carries an honor entry made of a goods item, a level, a completion count and start and end time
 * strings, and lets it travel between Android components as a Parcel or through Java
 * serialization. HonorDetails writes its nested GoodsInfoDTO with writeParcelable, and
 * GoodsInfoDTO writes its nested TagsDTO the same way, so one parcel holds the three objects one
 * inside the other. Reading goes either through each CREATOR, which calls the protected Parcel
 * constructor, or through readFromParcel on an existing instance. Both readers take fields in
 * exactly the order writeToParcel wrote them. All three classes also implement Serializable, so
 * serializing an HonorDetails reaches the nested objects too.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class HonorDetails implements Parcelable, Serializable {

    /**
     * May be null; writeParcelable writes a null marker for it and readParcelable turns that
     * marker back into null, so the getter can still return null after a round trip.
     */
    private GoodsInfoDTO goodsInfo;
    /**
     * Boxed Integer, so null survives parceling: writeValue records a type tag with the value, and
     * a null written here reads back as null, not 0.
     */
    private Integer level;
    private Integer count;//当前完成数量进度
    /**
     * Start and end times are kept as raw strings; this class never parses them or checks that
     * starttime comes before endtime.
     */
    private String starttime;
    private String endtime;

    public GoodsInfoDTO getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoDTO goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * Describes the goods item behind the honor: identity, catalog, display assets, requirements
     * and prices. Its parcel layout is 23 entries in declaration order, with writeString for text
     * and writeValue for the boxed numbers and the Boolean, ending with the nested tags.
     */
    public static class GoodsInfoDTO implements Parcelable, Serializable {

        private Long id;
        private String name;
        private Long catalogid;
        private String catalogname;
        private String goodsType;
        private String giftBarTab;
        private String allowScene;
        private Boolean enableGive;
        private String iconUrl;
        private String effectUrl;
        private String soundUrl;
        private Integer needVipLevel;
        private Integer needPoint;
        private String orderModel;
        private Integer coinPrice;
        private Integer diamondPrice;
        /**
         * gameCoinValue is the only Double here; its readValue result must be cast to Double,
         * because readValue returns an Object of whatever type was written.
         */
        private Double gameCoinValue;
        private String remark;
        private Integer sortnum;
        private String gametype;
        private String gametag;
        private String extinfo;
        private TagsDTO tags;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Long getCatalogid() {
            return catalogid;
        }

        public void setCatalogid(Long catalogid) {
            this.catalogid = catalogid;
        }

        public String getCatalogname() {
            return catalogname;
        }

        public void setCatalogname(String catalogname) {
            this.catalogname = catalogname;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getGiftBarTab() {
            return giftBarTab;
        }

        public void setGiftBarTab(String giftBarTab) {
            this.giftBarTab = giftBarTab;
        }

        public String getAllowScene() {
            return allowScene;
        }

        public void setAllowScene(String allowScene) {
            this.allowScene = allowScene;
        }

        public Boolean getEnableGive() {
            return enableGive;
        }

        public void setEnableGive(Boolean enableGive) {
            this.enableGive = enableGive;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getEffectUrl() {
            return effectUrl;
        }

        public void setEffectUrl(String effectUrl) {
            this.effectUrl = effectUrl;
        }

        public String getSoundUrl() {
            return soundUrl;
        }

        public void setSoundUrl(String soundUrl) {
            this.soundUrl = soundUrl;
        }

        public Integer getNeedVipLevel() {
            return needVipLevel;
        }

        public void setNeedVipLevel(Integer needVipLevel) {
            this.needVipLevel = needVipLevel;
        }

        public Integer getNeedPoint() {
            return needPoint;
        }

        public void setNeedPoint(Integer needPoint) {
            this.needPoint = needPoint;
        }

        public String getOrderModel() {
            return orderModel;
        }

        public void setOrderModel(String orderModel) {
            this.orderModel = orderModel;
        }

        public Integer getCoinPrice() {
            return coinPrice;
        }

        public void setCoinPrice(Integer coinPrice) {
            this.coinPrice = coinPrice;
        }

        public Integer getDiamondPrice() {
            return diamondPrice;
        }

        public void setDiamondPrice(Integer diamondPrice) {
            this.diamondPrice = diamondPrice;
        }

        public Double getGameCoinValue() {
            return gameCoinValue;
        }

        public void setGameCoinValue(Double gameCoinValue) {
            this.gameCoinValue = gameCoinValue;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Integer getSortnum() {
            return sortnum;
        }

        public void setSortnum(Integer sortnum) {
            this.sortnum = sortnum;
        }

        public String getGametype() {
            return gametype;
        }

        public void setGametype(String gametype) {
            this.gametype = gametype;
        }

        public String getGametag() {
            return gametag;
        }

        public void setGametag(String gametag) {
            this.gametag = gametag;
        }

        public String getExtinfo() {
            return extinfo;
        }

        public void setExtinfo(String extinfo) {
            this.extinfo = extinfo;
        }

        public TagsDTO getTags() {
            return tags;
        }

        public void setTags(TagsDTO tags) {
            this.tags = tags;
        }

        /**
         * Returns 0 because no field holds a file descriptor; every describeContents in this file
         * does the same for the same reason.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel parcel, int i) {
            // This sequence is the wire format. Each entry must be read at the same position in
            // readFromParcel and in the Parcel constructor; if one side moves or drops a field,
            // every later field comes back with the wrong value or fails its cast.
            parcel.writeValue(this.id);
            parcel.writeString(this.name);
            parcel.writeValue(this.catalogid);
            parcel.writeString(this.catalogname);
            parcel.writeString(this.goodsType);
            parcel.writeString(this.giftBarTab);
            parcel.writeString(this.allowScene);
            parcel.writeValue(this.enableGive);
            parcel.writeString(this.iconUrl);
            parcel.writeString(this.effectUrl);
            parcel.writeString(this.soundUrl);
            parcel.writeValue(this.needVipLevel);
            parcel.writeValue(this.needPoint);
            parcel.writeString(this.orderModel);
            parcel.writeValue(this.coinPrice);
            parcel.writeValue(this.diamondPrice);
            parcel.writeValue(this.gameCoinValue);
            parcel.writeString(this.remark);
            parcel.writeValue(this.sortnum);
            parcel.writeString(this.gametype);
            parcel.writeString(this.gametag);
            parcel.writeString(this.extinfo);
            // writeParcelable writes the TagsDTO class name before its contents, or a null marker
            // when tags is null, and passes the flags on unchanged.
            parcel.writeParcelable(this.tags, i);
        }

        /**
         * Refills an existing instance from a parcel, in the same order as the Parcel constructor
         * below. Any field added to writeToParcel must be added to both readers at the matching
         * position.
         */
        public void readFromParcel(android.os.Parcel source) {
            this.id = (Long) source.readValue(Long.class.getClassLoader());
            this.name = source.readString();
            this.catalogid = (Long) source.readValue(Long.class.getClassLoader());
            this.catalogname = source.readString();
            this.goodsType = source.readString();
            this.giftBarTab = source.readString();
            this.allowScene = source.readString();
            // enableGive is a Boolean, so three states survive parceling: true, false and null.
            this.enableGive = (Boolean) source.readValue(Boolean.class.getClassLoader());
            this.iconUrl = source.readString();
            this.effectUrl = source.readString();
            this.soundUrl = source.readString();
            this.needVipLevel = (Integer) source.readValue(Integer.class.getClassLoader());
            this.needPoint = (Integer) source.readValue(Integer.class.getClassLoader());
            this.orderModel = source.readString();
            this.coinPrice = (Integer) source.readValue(Integer.class.getClassLoader());
            this.diamondPrice = (Integer) source.readValue(Integer.class.getClassLoader());
            this.gameCoinValue = (Double) source.readValue(Double.class.getClassLoader());
            this.remark = source.readString();
            this.sortnum = (Integer) source.readValue(Integer.class.getClassLoader());
            this.gametype = source.readString();
            this.gametag = source.readString();
            this.extinfo = source.readString();
            // The TagsDTO class loader lets readParcelable resolve the written class name to
            // TagsDTO and use its CREATOR.
            this.tags = source.readParcelable(TagsDTO.class.getClassLoader());
        }

        public GoodsInfoDTO() {
        }

        /**
         * Used by CREATOR to build a fresh instance; it repeats readFromParcel line for line.
         */
        protected GoodsInfoDTO(android.os.Parcel in) {
            this.id = (Long) in.readValue(Long.class.getClassLoader());
            this.name = in.readString();
            this.catalogid = (Long) in.readValue(Long.class.getClassLoader());
            this.catalogname = in.readString();
            this.goodsType = in.readString();
            this.giftBarTab = in.readString();
            this.allowScene = in.readString();
            this.enableGive = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.iconUrl = in.readString();
            this.effectUrl = in.readString();
            this.soundUrl = in.readString();
            this.needVipLevel = (Integer) in.readValue(Integer.class.getClassLoader());
            this.needPoint = (Integer) in.readValue(Integer.class.getClassLoader());
            this.orderModel = in.readString();
            this.coinPrice = (Integer) in.readValue(Integer.class.getClassLoader());
            this.diamondPrice = (Integer) in.readValue(Integer.class.getClassLoader());
            this.gameCoinValue = (Double) in.readValue(Double.class.getClassLoader());
            this.remark = in.readString();
            this.sortnum = (Integer) in.readValue(Integer.class.getClassLoader());
            this.gametype = in.readString();
            this.gametag = in.readString();
            this.extinfo = in.readString();
            this.tags = in.readParcelable(TagsDTO.class.getClassLoader());
        }

        /**
         * Android looks this static field up by name to unparcel the type. createFromParcel
         * delegates to the protected constructor, and newArray only allocates an array of nulls.
         */
        public static final Parcelable.Creator<GoodsInfoDTO> CREATOR = new android.os.Parcelable.Creator<GoodsInfoDTO>() {
            @Override
            public GoodsInfoDTO createFromParcel(android.os.Parcel source) {
                return new GoodsInfoDTO(source);
            }

            @Override
            public GoodsInfoDTO[] newArray(int size) {
                return new GoodsInfoDTO[size];
            }
        };

        /**
         * Has no fields: writeToParcel writes nothing and both readers consume nothing. A non-null
         * tags therefore comes back as an empty TagsDTO, and a null tags comes back as null.
         */
        public static class TagsDTO implements Parcelable, Serializable {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(android.os.Parcel parcel, int i) {
            }

            public void readFromParcel(android.os.Parcel source) {
            }

            public TagsDTO() {
            }

            protected TagsDTO(android.os.Parcel in) {
            }

            public static final Parcelable.Creator<TagsDTO> CREATOR = new android.os.Parcelable.Creator<TagsDTO>() {
                @Override
                public TagsDTO createFromParcel(android.os.Parcel source) {
                    return new TagsDTO(source);
                }

                @Override
                public TagsDTO[] newArray(int size) {
                    return new TagsDTO[size];
                }
            };
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        // The outer layout is goodsInfo, level, count, starttime, endtime, and both readers below
        // consume it in that same order.
        parcel.writeParcelable(this.goodsInfo, i);
        parcel.writeValue(this.level);
        parcel.writeValue(this.count);
        parcel.writeString(this.starttime);
        parcel.writeString(this.endtime);
    }

    public void readFromParcel(android.os.Parcel source) {
        // Passing the GoodsInfoDTO class loader lets readParcelable find that nested class and its
        // CREATOR by the written name.
        this.goodsInfo = source.readParcelable(GoodsInfoDTO.class.getClassLoader());
        this.level = (Integer) source.readValue(Integer.class.getClassLoader());
        this.count = (Integer) source.readValue(Integer.class.getClassLoader());
        this.starttime = source.readString();
        this.endtime = source.readString();
    }

    public HonorDetails() {
    }

    /**
     * Performs the same reads as readFromParcel for the CREATOR below; both must stay in step with
     * writeToParcel.
     */
    protected HonorDetails(android.os.Parcel in) {
        this.goodsInfo = in.readParcelable(GoodsInfoDTO.class.getClassLoader());
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.starttime = in.readString();
        this.endtime = in.readString();
    }

    /**
     * The framework resolves this when it reads an HonorDetails from a parcel; newArray serves
     * typed arrays of it.
     */
    public static final Parcelable.Creator<HonorDetails> CREATOR = new android.os.Parcelable.Creator<HonorDetails>() {
        @Override
        public HonorDetails createFromParcel(android.os.Parcel source) {
            return new HonorDetails(source);
        }

        @Override
        public HonorDetails[] newArray(int size) {
            return new HonorDetails[size];
        }
    };
}
