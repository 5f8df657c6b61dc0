/*
 * Feed item carrying the same fields as DynamicInfo and writing them to a Parcel in the identical
 * order, but it takes its adapter view type from its media instead of a stored itemType.
 * getItemType looks at the first DyResourcesInfo and reports video or image, and the Parcel
 * constructor and CREATOR rebuild the whole item, including the resources and the nested first
 * page of comments.
 */
package cn.telrelix.app.v2.module.find.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NewDynamicInfo implements Parcelable, MultiItemEntity {

    /**
     * View-type codes: 1 when the first resource is a video, 2 otherwise; the numbers coincide
     * with DynamicInfo's ITEM_TYPE_DYNAMIC and ITEM_TYPE_AD.
     */
    public static final  int VIDEO_TYPE_DYNAMIC =  0X01 ;
    public static final int IMAGE_TYPE_DYNAMIC =  0X02 ;


    public String accessMode;
    public List<String> assignUserids;
    public String auditid;
    public String auditreason;
    public String auditstatus;
    public String audittime;
    public int coinPrice;
    public String commentMode;
    public String content;
    public int favouritecount;
    public String id;
    public int likecount;
    public int commentCount;//动态评论数量
    public String link;
    public String linkImage;
    public String linkTitle;
    public String liveType;
    public String password;
    public int unlikecount;
    public String userid;
    public String headerImg;
    public String nickname;
    public String slogan;
    public List<DyResourcesInfo> resources;
    public boolean follower;
    public boolean friend;
    public CommentListInfo firstPageComment;
    public String online;
    public String alias;
    public String createdDate;
    /**
     * Stored as an int rather than a boolean, and carried with writeInt and readInt.
     */
    public int liked ;

    /**
     * Only resources.get(0) is consulted: mediatype "video" gives 1, while "image" or any other
     * value gives 2, as does a null or empty list. The check is case-sensitive, so "Video" also
     * gives 2, and mediatype must be non-null whenever the list has entries because equals is
     * called on it.
     */
    @Override
    public int getItemType() {
        if(resources!= null&& resources.size()>0){

            return resources.get(0).mediatype.equals("video") ?   VIDEO_TYPE_DYNAMIC : IMAGE_TYPE_DYNAMIC;
        }
        return IMAGE_TYPE_DYNAMIC;
    }

    public NewDynamicInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The layout matches DynamicInfo's writeToParcel field for field; alias, createdDate and liked
     * come last, and the constructor below must read in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessMode);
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
        // Elements are written without class names and rebuilt with DyResourcesInfo.CREATOR; the
        // comment page below is written with its class name and read with a class loader.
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
     * Each read takes the value at the matching write position; swapping the likecount and
     * commentCount reads, both ints, would exchange the two values without any error.
     */
    protected NewDynamicInfo(Parcel in) {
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
     * Android reads this static CREATOR to rebuild instances and arrays from a Parcel; both
     * overrides forward to the named helpers.
     */
    public static final Creator<NewDynamicInfo> CREATOR = new Creator<NewDynamicInfo>() {

        public NewDynamicInfo parseNewDynamic(Parcel source) {
            return new NewDynamicInfo(source);
        }

        @Override
        public NewDynamicInfo createFromParcel(Parcel source) {
            return parseNewDynamic(source);
        }


        public NewDynamicInfo[] newNewDynamicArray(int size) {
            return new NewDynamicInfo[size];
        }


        @Override
        public NewDynamicInfo[] newArray(int size) {
            return newNewDynamicArray(size);
        }
    };
}
