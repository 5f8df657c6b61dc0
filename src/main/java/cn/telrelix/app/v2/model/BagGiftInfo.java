/*
 * Holds one backpack gift entry: a count, the nested gift details and two ids, parcelled in the
 * order count, goodsInfo, id, userid.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.belraren.common.model.KeyBoardInfo;

/**
 * 我的背包礼物
 */
public class BagGiftInfo implements Parcelable,KeyBoardInfo {
    public int count;
    public GiftInfo goodsInfo;
    public String id;
    public String userid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        // writeParcelable stores the nested object's class name before its data. A null goodsInfo
        // is written as a null marker and read back as null.
        dest.writeParcelable(this.goodsInfo, flags);
        dest.writeString(this.id);
        dest.writeString(this.userid);
    }

    public BagGiftInfo() {
    }

    protected BagGiftInfo(Parcel in) {
        this.count = in.readInt();
        // GiftInfo's class loader lets the nested parcelable's class be resolved when reading.
        this.goodsInfo = in.readParcelable(GiftInfo.class.getClassLoader());
        this.id = in.readString();
        this.userid = in.readString();
    }

    public static final Parcelable.Creator<BagGiftInfo> CREATOR = new Parcelable.Creator<BagGiftInfo>() {
        @Override
        public BagGiftInfo createFromParcel(Parcel source) {
            return new BagGiftInfo(source);
        }

        @Override
        public BagGiftInfo[] newArray(int size) {
            return new BagGiftInfo[size];
        }
    };
}
