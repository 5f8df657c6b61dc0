/*
 * Two callbacks that deliver user state, follow state and profile values; getValidState carries
 * location and coin, and getUserState carries earnings.
 */
package com.netease.nim.uikit.purview;

public interface GetConcernListener {

    void getUserState(boolean userState,int userFrom,boolean concernState,String headImage,String nick_,double totalEarnMoney, boolean value);
    void getValidState(boolean userState,boolean concernState,String nickName,String avatar,String constellation,double coin,String location);
}
