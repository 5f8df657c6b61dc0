/*
 * Describes one tab: four strings, a sort number and a nested UiParamsInfo, parcelled in
 * declaration order and read back the same way.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UiTagInfo implements Parcelable,Comparable<UiTagInfo> {
    public String viewmode;
    public String key;
    public String title;
    public String url;
    public int sortnum;
    public UiParamsInfo params;

    public UiTagInfo() {
    }
    protected UiTagInfo(Parcel in) {
        this.viewmode = in.readString();
        this.key = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.sortnum = in.readInt();
        // The nested settings are rebuilt through UiParamsInfo.CREATOR, found via that class
        // loader; a null written here reads back as null.
        this.params = in.readParcelable(cn.telrelix.app.v2.model.UiParamsInfo.class.getClassLoader());
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.viewmode);
        dest.writeString(this.key);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeInt(this.sortnum);
        dest.writeParcelable(this.params, flags);
    }
    @Override
    public int compareTo(UiTagInfo o) {
        int num1 = this.sortnum;
        int num2 = o.sortnum;
        if (num1 > num2) {
            return 1;
        } else if (num1 == num2) {
            return 0;
        } else {
            return -1;
        }
    }
    public static final Parcelable.Creator<UiTagInfo> CREATOR = new Parcelable.Creator<UiTagInfo>() {
        public UiTagInfo createFromParcel(Parcel source) { return new UiTagInfo(source); }
        public UiTagInfo[] newArray(int size) { return new UiTagInfo[size]; }
    };
    @Override
    public int describeContents() { return 0; }
}
