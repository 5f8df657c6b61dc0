/*
 * Pairs a String first with a page of guard entries in second. SecondModel holds paging data,
 * namely total counts, first and last flags, an offset and a pageable string, plus the GuardModel
 * list; GuardModel carries a user, a score and two time strings and can be passed through a
 * Parcel, either as a new instance via CREATOR or by refilling an existing one with
 * readFromParcel.
 */
package cn.telrelix.app.v2.module.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.model.UserInfo;

import java.util.List;

public class GuardListBean {

    private String first;
    /**
     * Page of guard entries; null until set.
     */
    private SecondModel second;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public SecondModel getSecond() {
        return second;
    }

    public void setSecond(SecondModel second) {
        this.second = second;
    }

    /**
     * A static nested class, so an instance needs no enclosing GuardListBean.
     * pageable is kept as a String rather than an object.
     */
    public static class SecondModel {

        private String pageable;
        /**
         * Count of entries across all pages, while totalPages counts pages.
         */
        private int totalElements;
        private boolean last;
        private int totalPages;
        private boolean first;
        private int offset;
        /**
         * Null until set, so callers iterating it should check first.
         */
        private List<GuardModel> content;

        public String getPageable() {
            return pageable;
        }

        public void setPageable(String pageable) {
            this.pageable = pageable;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public List<GuardModel> getContent() {
            return content;
        }

        public void setContent(List<GuardModel> content) {
            this.content = content;
        }

        /**
         * Also a static nested class, so a GuardModel needs no enclosing SecondModel
         * instance.
         */
        public static class GuardModel implements Parcelable {
            /**
             * Written with writeParcelable, so UserInfo must itself be Parcelable; a null user
             * round-trips as null.
             */
            public UserInfo user;
            public String lastModifiedDate;
            public String starttime;
            /**
             * Kept as a string, so it must be parsed before any numeric comparison or sum.
             */
            public String score;

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeParcelable(user, i);
                parcel.writeString(lastModifiedDate);
                parcel.writeString(starttime);
                parcel.writeString(score);
            }

            /**
             * Refills this existing instance in place from a Parcel; CREATOR does not call it, it
             * uses the Parcel constructor instead.
             */
            public void readFromParcel(Parcel source) {
                user = source.readParcelable(UserInfo.class.getClassLoader());
                lastModifiedDate = source.readString();
                starttime = source.readString();
                score = source.readString();
            }

            public GuardModel() {
            }

            protected GuardModel(Parcel in) {
                user = in.readParcelable(UserInfo.class.getClassLoader());
                lastModifiedDate = in.readString();
                starttime = in.readString();
                score = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks up this static CREATOR field to rebuild GuardModel instances and
             * arrays from a Parcel.
             */
            public static final Creator<GuardModel> CREATOR = new Creator<GuardModel>() {
                @Override
                public GuardModel createFromParcel(Parcel in) {
                    return new GuardModel(in);
                }

                @Override
                public GuardModel[] newArray(int size) {
                    return new GuardModel[size];
                }
            };
        }
    }
}
