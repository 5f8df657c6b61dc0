/*
 * Parcelable label with an id, a name and a type, so label lists can be passed between screens.
 */
package cn.telrelix.app.v2.module.labelselection.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 标签：首页频道与兴趣标签共用。type 决定首页该频道使用的页面。
 */
public class Label implements Parcelable {

    private int id;
    private String name;
    private int type;

    /**
     * Leaves id and type at 0 and name null, for code that fills the fields through the setters.
     */
    public Label() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fields go id, name, type, and the parcel constructor reads them in the same order. A new
     * field must be added at the same place on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.type);
    }

    protected Label(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<Label> CREATOR = new Creator<Label>() {
        @Override
        public Label createFromParcel(Parcel source) {
            return new Label(source);
        }

        @Override
        public Label[] newArray(int size) {
            return new Label[size];
        }
    };
}
