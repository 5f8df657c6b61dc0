/*
 * Parcelable record of one comment with its author details. writeToParcel and the Parcel
 * constructor must move the eight fields in the same order, and CREATOR rebuilds instances, and
 * arrays of them, through its two named helpers.
 */
package cn.telrelix.app.v2.module.find.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.model.UserInfo;

public class CommentInfo implements Parcelable {

    public String id;
    public String content;
    public UserInfo user;
    public String nickname;
    public String userid;
    public String createtime;
    public String headerImg;
    public String online;

    public CommentInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        // The nested user is written together with its class name, so reading it back needs a
        // class loader that can find UserInfo, which the constructor below supplies.
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.nickname);
        dest.writeString(this.userid);
        dest.writeString(this.createtime);
        dest.writeString(this.headerImg);
        dest.writeString(this.online);
    }


    /**
     * Reads mirror writeToParcel exactly: if a string were added after id on the write side only,
     * it would land in content and every later field would shift by one.
     */
    protected CommentInfo(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.user = in.readParcelable(UserInfo.class.getClassLoader());
        this.nickname = in.readString();
        this.userid = in.readString();
        this.createtime = in.readString();
        this.headerImg = in.readString();
        this.online = in.readString();
    }

    public static final Creator<CommentInfo> CREATOR = new Creator<CommentInfo>() {

        public CommentInfo parseComment(Parcel source) {
            return new CommentInfo(source);
        }

        @Override
        public CommentInfo createFromParcel(Parcel source) {
            return parseComment(source);
        }


        public CommentInfo[] newCommentArray(int size) {
            return new CommentInfo[size];
        }


        @Override
        public CommentInfo[] newArray(int size) {
            return newCommentArray(size);
        }
    };
}
