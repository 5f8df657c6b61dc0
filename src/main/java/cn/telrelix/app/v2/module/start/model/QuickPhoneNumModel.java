/*
 * Holds the fields of a phone-number login step (action, number, verify code, access token and,
 * for WeChat login, an open id) and passes them between Android components as a Parcelable. All
 * five strings go into the parcel in one fixed order. The parcel constructor and readFromParcel
 * read them back in that same order.
 */
package cn.telrelix.app.v2.module.start.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuickPhoneNumModel implements Parcelable {

    // 电话号码方式的行为
    public String action;

    public String phonenum;
    public String verifycode;

    public String accessToken;

    // 微信登录才有
    public String wxopenid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.action);
        parcel.writeString(this.phonenum);
        parcel.writeString(this.verifycode);
        parcel.writeString(this.accessToken);
        parcel.writeString(this.wxopenid);
    }

    /**
     * Refills an existing instance instead of creating one; the parcel must be positioned at the
     * start of this object's five strings.
     */
    public void readFromParcel(Parcel source) {
        this.action = source.readString();
        this.phonenum = source.readString();
        this.verifycode = source.readString();
        this.accessToken = source.readString();
        this.wxopenid = source.readString();

    }

    public QuickPhoneNumModel() {
    }

    protected QuickPhoneNumModel(Parcel in) {
        this.action = in.readString();
        this.phonenum = in.readString();
        this.verifycode = in.readString();
        this.accessToken = in.readString();
        this.wxopenid = in.readString();
    }

    /**
     * createFromParcel and newArray forward to the helper methods, which build through the
     * protected parcel constructor or allocate the array.
     */
    public static final Parcelable.Creator<QuickPhoneNumModel> CREATOR = new Parcelable.Creator<QuickPhoneNumModel>() {
        public QuickPhoneNumModel createQuickPhoneNumModel(Parcel source) {
            return new QuickPhoneNumModel(source);
        }

        public QuickPhoneNumModel[] newQuickPhoneNumModelArray(int size) {
            return new QuickPhoneNumModel[size];
        }

        @Override
        public QuickPhoneNumModel createFromParcel(Parcel parcel) {
            return createQuickPhoneNumModel(parcel);
        }

        @Override
        public QuickPhoneNumModel[] newArray(int i) {
            return newQuickPhoneNumModelArray(i);
        }
    };
}
