/*
 * Holds screen-level settings: five strings, a list of UiTagInfo tabs and a UiParams object,
 * parcelled in that order. writeTypedList writes the tabs and createTypedArrayList rebuilds them
 * through UiTagInfo.CREATOR. The params object is written together with its class name by
 * writeParcelable and read back with UiParams' class loader. readFromParcel and the Parcel
 * constructor must keep the write order.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UiSettingInfo implements Parcelable {
    public String defaultTab;
    public String promotionSameCityRandom;
    public String promotionOnlineQualityRandom;
    public String promotionOnlineRandom;
    public String userlive;
    public List<UiTagInfo> tabs;
    public UiParams params;

    public UiSettingInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.defaultTab);
        dest.writeString(this.promotionSameCityRandom);
        dest.writeString(this.promotionOnlineQualityRandom);
        dest.writeString(this.promotionOnlineRandom);
        dest.writeString(this.userlive);
        // A null list is written as a marker and comes back as null, not as an empty list.
        dest.writeTypedList(this.tabs);
        dest.writeParcelable(this.params, flags);
    }

    public void readFromParcel(Parcel source) {
        this.defaultTab = source.readString();
        this.promotionSameCityRandom = source.readString();
        this.promotionOnlineQualityRandom = source.readString();
        this.promotionOnlineRandom = source.readString();
        this.userlive = source.readString();
        this.tabs = source.createTypedArrayList(UiTagInfo.CREATOR);
        // readParcelable gives null back when null was written, so params may be null after
        // reading.
        this.params = source.readParcelable(UiParams.class.getClassLoader());
    }

    protected UiSettingInfo(Parcel in) {
        this.defaultTab = in.readString();
        this.promotionSameCityRandom = in.readString();
        this.promotionOnlineQualityRandom = in.readString();
        this.promotionOnlineRandom = in.readString();
        this.userlive = in.readString();
        this.tabs = in.createTypedArrayList(UiTagInfo.CREATOR);
        this.params = in.readParcelable(UiParams.class.getClassLoader());
    }

    public static final Parcelable.Creator<UiSettingInfo> CREATOR = new Parcelable.Creator<UiSettingInfo>() {
        public UiSettingInfo createFromParcel(Parcel source) {
            return new UiSettingInfo(source);
        }

        public UiSettingInfo[] newArray(int size) {
            return new UiSettingInfo[size];
        }
    };
}
