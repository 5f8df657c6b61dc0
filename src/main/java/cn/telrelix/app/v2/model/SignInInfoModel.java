package cn.telrelix.app.v2.model;

/**
 * One sign-in record of user/signin/month; createtime is the signed date as the server sends it.
 */
public class SignInInfoModel {

    private String createtime;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
