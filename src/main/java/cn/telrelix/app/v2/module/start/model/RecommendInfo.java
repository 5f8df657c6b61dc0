/*
 * Pairs a path with a selection flag and carries the pair through a Parcel, writing the path first
 * and the flag second.
 */
package cn.telrelix.app.v2.module.start.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendInfo implements Parcelable{
    public String url;//路径
    public boolean isSelect;//是否选中

    public RecommendInfo() {}

    protected RecommendInfo(Parcel in) {
        url = in.readString();
        // Any non-zero byte counts as selected, while writeToParcel only ever writes 1 or 0.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<RecommendInfo> CREATOR = new Creator<RecommendInfo>() {
        @Override
        public RecommendInfo createFromParcel(Parcel in) {
            return new RecommendInfo(in);
        }

        @Override
        public RecommendInfo[] newArray(int size) {
            return new RecommendInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
        // The flag is stored as a single byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (isSelect ? 1 : 0));
    }
}
