/*
 * One purchasable recharge package with price, coin, diamond and point amounts and a selection
 * flag, sortable by sortnum and movable across Android Parcels. writeToParcel and the Parcel
 * constructor handle the eleven fields in one fixed order, with isSelect written last even though
 * it is declared first.
 */
package cn.telrelix.app.v2.module.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description : 充值信息
 */
public class RechargeInfo implements Parcelable, Comparable<RechargeInfo> {
    public boolean isSelect;
    public int id;
    public String name;
    public String remark;
    public double price;
    public int coin;
    public int diamond;
    public int point;
    public int sortnum;
    public String type;
    public String mark;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ascending by sortnum only, so ties compare equal: sortnum 2 against 7 returns -1, and 7
     * against 2 returns 1.
     */
    @Override
    public int compareTo(RechargeInfo l) {
        if (this.sortnum > l.sortnum) {
            return 1;
        } else if (this.sortnum == l.sortnum) {
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.remark);
        // price is a double and must be read back with readDouble at the same position; reading it
        // as an int would misalign every later field.
        dest.writeDouble(this.price);
        dest.writeInt(this.coin);
        dest.writeInt(this.diamond);
        dest.writeInt(this.point);
        dest.writeInt(this.sortnum);
        dest.writeString(this.type);
        dest.writeString(this.mark);
        // isSelect goes as one byte, 1 or 0; the constructor reads any nonzero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public RechargeInfo() {
    }

    protected RechargeInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.remark = in.readString();
        this.price = in.readDouble();
        this.coin = in.readInt();
        this.diamond = in.readInt();
        this.point = in.readInt();
        this.sortnum = in.readInt();
        this.type = in.readString();
        this.mark = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Creator<RechargeInfo> CREATOR = new Creator<RechargeInfo>() {
        @Override
        public RechargeInfo createFromParcel(Parcel source) {
            return new RechargeInfo(source);
        }

        @Override
        public RechargeInfo[] newArray(int size) {
            return new RechargeInfo[size];
        }
    };
}
