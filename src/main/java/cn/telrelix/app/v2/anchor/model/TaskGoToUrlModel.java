package cn.telrelix.app.v2.anchor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a task (or a push link) leads. name is "Activity", "Fragment", "http" or "RewardVideo";
 * url is a route path; type tells the "http" kind apart ("signIn"). position and childPosition
 * pick the shell tab and its inner page when the target is a main activity.
 */
public class TaskGoToUrlModel implements Parcelable {

    private String name;
    private String url;
    private String type;
    private int position;
    private int childPosition;

    public TaskGoToUrlModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one order without
     * the other misreads every later field.
     */
    protected TaskGoToUrlModel(Parcel in) {
        name = in.readString();
        url = in.readString();
        type = in.readString();
        position = in.readInt();
        childPosition = in.readInt();
    }

    /**
     * Lets the model be passed in Intent extras and Bundles.
     */
    public static final Creator<TaskGoToUrlModel> CREATOR = new Creator<TaskGoToUrlModel>() {
        @Override
        public TaskGoToUrlModel createFromParcel(Parcel in) {
            return new TaskGoToUrlModel(in);
        }

        @Override
        public TaskGoToUrlModel[] newArray(int size) {
            return new TaskGoToUrlModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors, hence 0.
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor. Null strings are written and read
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(type);
        dest.writeInt(position);
        dest.writeInt(childPosition);
    }
}
