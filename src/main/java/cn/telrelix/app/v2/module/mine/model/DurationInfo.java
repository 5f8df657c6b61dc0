/*
 * A daily duration record, with id, report date, total minutes and a list of minute values, that
 * can be passed through a Parcel.
 */
package cn.telrelix.app.v2.module.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DurationInfo implements Parcelable {

    public String id;
    public String rptdate;
    public long minutecount;
    public List<Integer> minutes;


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes id, minutecount, minutes, rptdate, which is not declaration order; the Parcel
        // constructor must read in this same order.
        parcel.writeString(id);
        parcel.writeLong(minutecount);
        parcel.writeList(minutes);
        parcel.writeString(rptdate);
    }

    public DurationInfo() {
    }

    protected DurationInfo(Parcel in) {
        id = in.readString();
        minutecount = in.readLong();
        // A fresh list is made because readList adds into an existing list; a null list written by
        // writeList comes back here as an empty list.
        minutes= new ArrayList<Integer>();
        in.readList(minutes, Integer.class.getClassLoader());
        rptdate = in.readString();
    }

    public static final Creator<DurationInfo> CREATOR = new Creator<DurationInfo>() {
        @Override
        public DurationInfo createFromParcel(Parcel in) {
            return new DurationInfo(in);
        }

        @Override
        public DurationInfo[] newArray(int size) {
            return new DurationInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
