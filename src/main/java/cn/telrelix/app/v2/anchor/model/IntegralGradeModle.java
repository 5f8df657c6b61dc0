/*
 * Describes one level tier as private fields with plain getters and setters and no logic. It
 * carries a numeric range, withdrawal limits, a double ratio, star and VIP level numbers, and two
 * price settings held as strings. Every setter stores its argument as is.
 */
package cn.telrelix.app.v2.anchor.model;

public class IntegralGradeModle {
    /**
     * "desc": "等级1描述",
     *             "gainratio": 0.2,
     *             "id": 1,
     *             "max": 999,
     *             "maxWithdrawCoin": 999,
     *             "min": 100,
     *             "minWithdrawCoin": 100,
     *             "star": 1,
     *             "videoPrices": " 设置内容",
     *             "viplevel": 1,
     *             "voicePrices": "设置内容"
     */

    private String desc;
    /**
     * A double such as the 0.2 in the sample above; no rounding or range check is applied.
     */
    private double gainratio;
    private int id;
    /**
     * Nothing ties min and max together: setMin(1000) with max 999 is stored as given, so callers
     * must not assume min never exceeds max.
     */
    private int max;
    /**
     * Like min and max, the withdrawal bounds are independent ints that this class never checks
     * against each other.
     */
    private int maxWithdrawCoin;
    private int min;
    private int minWithdrawCoin;
    private int star;
    private String videoPrices;
    private int viplevel;
    private String voicePrices;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getViplevel() {
        return viplevel;
    }

    public void setViplevel(int viplevel) {
        this.viplevel = viplevel;
    }

    public double getGainratio() {
        return gainratio;
    }

    public void setGainratio(double gainratio) {
        this.gainratio = gainratio;
    }

    public int getMaxWithdrawCoin() {
        return maxWithdrawCoin;
    }

    public void setMaxWithdrawCoin(int maxWithdrawCoin) {
        this.maxWithdrawCoin = maxWithdrawCoin;
    }

    public int getMinWithdrawCoin() {
        return minWithdrawCoin;
    }

    public void setMinWithdrawCoin(int minWithdrawCoin) {
        this.minWithdrawCoin = minWithdrawCoin;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getVideoPrices() {
        return videoPrices;
    }

    public void setVideoPrices(String videoPrices) {
        this.videoPrices = videoPrices;
    }

    public String getVoicePrices() {
        return voicePrices;
    }

    public void setVoicePrices(String voicePrices) {
        this.voicePrices = voicePrices;
    }
}
