/*
 * Pairs a user with a double value so the pair can be passed through an Android Parcel.
 * writeToParcel, the Parcel constructor and readFromParcel all handle the user first and the
 * double second, so a change to one of them has to be made in all three.
 */
package cn.telrelix.app.v2.module.homepage.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.model.UserInfo;

public class CommonUserListInfo implements Parcelable {
    public UserInfo first;
    public double second;

    public CommonUserListInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.first, flags);
        dest.writeDouble(this.second);
    }

    /**
     * Refills an existing instance in place instead of creating one, reading in the same order
     * writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        this.first = source.readParcelable(UserInfo.class.getClassLoader());
        this.second = source.readDouble();
    }

    protected CommonUserListInfo(Parcel in) {
        this.first = in.readParcelable(UserInfo.class.getClassLoader());
        this.second = in.readDouble();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array whose
     * slots are null.
     */
    public static final Parcelable.Creator<CommonUserListInfo> CREATOR = new Parcelable.Creator<CommonUserListInfo>() {
        @Override
        public CommonUserListInfo createFromParcel(Parcel source) {
            return new CommonUserListInfo(source);
        }

        @Override
        public CommonUserListInfo[] newArray(int size) {
            return new CommonUserListInfo[size];
        }
    };
}
