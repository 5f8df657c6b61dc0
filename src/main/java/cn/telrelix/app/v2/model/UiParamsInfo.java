/*
 * Carries a set of integer display settings plus one banner string, and moves them between Android
 * components through a Parcel. writeToParcel flattens the fields in a fixed order. The Parcel
 * constructor (reached through CREATOR) and readFromParcel both read them back in that same order,
 * so all three member lists must change together. A mismatch shifts every later value into the
 * wrong field. UiTagInfo embeds one instance per tab.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UiParamsInfo implements Parcelable {
    /**
     * Plain public fields with no checks; an instance built by the no-argument constructor keeps
     * every int at 0 and bannerUrl at null.
     */
    public int pagesize;
    public int column;
    public int showPlayVideo;
    public int showOnline;
    public int showDistance;
    public int showTrueFace;
    public int showOptimization;
    public int showFreeTime;
    public int showLock;
    public int showRealName;
    public int showCallUp;
    public int newToday;
    public String bannerUrl;
    public int addProvince;
    public int bannerDelayTime;
    public int isShowNewAnchor;
    public int isShowVideoPrice;
    public int isShowMessage;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seventeen ints and one string; bannerUrl sits thirteenth, between newToday and
        // addProvince, so every reader must pull a string at exactly that point.
        dest.writeInt(this.pagesize);
        dest.writeInt(this.column);
        dest.writeInt(this.showPlayVideo);
        dest.writeInt(this.showOnline);
        dest.writeInt(this.showDistance);
        dest.writeInt(this.showTrueFace);
        dest.writeInt(this.showOptimization);
        dest.writeInt(this.showFreeTime);
        dest.writeInt(this.showLock);
        dest.writeInt(this.showRealName);
        dest.writeInt(this.showCallUp);
        dest.writeInt(this.newToday);
        // writeString accepts null and readString returns it as null, so an absent banner survives
        // the round trip.
        dest.writeString(this.bannerUrl);
        dest.writeInt(this.addProvince);
        dest.writeInt(this.bannerDelayTime);
        dest.writeInt(this.isShowNewAnchor);
        dest.writeInt(this.isShowVideoPrice);
        dest.writeInt(this.isShowMessage);
    }

    /**
     * Overwrites this existing object from a Parcel, mirroring the constructor below; it must
     * consume values in the order writeToParcel produced them.
     */
    public void readFromParcel(Parcel source) {
        this.pagesize = source.readInt();
        this.column = source.readInt();
        this.showPlayVideo = source.readInt();
        this.showOnline = source.readInt();
        this.showDistance = source.readInt();
        this.showTrueFace = source.readInt();
        this.showOptimization = source.readInt();
        this.showFreeTime = source.readInt();
        this.showLock = source.readInt();
        this.showRealName = source.readInt();
        this.showCallUp = source.readInt();
        this.newToday = source.readInt();
        this.bannerUrl = source.readString();
        this.addProvince = source.readInt();
        this.bannerDelayTime = source.readInt();
        this.isShowNewAnchor = source.readInt();
        this.isShowVideoPrice = source.readInt();
        this.isShowMessage = source.readInt();
    }

    public UiParamsInfo() {
    }

    /**
     * Only CREATOR calls this here; being protected, subclasses can reuse the same read sequence.
     */
    protected UiParamsInfo(Parcel in) {
        this.pagesize = in.readInt();
        this.column = in.readInt();
        this.showPlayVideo = in.readInt();
        this.showOnline = in.readInt();
        this.showDistance = in.readInt();
        this.showTrueFace = in.readInt();
        this.showOptimization = in.readInt();
        this.showFreeTime = in.readInt();
        this.showLock = in.readInt();
        this.showRealName = in.readInt();
        this.showCallUp = in.readInt();
        this.newToday = in.readInt();
        this.bannerUrl = in.readString();
        this.addProvince = in.readInt();
        this.bannerDelayTime = in.readInt();
        this.isShowNewAnchor = in.readInt();
        this.isShowVideoPrice = in.readInt();
        this.isShowMessage = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<UiParamsInfo> CREATOR = new Parcelable.Creator<UiParamsInfo>() {
        public UiParamsInfo createFromParcel(Parcel source) {
            return new UiParamsInfo(source);
        }

        public UiParamsInfo[] newArray(int size) {
            return new UiParamsInfo[size];
        }
    };
}
