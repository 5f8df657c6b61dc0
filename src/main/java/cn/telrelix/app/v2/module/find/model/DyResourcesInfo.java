/*
 * Parcelable record of one media resource: its owner and group, audit state, stored file details
 * such as size, checksum, dimensions and duration, display URLs, reaction counters and an optional
 * nested first page of comments. writeToParcel and the Parcel constructor transfer all 33 fields
 * in one fixed order, and CREATOR builds instances through that constructor.
 */
package cn.telrelix.app.v2.module.find.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DyResourcesInfo implements Parcelable {

    public String id;
    public String userid;
    /**
     * Boxed so it can be absent; it travels with writeValue and readValue, which record a type tag
     * and so carry null through, which writeLong could not.
     */
    public Long groupid;
    public String resourceType;
    public String mediatype;
    /**
     * These counters start at 0 only through the no-argument constructor; the Parcel constructor
     * overwrites them with the stored values.
     */
    public int sortnum=0;
    public int likecount=0;
    public int unlikecount=0;
    public int favouritecount=0;
    public String auditstatus;
    public String auditreason;
    public String audittime;
    public String auditid;
    public String createdBy;
    public String createdDate;
    public String lastModifiedBy;
    public String lastModifiedDate;
    public String attachmentid;
    public String catalog;
    public String originname;
    public String savepath;
    public String extname;
    public String mimetype;
    /**
     * size and dur are long on both sides; writing either with writeInt on one side only would
     * misalign every field after it.
     */
    public long size;
    public String md5;
    public int width;
    public int height;
    public long dur;
    public boolean assign;
    public int syncaliyunossstatus;
    public String url;
    public String thumbnailUrl;

    /**
     * Nested page of comments; null is allowed, since writeParcelable writes a null marker and
     * readParcelable then returns null.
     */
    public CommentListInfo firstPageComment;

    public DyResourcesInfo(){}


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userid);
        dest.writeValue(this.groupid);
        dest.writeString(this.resourceType);
        dest.writeString(this.mediatype);
        dest.writeInt(this.sortnum);
        dest.writeInt(this.likecount);
        dest.writeInt(this.unlikecount);
        dest.writeInt(this.favouritecount);
        dest.writeString(this.auditstatus);
        dest.writeString(this.auditreason);
        dest.writeString(this.audittime);
        dest.writeString(this.auditid);
        dest.writeString(this.createdBy);
        dest.writeString(this.createdDate);
        dest.writeString(this.lastModifiedBy);
        dest.writeString(this.lastModifiedDate);
        dest.writeString(this.attachmentid);
        dest.writeString(this.catalog);
        dest.writeString(this.originname);
        dest.writeString(this.savepath);
        dest.writeString(this.extname);
        dest.writeString(this.mimetype);
        dest.writeLong(this.size);
        dest.writeString(this.md5);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.dur);
        // assign is sent as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.assign ? (byte) 1 : (byte) 0);
        dest.writeInt(this.syncaliyunossstatus);
        dest.writeString(this.url);
        dest.writeString(this.thumbnailUrl);
        dest.writeParcelable(this.firstPageComment, flags);
    }

    /**
     * Reads follow writeToParcel position by position; for example, if a string were written
     * between id and userid but not read here, userid would receive it, groupid would read
     * userid's data, and every later field would be offset.
     */
    protected DyResourcesInfo(Parcel in) {
        this.id = in.readString();
        this.userid = in.readString();
        // readValue returns Object, so the cast is needed; a null written above comes back as
        // null.
        this.groupid = (Long) in.readValue(Long.class.getClassLoader());
        this.resourceType = in.readString();
        this.mediatype = in.readString();
        this.sortnum = in.readInt();
        this.likecount = in.readInt();
        this.unlikecount = in.readInt();
        this.favouritecount = in.readInt();
        this.auditstatus = in.readString();
        this.auditreason = in.readString();
        this.audittime = in.readString();
        this.auditid = in.readString();
        this.createdBy = in.readString();
        this.createdDate = in.readString();
        this.lastModifiedBy = in.readString();
        this.lastModifiedDate = in.readString();
        this.attachmentid = in.readString();
        this.catalog = in.readString();
        this.originname = in.readString();
        this.savepath = in.readString();
        this.extname = in.readString();
        this.mimetype = in.readString();
        this.size = in.readLong();
        this.md5 = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.dur = in.readLong();
        this.assign = in.readByte() != 0;
        this.syncaliyunossstatus = in.readInt();
        this.url = in.readString();
        this.thumbnailUrl = in.readString();
        // The class loader lets the Parcel find CommentListInfo by the class name that
        // writeParcelable stored.
        this.firstPageComment = in.readParcelable(CommentListInfo.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays; both overrides
     * only forward to the named helpers.
     */
    public static final Creator<DyResourcesInfo> CREATOR = new Creator<DyResourcesInfo>() {

        public DyResourcesInfo parseDyResources(Parcel source) {
            return new DyResourcesInfo(source);
        }

        @Override
        public DyResourcesInfo createFromParcel(Parcel source) {
            return parseDyResources(source);
        }


        public DyResourcesInfo[] newDyResourcesArray(int size) {
            return new DyResourcesInfo[size];
        }


        @Override
        public DyResourcesInfo[] newArray(int size) {
            return newDyResourcesArray(size);
        }
    };
}
