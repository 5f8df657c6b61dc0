/*
 * Holds one sign-in entry (id, gift, status and day count) and passes it between Android
 * components as a Parcelable. The parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package cn.telrelix.app.v2.module.start.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.model.GiftInfo;

public class NewSignInInfo implements Parcelable {
    public String id;
    public GiftInfo gift;

    // 签到状态
    public String status;

    // 记录第几天的签到
    public int langCount;

    public NewSignInInfo(){

    }

    /**
     * Reads a string, the nested gift, a string, then an int; reordering these without changing
     * writeToParcel would shift every later value.
     */
    protected NewSignInInfo(Parcel in) {
        id = in.readString();
        gift = in.readParcelable(GiftInfo.class.getClassLoader());
        status = in.readString();
        langCount = in.readInt();
    }
    /**
     * Both framework callbacks just forward to the named helper methods, which call the parcel
     * constructor or allocate the array.
     */
    public static final Creator<NewSignInInfo> CREATOR = new Creator<NewSignInInfo>() {
        public NewSignInInfo createSignInInfo(Parcel in) {
            return new NewSignInInfo(in);
        }

        public NewSignInInfo[] newSignInInfoArray(int size) {
            return new NewSignInInfo[size];
        }

        @Override
        public NewSignInInfo createFromParcel(Parcel parcel) {
            return createSignInInfo(parcel);
        }

        @Override
        public NewSignInInfo[] newArray(int i) {
            return newSignInInfoArray(i);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeParcelable(gift, i);
        parcel.writeString(status);
        parcel.writeInt(langCount);
    }
}
