/*
 * Describes a gift item with its catalog, prices, fees, media URLs and an optional recipient
 * UserInfo, and can be passed as an Android Parcelable or as a Java Serializable. The protected
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances through it. The overridden methods map long gift and user ids onto the String
 * id fields by parsing and formatting. They also map send count and stay time directly onto their
 * fields.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.module.message.giftsmall.model.BaseGiftBean;

import com.belraren.common.model.KeyBoardInfo;

import java.io.Serializable;
import java.util.List;

public class GiftInfo extends BaseGiftBean implements Parcelable, KeyBoardInfo, Serializable {

    public static final Parcelable.Creator<GiftInfo> CREATOR = new Parcelable.Creator<GiftInfo>() {
        @Override
        public GiftInfo createFromParcel(Parcel in) {
            return new GiftInfo(in);
        }

        @Override
        public GiftInfo[] newArray(int size) {
            return new GiftInfo[size];
        }
    };

    public String id;
    public String name;
    public String catalogid;
    public String catalogname;
    public String goodsType;
    public String giftBarTab;
    public String allowScene;
    public boolean enableGive;
    public String iconUrl;
    public String effectUrl;
    public String soundUrl;
    //整型 0
    public int needVipLevel;
    //需要魅力值
    public int needPoint;
    //计算方式
    public String orderModel;

    public int gameCoinValue;
    //金币价格
    public int coinPrice;
    //钻石价格
    public int diamondPrice;
    public String remark;
    public String feeType;
    public float feeRatio;
    public int fee;
    public int sortnum;
    public String tags;
    public int sendCount;
    public int repeatedlySum;

    /**
     * These defaults hold for objects made with the no-argument constructor; a parcel copy takes
     * whatever values were written.
     */
    public boolean is_selected = false;

    public long giftStayTime = 3000;


    public UserInfo userInfo;



    /**
     * userList is neither written to nor read from a Parcel, so a copy rebuilt through CREATOR has
     * it null.
     */
    public List<SendUserList> userList;


    //无参构造
    public GiftInfo() {

    }


    /**
     * Reads must match writeToParcel one for one. coinPrice comes before gameCoinValue in both
     * methods, unlike the field order. Any added field needs the same slot in both methods.
     */
    protected GiftInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        catalogid = in.readString();
        catalogname = in.readString();
        goodsType = in.readString();
        giftBarTab = in.readString();
        allowScene = in.readString();
        // A boolean travels as one byte, and any nonzero byte reads back as true.
        enableGive = in.readByte() != 0;
        iconUrl = in.readString();
        effectUrl = in.readString();
        soundUrl = in.readString();
        needVipLevel = in.readInt();
        needPoint = in.readInt();
        orderModel = in.readString();
        coinPrice = in.readInt();
        gameCoinValue = in.readInt();
        diamondPrice = in.readInt();
        remark = in.readString();
        feeType = in.readString();
        feeRatio = in.readFloat();
        fee = in.readInt();
        sortnum = in.readInt();
        tags = in.readString();
        sendCount = in.readInt();
        repeatedlySum = in.readInt();
        is_selected = in.readByte() != 0;
        giftStayTime = in.readLong();
        // Gets null back if userInfo was null when written. UserInfo's class loader is passed so
        // the nested object can be rebuilt.
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    }

    // 序列化过程：写入顺序必须与读取顺序一致

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(catalogid);
        parcel.writeString(catalogname);
        parcel.writeString(goodsType);
        parcel.writeString(giftBarTab);
        parcel.writeString(allowScene);
        parcel.writeByte((byte) (enableGive ? 1 : 0));
        parcel.writeString(iconUrl);
        parcel.writeString(effectUrl);
        parcel.writeString(soundUrl);
        parcel.writeInt(needVipLevel);
        parcel.writeInt(needPoint);
        parcel.writeString(orderModel);
        parcel.writeInt(coinPrice);
        parcel.writeInt(gameCoinValue);
        parcel.writeInt(diamondPrice);
        parcel.writeString(remark);
        parcel.writeString(feeType);
        parcel.writeFloat(feeRatio);
        parcel.writeInt(fee);
        parcel.writeInt(sortnum);
        parcel.writeString(tags);
        parcel.writeInt(sendCount);
        parcel.writeInt(repeatedlySum);
        parcel.writeByte((byte) (is_selected ? 1 : 0));
        parcel.writeLong(giftStayTime);
        parcel.writeParcelable(userInfo, i);

    }

    @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

    @Override
    public long getTheGiftId() {
        // Parses the String id: for id "1024" it returns 1024, and a null or non-numeric id throws
        // NumberFormatException.
        return Long.parseLong(id);
    }

    @Override
    public void setTheGiftId(long giftId) {
        // Stores the decimal form, so 1024 becomes "1024", which getTheGiftId parses back.
        this.id = String.valueOf(giftId);
    }

    @Override
    public long getTheUserId() {
        // Returns 0 when there is no userInfo. Otherwise it parses userInfo.id, which throws
        // NumberFormatException if that id is null or not a number.
        if (this.userInfo!=null){
            return Long.parseLong(this.userInfo.id);
        }else {
            return 0;
        }
    }

    @Override
    public void setTheUserId(long userId) {
        // Does nothing when userInfo is null; it does not create one.
        if (this.userInfo!=null){
            this.userInfo.id = String.valueOf(userId);
        }
    }

    @Override
    public int getTheSendGiftSize() {
        // Reads and writes the public sendCount field, so both ways of getting the count always
        // agree.
        return sendCount;
    }

    @Override
    public void setTheSendGiftSize(int size) {
        sendCount = size;
    }

    @Override
    public long getTheGiftStay() {
        return this.giftStayTime;
    }

    @Override
    public void setTheGiftStay(long stayTime) {
        this.giftStayTime = stayTime;
    }

}
