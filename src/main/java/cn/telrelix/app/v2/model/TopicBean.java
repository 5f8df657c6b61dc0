/*
 * Holds one topic entry (id, catalog, content text, icon and an integer sort number) in private
 * fields with getters and setters, and carries it across a Parcel. writeToParcel emits the five
 * fields in declaration order. The Parcel constructor, reached through CREATOR, and readFromParcel
 * read them back in that order, so all three must change together.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicBean implements Parcelable{
    private String id;
    private String catalog;
    private String content;
    private String icon;
    private int sortnum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSortnum() {
        return sortnum;
    }

    public void setSortnum(int sortnum) {
        this.sortnum = sortnum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.catalog);
        dest.writeString(this.content);
        dest.writeString(this.icon);
        dest.writeInt(this.sortnum);
    }

    /**
     * Overwrites the fields of an existing object instead of creating a new one; the parcel must
     * be positioned at data that writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.catalog = source.readString();
        this.content = source.readString();
        this.icon = source.readString();
        this.sortnum = source.readInt();
    }

    public TopicBean() {
    }

    protected TopicBean(Parcel in) {
        this.id = in.readString();
        this.catalog = in.readString();
        this.content = in.readString();
        this.icon = in.readString();
        this.sortnum = in.readInt();
    }

    public static final Parcelable.Creator<TopicBean> CREATOR = new Parcelable.Creator<TopicBean>() {
        @Override
        public TopicBean createFromParcel(Parcel source) {
            return new TopicBean(source);
        }

        @Override
        public TopicBean[] newArray(int size) {
            return new TopicBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
