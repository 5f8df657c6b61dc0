/*
 * Feed item that is both Parcelable and a MultiItemEntity of the imported adapter library, whose
 * multi-type adapters call getItemType to pick a layout. It carries author details, post text and
 * link, access, comment and audit settings, counters, a list of DyResourcesInfo and a nested first
 * page of comments. writeToParcel and the Parcel constructor move these in one fixed order;
 * itemType is not part of that layout.
 */
package cn.telrelix.app.v2.module.find.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DynamicInfo implements Parcelable, MultiItemEntity {

    /**
     * View-type codes for getItemType; ITEM_TYPE_DYNAMIC (1) is also what an unset itemType maps
     * to.
     */
    public static final  int ITEM_TYPE_DYNAMIC =  0X01 ;
    public static final int ITEM_TYPE_AD =  0X02 ;

    public String id;
    public String userid;
    public String nickname;
    public String headerImg;
    public String slogan;
    public boolean friend;
    public boolean follower;
    public String content;
    public String createdDate;
    public int coinPrice;
    public String liveType;
    public String online;
    public int likecount;
    public int unlikecount;
    public int favouritecount;
    public int commentCount;
    public String commentMode;
    public String accessMode;
    public String auditstatus;
    public String auditreason;
    public String audittime;
    public String auditid;
    public String link;
    public String linkImage;
    public String linkTitle;
    public String password;
    public List<String> assignUserids;
    public List<DyResourcesInfo> resources;
    public int liked;
    public CommentListInfo firstPageComment;
    //加上广告用
    public int itemType;
    public String alias;

    /**
     * Maps 0 to ITEM_TYPE_DYNAMIC and returns any other value unchanged: itemType 0 gives 1, 2
     * gives 2, and an unlisted 5 would also come back as 5.
     */
    @Override
    public int getItemType() {
        return itemType == 0 ? 0X01 : itemType;
    }

    public DynamicInfo(){ }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The write order does not follow field declaration order; alias, createdDate and liked come
     * last, and the constructor below must read in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessMode);
        // A string list is paired with createStringArrayList on the read side.
        dest.writeStringList(this.assignUserids);
        dest.writeString(this.auditid);
        dest.writeString(this.auditreason);
        dest.writeString(this.auditstatus);
        dest.writeString(this.audittime);
        dest.writeInt(this.coinPrice);
        dest.writeString(this.commentMode);
        dest.writeString(this.content);
        dest.writeInt(this.favouritecount);
        dest.writeString(this.id);
        dest.writeInt(this.likecount);
        dest.writeInt(this.commentCount);
        dest.writeString(this.link);
        dest.writeString(this.linkImage);
        dest.writeString(this.linkTitle);
        dest.writeString(this.liveType);
        dest.writeString(this.password);
        dest.writeInt(this.unlikecount);
        dest.writeString(this.userid);
        dest.writeString(this.headerImg);
        dest.writeString(this.nickname);
        dest.writeString(this.slogan);
        // Resources are written element by element without class names, so the reader rebuilds
        // them with DyResourcesInfo.CREATOR; firstPageComment is written with its class name
        // instead.
        dest.writeTypedList(this.resources);
        dest.writeByte(this.follower ? (byte) 1 : (byte) 0);
        dest.writeByte(this.friend ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.firstPageComment, flags);
        dest.writeString(this.online);
        dest.writeString(alias);
        dest.writeString(createdDate);
        dest.writeInt(this.liked );
    }

    /**
     * Mirrors writeToParcel field for field; swapping the likecount and commentCount reads, both
     * ints, would silently exchange their values.
     */
    protected DynamicInfo(Parcel in) {
        this.accessMode = in.readString();
        this.assignUserids = in.createStringArrayList();
        this.auditid = in.readString();
        this.auditreason = in.readString();
        this.auditstatus = in.readString();
        this.audittime = in.readString();
        this.coinPrice = in.readInt();
        this.commentMode = in.readString();
        this.content = in.readString();
        this.favouritecount = in.readInt();
        this.id = in.readString();
        this.likecount = in.readInt();
        this.commentCount = in.readInt();
        this.link = in.readString();
        this.linkImage = in.readString();
        this.linkTitle = in.readString();
        this.liveType = in.readString();
        this.password = in.readString();
        this.unlikecount = in.readInt();
        this.userid = in.readString();
        this.headerImg = in.readString();
        this.nickname = in.readString();
        this.slogan = in.readString();
        this.resources = in.createTypedArrayList(DyResourcesInfo.CREATOR);
        this.follower = in.readByte() != 0;
        this.friend = in.readByte() != 0;
        this.firstPageComment = in.readParcelable(CommentListInfo.class.getClassLoader());
        this.online = in.readString();
        alias = in.readString();
        createdDate=in.readString();
        this.liked= in.readInt() ;
    }

    /**
     * Android reads this static CREATOR to rebuild instances and arrays, for example when a
     * DynamicInfo is taken out of an Intent or a Bundle; both overrides only forward to the named
     * helpers.
     */
    public static final Creator<DynamicInfo> CREATOR = new Creator<DynamicInfo>() {

        public DynamicInfo parseDynamic(Parcel source) {
            return new DynamicInfo(source);
        }

        @Override
        public DynamicInfo createFromParcel(Parcel source) {
            return parseDynamic(source);
        }


        public DynamicInfo[] newDynamicArray(int size) {
            return new DynamicInfo[size];
        }


        @Override
        public DynamicInfo[] newArray(int size) {
            return newDynamicArray(size);
        }
    };
}
