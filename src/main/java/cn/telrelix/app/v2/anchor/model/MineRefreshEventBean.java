/*
 * Has no fields, so an instance carries only its type and no data.
 */
package cn.telrelix.app.v2.anchor.model;

public class MineRefreshEventBean {
}
