/*
 * Empty class; an instance carries no data beyond its type.
 */
package cn.telrelix.app.v2.anchor.model;

public class RefreshUserBanlanceEventBean {
    //刷新余额
}
