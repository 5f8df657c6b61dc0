/*
 * Carries an int res with title and content strings between Android components as a Parcelable.
 * writeToParcel writes res, title and content in that order, and both the Parcel constructor used
 * by CREATOR and readFromParcel read them back in the same order. Any new field must be added at
 * the same position in all three.
 */
package com.belraren.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PermissionsModel implements Parcelable {


    private int res;
    private String title;
    private String content;

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PermissionsModel(int res, String title, String content){
        this.res = res;
        this.title = title;
        this.content = content;
    }

    @Override
    public int describeContents() {
        // Zero, as no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.res);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    /**
     * Refills this existing instance from a Parcel instead of creating a new one.
     */
    public void readFromParcel(Parcel source) {
        this.res = source.readInt();
        this.title = source.readString();
        this.content = source.readString();
    }

    protected PermissionsModel(Parcel in) {
        this.res = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
    }

    /**
     * The framework finds this field by name to rebuild instances.
     */
    public static final Parcelable.Creator<PermissionsModel> CREATOR = new Parcelable.Creator<PermissionsModel>() {
        @Override
        public PermissionsModel createFromParcel(Parcel source) {
            return new PermissionsModel(source);
        }

        @Override
        public PermissionsModel[] newArray(int size) {
            return new PermissionsModel[size];
        }
    };
}
