/*
 * Wraps one list of game tag strings and carries it across a Parcel as a single string list, which
 * CREATOR restores through the Parcel constructor.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TagGameInfo implements Parcelable {
    public static final Creator<TagGameInfo> CREATOR = new Creator<TagGameInfo>() {
        @Override
        public TagGameInfo createFromParcel(Parcel in) {
            return new TagGameInfo(in);
        }

        @Override
        public TagGameInfo[] newArray(int size) {
            return new TagGameInfo[size];
        }
    };
    public ArrayList<String> gametag;

    public TagGameInfo() {
    }

    protected TagGameInfo(Parcel in) {
        // A null list written by writeToParcel reads back as null, not as an empty list.
        gametag = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(gametag);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
