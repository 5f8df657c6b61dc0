/*
 * Pairs a UserInfo with two integer positions and a selection flag, and carries them across a
 * Parcel. writeToParcel and the Parcel constructor, reached through CREATOR, both use the order
 * id, index, userInfo, select.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SendUserInfo implements Parcelable {

    public int id;//麦上id
    public int index; //麦上index
    public UserInfo userInfo;
    public boolean select;

    public SendUserInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.index);
        dest.writeParcelable(this.userInfo, flags);
        // select is written as one byte, 1 or 0, and reads back as true for any non-zero byte.
        dest.writeByte(select?(byte) 1:(byte) 0);
    }

    protected SendUserInfo(Parcel in) {
        this.id = in.readInt();
        this.index = in.readInt();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.select=in.readByte()!=0;
    }

    public static final Parcelable.Creator<SendUserInfo> CREATOR = new Parcelable.Creator<SendUserInfo>() {
        @Override
        public SendUserInfo createFromParcel(Parcel source) {
            return new SendUserInfo(source);
        }

        @Override
        public SendUserInfo[] newArray(int size) {
            return new SendUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
