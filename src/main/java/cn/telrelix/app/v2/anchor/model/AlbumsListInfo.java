/*
 * Describes one page of album items and how each item moves between Android components. The outer
 * class is a set of public fields: page counters and flags, the item list and an albumsId string,
 * with no logic tying them together. Each item is a ContentBean, which an Android Parcel can write
 * and rebuild, and which reports a view type of 1 or 0 from its isShow flag for a multi-item list
 * adapter. The parcel constructor and writeToParcel share one fixed field order that must stay in
 * step.
 */
package cn.telrelix.app.v2.anchor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AlbumsListInfo {
    /**
     * Page fields are stored exactly as given; nothing here checks that number stays below
     * totalPages or that numberOfElements matches the size of content.
     */
    public int size;
    public int number;
    public boolean last;
    public int totalPages;
    public boolean first;
    public int numberOfElements;
    public boolean empty;
    public int totalElements;
    /**
     * May be null or empty; no code here fills it, and the empty flag is a separate field that is
     * not derived from this list.
     */
    public List<ContentBean> content;
    /**
     * Held alongside the paging fields but not read by any code in this class.
     */
    public String albumsId;

    /**
     * Implements Parcelable so an item can be written into a Parcel and rebuilt, and
     * MultiItemEntity so a multi-type adapter from the BaseRecyclerViewAdapterHelper library can
     * ask each item for its view type through getItemType.
     */
    public static class ContentBean implements  Parcelable , MultiItemEntity {
        private long id;
        private String userid;
        private long groupid;
        private String resourceType;
        private String mediatype;
        private int sortnum;
        private int likecount;
        private int unlikecount;
        private int favouritecount;
        private String auditstatus;
        private String auditreason;
        private String audittime;
        private String auditid;
        private String createdBy;
        private String createdDate;
        private String lastModifiedBy;
        private String lastModifiedDate;
        private String attachmentid;
        private String catalog;
        private String originname;
        private String savepath;
        private String extname;
        private String mimetype;
        private int size;
        private String md5;
        private int width;
        private int height;
        private int dur;
        private boolean assign;
        private int syncaliyunossstatus;
        private String url;
        private String thumbnailUrl;
        private String   realAuthStatus;
        /**
         * Besides its getter, this flag decides getItemType, so flipping it with setShow changes
         * which view type the adapter sees for this item.
         */
        private boolean isShow;
        /**
         * Public as well as wrapped by getVideoType and setVideoType; it starts at 0, the no-arg
         * constructor keeps that, and the parcel constructor replaces it with the value
         * writeToParcel wrote last.
         */
        public int videoType =  0;

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public String getRealAuthStatus() {
            return realAuthStatus;
        }

        public void setRealAuthStatus(String realAuthStatus) {
            this.realAuthStatus = realAuthStatus;
        }

        public boolean isShow() {
            return isShow;
        }

        /**
         * Named setShow, pairing with isShow() as the accessors of a boolean bean property called
         * show.
         */
        public void setShow(boolean show) {
            isShow = show;
        }

        /**
         * Rebuilds an item by reading values in exactly the order writeToParcel wrote them; a
         * Parcel carries no field names, so adding, moving or removing one read without the
         * matching write shifts every later value onto the wrong field. Protected, so outside code
         * goes through CREATOR.
         */
        protected ContentBean(Parcel in) {
            id = in.readLong();
            userid = in.readString();
            groupid = in.readLong();
            resourceType = in.readString();
            mediatype = in.readString();
            sortnum = in.readInt();
            likecount = in.readInt();
            unlikecount = in.readInt();
            favouritecount = in.readInt();
            auditstatus = in.readString();
            auditreason = in.readString();
            audittime = in.readString();
            auditid = in.readString();
            createdBy = in.readString();
            createdDate = in.readString();
            lastModifiedBy = in.readString();
            lastModifiedDate = in.readString();
            attachmentid = in.readString();
            catalog = in.readString();
            originname = in.readString();
            savepath = in.readString();
            extname = in.readString();
            mimetype = in.readString();
            size = in.readInt();
            md5 = in.readString();
            width = in.readInt();
            height = in.readInt();
            dur = in.readInt();
            // Booleans travel as one byte and any non-zero byte reads back as true; for example
            // assign true is written as 1, and 1 != 0 gives true again.
            assign = in.readByte() != 0;
            syncaliyunossstatus = in.readInt();
            url = in.readString();
            thumbnailUrl = in.readString();
            // These last three reads must keep the same relative order as the last three writes in
            // writeToParcel.
            realAuthStatus = in.readString();
            isShow = in.readByte() != 0;
            videoType = in.readInt();
        }

        /**
         * Android requires a Parcelable to expose a public static final field named CREATOR; the
         * framework calls it to rebuild items and to allocate typed arrays when unparcelling.
         */
        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel in) {
                return new ContentBean(in);
            }

            @Override
            public ContentBean[] newArray(int size) {
                // Only allocates; every slot of the returned array starts null.
                return new ContentBean[size];
            }
        };

        /**
         * Leaves every field at its Java default, with numbers 0, flags false and strings null, so
         * getItemType returns 0 until setShow(true) is called.
         */
        public ContentBean() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public long getGroupid() {
            return groupid;
        }

        public void setGroupid(long groupid) {
            this.groupid = groupid;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public String getMediatype() {
            return mediatype;
        }

        public void setMediatype(String mediatype) {
            this.mediatype = mediatype;
        }

        public int getSortnum() {
            return sortnum;
        }

        public void setSortnum(int sortnum) {
            this.sortnum = sortnum;
        }

        public int getLikecount() {
            return likecount;
        }

        public void setLikecount(int likecount) {
            this.likecount = likecount;
        }

        public int getUnlikecount() {
            return unlikecount;
        }

        public void setUnlikecount(int unlikecount) {
            this.unlikecount = unlikecount;
        }

        public int getFavouritecount() {
            return favouritecount;
        }

        public void setFavouritecount(int favouritecount) {
            this.favouritecount = favouritecount;
        }

        public String getAuditstatus() {
            return auditstatus;
        }

        public void setAuditstatus(String auditstatus) {
            this.auditstatus = auditstatus;
        }

        public String getAuditreason() {
            return auditreason;
        }

        public void setAuditreason(String auditreason) {
            this.auditreason = auditreason;
        }

        public String getAudittime() {
            return audittime;
        }

        public void setAudittime(String audittime) {
            this.audittime = audittime;
        }

        public String getAuditid() {
            return auditid;
        }

        public void setAuditid(String auditid) {
            this.auditid = auditid;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getLastModifiedBy() {
            return lastModifiedBy;
        }

        public void setLastModifiedBy(String lastModifiedBy) {
            this.lastModifiedBy = lastModifiedBy;
        }

        public String getLastModifiedDate() {
            return lastModifiedDate;
        }

        public void setLastModifiedDate(String lastModifiedDate) {
            this.lastModifiedDate = lastModifiedDate;
        }

        public String getAttachmentid() {
            return attachmentid;
        }

        public void setAttachmentid(String attachmentid) {
            this.attachmentid = attachmentid;
        }

        public String getCatalog() {
            return catalog;
        }

        public void setCatalog(String catalog) {
            this.catalog = catalog;
        }

        public String getOriginname() {
            return originname;
        }

        public void setOriginname(String originname) {
            this.originname = originname;
        }

        public String getSavepath() {
            return savepath;
        }

        public void setSavepath(String savepath) {
            this.savepath = savepath;
        }

        public String getExtname() {
            return extname;
        }

        public void setExtname(String extname) {
            this.extname = extname;
        }

        public String getMimetype() {
            return mimetype;
        }

        public void setMimetype(String mimetype) {
            this.mimetype = mimetype;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getDur() {
            return dur;
        }

        public void setDur(int dur) {
            this.dur = dur;
        }

        public boolean isAssign() {
            return assign;
        }

        public void setAssign(boolean assign) {
            this.assign = assign;
        }

        public int getSyncaliyunossstatus() {
            return syncaliyunossstatus;
        }

        public void setSyncaliyunossstatus(int syncaliyunossstatus) {
            this.syncaliyunossstatus = syncaliyunossstatus;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        @Override
        public int getItemType() {
            // Maps the flag to the adapter's view type: isShow true gives 1 and false gives 0, so
            // a layout registered for any other type number is never picked for these items.
            return isShow?1:0;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor, the one content kind
            // describeContents reports.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(userid);
            dest.writeLong(groupid);
            dest.writeString(resourceType);
            dest.writeString(mediatype);
            dest.writeInt(sortnum);
            dest.writeInt(likecount);
            dest.writeInt(unlikecount);
            dest.writeInt(favouritecount);
            dest.writeString(auditstatus);
            dest.writeString(auditreason);
            dest.writeString(audittime);
            dest.writeString(auditid);
            dest.writeString(createdBy);
            dest.writeString(createdDate);
            dest.writeString(lastModifiedBy);
            dest.writeString(lastModifiedDate);
            dest.writeString(attachmentid);
            dest.writeString(catalog);
            dest.writeString(originname);
            dest.writeString(savepath);
            dest.writeString(extname);
            dest.writeString(mimetype);
            dest.writeInt(size);
            dest.writeString(md5);
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeInt(dur);
            // true becomes byte 1 and false byte 0, matching the != 0 check on the read side.
            dest.writeByte((byte) (assign ? 1 : 0));
            dest.writeInt(syncaliyunossstatus);
            dest.writeString(url);
            dest.writeString(thumbnailUrl);
            dest.writeString(realAuthStatus);
            dest.writeByte((byte) (isShow ? 1 : 0));
            dest.writeInt(videoType);
        }
    }
}
