/*
 * Holds a set of string lists behind getters and setters: like, header, greeting, game, video,
 * credit, freeze and warning tags, plus three setting lists. Only getLiketag and getMytag guard
 * against null, handing back a new empty list. Every other getter returns the field as stored,
 * which may be null. writeToParcel, the Parcel constructor and readFromParcel move nine lists in
 * one fixed order, so the three must stay aligned.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * user 返回的tag
 */
public class TagsBean implements Parcelable, Serializable {
    /**
     * liketag and mytag are private, so outside reads go through their null-guarding getters.
     */
    private ArrayList<String> liketag;
    public ArrayList<String> headertag;
    public ArrayList<String> sayhellotag;
    // mine返回的tag
    public ArrayList<String> gametag;
    public ArrayList<String> videotag;
    public ArrayList<String> creditstar;
    public ArrayList<String> freeze;
    //举报时返回的内容
    public ArrayList<String> warning;

    private ArrayList<String> mytag;

    public ArrayList<String> isOpenSpecialOffer;//是否開啟特惠

    public ArrayList<String> isShowLocation;//是否顯示定位

    public ArrayList<String> isShowGrade;//是否顯示等級


    public ArrayList<String> getIsOpenSpecialOffer() {
        return isOpenSpecialOffer;
    }

    public void setIsOpenSpecialOffer(ArrayList<String> isOpenSpecialOffer) {
        this.isOpenSpecialOffer = isOpenSpecialOffer;
    }

    public ArrayList<String> getIsShowLocation() {
        return isShowLocation;
    }

    public void setIsShowLocation(ArrayList<String> isShowLocation) {
        this.isShowLocation = isShowLocation;
    }

    public ArrayList<String> getIsShowGrade() {
        return isShowGrade;
    }

    public void setIsShowGrade(ArrayList<String> isShowGrade) {
        this.isShowGrade = isShowGrade;
    }

    public ArrayList<String> getWarning() {
        return warning;
    }

    public void setWarning(ArrayList<String> warning) {
        this.warning = warning;
    }

    public ArrayList<String> getGametag() {
        return gametag;
    }

    public void setGametag(ArrayList<String> gametag) {
        this.gametag = gametag;
    }

    public ArrayList<String> getVideotag() {
        return videotag;
    }

    public void setVideotag(ArrayList<String> videotag) {
        this.videotag = videotag;
    }

    public ArrayList<String> getCreditstar() {
        return creditstar;
    }

    public void setCreditstar(ArrayList<String> creditstar) {
        this.creditstar = creditstar;
    }

    public ArrayList<String> getFreeze() {
        return freeze;
    }

    public void setFreeze(ArrayList<String> freeze) {
        this.freeze = freeze;
    }

    /**
     * When liketag is null this returns a fresh empty list on each call without storing it. Items
     * added to that list are therefore not kept, and the field stays null until setLiketag runs.
     */
    public ArrayList<String> getLiketag() {
        if (liketag == null) {
            return new ArrayList<>();
        }
        return liketag;
    }

    public void setLiketag(ArrayList<String> liketag) {
        this.liketag = liketag;
    }

    /**
     * Same null guard as getLiketag: when mytag is null it returns a new empty list that is not
     * stored.
     */
    public ArrayList<String> getMytag() {
        if (mytag == null) {
            return new ArrayList<>();
        }
        return mytag;
    }

    public void setMytag(ArrayList<String> mytag) {
        this.mytag = mytag;
    }

    public ArrayList<String> getHeadertag() {
        return headertag;
    }

    public void setHeadertag(ArrayList<String> headertag) {
        this.headertag = headertag;
    }

    public ArrayList<String> getSayhellotag() {
        return sayhellotag;
    }

    public void setSayhellotag(ArrayList<String> sayhellotag) {
        this.sayhellotag = sayhellotag;
    }

    public TagsBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.liketag);
        dest.writeStringList(this.mytag);
        dest.writeStringList(this.gametag);
        dest.writeStringList(this.headertag);
        dest.writeStringList(this.sayhellotag);
        dest.writeStringList(this.videotag);
        dest.writeStringList(this.creditstar);
        dest.writeStringList(this.freeze);
        dest.writeStringList(this.warning);
    }

    /**
     * Refills an existing object in writeToParcel's order, replacing each of the nine lists; a
     * list written as null is restored as null.
     */
    public void readFromParcel(Parcel source) {
        this.liketag = source.createStringArrayList();
        this.mytag = source.createStringArrayList();
        this.gametag = source.createStringArrayList();
        this.headertag = source.createStringArrayList();
        this.sayhellotag = source.createStringArrayList();
        this.videotag = source.createStringArrayList();
        this.creditstar = source.createStringArrayList();
        this.freeze = source.createStringArrayList();
        this.warning = source.createStringArrayList();

    }

    /**
     * Builds a new object by reading the same nine lists in the same order;
     * CREATOR.createFromParcel calls it.
     */
    protected TagsBean(Parcel in) {
        this.liketag = in.createStringArrayList();
        this.mytag = in.createStringArrayList();
        this.gametag = in.createStringArrayList();
        this.headertag = in.createStringArrayList();
        this.sayhellotag = in.createStringArrayList();
        this.videotag = in.createStringArrayList();
        this.creditstar = in.createStringArrayList();
        this.freeze = in.createStringArrayList();
        this.warning = in.createStringArrayList();
    }

    /**
     * Android reads this static CREATOR to rebuild TagsBean objects from parcels and to allocate
     * arrays of them.
     */
    public static final Parcelable.Creator<TagsBean> CREATOR = new Parcelable.Creator<TagsBean>() {
        @Override
        public TagsBean createFromParcel(Parcel source) {
            return new TagsBean(source);
        }

        @Override
        public TagsBean[] newArray(int size) {
            return new TagsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
