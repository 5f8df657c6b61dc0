/*
 * Holds two public strings, a secret key and an order number.
 */
package cn.telrelix.app.v2.anchor.model;

public class RechargeParameterModel {

    public String secretkey;
    public String orderNumber;
}
