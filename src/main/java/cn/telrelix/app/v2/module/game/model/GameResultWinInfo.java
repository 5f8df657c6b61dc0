/*
 * Holds one game win: the item id, its coin value, the pay coin used by lucky gifts and the id of
 * the result record. It can be passed through a Parcel.
 */
package cn.telrelix.app.v2.module.game.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GameResultWinInfo implements Parcelable {

    public String itemid;
    public double coinValue;

    //幸运礼物增加
    public double payCoin;

    /**
     * 记录id
     */
    public String gameResultid;

    /**
     * Reads string, double, double, string, the same order writeToParcel writes; any change must
     * be made on both sides together.
     */
    protected GameResultWinInfo(Parcel in) {
        itemid = in.readString();
        coinValue = in.readDouble();
        payCoin = in.readDouble();
        gameResultid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemid);
        dest.writeDouble(coinValue);
        dest.writeDouble(payCoin);
        dest.writeString(gameResultid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GameResultWinInfo> CREATOR = new Creator<GameResultWinInfo>() {
        @Override
        public GameResultWinInfo createFromParcel(Parcel in) {
            return new GameResultWinInfo(in);
        }

        @Override
        public GameResultWinInfo[] newArray(int size) {
            return new GameResultWinInfo[size];
        }
    };

    /**
     * The empty constructor leaves both strings null and both doubles at 0.0.
     */
    public GameResultWinInfo() {

    }
}
