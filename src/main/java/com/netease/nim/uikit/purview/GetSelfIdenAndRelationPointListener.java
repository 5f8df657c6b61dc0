/*
 * Delivers payment status, an int identity and a relation point together.
 */
package com.netease.nim.uikit.purview;

public interface GetSelfIdenAndRelationPointListener {

    void getSelfIdentityAndRelationPoint(boolean isPay,int identity,double relationPoint);

}
