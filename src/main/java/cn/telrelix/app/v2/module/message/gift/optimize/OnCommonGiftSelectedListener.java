/*
 * Callback for a tapped gift wrapper and the page index reported with it.
 */
package cn.telrelix.app.v2.module.message.gift.optimize;

public interface OnCommonGiftSelectedListener {
    void onGiftSelected(GiftWrapper wrapper, int index);
}
