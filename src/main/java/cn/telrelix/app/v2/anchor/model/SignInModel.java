package cn.telrelix.app.v2.anchor.model;

/**
 * One day of the sign-in strip: its day label, the reward count shown in its circle (0 hides
 * the circle) and tye, "1" for a signed day and "0" for one not yet signed.
 */
public class SignInModel {

    private String day;
    private int num;
    /**
     * A string compared as "1" or "0", not a number; null until set.
     */
    private String tye;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTye() {
        return tye;
    }

    public void setTye(String tye) {
        this.tye = tye;
    }
}
