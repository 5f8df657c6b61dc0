package cn.telrelix.app.v2.module.start.model;

/**
 * 一键登录注册时提交的资料（quickLogin 请求体）。
 */
public class QuickLoginVM {
    /**
     * sex is sent as an int code; this class does not check its value.
     */
    private int sex;
    /**
     * The birthday is sent as text; no format is enforced here.
     */
    private String birthdays;
    private String promotionCode;
    private String province;
    private String region;
    private String city;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthdays() {
        return birthdays;
    }

    public void setBirthdays(String birthdays) {
        this.birthdays = birthdays;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
