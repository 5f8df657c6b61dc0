/*
 * Carries four on/off flags for the golden egg, open box, turntable and lucky gift games, and can
 * travel through a Parcel or through Java serialization. Each flag is written as a single byte, 1
 * or 0, and any nonzero byte reads back as true.
 */
package cn.telrelix.app.v2.module.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AllowGameInfo implements Parcelable, Serializable {

    /**
     * 金蛋游戏
     */
    public boolean goldenegg;
    /**
     * 开宝箱
     */
    public boolean openbox;
    /**
     * 转盘
     */
    public boolean turntable;
    /**
     * 幸运礼物
     */
    public boolean luckygift;

    /**
     * Reads the flags in the same order writeToParcel writes them; changing the order on one side
     * only shifts every flag.
     */
    protected AllowGameInfo(Parcel in) {
        goldenegg = in.readByte() != 0;
        openbox = in.readByte() != 0;
        turntable = in.readByte() != 0;
        luckygift = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (goldenegg ? 1 : 0));
        dest.writeByte((byte) (openbox ? 1 : 0));
        dest.writeByte((byte) (turntable ? 1 : 0));
        dest.writeByte((byte) (luckygift ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AllowGameInfo> CREATOR = new Creator<AllowGameInfo>() {
        @Override
        public AllowGameInfo createFromParcel(Parcel in) {
            return new AllowGameInfo(in);
        }

        @Override
        public AllowGameInfo[] newArray(int size) {
            return new AllowGameInfo[size];
        }
    };

    /**
     * The no-argument constructor leaves all four flags false.
     */
    public AllowGameInfo() {

    }
}
