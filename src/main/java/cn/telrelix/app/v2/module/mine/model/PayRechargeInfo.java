/*
 * Plain public-field recharge order record with no logic.
 */
package cn.telrelix.app.v2.module.mine.model;

import java.io.Serializable;

/**
 * description : 充值信息
 */
public class PayRechargeInfo implements Serializable {
    /**
     * Typed as Object, so Java serialization succeeds only if the value put here is serializable
     * too.
     */
    public Object body;
    public String createdDate;
    public long id;
    public String productCode;
    public String remark;
    public long settingid;
    public String status;
    public String subject;
    public int totalAmount;
    public int count;
    public int price;
    public String platformtype;
}
