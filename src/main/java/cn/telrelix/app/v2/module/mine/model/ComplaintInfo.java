/*
 * A complaint record, with creation date, id, reason, reason catalog, status and target user, that
 * can be passed between Android components through a Parcel.
 */
package cn.telrelix.app.v2.module.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.model.UserInfo;

public class ComplaintInfo implements Parcelable {

    public String createdDate;
    public String id;
    public String reason;
    public String reasonCatalog;
    public String status;

    public UserInfo targetUser;

    public ComplaintInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later field.
     */
    protected ComplaintInfo(Parcel in) {
        createdDate = in.readString();
        id = in.readString();
        reason = in.readString();
        reasonCatalog = in.readString();
        status = in.readString();
        // UserInfo's class loader is needed to rebuild the parcelable target user; a null target
        // user is written and read back as null.
        targetUser = in.readParcelable(UserInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(createdDate);
        parcel.writeString(id);
        parcel.writeString(reason);
        parcel.writeString(reasonCatalog);
        parcel.writeString(status);
        parcel.writeParcelable(targetUser, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ComplaintInfo> CREATOR = new Creator<ComplaintInfo>() {
        @Override
        public ComplaintInfo createFromParcel(Parcel in) {
            return new ComplaintInfo(in);
        }

        @Override
        public ComplaintInfo[] newArray(int size) {
            return new ComplaintInfo[size];
        }
    };
}
