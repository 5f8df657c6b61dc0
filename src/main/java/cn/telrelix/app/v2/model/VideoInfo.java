package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable carrier for one video; fields are public and written directly.
 */
public class VideoInfo implements Parcelable {
    public String url;
    public String coverUrl;
    public String id;
    public long time;

    public VideoInfo() {
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes url, coverUrl, id and time, so all fields survive a round trip through a Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(coverUrl);
        dest.writeString(id);
        dest.writeLong(time);
    }

    /**
     * Must read in exactly the order writeToParcel writes: three strings, then the long.
     */
    protected VideoInfo(Parcel in) {
        url = in.readString();
        coverUrl = in.readString();
        id = in.readString();
        time = in.readLong();
    }
}
