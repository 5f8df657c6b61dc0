package cn.telrelix.app.v2.module.start.model;

/**
 * 一键登录时随请求提交的注册资料（account/{accessToken}）。Unset fields stay null and are left out.
 */
public class QuickLoginVM {

    public int sex;
    public String birthdays;
    public String promotionCode;
    public String province;
    public String city;
    public String region;

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthdays(String birthdays) {
        this.birthdays = birthdays;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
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
}
