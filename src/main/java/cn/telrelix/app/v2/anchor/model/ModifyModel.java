/*
 * Mutable request body for registration and profile edits; each setter only stores its value, and
 * every field stays null until it is set.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * 注册或修改资料的请求体（user、验证码注册）。Only the fields that were set are sent; unset
 * ones stay null and are left out of the JSON.
 */
public class ModifyModel {

    /**
     * The fields are public, so they can also be written directly, bypassing the setters.
     */
    public String nickname;
    public String birthday;
    /**
     * Integer rather than int, so an unset sex stays null like the string fields instead of
     * defaulting to 0.
     */
    public Integer sex;
    public String province;
    public String city;
    public String region;
    public String promotionCode;
    public String phonenum;
    public String qq;
    public String wx;
    public String slogan;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Takes a primitive and boxes it, so once called, this setter cannot clear sex back to null.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }
}
