/*
 * One selectable reason that can be sorted and sent through Android Parcels: compareTo orders by
 * sortnum alone, and writeToParcel, readFromParcel and the Parcel constructor share one field
 * order.
 */
package cn.telrelix.app.v2.module.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReasonCataLogInfo implements Parcelable, Comparable<ReasonCataLogInfo> {
    public String catalog;
    public String id;
    public String reason;
    public int sortnum;
    public boolean select;

    /**
     * Ascending by sortnum; equal sortnum gives 0 even when other fields differ, so sortnum 3
     * against 5 returns -1 and 3 against 3 returns 0.
     */
    @Override
    public int compareTo(ReasonCataLogInfo o) {
        if (this.sortnum > o.sortnum) {
            return 1;
        } else if (this.sortnum == o.sortnum) {
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.catalog);
        dest.writeString(this.id);
        dest.writeString(this.reason);
        dest.writeInt(this.sortnum);
        // select travels as one byte, 1 for true and 0 for false; the readers treat any nonzero
        // byte as true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    public ReasonCataLogInfo() {
    }

    /**
     * Fills an existing instance from a Parcel in the same order writeToParcel used; a different
     * order would put wrong values in fields.
     */
    public void readFromParcel(Parcel source) {
        this.catalog = source.readString();
        this.id = source.readString();
        this.reason = source.readString();
        this.sortnum = source.readInt();
        this.select = source.readByte() != 0;
    }

    protected ReasonCataLogInfo(Parcel in) {
        this.catalog = in.readString();
        this.id = in.readString();
        this.reason = in.readString();
        this.sortnum = in.readInt();
        this.select = in.readByte() != 0;
    }

    public static final Creator<ReasonCataLogInfo> CREATOR = new Creator<ReasonCataLogInfo>() {
        @Override
        public ReasonCataLogInfo createFromParcel(Parcel source) {
            return new ReasonCataLogInfo(source);
        }

        @Override
        public ReasonCataLogInfo[] newArray(int size) {
            return new ReasonCataLogInfo[size];
        }
    };

}
