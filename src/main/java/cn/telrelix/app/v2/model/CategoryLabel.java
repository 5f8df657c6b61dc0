/*
 * Groups interest labels under one category, with a header image url and a selection flag,
 * parcelled in the order list, url, name, flag.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.module.labelselection.model.Label;

import java.util.List;

/**
 * 兴趣标签model
 */
public class CategoryLabel implements Parcelable{

    public List<Label> categoryInfoList;//兴趣标签子类

    public String headUrl;
    public String categoryName;//标签类型名

    /**
     * Written as byte 1 or 0 and read back as true for any non-zero byte.
     */
    public boolean isSelect;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each Label through its own writeToParcel. A null list is written
        // as -1, and createTypedArrayList then reads it back as null.
        dest.writeTypedList(this.categoryInfoList);
        dest.writeString(this.headUrl);
        dest.writeString(this.categoryName);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public CategoryLabel() {
    }

    protected CategoryLabel(Parcel in) {
        this.categoryInfoList = in.createTypedArrayList(Label.CREATOR);
        this.headUrl = in.readString();
        this.categoryName = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Creator<CategoryLabel> CREATOR = new Creator<CategoryLabel>() {
        @Override
        public CategoryLabel createFromParcel(Parcel source) {
            return new CategoryLabel(source);
        }

        @Override
        public CategoryLabel[] newArray(int size) {
            return new CategoryLabel[size];
        }
    };
}
