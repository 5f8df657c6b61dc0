/*
 * Holds UI switches as strings plus a few numeric thresholds and two booleans, and carries them
 * across a Parcel. writeToParcel and the Parcel constructor, reached through CREATOR, handle the
 * twelve fields in one shared order.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UiParams implements Parcelable {
    /**
     * The hidden switches are kept as strings, so callers compare text rather than test a boolean.
     */
    public String hiddenAnchorRankCoin;
    public String hiddenNewYuanba;
    public String hiddenYuanba;
    public String hiddenDynamic;
    public String hiddenUserRankCoin;
    public String showMessgae;
    /**
     * The initial values 2, 2, 12 and 24 hold only for objects made with the no-arg constructor.
     * The Parcel constructor replaces them with whatever the sender wrote, even 0.
     */
    public int minValidCount = 2;// 最小值正价
    public int maxValidCount = 2;// 最大值正价
    public boolean useOld;//是否使用正价
    public boolean isReckonCount;// 是否计算正价条数
    public int minTimeClear = 12;// 最小清理时间
    public int maxTimeClear = 24;// 最大清理时间

    public UiParams() {
    }

    protected UiParams(Parcel in) {
        hiddenAnchorRankCoin = in.readString();
        hiddenNewYuanba = in.readString();
        hiddenYuanba = in.readString();
        hiddenDynamic = in.readString();
        hiddenUserRankCoin = in.readString();
        showMessgae = in.readString();
        minValidCount = in.readInt();
        maxValidCount = in.readInt();
        // Each boolean comes back from one byte, and any non-zero byte means true.
        useOld = in.readByte() != 0;
        isReckonCount = in.readByte() != 0;
        minTimeClear = in.readInt();
        maxTimeClear = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hiddenAnchorRankCoin);
        dest.writeString(hiddenNewYuanba);
        dest.writeString(hiddenYuanba);
        dest.writeString(hiddenDynamic);
        dest.writeString(hiddenUserRankCoin);
        dest.writeString(showMessgae);
        dest.writeInt(minValidCount);
        dest.writeInt(maxValidCount);
        dest.writeByte((byte) (useOld ? 1 : 0));
        dest.writeByte((byte) (isReckonCount ? 1 : 0));
        dest.writeInt(minTimeClear);
        dest.writeInt(maxTimeClear);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UiParams> CREATOR = new Creator<UiParams>() {
        @Override
        public UiParams createFromParcel(Parcel in) {
            return new UiParams(in);
        }

        @Override
        public UiParams[] newArray(int size) {
            return new UiParams[size];
        }
    };
}
