/*
 * Holds ten string fields for a login (access token, app and open ids, promotion code, user id,
 * name, gender, icon url, face image and order id) behind getters and setters, and passes them
 * between Android components as a Parcelable. writeToParcel, readFromParcel and the parcel
 * constructor all use the same order of eight strings. The face image and order id are not part of
 * that order, so after a parcel round trip both are null.
 */
package cn.telrelix.app.v2.module.start.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WxLoginVM implements Parcelable {
    private String faceImage;
    private String accessToken;
    private String wxappid;
    private String wxopenid;
    private String promotionCode;
    private String uid;
    private String name;
    private String gender;
    private String iconurl;
    private String orderId;
    public String getFaceImage() {
        return faceImage;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getWxappid() {
        return wxappid;
    }

    public void setWxappid(String wxappid) {
        this.wxappid = wxappid;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight strings starting with accessToken; any field added here must be added at the
     * same position in readFromParcel and in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.accessToken);
        parcel.writeString(this.wxappid);
        parcel.writeString(this.wxopenid);
        parcel.writeString(this.promotionCode);
        parcel.writeString(this.uid);
        parcel.writeString(this.name);
        parcel.writeString(this.gender);
        parcel.writeString(this.iconurl);
    }

    /**
     * Overwrites the eight parcelled fields of this instance in writeToParcel's order and leaves
     * faceImage and orderId as they were.
     */
    public void readFromParcel(Parcel source) {
        this.accessToken = source.readString();
        this.wxappid = source.readString();
        this.wxopenid = source.readString();
        this.promotionCode = source.readString();
        this.uid = source.readString();
        this.name = source.readString();
        this.gender = source.readString();
        this.iconurl = source.readString();
    }

    public WxLoginVM() {
    }

    /**
     * Used by CREATOR; it reads the same eight strings as readFromParcel, so the two must change
     * together.
     */
    protected WxLoginVM(Parcel in) {
        this.accessToken = in.readString();
        this.wxappid = in.readString();
        this.wxopenid = in.readString();
        this.promotionCode = in.readString();
        this.uid = in.readString();
        this.name = in.readString();
        this.gender = in.readString();
        this.iconurl = in.readString();
    }

    /**
     * The framework calls createFromParcel and newArray; both forward to the named helpers, which
     * call the parcel constructor or allocate an array of the given size with null elements.
     */
    public static final Parcelable.Creator<WxLoginVM> CREATOR = new Parcelable.Creator<WxLoginVM>() {

        @Override
        public WxLoginVM createFromParcel(Parcel parcel) {
            return createWxLoginVM(parcel);
        }

        public WxLoginVM createWxLoginVM(Parcel source) {
            return new WxLoginVM(source);
        }

        @Override
        public WxLoginVM[] newArray(int i) {
            return newWxLoginVMArray(i);
        }

        public WxLoginVM[] newWxLoginVMArray(int size) {
            return new WxLoginVM[size];
        }

    };

}
