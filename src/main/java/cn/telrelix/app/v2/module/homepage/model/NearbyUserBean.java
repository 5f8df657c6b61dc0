package cn.telrelix.app.v2.module.homepage.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.model.UserInfo;

import java.util.List;

/**
 * 一页附近/同城的人。Each entry pairs the user (first) with the distance in meters (second).
 * Parcelable because the whole page is handed to the one-key greeting dialog.
 */
public class NearbyUserBean implements Parcelable {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Parcelable {
        private UserInfo first;
        private double second;

        public UserInfo getFirst() {
            return first;
        }

        public double getSecond() {
            return second;
        }

        protected ContentBean(Parcel in) {
            first = in.readParcelable(UserInfo.class.getClassLoader());
            second = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(first, flags);
            dest.writeDouble(second);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel in) {
                return new ContentBean(in);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };
    }

    protected NearbyUserBean(Parcel in) {
        content = in.createTypedArrayList(ContentBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NearbyUserBean> CREATOR = new Creator<NearbyUserBean>() {
        @Override
        public NearbyUserBean createFromParcel(Parcel in) {
            return new NearbyUserBean(in);
        }

        @Override
        public NearbyUserBean[] newArray(int size) {
            return new NearbyUserBean[size];
        }
    };
}
