/*
 * Holds binding resource ids; only _all, with the value 0, is declared.
 */
package cn.telrelix.app.v2;

public class BR {
  public static final int _all = 0;
}
