package cn.telrelix.app.v2.anchor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 任务的跳转目标（TaskModel.gotoUrl 的 json）：name、url、type（如 "signIn"），以及跳回首页时要选中的
 * 底部标签 position 和子标签 childPosition。
 */
public class TaskGoToUrlModel implements Parcelable {

    private String name;
    private String url;
    private String type;
    private int position;
    private int childPosition;

    public TaskGoToUrlModel() {
    }

    protected TaskGoToUrlModel(Parcel in) {
        name = in.readString();
        url = in.readString();
        type = in.readString();
        position = in.readInt();
        childPosition = in.readInt();
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(type);
        dest.writeInt(position);
        dest.writeInt(childPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
}
