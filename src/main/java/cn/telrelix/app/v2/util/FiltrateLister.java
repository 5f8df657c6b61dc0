package cn.telrelix.app.v2.util;

/**
 * Single-method callback that delivers an int value together with a String type.
 */
public interface FiltrateLister {
    void onFiltrate(int value,String type);
}
