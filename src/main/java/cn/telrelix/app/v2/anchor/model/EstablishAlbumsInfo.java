/*
 * Describes one album as a Serializable bean whose fields are public and also have getters and
 * setters, so values can be read either way. Only getContent adds logic: it turns null or empty
 * content into an empty string, while every other getter returns its field as stored. Serializable
 * lets an instance pass through Java serialization.
 */
package cn.telrelix.app.v2.anchor.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class EstablishAlbumsInfo implements Serializable {

    public String accessMode;
    /**
     * Typed as Object, so whatever value is assigned is kept without conversion, and callers must
     * check its type before use.
     */
    public Object auditid;
    public String auditreason;
    public String auditstatus;
    public String audittime;
    public String coinPrice;
    public String commentMode;
    public String content;
    public int favouritecount;
    public long id;
    public int likecount;
    public String name;
    public int unlikecount;
    public String userid;
    /**
     * Holds Integer ids, while userid is a String; Java serialization of this object also
     * serializes the list instance, which therefore has to be serializable itself.
     */
    public List<Integer> assignUserids;

    public String getAccessMode() {
        return accessMode;
    }

    public void setAccessMode(String accessMode) {
        this.accessMode = accessMode;
    }

    public Object getAuditid() {
        return auditid;
    }

    public void setAuditid(Object auditid) {
        this.auditid = auditid;
    }

    public String getAuditreason() {
        return auditreason;
    }

    public void setAuditreason(String auditreason) {
        this.auditreason = auditreason;
    }

    public String getAuditstatus() {
        return auditstatus;
    }

    public void setAuditstatus(String auditstatus) {
        this.auditstatus = auditstatus;
    }

    public String getAudittime() {
        return audittime;
    }

    public void setAudittime(String audittime) {
        this.audittime = audittime;
    }

    public String getCoinPrice() {
        return coinPrice;
    }

    public void setCoinPrice(String coinPrice) {
        this.coinPrice = coinPrice;
    }

    public String getCommentMode() {
        return commentMode;
    }

    public void setCommentMode(String commentMode) {
        this.commentMode = commentMode;
    }

    public String getContent() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so content null or ""
        // yields "", and "abc" is returned unchanged; reading the public field directly skips this
        // guard.
        if(TextUtils.isEmpty(content))return "";
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFavouritecount() {
        return favouritecount;
    }

    public void setFavouritecount(int favouritecount) {
        this.favouritecount = favouritecount;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getLikecount() {
        return likecount;
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUnlikecount() {
        return unlikecount;
    }

    public void setUnlikecount(int unlikecount) {
        this.unlikecount = unlikecount;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public List<Integer> getAssignUserids() {
        return assignUserids;
    }

    public void setAssignUserids(List<Integer> assignUserids) {
        this.assignUserids = assignUserids;
    }
}
