/*
 * Parcelable page of comments: paging counters and flags, a SortInfo and the list of CommentInfo
 * items. The Parcel layout puts the list first, then empty, first and last as one byte each, then
 * five ints, and the sort last; the constructor reading it must keep that order.
 */
package cn.telrelix.app.v2.module.find.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.module.homepage.model.SortInfo;

import java.util.List;

public class CommentListInfo implements Parcelable{

        public boolean empty;
        public boolean first;
        public boolean last;
        public int number;
        public int numberOfElements;
        public int size;
        public SortInfo sort;
        public int totalElements;
        public int totalPages;
        public List<CommentInfo> content;


        public CommentListInfo(){}



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores each element through its own writeToParcel without a class name,
        // so the list must hold CommentInfo items that the constructor can rebuild with
        // CommentInfo.CREATOR.
        dest.writeTypedList(this.content);
        // Each boolean becomes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
        dest.writeByte(this.first ? (byte) 1 : (byte) 0);
        dest.writeByte(this.last ? (byte) 1 : (byte) 0);
        dest.writeInt(this.number);
        dest.writeInt(this.numberOfElements);
        dest.writeInt(this.size);
        dest.writeInt(this.totalElements);
        dest.writeInt(this.totalPages);
        dest.writeParcelable(this.sort, flags);
    }


    /**
     * Each read consumes the value written at the same position, so this sequence must stay
     * identical to writeToParcel.
     */
    protected CommentListInfo(Parcel in) {
        this.content = in.createTypedArrayList(CommentInfo.CREATOR);
        this.empty = in.readByte() != 0;
        this.first = in.readByte() != 0;
        this.last = in.readByte() != 0;
        this.number = in.readInt();
        this.numberOfElements = in.readInt();
        this.size = in.readInt();
        this.totalElements = in.readInt();
        this.totalPages = in.readInt();
        this.sort = in.readParcelable(SortInfo.class.getClassLoader());
    }

    public static final Creator<CommentListInfo> CREATOR = new Creator<CommentListInfo>() {

        public CommentListInfo parseCommentList(Parcel source) {
            return new CommentListInfo(source);
        }

        @Override
        public CommentListInfo createFromParcel(Parcel source) {
            return parseCommentList(source);
        }


        public CommentListInfo[] newCommentListArray(int size) {
            return new CommentListInfo[size];
        }


        @Override
        public CommentListInfo[] newArray(int size) {
            return newCommentListArray(size);
        }
    };
}
