/*
 * Delivers a marquee string together with the payment flag.
 */
package com.netease.nim.uikit.purview;

public interface P2PMarqueeAndSelfIdentityListener {

    void getMarqueeAndSelfIdentity(String str, boolean isPay);
}
