/*
 * Holds a gift list response: the outer class stores listing flags and counters, a SortEntity, and
 * a list of ContentEntity records. Each ContentEntity links a sender and a receiver UserInfo with
 * a count and a GoodsInfoVOEntity, which in turn has an ExtinfoEntity. Every class is a plain
 * setter and getter holder with no logic. The nested classes are non-static inner classes, so each
 * instance needs an enclosing instance, as in model.new SortEntity().
 */
package cn.telrelix.app.v2.module.live.model;

import cn.telrelix.app.v2.model.UserInfo;

import java.util.List;

public class ChatRoomGiftModel {

    /**
     * These counters are stored as given, and nothing here checks that numberOfElements matches
     * the size of content.
     */
    private int number;
    private boolean last;
    private int numberOfElements;
    private int size;
    private SortEntity sort;
    private boolean first;
    /**
     * This flag is separate from SortEntity's empty, and nothing keeps it in step with whether
     * content has entries.
     */
    private boolean empty;
    /**
     * Stays null until setContent runs, so callers must check it before iterating.
     */
    private List<ContentEntity> content;


    public void setNumber(int number) {
        this.number = number;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setNumberOfElements(int numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSort(SortEntity sort) {
        this.sort = sort;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getContent.
     */
    public void setContent(List<ContentEntity> content) {
        this.content = content;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public int getNumber() {
        return number;
    }

    public boolean isLast() {
        return last;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public int getSize() {
        return size;
    }

    public SortEntity getSort() {
        return sort;
    }

    public List<ContentEntity> getContent() {
        return content;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * The sorted and unsorted flags are independent booleans, and nothing stops both from being
     * true or both false.
     */
    public class SortEntity {

        private boolean unsorted;
        private boolean sorted;
        private boolean empty;

        public void setUnsorted(boolean unsorted) {
            this.unsorted = unsorted;
        }

        public void setSorted(boolean sorted) {
            this.sorted = sorted;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public boolean isUnsorted() {
            return unsorted;
        }

        public boolean isSorted() {
            return sorted;
        }

        public boolean isEmpty() {
            return empty;
        }
    }

    /**
     * One entry in content, with goods details, a count defaulting to 0, and from and to users,
     * any of which may be null.
     */
    public class ContentEntity {

        /**
         * Kept as raw text; this class does no date parsing or formatting.
         */
        private String createtime;
        private GoodsInfoVOEntity goodsInfoVO;
        private int count;
        private UserInfo from;
        private UserInfo to;

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setGoodsInfoVO(GoodsInfoVOEntity goodsInfoVO) {
            this.goodsInfoVO = goodsInfoVO;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setFrom(UserInfo from) {
            this.from = from;
        }

        public void setTo(UserInfo to) {
            this.to = to;
        }

        public GoodsInfoVOEntity getGoodsInfoVO() {
            return goodsInfoVO;
        }

        public int getCount() {
            return count;
        }

        public UserInfo getFrom() {
            return from;
        }

        public UserInfo getTo() {
            return to;
        }

        /**
         * Instances need an enclosing ContentEntity, which itself needs an outer
         * ChatRoomGiftModel, so building one by hand takes two outer objects.
         */
        public class GoodsInfoVOEntity {

            /**
             * The prices here are Strings, so any arithmetic or comparison must parse them first
             * and handle null or non-numeric text.
             */
            private String coinPrice;
            private ExtinfoEntity extinfo;
            private boolean enableGive;
            private String catalogname;
            /**
             * Like the prices, the level and point requirements are text, not numbers.
             */
            private String needVipLevel;
            private String needPoint;
            private String remark;
            private String effectUrl;
            private String orderModel;
            private String diamondPrice;
            private String goodsType;
            private String catalogid;
            private String gametype;
            private String name;
            private String iconUrl;
            /**
             * The id is a String here, unlike the int ids used in other models in this package.
             */
            private String id;
            /**
             * sortnum is one of the few primitive fields, so it reads 0 rather than null when
             * never set.
             */
            private int sortnum;
            private String soundUrl;
            private String gametag;

            public void setCoinPrice(String coinPrice) {
                this.coinPrice = coinPrice;
            }

            public void setExtinfo(ExtinfoEntity extinfo) {
                this.extinfo = extinfo;
            }

            public void setEnableGive(boolean enableGive) {
                this.enableGive = enableGive;
            }

            public void setCatalogname(String catalogname) {
                this.catalogname = catalogname;
            }

            public void setNeedVipLevel(String needVipLevel) {
                this.needVipLevel = needVipLevel;
            }

            public void setNeedPoint(String needPoint) {
                this.needPoint = needPoint;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setEffectUrl(String effectUrl) {
                this.effectUrl = effectUrl;
            }

            public void setOrderModel(String orderModel) {
                this.orderModel = orderModel;
            }

            public void setDiamondPrice(String diamondPrice) {
                this.diamondPrice = diamondPrice;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public void setCatalogid(String catalogid) {
                this.catalogid = catalogid;
            }

            public void setGametype(String gametype) {
                this.gametype = gametype;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSortnum(int sortnum) {
                this.sortnum = sortnum;
            }

            public void setSoundUrl(String soundUrl) {
                this.soundUrl = soundUrl;
            }

            public void setGametag(String gametag) {
                this.gametag = gametag;
            }

            public String getCoinPrice() {
                return coinPrice;
            }

            public ExtinfoEntity getExtinfo() {
                return extinfo;
            }

            public boolean isEnableGive() {
                return enableGive;
            }

            public String getCatalogname() {
                return catalogname;
            }

            public String getNeedVipLevel() {
                return needVipLevel;
            }

            public String getNeedPoint() {
                return needPoint;
            }

            public String getRemark() {
                return remark;
            }

            public String getEffectUrl() {
                return effectUrl;
            }

            public String getOrderModel() {
                return orderModel;
            }

            public String getDiamondPrice() {
                return diamondPrice;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public String getCatalogid() {
                return catalogid;
            }

            public String getGametype() {
                return gametype;
            }

            public String getName() {
                return name;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getId() {
                return id;
            }

            public int getSortnum() {
                return sortnum;
            }

            public String getSoundUrl() {
                return soundUrl;
            }

            public String getGametag() {
                return gametag;
            }

            /**
             * Holds three independent strings; their order of declaration has no effect on the
             * getters.
             */
            public class ExtinfoEntity {

                private String additionalProp1;
                private String additionalProp3;
                private String additionalProp2;

                public void setAdditionalProp1(String additionalProp1) {
                    this.additionalProp1 = additionalProp1;
                }

                public void setAdditionalProp3(String additionalProp3) {
                    this.additionalProp3 = additionalProp3;
                }

                public void setAdditionalProp2(String additionalProp2) {
                    this.additionalProp2 = additionalProp2;
                }

                public String getAdditionalProp1() {
                    return additionalProp1;
                }

                public String getAdditionalProp3() {
                    return additionalProp3;
                }

                public String getAdditionalProp2() {
                    return additionalProp2;
                }
            }
        }
    }
}
