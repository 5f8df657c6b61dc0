/*
 * Parcelable page of nearby users, each entry a user paired with a distance, so the whole page can
 * be passed through a Bundle or Intent. NearbyUserBean writes its list as a typed list of
 * ContentBean. Each ContentBean writes its user and then its distance. The parcel constructors
 * read back in that same order, and Android rebuilds both types through their CREATOR fields.
 */
package cn.telrelix.app.v2.module.homepage.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.model.UserInfo;

import java.util.List;

/**
 * One page of nearby or same-city users; each entry pairs a user with the distance to them in meters
 * (-1 when unknown). Passed whole to the greeting dialog as the "person" argument.
 */
public class NearbyUserBean implements Parcelable {
    private List<ContentBean> content;

    public NearbyUserBean() {
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and comes back as null from createTypedArrayList, so
        // readers of getContent must still handle null.
        dest.writeTypedList(this.content);
    }

    protected NearbyUserBean(Parcel in) {
        // Must read exactly what writeToParcel wrote; a list of two entries comes back as a new
        // list of two ContentBean built by ContentBean.CREATOR.
        this.content = in.createTypedArrayList(ContentBean.CREATOR);
    }

    public static final Parcelable.Creator<NearbyUserBean> CREATOR = new Parcelable.Creator<NearbyUserBean>() {
        @Override
        public NearbyUserBean createFromParcel(Parcel source) {
            return new NearbyUserBean(source);
        }

        @Override
        public NearbyUserBean[] newArray(int size) {
            return new NearbyUserBean[size];
        }
    };

    /**
     * A user (first) and the distance to them in meters (second).
     */
    public static class ContentBean implements Parcelable {
        private UserInfo first;
        private double second;

        public ContentBean() {
        }

        public UserInfo getFirst() {
            return first;
        }

        public void setFirst(UserInfo first) {
            this.first = first;
        }

        public double getSecond() {
            return second;
        }

        public void setSecond(double second) {
            this.second = second;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The user goes first and the distance second, and the parcel constructor reads in
            // that order; swapping either side misreads the double.
            dest.writeParcelable(this.first, flags);
            dest.writeDouble(this.second);
        }

        protected ContentBean(Parcel in) {
            // The UserInfo class loader lets the parcel resolve the user's class when the bean is
            // unpacked.
            this.first = in.readParcelable(UserInfo.class.getClassLoader());
            this.second = in.readDouble();
        }

        public static final Parcelable.Creator<ContentBean> CREATOR = new Parcelable.Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel source) {
                return new ContentBean(source);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };
    }
}
