/*
 * Parcelable holder of a key and an answer string. writeToParcel and the Parcel constructor must
 * keep the same order, key then answer, because the CREATOR rebuilds instances through that
 * constructor.
 */
package cn.telrelix.app.v2.module.message.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerInfo implements Parcelable {

    public String key;
    public String answer;

    /**
     * The framework calls createFromParcel and newArray, and each one delegates to the helper
     * method beside it.
     */
    public static final Creator<AnswerInfo> CREATOR = new Creator() {
        public AnswerInfo createAnswerInfo(Parcel source) {
            return new AnswerInfo(source);
        }

        public AnswerInfo[] newAnswerInfoArray(int size) {
            return new AnswerInfo[size];
        }

        @Override
        public AnswerInfo[] newArray(final int size) {
            return newAnswerInfoArray(size);
        }

        @Override
        public AnswerInfo createFromParcel(final Parcel source) {
            return createAnswerInfo(source);
        }
    };

    public AnswerInfo() {

    }

    protected AnswerInfo(Parcel in) {
        key = in.readString();
        answer = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(key);
        dest.writeString(answer);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }
}
