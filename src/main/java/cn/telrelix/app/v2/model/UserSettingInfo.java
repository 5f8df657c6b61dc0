/*
 * Holds a user's preference flags and free-text profile details and carries them through an
 * Android Parcel or through Java serialization. writeToParcel writes seven settings values first,
 * then fourteen profile strings. The Parcel constructor reads them back in that exact order, so
 * the two lists must be edited together.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UserSettingInfo  implements Parcelable, Serializable{

    public boolean enablePush;
    public int allowChatRoomCount;
    /**
     * 聊天消息是否免打扰
     */
    public boolean mute;
    public String profession;
    public String height;
    public String weight;
    public String bodyType;
    public boolean friendonlinenotify;

    public boolean showPosition;
    public boolean enableassistant;
    public String friendapplymode;
    public String charmPart;
    public String annualIncome;
    public String education;
    public String affectiveState;
    public String inhabitingInfo;
    public String cohabitation;
    public String engagement;
    public String myTag;
    public String likeTag;
    public String hascar;


    /**
     * Used when UserInfo reads its nested settings with readParcelable and this class's loader.
     */
    public static final Creator<UserSettingInfo> CREATOR = new Creator<UserSettingInfo>() {
        @Override
        public UserSettingInfo createFromParcel(Parcel in) {
            return new UserSettingInfo(in);
        }

        @Override
        public UserSettingInfo[] newArray(int size) {
            return new UserSettingInfo[size];
        }
    };

    public UserSettingInfo() {
    }

    /**
     * Reads by position only, so allowChatRoomCount must stay the first int and each following
     * value must match the writer's type and order.
     */
    protected UserSettingInfo(Parcel in) {
        allowChatRoomCount = in.readInt();
        enableassistant = in.readByte() != 0;
        friendapplymode = in.readString();
        friendonlinenotify = in.readByte() != 0;
        mute = in.readByte() != 0;
        showPosition = in.readByte() != 0;
        enablePush = in.readByte() != 0;
        //添加基本资料
        profession = in.readString();
        height = in.readString();
        weight = in.readString();
        bodyType = in.readString();
        charmPart = in.readString();
        annualIncome = in.readString();
        education = in.readString();
        affectiveState = in.readString();
        inhabitingInfo = in.readString();
        cohabitation = in.readString();
        engagement = in.readString();
        myTag = in.readString();
        likeTag = in.readString();
        hascar = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here is the contract the Parcel constructor depends on; booleans are stored
        // as one byte, 1 or 0.
        dest.writeInt(allowChatRoomCount);
        dest.writeByte((byte) (enableassistant ? 1 : 0));
        dest.writeString(friendapplymode);
        dest.writeByte((byte) (friendonlinenotify ? 1 : 0));
        dest.writeByte((byte) (mute ? 1 : 0));
        dest.writeByte((byte) (showPosition ? 1 : 0));
        dest.writeByte((byte) (enablePush ? 1 : 0));
        // 添加基本资料
        dest.writeString(profession);
        dest.writeString(height);
        dest.writeString(weight);
        dest.writeString(bodyType);
        dest.writeString(charmPart);
        dest.writeString(annualIncome);
        dest.writeString(education);
        dest.writeString(affectiveState);
        dest.writeString(inhabitingInfo);
        dest.writeString(cohabitation);
        dest.writeString(engagement);
        dest.writeString(myTag);
        dest.writeString(likeTag);
        dest.writeString(hascar);
    }
}
