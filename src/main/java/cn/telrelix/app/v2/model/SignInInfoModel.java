/*
 * Holds one sign-in date string, which is read-only through its getter.
 */
package cn.telrelix.app.v2.model;

/**
 * 一次签到记录（user/signin/month）。
 */
public class SignInInfoModel {

    /** 签到日期 */
    private String createtime;

    public String getCreatetime() {
        return createtime;
    }
}
