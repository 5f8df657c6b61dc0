/*
 * Holds a gift category's id, name, goods type and sort number; unset fields stay 0 or null.
 */
package cn.telrelix.app.v2.model;

public class GiftTypeInfo {
  public long   id;
  public String name;
  public String goodsType;
  public int    sortnum;
}
