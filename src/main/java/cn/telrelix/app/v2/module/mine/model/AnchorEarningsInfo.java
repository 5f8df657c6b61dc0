/*
 * Holds one earnings record for a user on a report date, split into per-source income amounts as
 * doubles, with an int currency type code and a total in allsum.
 */
package cn.telrelix.app.v2.module.mine.model;

public class AnchorEarningsInfo {

    public String id;
    public String userid;
    public String rptdate;
    public double gift_income;
    public double echo_income;
    public double product_income;
    public double promotion_income;
    public double recharge_income;
    public double task_income;
    public double service_income;
    public double im_video_income;
    public double im_voice_income;
    public double live_income;
    public double sign_income;
    public int currency_type;
    public double chatroom_gift_income;//派币
    public double im_message_income;//信息收益
    public double album_income;//私密收益
    public double allsum;// 总金额
}
