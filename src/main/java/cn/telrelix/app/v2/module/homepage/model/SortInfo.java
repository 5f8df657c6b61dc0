/*
 * Three boolean flags that can be passed through an Android Parcel, each written as one byte: 1
 * for true, 0 for false.
 */
package cn.telrelix.app.v2.module.homepage.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SortInfo implements Parcelable {

    public boolean empty;
    public boolean sorted;
    public boolean unsorted;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sorted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unsorted ? (byte) 1 : (byte) 0);
    }

    public SortInfo() {
    }

    /**
     * Reads the bytes back in the order writeToParcel wrote them and treats any non-zero byte as
     * true; reordering either side would swap the flags.
     */
    protected SortInfo(Parcel in) {
        this.empty = in.readByte() != 0;
        this.sorted = in.readByte() != 0;
        this.unsorted = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SortInfo> CREATOR = new Parcelable.Creator<SortInfo>() {
        @Override
        public SortInfo createFromParcel(Parcel source) {
            return new SortInfo(source);
        }

        @Override
        public SortInfo[] newArray(int size) {
            return new SortInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
