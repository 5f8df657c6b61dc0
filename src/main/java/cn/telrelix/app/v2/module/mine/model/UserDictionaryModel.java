/*
 * A dictionary entry forming a tree: each node has a label, value, data type, multiple and
 * isSelect flags, and a list of child nodes of the same type. writeToParcel and the Parcel
 * constructor walk the same field order, and the child list recurses through CREATOR, so a whole
 * subtree travels in one Parcel.
 */
package cn.telrelix.app.v2.module.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * description : 字典类
 */

public class UserDictionaryModel implements Parcelable {
    public String label;
    public boolean multiple;
    public String datatype;
    public String value;
    public List<UserDictionaryModel> children;
    public boolean isSelect;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeByte(this.multiple ? (byte) 1 : (byte) 0);
        dest.writeString(this.datatype);
        dest.writeString(this.value);
        // Writes the children recursively, each through its own writeToParcel; a null list is
        // recorded so it comes back as null.
        dest.writeTypedList(this.children);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public UserDictionaryModel() {
    }

    protected UserDictionaryModel(Parcel in) {
        this.label = in.readString();
        this.multiple = in.readByte() != 0;
        this.datatype = in.readString();
        this.value = in.readString();
        // Rebuilds each child via this class's CREATOR, mirroring writeTypedList above.
        this.children = in.createTypedArrayList(UserDictionaryModel.CREATOR);
        this.isSelect = in.readByte() != 0;
    }

    public static final Creator<UserDictionaryModel> CREATOR = new Creator<UserDictionaryModel>() {
        @Override
        public UserDictionaryModel createFromParcel(Parcel source) {
            return new UserDictionaryModel(source);
        }

        @Override
        public UserDictionaryModel[] newArray(int size) {
            return new UserDictionaryModel[size];
        }
    };
}
