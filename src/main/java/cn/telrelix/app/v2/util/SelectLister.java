/*
 * Single-method callback receiving an int id and a String pd.
 */
package cn.telrelix.app.v2.util;

public interface SelectLister {
    void onFiltrate(int id, String pd);
}
