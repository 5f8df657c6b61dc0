/*
 * Delivers payment status and an int identity from SendAuth.getSelfIdentity.
 */
package com.netease.nim.uikit.purview;

public interface GetSelfIdenListener {

    void getSelfIdentity(boolean isPay,int identity);

}
