/*
 * Mutable bean for one withdrawal request: every value sits in a private field reached only
 * through a matching getter and setter, with no validation, conversion or derived values between
 * them. Setters store whatever they receive, null included, and getters hand it back unchanged; a
 * fresh instance leaves every String null and applyMoney at 0.0.
 */
package cn.telrelix.app.v2.module.mine.model;

public class PayWithDrawInfoModel {
    private String createDate;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getApplyCoin() {
        return applyCoin;
    }

    public void setApplyCoin(String applyCoin) {
        this.applyCoin = applyCoin;
    }

    public String getAuditid() {
        return auditid;
    }

    public void setAuditid(String auditid) {
        this.auditid = auditid;
    }

    public String getAuditreason() {
        return auditreason;
    }

    public void setAuditreason(String auditreason) {
        this.auditreason = auditreason;
    }

    /**
     * Status values are Strings, so comparisons need equals rather than ==, and an unset status
     * reads as null.
     */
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayeeAccount() {
        return payeeAccount;
    }

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public String getPayeePlatform() {
        return payeePlatform;
    }

    public void setPayeePlatform(String payeePlatform) {
        this.payeePlatform = payeePlatform;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * Returned as text; any sum or comparison with applyMoney needs parsing first, and a null or
     * non-numeric value would make Double.parseDouble throw.
     */
    public String getRealCoin() {
        return realCoin;
    }

    public void setRealCoin(String realCoin) {
        this.realCoin = realCoin;
    }

    public String getRealPaymentMoney() {
        return realPaymentMoney;
    }

    public void setRealPaymentMoney(String realPaymentMoney) {
        this.realPaymentMoney = realPaymentMoney;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * The one numeric amount in the class is a double, so it defaults to 0.0 and is subject to
     * binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004, unlike the String amounts that
     * keep their text as given.
     */
    public double getApplyMoney() {
        return applyMoney;
    }

    public void setApplyMoney(double applyMoney) {
        this.applyMoney = applyMoney;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    /**
     * Fields follow the accessors; Java resolves them regardless of declaration order.
     */
    private String applyCoin;
    private double applyMoney;
    private String auditid;
    private String auditreason;
    private String auditstatus;
    private String audittime;
    private String id;
    private String payeeAccount;
    private String payeePlatform;
    private String paymentStatus;
    private String realCoin;
    private String realPaymentMoney;
    private String userid;
    private String completedTime;
}
